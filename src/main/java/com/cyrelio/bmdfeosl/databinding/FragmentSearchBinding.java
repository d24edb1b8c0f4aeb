/*
 * Inflates the fragment_search layout under a FrameLayout root and holds fourteen child views as
 * public final fields. They include two SearchView widgets, two RecyclerViews, a CardView and
 * three LinearLayout sections. inflate hands its view to bind, which resolves every id in a fixed
 * order and either returns a binding with all fourteen set or throws naming the first id not
 * found.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout rooted in another class throws
   * ClassCastException when the binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's declared class must match the view under that id, since bind assigns the generic
   * lookup result directly.
   */
  public final CardView cardsearch1;
  public final TextView init;
  public final NestedScrollView mainview;
  public final LinearLayout noresult;
  public final TextView nosongtext2;
  public final LinearLayout result;
  public final RecyclerView rvresult;
  public final RecyclerView rvsuggest;
  public final ImageView scrollshadow;
  /**
   * Both search fields are typed as the framework android.widget.SearchView, so the views under
   * these ids must be that class or a subclass of it; any other search widget class throws
   * ClassCastException in bind.
   */
  public final SearchView searchView;
  public final SearchView searchViewtop;
  /**
   * Typed as plain View, so any view class with the spacer id passes.
   */
  public final View spacer;
  public final TextView subresultkw;
  public final LinearLayout suggestsec;

  /**
   * Private; bind supplies all fourteen views, each already checked for null.
   */
  private FragmentSearchBinding(FrameLayout rootView, CardView cardsearch1, TextView init,
      NestedScrollView mainview, LinearLayout noresult, TextView nosongtext2, LinearLayout result,
      RecyclerView rvresult, RecyclerView rvsuggest, ImageView scrollshadow, SearchView searchView,
      SearchView searchViewtop, View spacer, TextView subresultkw, LinearLayout suggestsec) {
    this.rootView = rootView;
    this.cardsearch1 = cardsearch1;
    this.init = init;
    this.mainview = mainview;
    this.noresult = noresult;
    this.nosongtext2 = nosongtext2;
    this.result = result;
    this.rvresult = rvresult;
    this.rvsuggest = rvsuggest;
    this.scrollshadow = scrollshadow;
    this.searchView = searchView;
    this.searchViewtop = searchViewtop;
    this.spacer = spacer;
    this.subresultkw = subresultkw;
    this.suggestsec = suggestsec;
  }

  /**
   * Returns the root passed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view joins parent only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen ids under rootView in a fixed order, ending at the first null result.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block before the return, so all fourteen checks share the single throw
    // path.
    missingId: {
      id = R.id.cardsearch1;
      CardView cardsearch1 = ViewBindings.findChildViewById(rootView, id);
      if (cardsearch1 == null) {
        break missingId;
      }
      id = R.id.init;
      TextView init = ViewBindings.findChildViewById(rootView, id);
      if (init == null) {
        break missingId;
      }
      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }
      id = R.id.noresult;
      LinearLayout noresult = ViewBindings.findChildViewById(rootView, id);
      if (noresult == null) {
        break missingId;
      }
      id = R.id.nosongtext2;
      TextView nosongtext2 = ViewBindings.findChildViewById(rootView, id);
      if (nosongtext2 == null) {
        break missingId;
      }
      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }
      id = R.id.rvresult;
      RecyclerView rvresult = ViewBindings.findChildViewById(rootView, id);
      if (rvresult == null) {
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
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.searchViewtop;
      SearchView searchViewtop = ViewBindings.findChildViewById(rootView, id);
      if (searchViewtop == null) {
        break missingId;
      }
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.id.subresultkw;
      TextView subresultkw = ViewBindings.findChildViewById(rootView, id);
      if (subresultkw == null) {
        break missingId;
      }
      id = R.id.suggestsec;
      LinearLayout suggestsec = ViewBindings.findChildViewById(rootView, id);
      if (suggestsec == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups have succeeded.
      return new FragmentSearchBinding((FrameLayout) rootView, cardsearch1, init, mainview,
          noresult, nosongtext2, result, rvresult, rvsuggest, scrollshadow, searchView,
          searchViewtop, spacer, subresultkw, suggestsec);
    }
    // For example, if cardsearch1 through rvresult resolve but rvsuggest does not, id holds
    // R.id.rvsuggest and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
