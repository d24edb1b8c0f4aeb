/*
 * Lists every playlist held in Static.listallsplaylist, shows how many there are and the combined
 * duration of all their songs, and opens SPlaylistDetailsFragment for a tapped playlist. It takes
 * no arguments. onViewCreated reads the static list each time the view is built, so the screen
 * reflects the list's contents at that moment. The play button starts a random song from a list
 * that joins all playlists' songs together, and scrolling fades in a shadow and the top title.
 */
package com.cyrelio.bmdfeosl.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrelio.bmdfeosl.adapter.SPlaylistsAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentAllSPlaylistsBinding;
import com.cyrelio.bmdfeosl.model.SPlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicUtills;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.Route;
import com.cyrelio.bmdfeosl.modul.Static;

import java.util.ArrayList;
import java.util.List;

public class AllSPlaylistsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    FragmentAllSPlaylistsBinding binding;
    Activity activity;
    SPlaylistsAdapter adapter;
    /**
     * After onViewCreated this refers to the static list itself and is used only for the count.
     */
    List<SPlaylistModel> playlistModelList = new ArrayList<>();
    /**
     * Holds the songs of every playlist in one list; as a field it survives view recreation.
     */
    List<SongModel> list = new ArrayList<>();

    public static AllSPlaylistsFragment newInstance() {
        return new AllSPlaylistsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once in onCreate and used by every listener on this screen.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAllSPlaylistsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(activity);
            }
        });
        binding.play.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Helper.Playmusic(activity, Helper.getRandomNumber(0, list.size()), list);
            }
        });
        binding.more.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.gotodev(activity);
            }
        });
        binding.info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.showInfoDialog(activity);
            }
        });
        Helper.SetButtonFour(binding.timer, binding.eq, binding.share, activity, getParentFragmentManager());
        playlistModelList = Static.listallsplaylist;
        binding.totalsongs.setText(playlistModelList.size() + " Music Playlists");

        binding.rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.rv.setHasFixedSize(true);
        // The adapter receives the static list directly, so item positions map onto
        // Static.listallsplaylist.
        adapter = new SPlaylistsAdapter(activity, Static.listallsplaylist);
        adapter.setOnItemClickListener(new SPlaylistsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SPlaylistModel playlistModel) {
                // The tapped playlist object is handed on to SPlaylistDetailsFragment.newInstance.
                Route.gotofragment(getParentFragmentManager(), SPlaylistDetailsFragment.newInstance(playlistModel));
            }
        });
        binding.rv.setAdapter(adapter);

        /** change scroll value to add opacity on titile */
        binding.scrollshadow.setImageAlpha(0);
        // scrollY is used directly as alpha up to 254. At scrollY 51 the shadow alpha is 51 and
        // the title alpha is 0.2; from 255 onward both are fully opaque.
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 254) {
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1f);
                } else {
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY / 255f);
                }
            }
        });

        Helper.navSpacer(binding.spacer, activity);
        // Flattens the songs of all playlists into one list, so the total duration and the play
        // button cover the whole collection. list outlives the view, so it is emptied first.
        list.clear();
        // Playlists are added in list order, so songs stay grouped playlist by playlist; an empty
        // playlist adds nothing.
        for (int i = 0; i < Static.listallsplaylist.size(); i++) {
            list.addAll(Static.listallsplaylist.get(i).getListsong());
        }
        binding.durations.setText(MusicUtills.getTotaldurationFromlist(list));
        binding.totalsongs.setText(Static.listallsplaylist.size() + " Music Playlist");
    }
}
