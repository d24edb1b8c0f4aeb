/*
 * Binds PlaylistModel entries to rows showing a name, a song count and a separate options view.
 * The main view and the opsi view each get their own OnSingleClickListener: the first calls
 * onItemClick and the second calls onOpsiClick, both passing the playlist and its bound position.
 * On each bind the adapter also asks RealmHelper for that playlist's songs by id and stores the
 * result in the listsong field. Each later bind overwrites that field.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.databinding.ItemPlaylistMenuBinding;
import com.cyrelio.bmdfeosl.model.PlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.RealmHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MyPlaylistAdapterMenu extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PlaylistModel> list = new ArrayList<>();
    private List<SongModel> listsong = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private final Activity ctx;

    public MyPlaylistAdapterMenu(Activity ctx,List<PlaylistModel> list) {
        this.list = list;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(PlaylistModel playlist, int position);

        /**
         * Called from the row's opsi view, separately from onItemClick, with the same playlist and
         * position arguments.
         */
        void onOpsiClick(PlaylistModel playlist, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OriginalViewHolder(ItemPlaylistMenuBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PlaylistModel obj = list.get(position);
        OriginalViewHolder myHolder = (OriginalViewHolder) holder;
        myHolder.item.title.setText(obj.getName());
        // Same label rule as MyPlaylistAdapter: 1 gives "1 Song", 2 gives "2 Songs".
        if (obj.getTotalsong() < 2)
            myHolder.item.totalsongs.setText(obj.getTotalsong()+" Song");
        else
            myHolder.item.totalsongs.setText(obj.getTotalsong()+" Songs");

        // The numeric id is turned into a String for the lookup; afterwards the field holds only
        // the songs of the most recently bound row.
        listsong = new RealmHelper(ctx).getSongsbyPlaylistid(String.valueOf(obj.getId()));

        myHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(obj, position);
                }
            }
        });

        // The opsi view has its own handler that routes to onOpsiClick, so the options control can
        // be told apart from a tap on the main view.
        myHolder.item.opsi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onOpsiClick(obj, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
            return list.size();
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistMenuBinding item;

        public OriginalViewHolder(@NonNull @NotNull ItemPlaylistMenuBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
