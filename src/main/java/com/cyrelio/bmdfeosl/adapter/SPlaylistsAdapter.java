/*
 * Binds SPlaylistModel entries to rows with a cover image, a playlist name and a nested preview of
 * up to three songs built by MiniListsAdapter. Each bind writes the row's position into its model
 * with setPosition, so a model carries the index it was last shown at. Taps on the row's main view
 * and on any preview row both call onItemClick with that playlist. The listener is called without
 * a null check here, so setOnItemClickListener must be called before rows can be tapped.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.databinding.ItemSplaylistBinding;
import com.cyrelio.bmdfeosl.model.SPlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Helper;

import java.util.ArrayList;
import java.util.List;

public class SPlaylistsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<SPlaylistModel> listitems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public SPlaylistsAdapter(Activity activity, List<SPlaylistModel> listitems) {
        this.activity = activity;
        this.listitems = listitems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SPlaylistsAdapter.MyViewHolder(ItemSplaylistBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SPlaylistsAdapter.MyViewHolder myHolder = (SPlaylistsAdapter.MyViewHolder) holder;

        SPlaylistModel sPlaylistModel = listitems.get(position);
        // Example: a model bound at index 2 holds position 2 until it is bound at another index.
        sPlaylistModel.setPosition(position);
        // Besides the URL, a default playlist thumbnail drawable is passed to Helper.displayImage.
        Helper.displayImage(activity,myHolder.item.cover,sPlaylistModel.getImageUrl(),R.drawable.thumbnail_default_playlist_home);

        myHolder.item.title.setText(sPlaylistModel.getPlaylstName());
        // A fresh layout manager and inner adapter are created per bind, so a recycled row's
        // preview shows the songs of the playlist it now holds.
        myHolder.item.rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        List<SongModel> listsong = sPlaylistModel.getListsong();
        MiniListsAdapter adapter = new MiniListsAdapter(listsong,activity);
        adapter.setOnItemClickListener(new MiniListsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                mOnItemClickListener.onItemClick(sPlaylistModel);
            }
        });
        myHolder.item.rv.setAdapter(adapter);

        // A plain View.OnClickListener, unlike the OnSingleClickListener used by the album
        // adapters.
        myHolder.item.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(sPlaylistModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listitems.size();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener =  mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SPlaylistModel sPlaylistModel);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemSplaylistBinding item;
        public MyViewHolder(ItemSplaylistBinding itemView) {
            super(itemView.getRoot());
            item = itemView;
        }
    }
}
