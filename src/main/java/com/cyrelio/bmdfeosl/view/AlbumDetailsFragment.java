/*
 * Shows one album: its name, year, song count, cover art, total duration and a vertical list of
 * its songs. The album arrives as a Parcelable argument read in onCreate, and the binding is
 * inflated in onCreateView. onViewCreated then fills every view from the album, so it relies on
 * that order of lifecycle calls. Tapping a row plays from that row, the play button starts at a
 * random song, a row's more button opens the playlist bottom sheet, and scrolling fades in a
 * shadow and a top title.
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

import com.cyrelio.bmdfeosl.adapter.SonglistAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentAlbumDetailsBinding;
import com.cyrelio.bmdfeosl.model.AlbumModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicUtills;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.Route;

import java.util.ArrayList;
import java.util.List;

public class AlbumDetailsFragment extends Fragment {

    /**
     * Key under which newInstance stores the album and onCreate reads it back.
     */
    private static final String ARG_ALBUM = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    FragmentAlbumDetailsBinding binding;
    /**
     * Captured in onCreate; the listeners below use this reference, except onMoreClick, which
     * calls getActivity.
     */
    Activity activity;
    /**
     * Starts empty so it is never null, then onViewCreated points it at the album's song list; the
     * adapter, row taps and play button all read this one reference.
     */
    List<SongModel> list = new ArrayList<>();
    SonglistAdapter adapter;
    AlbumModel albumModel;

    /**
     * The album is passed as a Parcelable under ARG_ALBUM. onViewCreated dereferences albumModel
     * without a null check, so create this fragment through this method.
     */
    public static AlbumDetailsFragment newInstance(AlbumModel albumModel) {
        AlbumDetailsFragment fragment = new AlbumDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ALBUM, albumModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (getArguments() != null) {
            albumModel = getArguments().getParcelable(ARG_ALBUM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAlbumDetailsBinding.inflate(inflater, container, false);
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

        Helper.SetButtonFour(binding.timer, binding.eq, binding.share, activity, getParentFragmentManager());

        // The listener reads the list field when clicked. By then onViewCreated has replaced it
        // with the album's songs, so the random start index falls within those songs.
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
        binding.title.setText(albumModel.getAlbumName());
        binding.toptitle.setText(albumModel.getAlbumName());
        binding.years.setText(albumModel.getYears());


        // The count reads the album's list directly, so it is correct even though list has not
        // been assigned yet.
        binding.totalsongs.setText(Helper.ParseTotalsongs(albumModel.getListsong().size()));

        // The same image URL fills both the background and the cover views.
        Helper.displayImage(activity, binding.coverbg, albumModel.getImageUrl());
        Helper.displayImage(activity, binding.cover, albumModel.getImageUrl());


        binding.rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Fixed size tells RecyclerView that adapter changes don't alter its own dimensions, so it
        // can skip relayout.
        binding.rv.setHasFixedSize(true);
        list = albumModel.getListsong();
        adapter = new SonglistAdapter(list, activity);
        adapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is an index into list, the same list the adapter draws, so the tapped
                // row and the played song match.
                Helper.Playmusic(activity, position, list);
            }

            @Override
            public void onMoreClick(SongModel songModel) {
                Dialog.Showplaylistbottomsheet(songModel, getActivity());
            }
        });
        binding.rv.setAdapter(adapter);

        /** change scroll value to add opacity on titile */
        binding.scrollshadow.setImageAlpha(0);
        // The vertical scroll offset scrollY is used directly as alpha. At scrollY 127 the shadow
        // alpha is 127 and the title alpha is about 0.5. From 255 onward both stay fully opaque.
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

        // Must run after list is assigned; run any earlier, it would total the empty initial list.
        binding.totaldurations.setText(MusicUtills.getTotaldurationFromlist(list));

    }
}
