/*
 * Inflates the fragment_top_charts layout and binds its root FrameLayout together with fourteen
 * child views, including two RecyclerViews and a NestedScrollView, to final public fields. The
 * inflate overloads create the view tree and pass it to bind. bind resolves each child by ID one
 * after another and either returns a complete binding or throws NullPointerException naming the
 * first ID it could not find. Because every reference is set once in the private constructor, a
 * binding never points at views from a different tree than the one given to bind.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class FragmentTopChartsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final ImageView back;
  public final ImageView info;
  public final ImageView madeimage;
  public final NestedScrollView mainview;
  public final TextView morning;
  public final TextView mostl;
  public final RecyclerView rvmorning;
  public final RecyclerView rvsuggest;
  public final ImageView scrollshadow;
  public final TextView seeallplaylists;
  public final View spacer;
  public final TextView topdaily;
  public final TextView toptitle;
  public final TextView weekley;

  /**
   * Private: bind is the only caller, and it passes views that have all been found.
   */
  private FragmentTopChartsBinding(FrameLayout rootView, ImageView back, ImageView info,
      ImageView madeimage, NestedScrollView mainview, TextView morning, TextView mostl,
      RecyclerView rvmorning, RecyclerView rvsuggest, ImageView scrollshadow,
      TextView seeallplaylists, View spacer, TextView topdaily, TextView toptitle,
      TextView weekley) {
    this.rootView = rootView;
    this.back = back;
    this.info = info;
    this.madeimage = madeimage;
    this.mainview = mainview;
    this.morning = morning;
    this.mostl = mostl;
    this.rvmorning = rvmorning;
    this.rvsuggest = rvsuggest;
    this.scrollshadow = scrollshadow;
    this.seeallplaylists = seeallplaylists;
    this.spacer = spacer;
    this.topdaily = topdaily;
    this.toptitle = toptitle;
    this.weekley = weekley;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout params declared on the layout root
    // are not applied and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens in the next step, only when asked.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_top_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopChartsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the throw after the block can name it; it is written
    // before each lookup, never after.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.back;
      // The lookup covers only descendants of rootView; a root that is not a ViewGroup, or one
      // with no children, makes this first lookup fail, so the error names back.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      id = R.id.madeimage;
      ImageView madeimage = ViewBindings.findChildViewById(rootView, id);
      if (madeimage == null) {
        break missingId;
      }
      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }
      id = R.id.morning;
      TextView morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }
      id = R.id.mostl;
      TextView mostl = ViewBindings.findChildViewById(rootView, id);
      if (mostl == null) {
        break missingId;
      }
      id = R.id.rvmorning;
      // rvmorning and rvsuggest are separate IDs checked one after the other; both must be
      // present.
      RecyclerView rvmorning = ViewBindings.findChildViewById(rootView, id);
      if (rvmorning == null) {
        break missingId;
      }
      id = R.id.rvsuggest;
      RecyclerView rvsuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvsuggest == null) {
        break missingId;
      }
      id = R.id.scrollshadow;
      ImageView scrollshadow = ViewBindings.findChildViewById(rootView, id);
      if (scrollshadow == null) {
        break missingId;
      }
      id = R.id.seeallplaylists;
      TextView seeallplaylists = ViewBindings.findChildViewById(rootView, id);
      if (seeallplaylists == null) {
        break missingId;
      }
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.id.topdaily;
      TextView topdaily = ViewBindings.findChildViewById(rootView, id);
      if (topdaily == null) {
        break missingId;
      }
      id = R.id.toptitle;
      TextView toptitle = ViewBindings.findChildViewById(rootView, id);
      if (toptitle == null) {
        break missingId;
      }
      id = R.id.weekley;
      TextView weekley = ViewBindings.findChildViewById(rootView, id);
      if (weekley == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found; the FrameLayout cast throws
      // ClassCastException if the inflated root has another class.
      return new FragmentTopChartsBinding((FrameLayout) rootView, back, info, madeimage, mainview,
          morning, mostl, rvmorning, rvsuggest, scrollshadow, seeallplaylists, spacer, topdaily,
          toptitle, weekley);
    }
    // Converts the numeric ID into its resource name, for example "<package>:id/weekley" when
    // weekley is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; views found before the
    // failure are discarded with the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
