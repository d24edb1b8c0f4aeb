/*
 * Holds the backend endpoint URLs, each made by appending a path to BASEURL, and registers the
 * notification channel whose ID comes from CreateNotification.
 */
package com.cyrelio.bmdfeosl.modul;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.cyrelio.bmdfeosl.notifservice.CreateNotification;

public class Config {
    /**
     * Every other URL below is concatenated from this value once, when the class is initialised,
     * so reassigning BASEURL later leaves them pointing at the old base.
     */
    public static String BASEURL = "https://music.example/api/mobile/";
    public static String TOPCHART = BASEURL + "gettopchart/";
    public static String ALLALBUM = BASEURL + "getallalbum/";
    public static String ALLALBUMWITHLISTS = BASEURL + "getallalbumwithsongs/";
    public static String WEEKLY = BASEURL + "weekly/";
    public static String TOPALBUM = BASEURL + "gettopalbum/";
    public static String EDITORCHOICES = BASEURL + "getplaylistbyname/popular/";
    /**
     * Unlike the others, ALLSONG is the bare base URL with no path appended.
     */
    public static String ALLSONG = BASEURL;
    public static String ALLPLAYLIST = BASEURL + "getallplaylist/";
    public static String ALLPLAYLISTWITHSONGS = BASEURL + "getallplaylistwithsong/";
    public static String ALBUMDETAIL = BASEURL + "album/";
    public static String SEARCH = BASEURL + "find/";
    public static String DETAILPLAYLIST = BASEURL + "playlistsong/";

    public static void createChannel(Activity activity) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // High importance lets notifications on this channel make a sound and appear as
            // heads-up notifications.
            NotificationChannel channel = new NotificationChannel(CreateNotification.CHANNEL_ID, "Music App", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = activity.getSystemService(
                    NotificationManager.class);
            // When the system returns no NotificationManager, registration is skipped.
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }
        }
    }
}
