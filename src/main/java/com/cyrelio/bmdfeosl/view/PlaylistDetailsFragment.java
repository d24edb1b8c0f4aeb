/*
 * Shows one user playlist stored in Realm, with its songs looked up by the playlist's id and
 * listed through a SonglistAdapter. onCreate reads the PlaylistModel from the fragment arguments.
 * onViewCreated wires the header buttons, builds the list and registers a Realm change callback.
 * refresh redraws the empty-state view, the titles, the total duration and the song count from the
 * list field. Song taps, the random play button and the change callback all read that same list
 * field, and scrolling the main view fades in a shadow image and the top title.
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

import com.cyrelio.bmdfeosl.adapter.SonglistAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentPlaylistDetailsBinding;
import com.cyrelio.bmdfeosl.model.PlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicUtills;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.RealmHelper;
import com.cyrelio.bmdfeosl.modul.Route;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PlaylistDetailsFragment extends Fragment {
    private static final String ARG_PLAYLIST = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Set in onCreateView and used by every later step, so onViewCreated and refresh must run only
     * after the view has been inflated.
     */
    FragmentPlaylistDetailsBinding binding;
    Activity context;
    /**
     * Starts empty and is replaced in onViewCreated by the Realm query result; the adapter is
     * built only after that, so both point at the same list object.
     */
    List<SongModel> list=new ArrayList<>();
    SonglistAdapter adapter;
    /**
     * Null unless the fragment was created through newInstance; onViewCreated and refresh call
     * getName on it without a check.
     */
    PlaylistModel playlistModel;
    public PlaylistDetailsFragment() {
        // Required empty public constructor
    }


    /**
     * The playlist is passed as a Parcelable under ARG_PLAYLIST. ARG_PARAM2 and the mParam fields
     * are never read.
     */
    public static PlaylistDetailsFragment newInstance(PlaylistModel playlistModel) {
        PlaylistDetailsFragment fragment = new PlaylistDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAYLIST, playlistModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, which leaves
        // playlistModel null.
        if (getArguments() != null) {
             playlistModel=getArguments().getParcelable(ARG_PLAYLIST);
        }
        // Captured once here, since the fragment is already attached to its activity at this point
        // of the lifecycle.
        context=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPlaylistDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Helper.SetButtonFour(binding.timer,binding.eq,binding.share,context,getParentFragmentManager());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Route.backPress(getActivity());
            }
        });
        binding.info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.showInfoDialog(context);
            }
        });
        binding.play.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty playlist shows a toast instead, so playback is never asked to start in
                // an empty list.
                if (list.size()==0){
                    Toast.makeText(context, "Sorry, No Song Found", Toast.LENGTH_SHORT).show();
                }
                else{
                    // Plays the whole list, starting from an index picked by
                    // Helper.getRandomNumber with bounds 0 and list.size().
                    Helper.Playmusic(context,Helper.getRandomNumber(0,list.size()),list);
                }
            }
        });
        binding.more.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.gotodev(context);
            }
        });
        binding.addsongs.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.gotofragment(getParentFragmentManager(),TopChartsFragment.newInstance());
            }
        });
        // Both titles are set here and again in refresh, so they already show before the song data
        // loads.
        binding.toptitle.setText(playlistModel.getName());
        binding.title.setText(playlistModel.getName());
        Helper.SetRunningText(binding.toptitle);
        binding.rv.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        binding.rv.setHasFixedSize(true);

         RealmHelper realmHelper=new RealmHelper(context);
        // Whatever type getId returns is turned into its string form for the lookup.
        list=realmHelper.getSongsbyPlaylistid(String.valueOf(playlistModel.getId()));
        adapter=new SonglistAdapter(list,context,false);
        adapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is the tapped row, used as the start index into the same list the
                // adapter draws.
                Helper.Playmusic(context, position, list);
            }

            @Override
            public void onMoreClick(SongModel songModel) {

                Dialog.Showplaylistbottomsheet(songModel,getActivity());
            }
        });
        binding.rv.setAdapter(adapter);
        // First fill of the counters, run before any change callback can arrive.
        refresh();
        // check is called before the listener is set; after that, each Realm change re-runs
        // refresh and redraws every row.
        realmHelper.check();
        realmHelper.setMyChangelistener(new RealmHelper.MyChangelistener() {
            @Override
            public void ondatachange(Realm realm) {
                // refresh does not query Realm again; it recomputes the labels from whatever the
                // current list object holds.
                refresh();
                adapter.notifyDataSetChanged();
            }
        });


        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is capped at 255, the top of the image alpha range. For example, scrollY
                // 100 gives image alpha 100 and title alpha 100/255, about 0.39, while scrollY 300
                // gives 255 and 1.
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
        // Starts fully transparent, so the shadow is hidden until the first scroll event.
        binding.scrollshadow.setImageAlpha(0);
        Helper.navSpacer(binding.spacer,context);

    }
    void refresh(){
        // Shows the no-song placeholder only when the list is empty and hides it otherwise.
        if (list.size()==0){
            binding.nosong.setVisibility(View.VISIBLE);
        }
        else{
            binding.nosong.setVisibility(View.GONE);
        }
        binding.title.setText(playlistModel.getName());
        binding.toptitle.setText(playlistModel.getName());
        // Both labels are derived from the current list, so they stay in step with the rows after
        // each refresh.
        binding.durations.setText(MusicUtills.getTotaldurationFromlist(list));
        binding.totalsongs.setText(Helper.ParseTotalsongs(list.size()));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
