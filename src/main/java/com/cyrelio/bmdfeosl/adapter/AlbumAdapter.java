/*
 * Binds AlbumModel entries to rows that show an album name, a years label, a cover image loaded
 * via Helper.displayImage, and a nested vertical list of the album's songs. On every bind a fresh
 * MiniListsAdapter is built over the album's song list and attached to the row's inner
 * RecyclerView. A tap on any inner song row and a tap on the row's main view both end in the same
 * onItemClick call with that album, so the caller cannot tell which part was touched. Taps are
 * dropped while no listener is set.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.databinding.ItemAlbumBinding;
import com.cyrelio.bmdfeosl.model.AlbumModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AlbumModel> listitems = new ArrayList<>();
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;
    private boolean padding;

    /**
     * Keeps the caller's list reference; the adapter shows later changes only after the caller
     * notifies it.
     */
    public AlbumAdapter(List<AlbumModel> listitems, Activity activity) {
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
        return new MyViewHolder(ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        final AlbumModel albumModel = listitems.get(position);

        myHolder.item.title.setText(albumModel.getAlbumName());
        myHolder.item.years.setText(albumModel.getYears());

        Helper.displayImage(activity,myHolder.item.cover,albumModel.getImageUrl());
        // A new LinearLayoutManager and MiniListsAdapter are created per bind, so a recycled row's
        // inner list is replaced with the songs of the album it now shows.
        myHolder.item.rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        List<SongModel> listsong = albumModel.getListsong();
        MiniListsAdapter adapter = new MiniListsAdapter(listsong,activity);
        // MiniListsAdapter calls its listener directly, so it is given one here before being
        // attached; this one forwards to the outer listener only when one exists.
        adapter.setOnItemClickListener(new MiniListsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (mOnItemClickListener !=null)
                    mOnItemClickListener.onItemClick(albumModel);
            }
        });
        myHolder.item.rv.setAdapter(adapter);

        // The main view uses OnSingleClickListener, while the inner song rows rely on
        // MiniListsAdapter's own plain click handling.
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
        private ItemAlbumBinding item;

        public MyViewHolder(@NonNull @NotNull ItemAlbumBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
