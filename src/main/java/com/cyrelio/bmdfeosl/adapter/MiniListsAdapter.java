/*
 * Shows a short preview of a song list, at most three rows of titles, and is nested inside the
 * album and playlist row adapters. getItemCount caps the rows at three, and onBindViewHolder
 * relabels the third row as "More ..." when the list holds four or more songs. Any row tap calls
 * the listener's argument-less onItemClick, leaving the parent adapter to decide which item the
 * tap refers to.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.databinding.ItemMinilistBinding;
import com.cyrelio.bmdfeosl.model.SongModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MiniListsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SongModel> listitems = new ArrayList<>();
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;

    public MiniListsAdapter(List<SongModel> listitems, Activity activity) {
        this.listitems = listitems;
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMinilistBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        SongModel model = listitems.get(position);

        myHolder.item.title.setText(model.getTitle());
        myHolder.item.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called with no null check, so setOnItemClickListener must run before a row can
                // be tapped; the parent adapters set it before attaching this adapter.
                mOnItemClickListener.onItemClick();
            }
        });

        // The third row is relabelled "More ..." in the coklat2 color when more songs follow it.
        if (position == 2 && listitems.size() > 3){
            myHolder.item.title.setText("More ...");
            myHolder.item.title.setTextColor(activity.getResources().getColor(R.color.coklat2));
        }
    }

    @Override
    public int getItemCount() {
        // Examples: 0 songs gives 0 rows, 2 gives 2, 3 gives 3, and 10 gives 3.
        int i = 3;
        if (listitems.size() < 4)
            i = listitems.size();
        return i;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemMinilistBinding item;

        public MyViewHolder(@NonNull @NotNull ItemMinilistBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
