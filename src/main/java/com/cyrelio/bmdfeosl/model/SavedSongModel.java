package com.cyrelio.bmdfeosl.model;

import io.realm.RealmObject;

/**
 * A song kept in a list: listid is a playlist's id, or RealmHelper.RECENT for recently played.
 */
public class SavedSongModel extends RealmObject {
    private String listid;
    private int songid;
    private int order;
    private SongModel song;

    public SavedSongModel() {
    }

    public SavedSongModel(String listid, SongModel song, int order) {
        this.listid = listid;
        this.songid = song.getId();
        this.order = order;
        this.song = song;
    }

    public int getOrder() {
        return order;
    }

    public SongModel getSong() {
        return song;
    }
}
