/*
 * Each helper opens the default Realm. Playlists are PlaylistModel rows, and every saved song is a
 * SavedSongModel row whose listid is either the playlist id as text or RECENT, with an order field
 * used for recency. Each write runs in its own transaction, and addSong keeps the song count in
 * the playlist row. check and setMyChangelistener may come in either order, because the listener
 * field is read only when a change arrives.
 */
package com.cyrelio.bmdfeosl.modul;

import android.content.Context;

import com.cyrelio.bmdfeosl.model.PlaylistModel;
import com.cyrelio.bmdfeosl.model.SavedSongModel;
import com.cyrelio.bmdfeosl.model.SongModel;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.AbstractList;
import java.util.List;

/**
 * The saved playlists, their songs and the recently played songs. Lists it returns are live: they
 * show later writes.
 */
public class RealmHelper {
    /**
     * Recent rows use this listid, which differs from every numeric playlist id.
     */
    public static final String RECENT = "recent";
    Realm realm;
    MyChangelistener myChangelistener;

    public interface MyChangelistener {
        void ondatachange(Realm realm);
    }

    public RealmHelper(Context context) {
        // Realm must be initialised before getDefaultInstance.
        Realm.init(context);
        realm = Realm.getDefaultInstance();
    }

    /**
     * Hooks this helper to the database, so the listener set later runs after each write.
     */
    public void check() {
        realm.addChangeListener(new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm realm) {
                if (myChangelistener != null) {
                    myChangelistener.ondatachange(realm);
                }
            }
        });
    }

    public void setMyChangelistener(MyChangelistener myChangelistener) {
        this.myChangelistener = myChangelistener;
    }

    public List<PlaylistModel> getallPlaylist() {
        return realm.where(PlaylistModel.class).findAll();
    }

    public List<SongModel> getSongsbyPlaylistid(String id) {
        // Playlist ids are stored on songs as their decimal text.
        return songs(realm.where(SavedSongModel.class).equalTo("listid", id).findAll());
    }

    /**
     * Newest first; addRecent keeps each song once.
     */
    public List<SongModel> getAllSongsrecent() {
        return songs(realm.where(SavedSongModel.class).equalTo("listid", RECENT)
                .sort("order", Sort.DESCENDING).findAll());
    }

    public PlaylistModel createPlaylist(String name) {
        // The new id is one past the highest, starting at 1: ids 1, 2 and 5 give 6, and no
        // playlists give 1.
        int id = 1;
        for (PlaylistModel playlist : getallPlaylist()) {
            id = Math.max(id, playlist.getId() + 1);
        }
        PlaylistModel playlist = new PlaylistModel();
        playlist.setId(id);
        playlist.setName(name);
        realm.beginTransaction();
        // copyToRealm stores a copy; the returned object is the unmanaged one, whose id callers
        // pass to addSong.
        realm.copyToRealm(playlist);
        realm.commitTransaction();
        return playlist;
    }

    public void renamePlaylist(int id, String name) {
        realm.beginTransaction();
        for (PlaylistModel playlist : playlist(id)) {
            playlist.setName(name);
        }
        realm.commitTransaction();
    }

    public void deletePlaylist(int id) {
        realm.beginTransaction();
        // The playlist's songs are deleted in the same transaction as its row.
        realm.where(SavedSongModel.class).equalTo("listid", String.valueOf(id)).findAll().deleteAllFromRealm();
        playlist(id).deleteAllFromRealm();
        realm.commitTransaction();
    }

    public void addSong(int id, SongModel song) {
        String listid = String.valueOf(id);
        realm.beginTransaction();
        realm.copyToRealm(new SavedSongModel(listid, song, 0));
        for (PlaylistModel playlist : playlist(id)) {
            // The count query runs inside the transaction, so it already includes the song just
            // added.
            playlist.setTotalsong(getSongsbyPlaylistid(listid).size());
        }
        realm.commitTransaction();
    }

    public void addRecent(SongModel song) {
        RealmResults<SavedSongModel> recent = realm.where(SavedSongModel.class).equalTo("listid", RECENT)
                .sort("order", Sort.DESCENDING).findAll();
        // The new order is one above the highest, so a descending sort puts this song first.
        int order = recent.isEmpty() ? 0 : recent.get(0).getOrder() + 1;
        realm.beginTransaction();
        // Earlier entries of the same song are removed first, so replaying a song moves it to the
        // top instead of adding a duplicate.
        realm.where(SavedSongModel.class).equalTo("listid", RECENT).equalTo("songid", song.getId())
                .findAll().deleteAllFromRealm();
        realm.copyToRealm(new SavedSongModel(RECENT, song, order));
        realm.commitTransaction();
    }

    private RealmResults<PlaylistModel> playlist(int id) {
        return realm.where(PlaylistModel.class).equalTo("id", id).findAll();
    }

    private List<SongModel> songs(final List<SavedSongModel> saved) {
        // A read-through view, not a copy: size and get follow the live results.
        return new AbstractList<SongModel>() {
            @Override
            public SongModel get(int index) {
                return saved.get(index).getSong();
            }

            @Override
            public int size() {
                return saved.size();
            }
        };
    }
}
