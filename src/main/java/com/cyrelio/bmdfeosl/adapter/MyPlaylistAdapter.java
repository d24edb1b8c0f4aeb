/*
 * Binds PlaylistModel entries to rows showing the playlist name and a song count with a singular
 * or plural label. A tap on the row's main view goes through OnSingleClickListener to onItemClick
 * with the playlist and the position it was bound at. With no listener set, the tap is ignored.
 * The constructor also takes an option flag and keeps it in a field alongside the list and
 * activity.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.databinding.ItemPlaylistBinding;
import com.cyrelio.bmdfeosl.model.PlaylistModel;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MyPlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PlaylistModel> list = new ArrayList<>();
    private MyPlaylistAdapter.OnItemClickListener mOnItemClickListener;
    private final Activity ctx;
    boolean option;

    public MyPlaylistAdapter(Activity ctx, List<PlaylistModel> list, boolean option) {
        this.list = list;
        this.ctx = ctx;
        this.option = option;
    }

    public void setOnItemClickListener(final MyPlaylistAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the playlist and the adapter position it had when its row was last bound.
         */
        void onItemClick(PlaylistModel playlist, int position);

        void onMenuClick(PlaylistModel playlist, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OriginalViewHolder(ItemPlaylistBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // position is captured as a final value at bind time, so if items move without a rebind
        // the click reports the earlier index.
        final PlaylistModel obj = list.get(position);
        OriginalViewHolder myHolder = (OriginalViewHolder) holder;
        myHolder.item.title.setText(obj.getName());
        // Counts below 2, including 0, take the singular: 1 gives "1 Song", 0 gives "0 Song", and
        // 3 gives "3 Songs".
        if (obj.getTotalsong() < 2)
            myHolder.item.totalsongs.setText(obj.getTotalsong()+" Song");
        else
            myHolder.item.totalsongs.setText(obj.getTotalsong()+" Songs");

        myHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(obj, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
            return list.size();
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistBinding item;
        public OriginalViewHolder(@NonNull @NotNull ItemPlaylistBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
