/*
 * Builds and posts a media-style playback notification for one song. createNotification makes
 * broadcast PendingIntents aimed at NotificationActionService for the transport buttons. It
 * replaces the shared MediaSession with a new one carrying the song's title and artist, then asks
 * Glide for the song's image. Only when the bitmap arrives is the notification built, stored in
 * the static notification field and posted. All state is static, so every call shares one session
 * and one notification id, and below API level O the method posts nothing.
 */
package com.cyrelio.bmdfeosl.notifservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.model.SongModel;

public class CreateNotification {
    /**
     * Channel id for every notification built here; on O and later the system shows a notification
     * only if a channel with this id has been registered.
     */
    public static final String CHANNEL_ID = "1010010010010010001100";
    public static Notification notification;
    /**
     * Set from the Glide callback, so it holds the most recently loaded artwork and stays null
     * until the first load succeeds.
     */
    public static Bitmap icon;
    static MediaSession mediaSession;

    /**
     * playbutton is a drawable resource id used as the icon of the middle action, so the caller
     * chooses whether it looks like play or pause.
     */
    public static void createNotification(Context context, SongModel songModel, int playbutton) {

        Intent intent_close = new Intent(context, NotificationActionService.class).setAction("closebutton");
        PendingIntent.getBroadcast(context, 0, intent_close, PendingIntent.FLAG_IMMUTABLE);

        // All these intents share request code 0, yet they yield distinct PendingIntents because
        // their action strings differ; NotificationActionService forwards that action string
        // unchanged.
        Intent intent_play = new Intent(context, NotificationActionService.class).setAction("playbutton");
        PendingIntent pendingIntentPlay = PendingIntent.getBroadcast(context, 0, intent_play, PendingIntent.FLAG_IMMUTABLE);

        Intent intent_next = new Intent(context, NotificationActionService.class).setAction("nextbutton");
        PendingIntent pendingIntentNext = PendingIntent.getBroadcast(context, 0, intent_next, PendingIntent.FLAG_IMMUTABLE);

        Intent intent_prevoius = new Intent(context, NotificationActionService.class).setAction("prevbutton");
        PendingIntent pendingIntentPrev = PendingIntent.getBroadcast(context, 0, intent_prevoius, PendingIntent.FLAG_IMMUTABLE);


        // The Notification.Builder constructor that takes a channel id needs API 26, so this guard
        // covers the whole build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Each call releases the previous session and creates a new one. Its token links the
            // MediaStyle notification to the metadata set below.
            if (mediaSession != null) {
                mediaSession.release();
            }
            mediaSession = new MediaSession(context, "tag");
            // The duration is a fixed 100000 ms and is not taken from songModel.
            mediaSession.setMetadata(new MediaMetadata.Builder()
                    .putString(MediaMetadata.METADATA_KEY_TITLE, songModel.getTitle())
                    .putString(MediaMetadata.METADATA_KEY_ARTIST, songModel.getArtist())
                    .putLong(MediaMetadata.METADATA_KEY_DURATION, 100000)
                    .build());

            mediaSession.setActive(true);

            // Loading is asynchronous: createNotification returns before the notification exists,
            // and if no bitmap is ever delivered nothing is posted.
            Glide.with(context)
                    .asBitmap().load(songModel.getImageurl())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            icon = resource;

                            notification = new Notification.Builder(context, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.thumbnail_default)
                                    .setContentTitle(songModel.getTitle())
                                    .setContentText(songModel.getArtist())
                                    .setLargeIcon(icon)
                                    .setOnlyAlertOnce(false)
                                    .setShowWhen(false)
                                    .addAction(new Notification.Action(R.drawable.ic_notif_prev, "Prev", pendingIntentPrev))
                                    .addAction(new Notification.Action(playbutton, "Pause", pendingIntentPlay))
                                    .addAction(new Notification.Action(R.drawable.ic_notif_next, "Next", pendingIntentNext))
                                    .setStyle(new Notification.MediaStyle()
                                            .setShowActionsInCompactView(0, 1, 2, 3, 4)
                                            .setMediaSession(mediaSession.getSessionToken()))
                                    .build();


                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // The fixed id 1 makes each new notification replace the previous one
                            // instead of adding another.
                            notificationManager.notify(1, notification);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

        }


    }


}
