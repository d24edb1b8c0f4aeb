/*
 * Playlist record with an id, a name and a song count, stored through Realm as a RealmObject and
 * also passed between components as a Parcel. The Parcel constructor reads fields in the exact
 * order writeToParcel writes them: id, name, totalsong.
 */
package com.cyrelio.bmdfeosl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class PlaylistModel extends RealmObject implements Parcelable {
    private int id;
    private String name;
    /**
     * Stored count set by callers; nothing in this class derives it from actual songs.
     */
    private int totalsong;

    /**
     * Public no-argument constructor, which Realm requires to create instances.
     */
    public PlaylistModel() {
    }

    protected PlaylistModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        totalsong = in.readInt();
    }

    public static final Creator<PlaylistModel> CREATOR = new Creator<PlaylistModel>() {
        @Override
        public PlaylistModel createFromParcel(Parcel in) {
            return new PlaylistModel(in);
        }

        @Override
        public PlaylistModel[] newArray(int size) {
            return new PlaylistModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(totalsong);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalsong() {
        return totalsong;
    }

    public void setTotalsong(int totalsong) {
        this.totalsong = totalsong;
    }
}
