/*
 * Album data that can travel between Android components as a Parcel: an id, name, year text, image
 * URL and a list of SongModel entries. writeToParcel and the Parcel constructor must read and
 * write the fields in the same order, which the CREATOR relies on to rebuild instances.
 */
package com.cyrelio.bmdfeosl.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AlbumModel implements Parcelable {
    private int id;
    private String albumname;
    private String years;
    private String imageurl;
    /**
     * Starts empty so a new album returns an empty list rather than null; the Parcel constructor
     * replaces it.
     */
    private List<SongModel> listsong = new ArrayList<>();

    public AlbumModel() {
    }

    protected AlbumModel(Parcel in) {
        id = in.readInt();
        albumname = in.readString();
        years = in.readString();
        imageurl = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so listsong
        // can be null after unparceling if it was set to null before.
        listsong = in.createTypedArrayList(SongModel.CREATOR);
    }

    public static final Creator<AlbumModel> CREATOR = new Creator<AlbumModel>() {
        @Override
        public AlbumModel createFromParcel(Parcel in) {
            return new AlbumModel(in);
        }

        @Override
        public AlbumModel[] newArray(int size) {
            return new AlbumModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(albumname);
        dest.writeString(years);
        dest.writeString(imageurl);
        dest.writeTypedList(listsong);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlbumName() {
        return albumname;
    }

    public void setAlbumName(String albumname) {
        this.albumname = albumname;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getImageUrl() {
        return imageurl;
    }

    public void setImageUrl(String imageurl) {
        this.imageurl = imageurl;
    }

    public List<SongModel> getListsong() {
        return listsong;
    }

    public void setListsong(List<SongModel> listsong) {
        this.listsong = listsong;
    }
}
