/*
 * Inflates the fragment_playlists layout under a FrameLayout root and exposes seven child views as
 * public final fields: a TextView, an ImageView, a NestedScrollView, a LinearLayout, a
 * RecyclerView, a second ImageView and a plain View. Both inflate overloads finish in bind, which
 * either finds all seven ids or throws naming the first absent one.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class FragmentPlaylistsBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a FrameLayout; otherwise building the binding
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's declared class must match the view under its id, since bind assigns the generic
   * lookup result directly and a mismatch throws ClassCastException.
   */
  public final TextView add;
  public final ImageView addtop;
  public final NestedScrollView mainview;
  public final LinearLayout noplaylist;
  public final RecyclerView rv;
  public final ImageView scrollshadow;
  /**
   * A plain View field, so any view class with the spacer id is accepted.
   */
  public final View spacer;

  /**
   * Private; bind is the only caller and passes seven non-null views.
   */
  private FragmentPlaylistsBinding(FrameLayout rootView, TextView add, ImageView addtop,
      NestedScrollView mainview, LinearLayout noplaylist, RecyclerView rv, ImageView scrollshadow,
      View spacer) {
    this.rootView = rootView;
    this.add = add;
    this.addtop = addtop;
    this.mainview = mainview;
    this.noplaylist = noplaylist;
    this.rv = rv;
    this.scrollshadow = scrollshadow;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attachment.
   */
  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; it is added to parent only by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids under rootView in the order written, and the first null result aborts
   * the whole binding.
   */
  @NonNull
  public static FragmentPlaylistsBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw below, so one error path serves all seven
    // checks.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }
      id = R.id.addtop;
      ImageView addtop = ViewBindings.findChildViewById(rootView, id);
      if (addtop == null) {
        break missingId;
      }
      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }
      id = R.id.noplaylist;
      LinearLayout noplaylist = ViewBindings.findChildViewById(rootView, id);
      if (noplaylist == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.scrollshadow;
      ImageView scrollshadow = ViewBindings.findChildViewById(rootView, id);
      if (scrollshadow == null) {
        break missingId;
      }
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new FragmentPlaylistsBinding((FrameLayout) rootView, add, addtop, mainview, noplaylist,
          rv, scrollshadow, spacer);
    }
    // For example, if add, addtop and mainview resolve but noplaylist does not, id was last set to
    // R.id.noplaylist and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
