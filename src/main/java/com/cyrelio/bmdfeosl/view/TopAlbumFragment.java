/*
 * Shows every album in Static.listalbum as a vertical list, with a header giving the album count
 * and the total running time of all their songs. onCreate caches the host activity, and every
 * click handler later uses it. onCreateView inflates the layout binding, and onViewCreated wires
 * the header buttons, the album list and the scroll fade. At the end of onViewCreated, the song
 * list that the play button draws from is rebuilt.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.adapter.AlbumAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentTopAlbumBinding;
import com.cyrelio.bmdfeosl.model.AlbumModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicUtills;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.Route;
import com.cyrelio.bmdfeosl.modul.Static;

import java.util.ArrayList;
import java.util.List;

public class TopAlbumFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentTopAlbumBinding binding;
    Activity activity;
    /**
     * Holds the songs of all albums in album order. It is rebuilt at the end of each
     * onViewCreated, and the play button reads it only when tapped, which is after the rebuild.
     */
    List<SongModel> list=new ArrayList<>();

    public TopAlbumFragment() {
        // Required empty public constructor
    }

    public static TopAlbumFragment newInstance() {
        return new TopAlbumFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is taken once here, so the listeners set up in onViewCreated reuse this
        // reference instead of calling getActivity each time.
        activity=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding=FragmentTopAlbumBinding.inflate(inflater,container,false);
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
                // Starts playback at a random index drawn between 0 and the size of the combined
                // list, so the first song can come from any album.
                Helper.Playmusic(activity,Helper.getRandomNumber(0,list.size()),list);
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
        Helper.SetButtonFour(binding.timer,binding.eq,binding.share,activity,
                getParentFragmentManager());

        // Counts albums, not songs, so two albums of ten songs each read "2 Music Albums".
        binding.totalsongs.setText(Static.listalbum.size()+" Music Albums");


        binding.rv.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        binding.rv.setHasFixedSize(true);
        AlbumAdapter albumAdapter=new AlbumAdapter(Static.listalbum,activity);
        albumAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumModel album) {
                // Opening an album pushes its details screen through the parent fragment manager,
                // so back navigation returns to this list.
                Route.gotofragment(getParentFragmentManager(),AlbumDetailsFragment.
                        newInstance(album));
            }

            // A tap on an album row's more control does nothing on this screen.
            @Override
            public void onMoreClick(AlbumModel album) {

            }
        });
        binding.rv.setAdapter(albumAdapter);

        // The shadow starts fully transparent to match a scroll position of 0 before any scroll
        // event arrives.
        binding.scrollshadow.setImageAlpha(0);
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll offsets up to 254 become the alpha directly. At scrollY 128 the shadow
                // alpha is 128 and the title alpha is 128/255, about 0.5. From 255 on, both are
                // clamped to fully opaque.
                if(scrollY>254){
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1.0f);
                }else{
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY/255f);
                }
            }
        });

        // Concatenates songs in album order, so the random index and the duration total span all
        // albums. list outlives the view, so it is emptied first.
        list.clear();
        for (int i=0;i<Static.listalbum.size();i++){
            list.addAll(Static.listalbum.get(i).getListsong());
        }
        // The total is computed after the list is rebuilt, so it covers the same songs that the
        // play button can pick from.
        binding.durations.setText(MusicUtills.getTotaldurationFromlist(list));

        Helper.navSpacer(binding.spacer,activity);


    }
}
