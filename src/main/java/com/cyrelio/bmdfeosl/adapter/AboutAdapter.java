/*
 * Binds a list of AboutModel entries to RecyclerView rows, each showing a title, a subtitle, an
 * icon drawable and a divider line. The adapter keeps the caller's list and reads from it at bind
 * time, so row count and contents follow whatever that list holds when RecyclerView asks. A tap on
 * a row's main view passes through OnSingleClickListener to the listener given to
 * setOnItemClickListener, carrying that row's model. If no listener has been set, the tap does
 * nothing.
 */
package com.cyrelio.bmdfeosl.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.databinding.ItemAboutBinding;
import com.cyrelio.bmdfeosl.model.AboutModel;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AboutModel> listitems = new ArrayList<>();
    private Activity activity;
    private AboutAdapter.OnItemClickListener mOnItemClickListener;
    private boolean whitmenu;

    /**
     * Stores the given list reference itself, so later changes to that list appear once the caller
     * notifies the adapter.
     */
    public AboutAdapter(List<AboutModel> listitems, Activity activity) {
        this.listitems = listitems;
        this.activity = activity;
    }

    public void setOnItemClickListener(AboutAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Receives the model of the tapped row; only one listener is held, and a later
     * setOnItemClickListener call replaces the earlier one.
     */
    public interface OnItemClickListener {
        void onItemClick(AboutModel obj);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new MyViewHolder(ItemAboutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        AboutModel aboutModel = listitems.get(position);
        myHolder.item.title.setText(aboutModel.getTitle());
        myHolder.item.sub.setText(aboutModel.getSub());
        Log.e("aboutModel",""+aboutModel.getIcon());
        myHolder.item.icon.setImageDrawable(aboutModel.getIcon());
        // Only the row at position 4 hides its divider line; every other row shows it.
        if (position == 4){
            myHolder.item.line.setVisibility(View.GONE);
        } else {
            myHolder.item.line.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, so a recycled holder reports the model it was bound
        // to most recently.
        myHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(aboutModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listitems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemAboutBinding item;

        public MyViewHolder(@NonNull @NotNull ItemAboutBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
