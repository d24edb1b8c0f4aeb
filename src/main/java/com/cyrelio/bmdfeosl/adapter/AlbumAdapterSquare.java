/*
 * Binds AlbumModel entries to square tiles showing the album name, a text label filled from
 * getYears, and a cover loaded through Helper.displayImage. It holds the caller's list and reads
 * from it at bind time. A tap on a tile's main view goes through OnSingleClickListener to
 * onItemClick with that tile's album, and is dropped when no listener is set. Unlike AlbumAdapter,
 * the tile has no nested song list.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.databinding.ItemAlbumSquareBinding;
import com.cyrelio.bmdfeosl.model.AlbumModel;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapterSquare extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AlbumModel> listitems = new ArrayList<>();
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;
    private boolean padding;

    public AlbumAdapterSquare(List<AlbumModel> listitems, Activity activity) {
        this.listitems = listitems;
        this.activity = activity;
        this.padding = padding;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick( AlbumModel album);

        void onMoreClick(AlbumModel album);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached because RecyclerView adds the tile to the parent itself.
        return new MyViewHolder(ItemAlbumSquareBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        final AlbumModel albumModel = listitems.get(position);
        myHolder.item.title.setText(albumModel.getAlbumName());
        // The view named artist is filled with the model's years value.
        myHolder.item.artist.setText(albumModel.getYears());
        Helper.displayImage(activity,myHolder.item.cover,albumModel.getImageUrl());
        // Replaced on every bind so a recycled tile reports the album it currently shows.
        myHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(albumModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listitems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemAlbumSquareBinding item;

        public MyViewHolder(@NonNull @NotNull ItemAlbumSquareBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
