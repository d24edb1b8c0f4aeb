package com.cyrelio.bmdfeosl.modul;

import com.cyrelio.bmdfeosl.model.AlbumModel;
import com.cyrelio.bmdfeosl.model.SPlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;

import java.util.ArrayList;
import java.util.List;

public class Static {
    /** Controls sent to MusicService; the extra ACTIONNAME names the control. */
    public static final String MUSICCONTROLL = "com.cyrelio.bmdfeosl.MUSICCONTROLL";
    public static final String ACTIONNAME = "actionname";
    /** State sent by MusicService; the extra ACTIONNAME names the BroadcastRes callback. */
    public static final String MUSICSTATE = "com.cyrelio.bmdfeosl.MUSICSTATE";

    public static List<SongModel> listallsong = new ArrayList<>();
    public static List<AlbumModel> listalbum = new ArrayList<>();
    public static List<SPlaylistModel> listallsplaylist = new ArrayList<>();
}
