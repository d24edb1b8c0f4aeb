/*
 * Builds the about screen from three parallel resource arrays (titles, subtitles, icons) into
 * AboutModel rows and opens a dialog chosen by the tapped row's title. onViewCreated rebuilds the
 * rows each time the view is created, clearing the list field first so rows are not duplicated.
 */
package com.cyrelio.bmdfeosl.view;

import android.app.Activity;
import android.content.res.TypedArray;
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
import com.cyrelio.bmdfeosl.adapter.AboutAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentInfoBinding;
import com.cyrelio.bmdfeosl.model.AboutModel;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    List<AboutModel> list = new ArrayList<>();
    FragmentInfoBinding binding;
    Activity activity;

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back defers to Route.backPress with the activity captured in onCreate.
        binding.back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(activity);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rv.setHasFixedSize(true);
        List<String> titleList = Arrays.asList(getResources().getStringArray(R.array.abouttitle));
        List<String> subList = Arrays.asList(getResources().getStringArray(R.array.aboutsub));
        // The TypedArray is read inside the loop and recycled right after it, as the platform
        // requires.
        TypedArray images = getResources().obtainTypedArray(R.array.abouticon);

        list.clear();
        // The loop runs over the title count and reads subtitles and icons at the same index, so
        // aboutsub and abouticon need at least as many entries as abouttitle, or the loop throws.
        for (int i = 0; i < titleList.size(); i++) {
            Log.e("images", String.valueOf(i));
            Log.e("aboutModel", "" + images.getDrawable(i));
            list.add(new AboutModel(titleList.get(i), subList.get(i), images.getDrawable(i)));
        }
        // Must stay after the loop, because the TypedArray may not be read once recycled.
        images.recycle();
        AboutAdapter adapter = new AboutAdapter(list, activity);
        adapter.setOnItemClickListener(new AboutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AboutModel aboutModel) {
                // Matching is by exact title text, so these literals must equal the strings in
                // abouttitle; tapping a row whose title matches none of them does nothing.
                if (aboutModel.getTitle().equals("Disclaimer")) {
                    Dialog.DialogDisclaimer(activity);
                } else if (aboutModel.getTitle().equals("Privacy Policy")) {
                    Dialog.Dialogprivacy(activity);
                } else if (aboutModel.getTitle().equals("Share")) {
                    Dialog.sharedialog(activity);
                } else if (aboutModel.getTitle().equals("Rate App")) {
                    Dialog.ratedialog(activity);
                } else if (aboutModel.getTitle().equals("Version App")) {
                    Dialog.ratedialog(activity);
                }
            }

        });
        binding.rv.setAdapter(adapter);

    }
}
