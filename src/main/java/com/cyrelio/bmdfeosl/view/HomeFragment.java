/*
 * Home screen: a greeting, a horizontal row of albums from Static.listalbum, a horizontal row of
 * recently played songs from Realm, and buttons to top charts, all albums and info. onViewCreated
 * sets the greeting, then runs getAllbum, initRecent and initbutton. Each of these reads the
 * binding from onCreateView and the activity captured in onCreate. The recent row shows a copy of
 * the Realm results that a Realm change listener keeps refilling, so the row updates while the
 * fragment is alive.
 */
package com.cyrelio.bmdfeosl.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.adapter.AlbumAdapterSquare;
import com.cyrelio.bmdfeosl.adapter.SongRecentAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentHomeBinding;
import com.cyrelio.bmdfeosl.model.AlbumModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.RealmHelper;
import com.cyrelio.bmdfeosl.modul.Route;
import com.cyrelio.bmdfeosl.modul.Static;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentHomeBinding binding;
    Activity activity;
    int alpha = 254;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here; the album and button handlers use this field, while the recent-song
        // handlers call getActivity instead.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Helper.GreetingsTxt(binding.greetings, binding.anime);
        getAllbum();
        initRecent();
        initbutton();

    }

    /**
     * Only wires click handlers; navigation goes through the parent fragment manager.
     */
    void initbutton() {
        binding.topcharbutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Log.e("topcharbutton", "onSingleClick: ");
                Route.gotofragment(getParentFragmentManager(), TopChartsFragment.newInstance());
            }
        });
        binding.seeallalbum.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.gotofragment(getParentFragmentManager(), TopAlbumFragment.newInstance());
            }
        });

        binding.info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.showInfoDialog(activity);
            }
        });


    }

    void initRecent() {
        binding.rvrecent.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.rvrecent.setHasFixedSize(true);

        RealmHelper realmHelper = new RealmHelper(activity);
        // Copied into an ArrayList so the fragment owns a list it can clear and refill; the
        // adapter holds this same object, which is why the refresh below reaches it.
        List<SongModel> listrecent = new ArrayList<SongModel>(realmHelper.getAllSongsrecent());
        Log.e("listrecent", String.valueOf(listrecent.size()));
        SongRecentAdapter songRecentAdapter = new SongRecentAdapter(listrecent, activity);
        songRecentAdapter.setOnItemClickListener(new SongRecentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes listrecent, the same list the adapter shows.
                Helper.Playmusic(getActivity(), position, listrecent);
            }

            @Override
            public void onMoreClick(SongModel songModel) {
                Dialog.Showplaylistbottomsheet(songModel, getActivity());
            }
        });

        // If check or listener registration throws, the exception is swallowed and the row stays a
        // one-time snapshot that never updates.
        try {
            realmHelper.check();
            realmHelper.setMyChangelistener(new RealmHelper.MyChangelistener() {
                @Override
                public void ondatachange(Realm realm) {
                    // Refreshes the copy and redraws the row whenever the Realm data changes.
                    listrecent.clear();
                    listrecent.addAll(realmHelper.getAllSongsrecent());
                    songRecentAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
        }

        // This sits outside the try, so the row gets its adapter even when listener setup fails.
        binding.rvrecent.setAdapter(songRecentAdapter);

    }


    void getAllbum() {
        binding.rvalbum.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.rvalbum.setHasFixedSize(true);

        // The adapter is given Static.listalbum itself, so the rows reflect that shared list.
        AlbumAdapterSquare albumAdapter = new AlbumAdapterSquare(Static.listalbum, activity);
        albumAdapter.setOnItemClickListener(new AlbumAdapterSquare.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumModel albumModel) {
                // The tapped album is passed as a Parcelable argument to AlbumDetailsFragment.
                Route.gotofragment(getParentFragmentManager(), AlbumDetailsFragment.newInstance(albumModel));
            }

            @Override
            public void onMoreClick(AlbumModel albumModel) {

            }
        });
        binding.rvalbum.setAdapter(albumAdapter);
        Helper.navSpacer(binding.spacer, activity);
    }

}
