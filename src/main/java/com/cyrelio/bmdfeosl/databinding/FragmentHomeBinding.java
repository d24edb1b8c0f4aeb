/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to eight required children:
 * two RecyclerViews, image views, text views and a plain spacer view. bind looks them up in
 * alphabetical id order and throws for the first absent one; otherwise the private constructor
 * stores them.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout and LinearLayout roots elsewhere, this root is the scroll container
   * itself, and getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Unannotated, but never null after bind, which throws before constructing if any child is
   * missing.
   */
  public final ImageView anime;
  public final TextView greetings;
  public final ImageView info;
  public final RecyclerView rvalbum;
  public final RecyclerView rvrecent;
  public final TextView seeallalbum;
  public final View spacer;
  public final ImageView topcharbutton;

  private FragmentHomeBinding(NestedScrollView rootView, ImageView anime, TextView greetings,
      ImageView info, RecyclerView rvalbum, RecyclerView rvrecent, TextView seeallalbum,
      View spacer, ImageView topcharbutton) {
    this.rootView = rootView;
    this.anime = anime;
    this.greetings = greetings;
    this.info = info;
    this.rvalbum = rvalbum;
    this.rvrecent = rvrecent;
    this.seeallalbum = seeallalbum;
    this.spacer = spacer;
    this.topcharbutton = topcharbutton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with optional attachment through addView below; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // If rvalbum is missing, anime, greetings and info pass, the break leaves id at rvalbum, and
    // rvrecent onward is never looked up.
    missingId: {
      id = R.id.anime;
      ImageView anime = ViewBindings.findChildViewById(rootView, id);
      if (anime == null) {
        break missingId;
      }
      id = R.id.greetings;
      TextView greetings = ViewBindings.findChildViewById(rootView, id);
      if (greetings == null) {
        break missingId;
      }
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      id = R.id.rvalbum;
      RecyclerView rvalbum = ViewBindings.findChildViewById(rootView, id);
      if (rvalbum == null) {
        break missingId;
      }
      id = R.id.rvrecent;
      RecyclerView rvrecent = ViewBindings.findChildViewById(rootView, id);
      if (rvrecent == null) {
        break missingId;
      }
      id = R.id.seeallalbum;
      TextView seeallalbum = ViewBindings.findChildViewById(rootView, id);
      if (seeallalbum == null) {
        break missingId;
      }
      id = R.id.spacer;
      // spacer is looked up as plain View, so any widget class under that id is accepted.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.id.topcharbutton;
      ImageView topcharbutton = ViewBindings.findChildViewById(rootView, id);
      if (topcharbutton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; any other root class throws
      // here.
      return new FragmentHomeBinding((NestedScrollView) rootView, anime, greetings, info, rvalbum,
          rvrecent, seeallalbum, spacer, topcharbutton);
    }
    // getResourceName gives a name such as com.cyrelio.bmdfeosl:id/seeallalbum for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
