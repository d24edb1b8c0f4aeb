/*
 * Binds songs into RecyclerView rows for a popular list. Rows are numbered from 1 when withnumber
 * is set, and the row whose id matches MusicService.currentSongModel is highlighted while the
 * player is not stopped. Each holder owns one BroadcastRes receiver at a time. The receiver starts
 * or stops the row's GIF on play, pause and resume. On prepare it rebinds the whole list through
 * notifyDataSetChanged, so the highlight moves to the new song. A row tap reports the bound
 * position, and the option button reports the SongModel.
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
import com.cyrelio.bmdfeosl.databinding.ItemPopularBinding;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.BroadcastRes;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class SongAdapterPopular extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private List<SongModel> listitems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    int selectedKey = -1;
    boolean withnumber;


    /**
     * Set listener
     **/
    public interface OnItemClickListener {
        /**
         * Receives the position the row had when it was bound.
         */
        void onItemClick(int position);

        void onMoreClick(SongModel songModel);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    int menu;

    /**
     * The list is kept by reference, so a caller that changes it must notify the adapter itself.
     */
    public SongAdapterPopular(List<SongModel> listitems, Activity context, boolean withnumber) {
        this.listitems = listitems;
        this.context = context;
        this.withnumber = withnumber;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPopularBinding binding = ItemPopularBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The animeactive view must hold a GifDrawable, or this cast throws ClassCastException.
        GifDrawable gifDrawablePlay = (GifDrawable) viewHolder.item.animeactive.getDrawable();

        // A speed of 1 plays the GIF at its normal rate before the current state decides whether
        // it runs.
        gifDrawablePlay.setSpeed(1);
        if (MusicService.PLAYERSTATUS.equals("PLAYING")) {

            gifDrawablePlay.start();
        } else {
            gifDrawablePlay.stop();
        }

        final SongModel songModel = listitems.get(position);
        BroadcastRes br = new BroadcastRes();
        br.MusicState(context);
        // The holder's receiver of its earlier bind is released; onViewRecycled releases the last.
        if (viewHolder.br != null) {
            viewHolder.br.unregister(context);
        }
        viewHolder.br = br;
        // The callbacks capture this bind's GIF, so they act on this holder's view until the
        // receiver is unregistered.
        br.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onPlaying() {
                gifDrawablePlay.start();
            }

            @Override
            public void onPause() {
                gifDrawablePlay.stop();
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onResume() {
                gifDrawablePlay.start();
            }

            @Override
            public void onNext() {


            }

            @Override
            public void onPrepare() {
                // Each bound row's receiver fires this, so a single prepare event refreshes the
                // list once per bound row, and the highlight is worked out again for the new song.
                notifyDataSetChanged();
            }

            @Override
            public void onPrev() {


            }

            @Override
            public void onGetduration(String duration, int progress) {

            }


        });
        // With withnumber true, position 0 shows "1" and position 9 shows "10". When it is false
        // the number view is GONE for every row, because the flag never changes after
        // construction.
        if (withnumber){
            viewHolder.item.no.setText(String.valueOf(position + 1));
        }else {
            viewHolder.item.no.setVisibility(View.GONE);
        }
        viewHolder.item.title.setText(songModel.getTitle());
        viewHolder.item.duration.setText(songModel.getDuration());

        Helper.displayImage(context, viewHolder.item.cover, this.listitems.get(position).getImageurl());



        viewHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Log.e("xxxxxxx", "click" + selectedKey);
                if (mOnItemClickListener != null) {
                    // Unlike the option button, this path checks for a missing listener and then
                    // does nothing.
                    mOnItemClickListener.onItemClick(position);

                }

            }
        });

        viewHolder.item.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here, so a listener must be set before the option button can be
                // tapped.
                mOnItemClickListener.onMoreClick(songModel);
            }
        });


        // Any exception is swallowed here, including one when no song is current; the row then
        // keeps the styling from its previous bind.
        try {
            // The row is highlighted when the ids match and the status is anything but STOP, so a
            // paused current song stays highlighted.
            if (songModel.getId() == MusicService.currentSongModel.getId() && !MusicService.PLAYERSTATUS.equals("STOP")) {

                viewHolder.item.option.setImageResource(R.drawable.btn_addsong_active);
                viewHolder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.main));
                viewHolder.item.title.setTextColor(ContextCompat.getColor(context, R.color.main));
                viewHolder.item.artist.setTextColor(ContextCompat.getColor(context, R.color.main));
                viewHolder.item.animeactive.setVisibility(View.VISIBLE);
                viewHolder.item.active.setVisibility(View.VISIBLE);
                viewHolder.item.separator.setImageTintList(ContextCompat.getColorStateList(context, R.color.main));
                viewHolder.item.title.setTextAppearance(R.style.songactive);
                viewHolder.item.artist.setTextAppearance(R.style.songactive2);

            } else {

                // Every property set in the active branch is reset here, which a recycled holder
                // needs to drop an earlier highlight.
                viewHolder.item.option.setImageResource(R.drawable.btn_addsong);
                viewHolder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.secondary));
                viewHolder.item.title.setTextColor(ContextCompat.getColor(context, R.color.main));
                viewHolder.item.artist.setTextColor(ContextCompat.getColor(context, R.color.secondary));
                viewHolder.item.animeactive.setVisibility(View.GONE);
                viewHolder.item.active.setVisibility(View.INVISIBLE);
                viewHolder.item.separator.setImageTintList(ContextCompat.getColorStateList(context, R.color.secondary));
                viewHolder.item.title.setTextAppearance(R.style.songinactive);
                viewHolder.item.artist.setTextAppearance(R.style.songainctive2);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A row that leaves the list stops listening for the player's state.
        ((MyViewHolder) holder).br.unregister(context);
    }

    @Override
    public int getItemCount() {
        return listitems.size();
    }


    /**
     * Holds the row binding and the receiver registered by the latest bind of this holder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemPopularBinding item;
        private BroadcastRes br;

        public MyViewHolder(ItemPopularBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }


}
