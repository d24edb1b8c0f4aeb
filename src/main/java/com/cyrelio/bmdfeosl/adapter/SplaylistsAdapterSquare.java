/*
 * Shows SPlaylistModel entries as square album tiles in a RecyclerView, binding the playlist name,
 * artist name and cover image into each tile. A tap on a tile hands its SPlaylistModel to the
 * listener set through setOnItemClickListener, and nothing happens when none is set. The tile at
 * position 0 gets a left inset, so the row starts indented.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.databinding.ItemAlbumSquareBinding;
import com.cyrelio.bmdfeosl.model.SPlaylistModel;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class SplaylistsAdapterSquare extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<SPlaylistModel> listitems=new ArrayList<>();
    private boolean padding;


    /**
     * Keeps the passed list itself, replacing the empty list the field starts with.
     */
    public SplaylistsAdapterSquare(Activity activity, List<SPlaylistModel> listitems) {
        this.listitems = listitems;
        this.activity = activity;
        this.padding = padding;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(SPlaylistModel playlist);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemAlbumSquareBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemAlbumSquareBinding item;

        public MyViewHolder(ItemAlbumSquareBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myholder = (MyViewHolder) holder;


        // Padding is set in both branches because holders are reused. A tile recycled from
        // position 0 would otherwise keep its 350-pixel left inset at another position.
        if (position == 0){
            myholder.item.main.setPadding(350,0,0,0);
        }else {
            myholder.item.main.setPadding(0,0,0,0);
        }

        final SPlaylistModel sPlaylistModel = listitems.get(position);
        myholder.item.title.setText(sPlaylistModel.getPlaylstName());
        myholder.item.artist.setText(sPlaylistModel.getArtistName());
        Helper.displayImage(activity,myholder.item.cover,sPlaylistModel.getImageUrl());

        // The listener receives the model captured at bind time, so the tap reports the tile's own
        // playlist.
        myholder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(sPlaylistModel);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return listitems.size();
    }




}
