/*
 * Fetches JSON from the music API and turns it into SongModel, AlbumModel and SPlaylistModel
 * lists. Every request goes through get, which builds one shared, uncached RequestQueue on first
 * use, and Volley hands each answer back on the main thread. getSongPopular and getSearch pass a
 * parsed song list to the MySonglistener set on the instance. loadCatalog chains three requests
 * and refills the shared lists in Static. songs is the common song parser, and it is lenient where
 * the album and playlist loops are strict.
 */
package com.cyrelio.bmdfeosl.modul;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;
import com.cyrelio.bmdfeosl.model.AlbumModel;
import com.cyrelio.bmdfeosl.model.SPlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads the music API's JSON (shared/CONTRACTS.md) on one Volley queue; answers come on the main thread. */
public class VolleyHelper {
    /**
     * Shared by every instance and null until the first request.
     */
    private static RequestQueue queue;
    /**
     * Receives each parsed song list, so it must be set before an answer is delivered.
     */
    private MySonglistener mySonglistener;

    public interface MySonglistener {
        void onsuccess(List<SongModel> list);
    }

    public void setMySonglistener(MySonglistener mySonglistener) {
        this.mySonglistener = mySonglistener;
    }

    /**
     * A null body makes JsonObjectRequest a GET, and with NoCache every call goes to the network.
     */
    static void get(String url, Response.Listener<JSONObject> ok, Response.ErrorListener fail) {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        queue.add(new JsonObjectRequest(url, null, ok, fail));
    }

    /** Reads the song array under key; a failed load leaves the screen as it is. */
    public void getSongPopular(Activity activity, String url, String key) {
        get(url, response -> mySonglistener.onsuccess(songs(response.optJSONArray(key))), error -> {
        });
    }

    /** The query is the last path part; it is encoded so spaces reach the server. */
    public void getSearch(Context context, String url) {
        // For ".../search/night ferry", cut lands just past the last slash, so only "night ferry"
        // is encoded, as "night%20ferry", and the path before it is kept as is.
        int cut = url.lastIndexOf('/') + 1;
        getSongPopular(null, url.substring(0, cut) + Uri.encode(url.substring(cut)), "song");
    }

    /** Fills Static's songs, albums and playlists, then runs done; fail gets the first error. */
    public static void loadCatalog(Runnable done, Response.ErrorListener fail) {
        get(Config.ALLSONG, songs -> get(Config.ALLALBUMWITHLISTS, albums -> get(Config.ALLPLAYLISTWITHSONGS, playlists -> {
            // Runs only after all three responses have arrived, one request after another; a
            // failure at any step goes to fail and skips the later requests.
            try {
                // Albums and playlists are read into local lists before Static is touched, so a
                // missing key in them throws before any shared list is cleared.
                List<AlbumModel> listalbum = new ArrayList<>();
                JSONArray array = albums.getJSONArray("album");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    AlbumModel album = new AlbumModel();
                    // getInt and getString throw JSONException on a missing or mistyped field,
                    // unlike the opt calls in songs.
                    album.setId(o.getInt("id"));
                    album.setAlbumName(o.getString("albumname"));
                    album.setYears(o.getString("years"));
                    album.setImageUrl(o.getString("imageurl"));
                    album.setListsong(songs(o.getJSONArray("listsong")));
                    listalbum.add(album);
                }
                List<SPlaylistModel> listplaylist = new ArrayList<>();
                array = playlists.getJSONArray("playlist");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    SPlaylistModel playlist = new SPlaylistModel();
                    playlist.setId(o.getInt("id"));
                    playlist.setPlaylstName(o.getString("playlistname"));
                    playlist.setArtistName(o.getString("artistname"));
                    playlist.setImageUrl(o.getString("imageurl"));
                    playlist.setListsong(songs(o.getJSONArray("listsong")));
                    listplaylist.add(playlist);
                }
                // Clearing and refilling keeps the same list objects, so anything holding a Static
                // list sees the new contents.
                Static.listallsong.clear();
                Static.listallsong.addAll(songs(songs.getJSONArray("song")));
                Static.listalbum.clear();
                Static.listalbum.addAll(listalbum);
                Static.listallsplaylist.clear();
                Static.listallsplaylist.addAll(listplaylist);
                done.run();
            } catch (JSONException e) {
                // A malformed body reaches the same fail listener as a network error, wrapped in
                // Volley's ParseError.
                fail.onErrorResponse(new ParseError(e));
            }
        }, fail), fail), fail);
    }

    /**
     * A null array gives an empty list, and missing fields become 0 or an empty string through
     * optInt and optString, so a sparse song still yields an entry.
     */
    static List<SongModel> songs(JSONArray array) {
        List<SongModel> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            SongModel song = new SongModel();
            song.setId(o.optInt("id"));
            song.setTitle(o.optString("title"));
            song.setArtist(o.optString("artist"));
            song.setDuration(o.optString("duration"));
            song.setImageurl(o.optString("imageurl"));
            song.setUrl(o.optString("url"));
            song.setLirik(o.optString("lirik"));
            list.add(song);
        }
        return list;
    }
}
