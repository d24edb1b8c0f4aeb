/*
 * Song record with id, title, artist, duration text, image URL, a URL and a lirik string, stored
 * through Realm as a RealmObject and passed between components as a Parcel. writeToParcel writes
 * the seven fields in declaration order and the Parcel constructor reads them back in that same
 * order, so adding a field means changing both together. AlbumModel and SPlaylistModel carry lists
 * of these through this class's CREATOR.
 */
package com.cyrelio.bmdfeosl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class SongModel extends RealmObject implements Parcelable {
    private int id;
    private String title;
    private String artist;
    /**
     * Held as a String, so no arithmetic on it is done here.
     */
    private String duration;
    private String imageurl;
    private String url;
    private String lirik;

    /**
     * No-argument constructor that Realm needs to instantiate stored objects.
     */
    public SongModel() {
    }

    protected SongModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        artist = in.readString();
        duration = in.readString();
        imageurl = in.readString();
        url = in.readString();
        lirik = in.readString();
    }

    public static final Creator<SongModel> CREATOR = new Creator<SongModel>() {
        @Override
        public SongModel createFromParcel(Parcel in) {
            return new SongModel(in);
        }

        @Override
        public SongModel[] newArray(int size) {
            return new SongModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(duration);
        dest.writeString(imageurl);
        dest.writeString(url);
        // Written last, so it must also be read last in the Parcel constructor.
        dest.writeString(lirik);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLirik() {
        return lirik;
    }

    public void setLirik(String lirik) {
        this.lirik = lirik;
    }
}
