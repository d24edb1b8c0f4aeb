/*
 * Shows songs in a RecyclerView, one row per SongModel. The row whose id matches
 * MusicService.currentSongModel is highlighted while the player status is anything but "STOP".
 * Each bind gives its holder a new BroadcastRes whose callbacks drive that row's animated GIF, and
 * whose onPrepare rebinds every row so the highlight follows the current song. The holder keeps
 * that receiver so the next bind and onViewRecycled can unregister it. A row tap goes to the
 * registered OnItemClickListener as a position. A tap on the option button goes to it as the
 * SongModel, and that button is shown only when withbutton is true.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.databinding.ItemSongListBinding;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.BroadcastRes;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class SonglistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private List<SongModel> listitems;

    int menu;

    List<Integer> selecteditem=new ArrayList<>();
    int selectedKey=-1;
    /**
     * Defaults to true, so the two-argument constructor shows the option button; only the
     * three-argument constructor can hide it.
     */
    boolean withbutton=true;

    /**
     * Both callbacks are skipped when no listener has been set, so taps before
     * setOnItemClickListener do nothing.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
        void onMoreClick(SongModel songModel);
    }

    private OnItemClickListener mOnItemClickListener;


    public SonglistAdapter(List<SongModel> listitems, Activity context) {
        this.listitems = listitems;
        this.context = context;
    }
    public SonglistAdapter(List<SongModel> listitems, Activity context, boolean withbutton) {
        this.listitems = listitems;
        this.context = context;
        this.withbutton = withbutton;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemSongListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Holds the row binding and the BroadcastRes from its latest bind; the receiver field is null
     * until the holder is first bound.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemSongListBinding item;
        private BroadcastRes broadcastRes;
        public MyViewHolder(ItemSongListBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myholder = (MyViewHolder) holder;

        // The animeactive image's drawable is cast to GifDrawable, so the row layout must give
        // that view a GIF drawable or the cast throws.
        GifDrawable gifFromAssets = (GifDrawable) myholder.item.animeactive.getDrawable();
        gifFromAssets.setSpeed(1.0f);
        gifFromAssets.start();
        // The GIF runs only while MusicService.PLAYERSTATUS equals "PLAYING"; any other status
        // leaves it paused on its current frame.
        if(MusicService.PLAYERSTATUS.equals("PLAYING")){
            gifFromAssets.start();
        }else {
            gifFromAssets.pause();
        }
        final SongModel songModel = listitems.get(position);
        // A new receiver is made for each bind, and MusicState(context) is called on it before the
        // holder's previous receiver is unregistered below.
        BroadcastRes broadcastRes = new BroadcastRes();
        broadcastRes.MusicState(context);
        // The holder's receiver of its earlier bind is released; onViewRecycled releases the last.
        if (myholder.broadcastRes != null) {
            myholder.broadcastRes.unregister(context);
        }
        myholder.broadcastRes = broadcastRes;

        // The callbacks capture this row's GifDrawable, so a state change animates only the row
        // they were bound with.
        broadcastRes.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {

            @Override
            public void onPrepare() {
                // Rebinds every row so that the highlight and the GIF state are worked out again
                // against the song now being prepared.
                notifyDataSetChanged();
            }

            @Override
            public void onPause() {
                // Halts the animation until onPlaying or onResume starts it again.
                gifFromAssets.stop();
            }

            @Override
            public void onPlaying() {
                gifFromAssets.start();
            }

            @Override
            public void onResume() {
                gifFromAssets.start();
            }
            @Override
            public void onStop() {
            }
            @Override
            public void onNext() {
            }
            @Override
            public void onPrev() {
            }
            @Override
            public void onGetduration(String duration, int progress) {
            }
        });

        myholder.item.title.setText(songModel.getTitle());
        myholder.item.duration.setText(songModel.getDuration());
        Helper.displayImage(context,myholder.item.cover,songModel.getImageurl());

        myholder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Log.e("xxxxxxx","click"+selectedKey);
                if (mOnItemClickListener!= null){
                    // Passes the position captured at bind time, not one looked up when the tap
                    // happens.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        // When hidden, the option view is GONE and gets no click listener in this bind.
        if (withbutton){
            myholder.item.option.setVisibility(View.VISIBLE);
            myholder.item.option.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onMoreClick(songModel);
                }
                }
            });
        }else {
            myholder.item.option.setVisibility(View.GONE);
        }

        try {

            // Example: with currentSongModel id 7 and status "PLAYING", the row for song 7 gets
            // the active drawable, main-colored text, a visible GIF and the active marker. With
            // status "STOP", every row takes the else branch. Both branches set the same
            // properties, so a reused holder keeps none of its earlier song's styling.
            if(songModel.getId()== MusicService.currentSongModel.getId() && !MusicService.PLAYERSTATUS.equals("STOP")){
                myholder.item.option.setImageResource(R.drawable.btn_addsong_active);
                myholder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.main));
                myholder.item.title.setTextColor(ContextCompat.getColor(context, R.color.main));
                myholder.item.artist.setTextColor(ContextCompat.getColor(context, R.color.main));
                myholder.item.animeactive.setVisibility(View.VISIBLE);
                myholder.item.active.setVisibility(View.VISIBLE);
                myholder.item.separator.setImageTintList(ContextCompat.getColorStateList(context,R.color.main));
                myholder.item.title.setTextAppearance(R.style.songactive);
                myholder.item.artist.setTextAppearance(R.style.songactive2);
            }else {
                myholder.item.option.setImageResource(R.drawable.btn_addsong);
                myholder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.secondary));
                myholder.item.title.setTextColor(ContextCompat.getColor(context, R.color.main));
                myholder.item.artist.setTextColor(ContextCompat.getColor(context, R.color.secondary));
                myholder.item.animeactive.setVisibility(View.GONE);
                myholder.item.active.setVisibility(View.INVISIBLE);
                myholder.item.separator.setImageTintList(ContextCompat.getColorStateList(context,R.color.secondary));
                myholder.item.title.setTextAppearance(R.style.songinactive);
                myholder.item.artist.setTextAppearance(R.style.songainctive2);
            }
        }catch (Exception e){}
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A row that leaves the list stops listening for the player's state.
        ((MyViewHolder) holder).broadcastRes.unregister(context);
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which the adapter holds by reference, so
        // changes to that list show after a notify call.
        return listitems.size();
    }


}
