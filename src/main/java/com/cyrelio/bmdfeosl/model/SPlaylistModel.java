/*
 * Playlist data with id, playlist name, artist name, image URL and a list of SongModel entries,
 * passed between components as a Parcel. writeToParcel and the Parcel constructor handle those
 * five fields in the same order; position is set separately and is not parcelled.
 */
package com.cyrelio.bmdfeosl.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SPlaylistModel implements Parcelable {
    private int id;
    private String playlistname;
    private String artistname;
    private String imageurl;
    /**
     * Starts empty so a new instance does not return null here before setListsong is called;
     * unparceling may leave it null if null was written.
     */
    private List<SongModel> listsong = new ArrayList<>();
    /**
     * Not written to the Parcel, so it comes back as 0 on the receiving side.
     */
    private int position;

    public SPlaylistModel() {
    }

    protected SPlaylistModel(Parcel in) {
        id = in.readInt();
        playlistname = in.readString();
        artistname = in.readString();
        imageurl = in.readString();
        // Reads the list last, matching writeTypedList as the final write in writeToParcel.
        listsong = in.createTypedArrayList(SongModel.CREATOR);
    }

    public static final Creator<SPlaylistModel> CREATOR = new Creator<SPlaylistModel>() {
        @Override
        public SPlaylistModel createFromParcel(Parcel in) {
            return new SPlaylistModel(in);
        }

        @Override
        public SPlaylistModel[] newArray(int size) {
            return new SPlaylistModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(playlistname);
        dest.writeString(artistname);
        dest.writeString(imageurl);
        dest.writeTypedList(listsong);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlaylstName() {
        return playlistname;
    }

    public void setPlaylstName(String playlistname) {
        this.playlistname = playlistname;
    }

    public String getArtistName() {
        return artistname;
    }

    public void setArtistName(String artistname) {
        this.artistname = artistname;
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

    public void setPosition(int position) {
        this.position = position;
    }
}
