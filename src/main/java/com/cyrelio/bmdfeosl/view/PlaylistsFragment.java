/*
 * Lists every playlist stored in Realm and lets the user open or manage them. onViewCreated loads
 * the playlists through RealmHelper, hands that list to MyPlaylistAdapterMenu, wires the two
 * create buttons and registers a Realm change callback. refresh then redraws the rows and toggles
 * the empty-state view. Tapping a playlist opens PlaylistDetailsFragment for it, the option icon
 * opens the playlist menu dialog, and scrolling fades in a shadow image over the list.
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

import com.cyrelio.bmdfeosl.adapter.MyPlaylistAdapterMenu;
import com.cyrelio.bmdfeosl.databinding.FragmentPlaylistsBinding;
import com.cyrelio.bmdfeosl.model.PlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.RealmHelper;
import com.cyrelio.bmdfeosl.modul.Route;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PlaylistsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentPlaylistsBinding binding;
    /**
     * Replaced by the Realm result in onViewCreated before the adapter is built, so the adapter
     * and refresh see the same object.
     */
    private List<PlaylistModel> list =new ArrayList<>();
    MyPlaylistAdapterMenu playlistAdapter;


    Activity context;

    public PlaylistsFragment() {
        // Required empty public constructor
    }



    public static PlaylistsFragment newInstance() {
        return new PlaylistsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured in onCreate, when the fragment is already attached to its activity.
        context=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPlaylistsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    int myalpah=0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.rv.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        binding.rv.setHasFixedSize(true);



        RealmHelper realmHelper=new RealmHelper(context);
        // Must be assigned before the adapter is created below, since the adapter is handed this
        // list reference.
        list= realmHelper.getallPlaylist();
        // The top button and the add button open the same create-playlist dialog with a blank
        // SongModel.
        binding.addtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog.createplaylist(getActivity(), false, new SongModel());
            }
        });
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog.createplaylist(getActivity(),false,new SongModel());
            }
        });
        playlistAdapter=new MyPlaylistAdapterMenu(getActivity(),list);
        playlistAdapter.setOnItemClickListener(new MyPlaylistAdapterMenu.OnItemClickListener() {
            @Override
            public void onItemClick(PlaylistModel pModel, int position) {
                // Pushes the details screen, passing the tapped PlaylistModel through its
                // Parcelable arguments.
                Route.gotofragment(getParentFragmentManager(),PlaylistDetailsFragment.newInstance(pModel));
            }

            @Override
            public void onOpsiClick(PlaylistModel pModel, int position) {
                Dialog.ShowPlaylistMenu(pModel,context,false);
            }
        });

        binding.rv.setAdapter(playlistAdapter);





        // A failure while checking or registering the listener is only logged under the tag
        // "ContentValues". The list still shows and refresh below still runs, but later changes
        // will not trigger refresh.
        try {
            realmHelper.check();
            realmHelper.setMyChangelistener(new RealmHelper.MyChangelistener() {
                @Override
                public void ondatachange(Realm realm) {
                    refresh();

                }
            });


        }catch (Exception e){
            Log.e("ContentValues", "onViewCreated: "+e.getMessage() );
        }
        // Initial redraw, which also decides whether the no-playlist placeholder shows.
        refresh();
        binding.scrollshadow.setImageAlpha(0);
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shadow alpha follows scrollY up to 254 and is pinned at 255 beyond that; for
                // example, scrollY 40 gives alpha 40.
                if (scrollY>254){
                    binding.scrollshadow.setImageAlpha(255);

                }
                else{
                    binding.scrollshadow.setImageAlpha(scrollY);

                }
            }
        });


        Helper.navSpacer(binding.spacer,context);
    }
   /**
    * Uses playlistAdapter and binding, so it must only be called after onViewCreated has built
    * them.
    */
   public void refresh(){
        // Does not reload from Realm; it redraws whatever the list object holds now.
        playlistAdapter.notifyDataSetChanged();
        if (list.size()==0){
            binding.noplaylist.setVisibility(View.VISIBLE);
        }
        else{
            binding.noplaylist.setVisibility(View.GONE);
        }

   }
}
