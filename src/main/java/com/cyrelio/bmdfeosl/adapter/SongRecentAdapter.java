/*
 * Binds recently played songs into RecyclerView rows showing cover, title and artist. Each holder
 * registers a BroadcastRes receiver on bind and releases it on rebind or recycle. The receiver
 * reacts only to the prepare event, which refreshes the whole list through notifyDataSetChanged. A
 * row tap reports the bound position through OnItemClickListener.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.databinding.ItemRecentBinding;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.BroadcastRes;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class SongRecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private List<SongModel> listitems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    int selectedKey = -1;


    /**
     * Set listener
     **/
    public interface OnItemClickListener {
        /**
         * Receives the row index captured when the row was bound.
         */
        void onItemClick(int position);

        void onMoreClick(SongModel songModel);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    int menu;

    /**
     * The list is held by reference, so changes made by the caller need a notify call to show.
     */
    public SongRecentAdapter(List<SongModel> listitems, Activity context) {
        this.listitems = listitems;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecentBinding binding = ItemRecentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;


        // The model is read once per bind; the cover below reads the same list element again by
        // position.
        final SongModel model = listitems.get(position);
        BroadcastRes br = new BroadcastRes();
        br.MusicState(context);
        // The holder's receiver of its earlier bind is released; onViewRecycled releases the last.
        if (viewHolder.br != null) {
            viewHolder.br.unregister(context);
        }
        viewHolder.br = br;
        // Only onPrepare does anything; the other player events leave recent rows unchanged.
        br.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onPlaying() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onNext() {


            }

            @Override
            public void onPrepare() {
                // Fired by the receiver of every bound row, so one prepare event causes as many
                // full rebinds as there are bound rows.
                notifyDataSetChanged();
            }

            @Override
            public void onPrev() {


            }

            @Override
            public void onGetduration(String duration, int progress) {

            }


        });


        viewHolder.item.title.setText(model.getTitle());
        viewHolder.item.artist.setText(model.getArtist());

        Helper.displayImage(context,viewHolder.item.cover,listitems.get(position).getImageurl());



        viewHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null) {
                    // If no listener is set, a tap does nothing.
                    mOnItemClickListener.onItemClick(position);

                }

            }
        });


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
     * Keeps the row binding and the receiver from this holder's latest bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemRecentBinding item;
        private BroadcastRes br;

        public MyViewHolder(ItemRecentBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }


}
