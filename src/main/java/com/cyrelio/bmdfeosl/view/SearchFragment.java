/*
 * Runs song searches over the network and shows the results, with a grid of suggested songs before
 * any search. onViewCreated builds the suggestion grid from the shared song list, sets up the
 * scroll effect and a second search box at the top, and binds a SonglistAdapter to listsearch.
 * Submitting a query waits one second, then asks VolleyHelper for results. Its success callback
 * refills listsearch and switches between the no-result and result sections. The top search box
 * forwards its query to the main one, so both paths end in the same submit handler.
 */
package com.cyrelio.bmdfeosl.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.adapter.SongAdapterPopularGrid;
import com.cyrelio.bmdfeosl.adapter.SonglistAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentSearchBinding;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Config;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.Static;
import com.cyrelio.bmdfeosl.modul.VolleyHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    FragmentSearchBinding binding;
    /**
     * One helper serves the fragment's whole lifetime, and each search registers a fresh song
     * listener on it.
     */
    VolleyHelper volleyHelper=new VolleyHelper();
    Activity context;
    SonglistAdapter adapter;
    public SearchFragment() {
        // Required empty public constructor
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context=getActivity();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSearchBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }
    int alpha=254;
    /**
     * The adapter keeps this exact list object, so results are copied into it with clear and
     * addAll rather than by assigning a new list.
     */
    List<SongModel>listsearch=new ArrayList<>();
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    Handler handler=new Handler();
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // suggest and setScrollEffect use binding, so they run only after onCreateView has
        // inflated it.
        suggest();
        setScrollEffect();
        binding.rvresult.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        binding.rvresult.setHasFixedSize(true);
        adapter=new SonglistAdapter(listsearch,context);
        adapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Helper.Playmusic(context, position, listsearch);
            }

            @Override
            public void onMoreClick(SongModel songModel) {

                // Takes keyboard focus off the search box before the song menu opens.
                binding.searchView.clearFocus();
                Dialog.Showplaylistbottomsheet(songModel,getActivity());
            }
        });
        binding.rvresult.setAdapter(adapter);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String querysearch) {
                // Empty submissions are ignored.
                if (!querysearch.equals("")) {
                    // Cancels any search still waiting, so quick repeated submits lead to a single
                    // request for the last query.
                    handler.removeCallbacksAndMessages(null);

                    // The one-second delay is the window in which a newer submit can still cancel
                    // this search.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Mirrors the query into the top box with submit false, so that box's
                            // own submit listener does not fire again.
                            binding.searchViewtop.setQuery(querysearch,false);
                            // The query text is appended to Config.SEARCH as it is to form the
                            // request address.
                            volleyHelper.getSearch(context, Config.SEARCH+querysearch);
                            // The success listener is set right after the request call and
                            // captures querysearch for the labels below.
                            volleyHelper.setMySonglistener(new VolleyHelper.MySonglistener() {
                                @Override
                                public void onsuccess(List<SongModel> list) {
                                    listsearch.clear();
                                    listsearch.addAll(list);
                                    // With no results, only the no-result section stays visible
                                    // and the query is shown in double quotes, so love becomes
                                    // "love".
                                    if (listsearch.size()<1){
                                        Log.e("listsong", "onsuccess: "+querysearch );
                                        binding.noresult.setVisibility(View.VISIBLE);
                                        binding.result.setVisibility(View.GONE);
                                        binding.init.setVisibility(View.GONE);
                                        binding.suggestsec.setVisibility(View.GONE);
                                        binding.nosongtext2.setText("\""+querysearch+"\"");
                                    }
                                    else{

                                        // With results, the initial and no-result sections hide,
                                        // the result section shows, and the query is shown as its
                                        // keyword.
                                        binding.init.setVisibility(View.GONE);
                                        binding.noresult.setVisibility(View.GONE);
                                        binding.result.setVisibility(View.VISIBLE);
                                        binding.subresultkw.setText(querysearch);

                                    }
                                    // Redraws the rows in both cases, so an empty result also
                                    // clears the rows of an earlier search.
                                    adapter.notifyDataSetChanged();
                                    binding.searchView.clearFocus();
                                }
                            });
                        }
                    },1000);


                }
                // Returning false lets SearchView also run its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });


        Helper.navSpacer(binding.spacer,context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, while the binding is still held, to take focus off the search box as
        // the view goes away.
        binding.searchView.clearFocus();
    }

    /**
     * Takes at most the first 25 songs of Static.listallsong. With 40 songs the grid gets 25, with
     * 10 it gets 10, and an empty source gives an empty grid.
     */
    void suggest() {

         List<SongModel> listsuggest=new ArrayList<>();
        for (int i = 0; i < Math.min(25, Static.listallsong.size()); i++) {
            listsuggest.add(Static.listallsong.get(i));
        }


        // Five rows laid out horizontally, so 25 suggestions form five columns.
        binding.rvsuggest.setLayoutManager(new GridLayoutManager(context, 5, RecyclerView.HORIZONTAL, false));
        binding.rvsuggest.setHasFixedSize(false);
        SongAdapterPopularGrid mAdapter = new SongAdapterPopularGrid(listsuggest, context, false);
        mAdapter.setOnItemClickListener(new SongAdapterPopularGrid.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes listsuggest, the copied subset, not the full song list.
                Helper.Playmusic(getActivity(),position, listsuggest);
            }

            @Override
            public void onMoreClick(SongModel lagu) {
                Dialog.Showplaylistbottomsheet(lagu,getActivity());
            }
        });
        binding.rvsuggest.setAdapter(mAdapter);

    }
    /**
     * The top search box and its card start hidden and appear only once the page has scrolled past
     * 254 pixels.
     */
    void setScrollEffect(){
        binding.scrollshadow.setImageAlpha(0);
        binding.cardsearch1.setAlpha(0);
        binding.searchViewtop.setVisibility(View.GONE);
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 254 the shadow and the card are fully opaque and the top box shows. Below
                // that, the top box hides and both fade with scrollY; for example, 102 gives image
                // alpha 102 and card alpha 0.4.
                if (scrollY>254){
                    binding.scrollshadow.setImageAlpha(255);
                    binding.cardsearch1.setAlpha(1);
                    binding.searchViewtop.setVisibility(View.VISIBLE);
                }
                else{
                    binding.searchViewtop.setVisibility(View.GONE);

                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.cardsearch1.setAlpha(scrollY/255f);
                }
            }
        });
        binding.searchViewtop.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!query.equals("")){
                    // Submitting with true re-runs the main box's submit handler, which starts the
                    // delayed search; the page then scrolls to the top, where the results show.
                    binding.searchView.setQuery(query,true);
                    binding.mainview.fullScroll(View.FOCUS_UP
                    );
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

}
