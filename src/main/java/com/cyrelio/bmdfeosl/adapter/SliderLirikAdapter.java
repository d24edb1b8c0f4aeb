/*
 * Feeds a two-page slider for one song: page 0 shows a rotating cover with title and artist, and
 * page 1 shows synced lyrics. Each bind starts a rotation animator on the item's muter view and
 * sets it running or paused from MusicService.PLAYERSTATUS. A new BroadcastRes then resumes or
 * pauses that animator on later player-state broadcasts. Lyrics for page 1 are downloaded from
 * MusicService.lirikurl on a worker thread, parsed by LyricHelper and set on the LrcView on the UI
 * thread. Dragging the lyric indicator sends a seek broadcast back to the player. Every bind calls
 * the OnSliderChanges listener, so that listener must be set before the slider binds.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lauzy.freedom.library.Lrc;
import com.lauzy.freedom.library.LrcView;
import com.cyrelio.bmdfeosl.databinding.ItemSliderLirikBinding;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.BroadcastRes;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.LyricHelper;
import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.modul.Static;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class SliderLirikAdapter extends
        SliderViewAdapter<SliderLirikAdapter.SliderAdapterVH> {

    private Activity context;
    SongModel songModel;
    /**
     * Stream opened by the latest lyric download; it is shared across binds and written from the
     * worker thread.
     */
    InputStream input;

    /**
     * Receives the position of each page as it binds.
     */
    public interface  OnSliderChanges{
        public void onSlider(int pos);
    }
    private OnSliderChanges onSliderChanges;
    public void setOnSliderChanges(OnSliderChanges onSliderChanges) {
        this.onSliderChanges = onSliderChanges;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    FragmentManager fragmentManager;
    /**
     * The song is fixed for the adapter's life, and both pages show its title and artist.
     */
    public SliderLirikAdapter(Activity context, SongModel songModel,FragmentManager fragmentManager) {

        this.context = context;
        this.songModel = songModel;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
            ItemSliderLirikBinding itemSliderBinding = ItemSliderLirikBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SliderAdapterVH(itemSliderBinding);
    }

    /**
     * Last parsed lyric lines; it is assigned only on the UI thread, inside the download callback.
     */
    List<Lrc>  lrcs;
    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // A new animator is built on every bind: one full turn every 10000 ms, restarting from 0
        // degrees without end.
        ObjectAnimator animation_foto = ObjectAnimator.ofFloat(viewHolder.item.muter, "rotation", 0f, 360f);
        animation_foto.setDuration(10000);
        animation_foto.setRepeatCount(ObjectAnimator.INFINITE);
        animation_foto.setRepeatMode(ObjectAnimator.RESTART);
        animation_foto.start();

        // The animator was already started above, so a player not in PLAYING leaves the cover
        // paused near its start angle.
        if (MusicService.PLAYERSTATUS.equals("PLAYING")) {
            animation_foto.start();
        } else {
            animation_foto.pause();
        }


        // Fires on every bind of either page, before any view is filled.
        onSliderChanges.onSlider(position);
        viewHolder.item.title.setText(songModel.getTitle());
        viewHolder.item.artists.setText(songModel.getArtist());
        // Position 0 shows details1 with the cover, and any other position (only 1, since getCount
        // is 2) shows details2 with the lyrics. INVISIBLE keeps the hidden panel's space in the
        // layout.
        if (position==0) {
            viewHolder.item.details2.setVisibility(View.INVISIBLE);
            viewHolder.item.details1.setVisibility(View.VISIBLE);
            Helper.displayImage(context, viewHolder.item.cover, this.songModel.getImageurl());
        }else{
            viewHolder.item.details1.setVisibility(View.INVISIBLE);
            viewHolder.item.details2.setVisibility(View.VISIBLE);


            // lyrics are fetched on a background thread and handed to the view on the main thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            // The permit-all policy stays in effect for this thread after the bind returns.
            StrictMode.setThreadPolicy(policy);


            // The URL is read once on the binding thread, so a later change to
            // MusicService.lirikurl does not affect this download.
            String lirikurl = MusicService.lirikurl;
            new Thread(() -> {
                try {
                    URL url = new URL(lirikurl);
                    input = url.openStream();
                    List<Lrc> parsed = LyricHelper.parseInputStream(input);
                    // Views may only be touched on the UI thread, hence the hop back through the
                    // Activity.
                    context.runOnUiThread(() -> {
                        lrcs = parsed;
                        viewHolder.item.lirikView.setLrcData(lrcs);
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
            viewHolder.item.lirikView.setOnPlayIndicatorLineListener(new LrcView.OnPlayIndicatorLineListener() {
                @Override
                public void onPlay(long time, String content) {
                    // The indicator's time is narrowed from long to int and sent as seekto with
                    // action seekbutton on the MUSICCONTROLL broadcast.
                    Intent i = new Intent(Static.MUSICCONTROLL);
                    i.putExtra(Static.ACTIONNAME, "seekbutton");
                    i.putExtra("seekto", (int) time);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                }
            });

        }


        // Each bind registers its own receiver, which drives this bind's animator; the prepare,
        // next, prev and duration events are ignored.
        BroadcastRes br = new BroadcastRes();
        br.MusicState(context);
        br.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onPlaying() {
                animation_foto.resume();
            }

            @Override
            public void onPause() {
                animation_foto.pause();
            }
            @Override
            public void onStop() {
                animation_foto.pause();
            }

            @Override
            public void onPrepare() { }

            @Override
            public void onNext() {    }

            @Override
            public void onPrev() {  }

            @Override
            public void onResume() {
                animation_foto.resume();
            }
            @Override
            public void onGetduration(String duration, int progress) {}
        });

    }

    @Override
    public int getCount() {
        // Fixed at two pages: the cover page and the lyrics page.
        return 2;
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        ItemSliderLirikBinding item;

        public SliderAdapterVH(ItemSliderLirikBinding item) {
            super(item.getRoot());
            this.item = item;
        }

    }

    /**
     * Interface item click
     **/
    public interface OnItemClickListener {

        void onItemClick(int position);

    }

}
