/*
 * Builds the charts screen in a fixed order: a horizontal grid of up to 25 suggested songs, the
 * back and info buttons, then the chart buttons and the scroll fade, and last a 2 by 2 preview of
 * shared playlists. Each chart button shows an interstitial through a fresh Ads object and
 * navigates only once that ad reports it has finished. Chart screens open as ListSongsFragment,
 * which receives a label, a localized title, a value from Config and a type string. The activity
 * is cached in onCreate, and every handler routes through the parent fragment manager.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.adapter.SPlaylistsAdapterMini;
import com.cyrelio.bmdfeosl.adapter.SongAdapterPopularGrid;
import com.cyrelio.bmdfeosl.databinding.FragmentTopChartsBinding;
import com.cyrelio.bmdfeosl.model.SPlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Ads;
import com.cyrelio.bmdfeosl.modul.Config;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.Route;
import com.cyrelio.bmdfeosl.modul.Static;

import java.util.ArrayList;
import java.util.List;

public class TopChartsFragment extends Fragment {
    int alpha=254;
    Activity activity;
    private FragmentTopChartsBinding binding;
    public TopChartsFragment() {
        // Required empty public constructor
    }

    public static TopChartsFragment newInstance() {
        return new TopChartsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cached reference is what the ad objects, adapters and routing calls receive. The
        // suggestion callbacks call getActivity instead.
        activity=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentTopChartsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the suggestion grid before any listeners are wired.
        suggest();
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
        // Both calls below use binding, so they must stay after onCreateView has set it.
        initbutton();
        morninglist();
    }

    /**
     * Every chart button follows one pattern: a new Ads object per tap, the completion listener
     * registered first, then showinteradmob. Navigation lives only in onAdsfinish, so a tap leads
     * to the next screen only if that callback runs.
     */
    void initbutton(){
        binding.topdaily.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads=new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // The text 25 is appended to the Config value by string concatenation. The
                        // last argument, "song", is the type string passed along with it.
                        Route.gotofragment(getParentFragmentManager(),
                                ListSongsFragment.newInstance("Top Daily",getString(R.string.topdaily),
                                        Config.TOPCHART+"25","song"));
                    }
                });
                ads.showinteradmob();
            }
        });



        binding.weekley.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads=new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // Same ad-then-navigate pattern as the daily chart, but with the WEEKLY
                        // value and the type string "topweekley".
                        Route.gotofragment(getParentFragmentManager(),ListSongsFragment.
                                newInstance("Best Weekly",getString(R.string.weekly),
                                        Config.WEEKLY+"25","topweekley"));
                    }
                });
                ads.showinteradmob();

            }
        });



        binding.mostl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads=new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // Uses the TOPALBUM value with the suffix 25 and the type string
                        // "topalbum".
                        Route.gotofragment(getParentFragmentManager(),ListSongsFragment.
                                newInstance("Most Listening",getString(R.string.mostlistening),
                                        Config.TOPALBUM+"25","topalbum"));
                    }
                });
                ads.showinteradmob();
            }
        });
        binding.madeimage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads=new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // Unlike the three chart buttons, this passes Config.ALLSONG unchanged,
                        // with no suffix appended.
                        Route.gotofragment(getParentFragmentManager(),ListSongsFragment.
                                newInstance("All Songs",getString(R.string.allsong), Config.ALLSONG,"song"));
                    }
                });
                ads.showinteradmob();


            }
        });

        binding.seeallplaylists.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads=new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // The full playlist screen also waits for the interstitial to finish
                        // before opening.
                        Route.gotofragment(getParentFragmentManager(),
                                AllSPlaylistsFragment.newInstance());
                    }
                });
                ads.showinteradmob();

            }
        });
        Helper.navSpacer(binding.spacer,activity);
        // Same fade as the album screen: scroll offsets up to 254 map straight to the shadow alpha
        // and to that value divided by 255 for the title, and larger offsets clamp to fully
        // opaque.
        binding.scrollshadow.setImageAlpha(0);
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY>254){
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1.0f);
                }else{
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY/255f);
                }
            }
        });

    }

    void morninglist(){
        // This integer list is created empty and handed to the adapter unchanged.
        ArrayList<Integer> list=new ArrayList<>();
        List<SPlaylistModel> mlist=new ArrayList<>();
        // With more than 3 playlists, the first 4 are shown. With 3 or fewer, all are shown
        // and padded to 4 with "On Progress" placeholders: 1 playlist gives 1 real entry and 3
        // placeholders, and 3 playlists give 3 real entries and 1 placeholder.
        if(Static.listallsplaylist.size()>3){
            for (int i=0;i<4;i++){
                mlist.add(Static.listallsplaylist.get(i));
            }
        }else{
            for (int i=0;i<Static.listallsplaylist.size();i++){
                mlist.add(Static.listallsplaylist.get(i));
            }
            // pad with placeholder entries
            for (int i=0;i<4-Static.listallsplaylist.size();i++){
                SPlaylistModel model=new SPlaylistModel();
                model.setPlaylstName("On Progress");
                mlist.add(model);
            }
        }
        // The section heading is the result of Helper.GetWaktu followed by " Playlists".
        binding.morning.setText(Helper.GetWaktu()+ " Playlists");
        // Two columns, so the four entries built above always fill two rows.
        binding.rvmorning.setLayoutManager(new GridLayoutManager(activity,2,RecyclerView.VERTICAL,false));
        binding.rvmorning.setHasFixedSize(false);
        SPlaylistsAdapterMini adapterMini=new SPlaylistsAdapterMini(activity,mlist,list);
        adapterMini.setOnItemClickListener(new SPlaylistsAdapterMini.OnItemClickListener() {
            @Override
            public void onItemClick(SPlaylistModel model) {
                // The model the adapter reports is passed straight to the playlist details screen.
                Route.gotofragment(getParentFragmentManager(),SPlaylistDetailsFragment.
                        newInstance(model));
            }
        });
        binding.rvmorning.setAdapter(adapterMini);
    }
    /**
     * Copies the first 25 songs of Static.listallsong in order, or all of them if there are fewer.
     */
    void suggest(){
        List<SongModel> listsuggest=new ArrayList<>();
        // Math.min caps the loop at the list size, so a library of 10 songs yields 10 entries
        // instead of an out-of-range read.
        for (int i=0;i<Math.min(25,Static.listallsong.size());i++){
            listsuggest.add(Static.listallsong.get(i));
        }
        // In a horizontal grid the span count is the number of rows, so 25 songs fill 5 rows by 5
        // columns that scroll sideways.
        binding.rvsuggest.setLayoutManager(new GridLayoutManager(activity,5,RecyclerView.HORIZONTAL,false));
        binding.rvsuggest.setHasFixedSize(false);
        SongAdapterPopularGrid suggestAdapter=new SongAdapterPopularGrid(listsuggest,activity,false);
        suggestAdapter.setOnItemClickListener(new SongAdapterPopularGrid.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the tapped position together with the same song list, so the playback
                // index matches the grid.
                Helper.Playmusic(getActivity(),position, listsuggest);
            }

            @Override
            public void onMoreClick(SongModel model) {
                // Offers the tapped song to the playlist bottom sheet rather than playing it.
                Dialog.Showplaylistbottomsheet(model,getActivity());
            }
        });
        binding.rvsuggest.setAdapter(suggestAdapter);
    }
}
