/*
 * Inflates the fragment_list_songs layout, whose root must be a FrameLayout, and exposes sixteen
 * of its child views as public final fields. An instance comes from either inflate overload or
 * from bind on a view inflated elsewhere, and both inflate paths end in bind. bind succeeds only
 * if all sixteen ids resolve, so callers can use any field without null checks.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class FragmentListSongsBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout by the cast in bind; a root of another type throws ClassCastException
   * there, after every child lookup has already succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each typed field receives the generic lookup result without an explicit cast, so a view that
   * carries the right id but a different class throws ClassCastException in bind rather than
   * returning null.
   */
  public final ImageView back;
  public final ImageView cover;
  public final TextView desc;
  public final TextView durations;
  public final ImageButton eq;
  public final ImageView info;
  public final NestedScrollView mainview;
  public final ImageView more;
  public final ImageView play;
  public final RecyclerView rv;
  public final ImageView scrollshadow;
  public final ImageButton share;
  /**
   * Declared as plain View, so any view class carrying the spacer id satisfies bind.
   */
  public final View spacer;
  public final ImageButton timer;
  public final TextView toptitle;
  public final TextView totalsongs;

  /**
   * Private so that bind is the only way in; it passes a non-null view for every argument.
   */
  private FragmentListSongsBinding(FrameLayout rootView, ImageView back, ImageView cover,
      TextView desc, TextView durations, ImageButton eq, ImageView info, NestedScrollView mainview,
      ImageView more, ImageView play, RecyclerView rv, ImageView scrollshadow, ImageButton share,
      View spacer, ImageButton timer, TextView toptitle, TextView totalsongs) {
    this.rootView = rootView;
    this.back = back;
    this.cover = cover;
    this.desc = desc;
    this.durations = durations;
    this.eq = eq;
    this.info = info;
    this.mainview = mainview;
    this.more = more;
    this.play = play;
    this.rv = rv;
    this.scrollshadow = scrollshadow;
    this.share = share;
    this.spacer = spacer;
    this.timer = timer;
    this.toptitle = toptitle;
    this.totalsongs = totalsongs;
  }

  /**
   * Returns the root given to bind, typed as FrameLayout instead of the interface's View so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentListSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_list_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one produced by inflate, but every id below must
   * be present under rootView.
   */
  @NonNull
  public static FragmentListSongsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all sixteen checks one shared failure path: any break skips the
    // constructor call and falls through to the throw.
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one, so it always names
      // the lookup in progress.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }
      id = R.id.durations;
      TextView durations = ViewBindings.findChildViewById(rootView, id);
      if (durations == null) {
        break missingId;
      }
      id = R.id.eq;
      ImageButton eq = ViewBindings.findChildViewById(rootView, id);
      if (eq == null) {
        break missingId;
      }
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }
      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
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
      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.id.timer;
      ImageButton timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }
      id = R.id.toptitle;
      TextView toptitle = ViewBindings.findChildViewById(rootView, id);
      if (toptitle == null) {
        break missingId;
      }
      id = R.id.totalsongs;
      TextView totalsongs = ViewBindings.findChildViewById(rootView, id);
      if (totalsongs == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view.
      return new FragmentListSongsBinding((FrameLayout) rootView, back, cover, desc, durations, eq,
          info, mainview, more, play, rv, scrollshadow, share, spacer, timer, toptitle, totalsongs);
    }
    // For example, if the first fourteen views are found and toptitle is not, id is R.id.toptitle
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
