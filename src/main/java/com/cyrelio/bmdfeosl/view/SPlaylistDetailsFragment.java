/*
 * Shows a playlist whose songs travel inside the SPlaylistModel itself, passed as a Parcelable
 * argument, rather than being read from a database. onCreate keeps the activity and unpacks the
 * model. onViewCreated takes the song list from the model, fills the titles, cover images, song
 * count and total duration once, wires the header buttons and builds a SonglistAdapter. Song taps
 * and the random play button both index into that list, and scrolling fades in a shadow and the
 * top title.
 */
package com.cyrelio.bmdfeosl.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.adapter.SonglistAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentSPlaylistDetailsBinding;
import com.cyrelio.bmdfeosl.model.SPlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicUtills;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.Route;

import java.util.ArrayList;
import java.util.List;

public class SPlaylistDetailsFragment extends Fragment {
    private static final String ARG_PLAYLIST = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Null unless created through newInstance; onViewCreated reads it without a check.
     */
    SPlaylistModel sPlaylistModel;
    FragmentSPlaylistDetailsBinding binding;
    /**
     * Taken in onCreate and passed as the context to every helper, dialog and adapter on this
     * screen.
     */
    Activity activity;
    /**
     * Replaced in onViewCreated by the model's own song list, which the adapter then shares.
     */
    List<SongModel> list=new ArrayList<>();
    SonglistAdapter adapter;
    public SPlaylistDetailsFragment() {
        // Required empty public constructor
    }


    public static SPlaylistDetailsFragment newInstance(SPlaylistModel sPlaylistModel) {
        SPlaylistDetailsFragment fragment = new SPlaylistDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAYLIST, sPlaylistModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is captured before the arguments are read, since the fragment is already
        // attached at this point.
        activity=getActivity();
        if (getArguments() != null) {
            sPlaylistModel=getArguments().getParcelable(ARG_PLAYLIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSPlaylistDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // Must run before the adapter and the counters below, all of which read this list.
         list =sPlaylistModel.getListsong();

        binding.back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(activity);
            }
        });
        binding.info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.showInfoDialog(activity);
            }
        });
        Helper.SetButtonFour(binding.timer,binding.eq,binding.share,activity,getParentFragmentManager());

        binding.play.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty list shows a toast instead of asking playback to start.
                if (list.size()==0){
                    Toast.makeText(activity, "Sorry, No Song Found", Toast.LENGTH_SHORT).show();
                }
                else{
                    // Plays the whole list, starting from an index chosen by
                    // Helper.getRandomNumber with bounds 0 and list.size().
                    Helper.Playmusic(activity,Helper.getRandomNumber(0,list.size()),list);
                }
            }
        });
        binding.more.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.gotodev(activity);
            }
        });
        // The large title gets a trailing period and the top title does not, so a playlist named
        // Chill shows as Chill. in the header.
        binding.toptitle.setText(sPlaylistModel.getPlaylstName());
        binding.title.setText(sPlaylistModel.getPlaylstName()+".");
        // The background and the cover load the same image URL, and each is passed the default
        // playlist thumbnail drawable.
        Helper.displayImage(activity,binding.coverbg,sPlaylistModel.getImageUrl(),R.drawable.thumbnail_default_playlist_home);
        Helper.displayImage(activity,binding.cover,sPlaylistModel.getImageUrl(),R.drawable.thumbnail_default_playlist_home);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        binding.rv.setHasFixedSize(true);
        // The count and duration are set once from the parcelled list, and nothing here updates
        // them later.
        binding.totalsongs.setText(Helper.ParseTotalsongs(list.size()));
        adapter=new SonglistAdapter(list,activity);
        adapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same list the adapter draws.
                Helper.Playmusic(activity,position,list);
            }

            @Override
            public void onMoreClick(SongModel songModel) {
                Dialog.Showplaylistbottomsheet(songModel,getActivity());
            }
        });
        binding.rv.setAdapter(adapter);

        // Hidden at the start; the scroll listener below raises it.
        binding.scrollshadow.setImageAlpha(0);

        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Above 254 the shadow and title are fully opaque. Below that, both track scrollY;
                // for example, 51 gives image alpha 51 and title alpha 0.2.
                if (scrollY>254){
                    binding.scrollshadow.setImageAlpha(255);

                    binding.toptitle.setAlpha(1);
                }
                else{
                    binding.scrollshadow.setImageAlpha(scrollY);

                    binding.toptitle.setAlpha(scrollY/255f);
                }
            }
        });
        binding.totaldurations.setText(MusicUtills.getTotaldurationFromlist(list));
        Helper.navSpacer(binding.spacer,activity);
    }


}
