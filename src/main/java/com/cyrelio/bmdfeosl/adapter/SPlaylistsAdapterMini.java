/*
 * Binds SPlaylistModel entries to a fixed block of four compact tiles, each with a cover, a name,
 * and a view5 element shown only at even positions. Each bind writes the position into its model.
 * A tap on a tile whose name is exactly "On Progress" shows a short toast instead of reaching the
 * listener. Every other tile calls onItemClick with its playlist. The constructor also takes a
 * list of colors and keeps it in a field.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.databinding.ItemSplaylistMiniBinding;
import com.cyrelio.bmdfeosl.model.SPlaylistModel;
import com.cyrelio.bmdfeosl.modul.Helper;

import java.util.ArrayList;
import java.util.List;

public class SPlaylistsAdapterMini extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<SPlaylistModel> listitems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private List<Integer> colors;

    public SPlaylistsAdapterMini(Activity activity, List<SPlaylistModel> listitems, List<Integer> colors) {
        this.activity = activity;
        this.listitems = listitems;
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SPlaylistsAdapterMini.MyViewHolder(ItemSplaylistMiniBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SPlaylistsAdapterMini.MyViewHolder myHolder = (SPlaylistsAdapterMini.MyViewHolder) holder;

        // Positions 0 and 2 show view5, while 1 and 3 hide it; both branches set visibility so a
        // recycled tile drops the state of its earlier position.
        int color = position % 2;
        if (color == 0)
            myHolder.item.view5.setVisibility(View.VISIBLE);
        else
            myHolder.item.view5.setVisibility(View.GONE);

        SPlaylistModel sPlaylistModel = listitems.get(position);
        sPlaylistModel.setPosition(position);
        Helper.displayImage(activity,myHolder.item.cover, sPlaylistModel.getImageUrl(),R.drawable.thumbnail_default_playlist_home);
        myHolder.item.title.setText(sPlaylistModel.getPlaylstName());

        myHolder.item.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match is exact and case-sensitive on the playlist name; on the other branch
                // the listener is called unchecked, so one must be set beforehand.
                if (sPlaylistModel.getPlaylstName().equals("On Progress"))
                    Toast.makeText(activity,"On Progress Playlists",Toast.LENGTH_SHORT).show();
                else
                    mOnItemClickListener.onItemClick(sPlaylistModel);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener =  mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SPlaylistModel sPlaylistModel);
    }

    @Override
    public int getItemCount() {
        // Always four rows whatever the list size, and onBindViewHolder reads
        // listitems.get(position) for positions 0 to 3, so the list passed in must hold at least
        // four entries.
        return 4;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemSplaylistMiniBinding item;
        public MyViewHolder(ItemSplaylistMiniBinding itemView) {
            super(itemView.getRoot());
            item = itemView;
        }
    }
}
