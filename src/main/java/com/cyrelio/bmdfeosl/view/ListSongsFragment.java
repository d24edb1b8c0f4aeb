/*
 * Shows a list of songs fetched from a URL, with a header cover, a total song count and a total
 * duration. The title passed to newInstance picks the cover image and the adapter type, and it
 * must be one of four exact strings for a list to be attached. Every adapter and click handler
 * shares the single listsongs list. The network callback refills that list in place and notifies
 * whichever adapter the title chose. Scrolling the main view fades in a shadow and the top title.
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

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.adapter.SongAdapterPopular;
import com.cyrelio.bmdfeosl.adapter.SonglistAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentListSongsBinding;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicUtills;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.Route;
import com.cyrelio.bmdfeosl.modul.VolleyHelper;

import java.util.ArrayList;
import java.util.List;

public class ListSongsFragment extends Fragment {
    /**
     * Argument keys for the Bundle built in newInstance and read back in onCreate, so the values
     * survive when the system recreates the fragment.
     */
    private static final String ARG_TITLE = "param1";
    private static final String ARG_DESC = "param2";
    private static final String ARG_URL = "param3";
    private static final String ARG_JSON = "param4";
    /**
     * Only one of these two adapters is built for a given title: songlistAdapter for "All Songs",
     * songAdapterPopular for the three chart titles.
     */
    SonglistAdapter songlistAdapter;
    SongAdapterPopular songAdapterPopular;
    Activity activity;
    private String title;
    private String desc;
    private String url;
    private String json;
    /**
     * Always true here; it is passed unchanged to every SongAdapterPopular created below.
     */
    boolean withnumber = true;
    private FragmentListSongsBinding binding;

    public ListSongsFragment() {
    }

    /**
     * json is the key of the song array in the answer to url; the title must not be null, because
     * onViewCreated compares it with equals.
     */
    public static ListSongsFragment newInstance(String title, String desc, String url, String json) {
        ListSongsFragment fragment = new ListSongsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESC, desc);
        args.putString(ARG_URL, url);
        args.putString(ARG_JSON, json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the four fields stay null, and onViewCreated would then fail on
        // title.equals.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            desc = getArguments().getString(ARG_DESC);
            url = getArguments().getString(ARG_URL);
            json = getArguments().getString(ARG_JSON);
        }
        // Captured once in onCreate and reused by the click handlers, dialogs and the network
        // request in onViewCreated.
        activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentListSongsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Single backing list handed to whichever adapter is built and to Helper.Playmusic; it is
     * refilled in place rather than replaced so that the adapter keeps seeing the same instance.
     */
    List<SongModel> listsongs = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        Helper.SetButtonFour(binding.timer, binding.eq, binding.share, activity, getParentFragmentManager());
        binding.play.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Plays from an index chosen by Helper.getRandomNumber with the list size as the
                // upper argument; before the response arrives the list is empty, so this runs with
                // size 0.
                Helper.Playmusic(getActivity(), Helper.getRandomNumber(0, listsongs.size()), listsongs);
            }
        });
        binding.more.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.gotodev(activity);
            }
        });
        binding.toptitle.setText(title);
        binding.desc.setText(desc);
        // Non-fixed size because the item count changes from zero to the fetched count once the
        // response arrives.
        binding.rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rv.setHasFixedSize(false);
        // Exact, case-sensitive match; a title matching none of the four branches leaves the
        // RecyclerView without an adapter and the cover unchanged.
        if (title.equals("All Songs")) {
            binding.cover.setImageResource(R.drawable.image_header_allsong);
            songlistAdapter = new SonglistAdapter(listsongs, activity);
            songlistAdapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Helper.Playmusic(getActivity(), position, listsongs);
                }

                @Override
                public void onMoreClick(SongModel songModel) {
                    Dialog.Showplaylistbottomsheet(songModel, getActivity());
                }
            });
            binding.rv.setAdapter(songlistAdapter);
        } else if (title.equals("Top Daily")) {
            binding.cover.setImageResource(R.drawable.image_header_topdaily);
            // The three chart branches differ only in cover image; each builds a
            // SongAdapterPopular over the same listsongs and plays the tapped position from that
            // list.
            songAdapterPopular = new SongAdapterPopular(listsongs, activity, withnumber);
            songAdapterPopular.setOnItemClickListener(new SongAdapterPopular.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Helper.Playmusic(getActivity(), position, listsongs);
                }

                @Override
                public void onMoreClick(SongModel songModel) {
                    Dialog.Showplaylistbottomsheet(songModel, getActivity());
                }
            });
            binding.rv.setAdapter(songAdapterPopular);
        } else if (title.equals("Best Weekly")) {
            binding.cover.setImageResource(R.drawable.image_header_bestweekly);
            songAdapterPopular = new SongAdapterPopular(listsongs, activity, withnumber);
            songAdapterPopular.setOnItemClickListener(new SongAdapterPopular.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Helper.Playmusic(getActivity(), position, listsongs);
                }

                @Override
                public void onMoreClick(SongModel songModel) {
                    Dialog.Showplaylistbottomsheet(songModel, getActivity());
                }
            });
            binding.rv.setAdapter(songAdapterPopular);
        } else if (title.equals("Most Listening")) {
            binding.cover.setImageResource(R.drawable.image_header_mostlistening);
            songAdapterPopular = new SongAdapterPopular(listsongs, activity, withnumber);
            songAdapterPopular.setOnItemClickListener(new SongAdapterPopular.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Helper.Playmusic(getActivity(), position, listsongs);
                }
                @Override
                public void onMoreClick(SongModel songModel) {
                    Dialog.Showplaylistbottomsheet(songModel, getActivity());
                }
            });
            binding.rv.setAdapter(songAdapterPopular);
        }

        // Starts fully transparent to match a scroll offset of 0 before any scroll event arrives.
        binding.scrollshadow.setImageAlpha(0);
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the new vertical scroll offset; at 128 the shadow alpha is 128 and the
                // title alpha is about 0.50, and past 254 both are clamped to fully opaque.
                if (scrollY > 254) {
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1.0f);
                } else {
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY / 255.0f);
                }
            }
        });


        VolleyHelper volleyHelper = new VolleyHelper();
        // The url and json arguments from newInstance go straight to the request; json names the
        // array to read from the response.
        volleyHelper.getSongPopular(activity, url, json);
        volleyHelper.setMySonglistener(new VolleyHelper.MySonglistener() {
            @Override
            public void onsuccess(List<SongModel> list) {
                // An empty result leaves the previous contents, the adapter and the song count
                // untouched.
                if (list.size() > 0) {
                    // Clear then addAll keeps the list instance the adapter holds, so
                    // notifyDataSetChanged is enough to redraw; for example, a response of 12
                    // songs replaces whatever was there and totalsongs shows the value
                    // ParseTotalsongs gives for 12.
                    listsongs.clear();
                    listsongs.addAll(list);
                    binding.durations.setText(MusicUtills.getTotaldurationFromlist(list));
                    // Repeats the title test from onViewCreated to notify the adapter that was
                    // actually built for this title.
                    if (title.equals("All Songs")) {
                        songlistAdapter.notifyDataSetChanged();
                    } else {
                        songAdapterPopular.notifyDataSetChanged();
                    }
                    Log.e("listsongs", String.valueOf(listsongs.size()));
                    binding.totalsongs.setText(Helper.ParseTotalsongs(list.size()));
                }

                // Runs even for an empty result, so the duration always reflects the current
                // contents of listsongs rather than the response.
                binding.durations.setText(MusicUtills.getTotaldurationFromlist(listsongs));

            }
        });

        // Sizes the spacer view through Helper.navSpacer.
        Helper.navSpacer(binding.spacer, activity);

    }
}
