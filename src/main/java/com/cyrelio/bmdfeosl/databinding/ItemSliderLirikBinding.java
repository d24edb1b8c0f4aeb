/*
 * Holds typed references to the views of the item_slider_lirik layout, whose root is a FrameLayout
 * and which includes an LrcView from the lauzy freedom library. Inflating through either inflate
 * overload ends in bind, which looks up seven child views in declaration order and throws a
 * NullPointerException naming the first one that is absent. A returned binding therefore has no
 * null fields, and its final fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;
import com.lauzy.freedom.library.LrcView;

public final class ItemSliderLirikBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout; bind casts the given root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  public final TextView artists;
  public final ImageView cover;
  public final LinearLayout details1;
  public final FrameLayout details2;
  /**
   * Typed as LrcView, so the view with this id in the layout must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  public final LrcView lirikView;
  public final FrameLayout muter;
  public final TextView title;

  private ItemSliderLirikBinding(FrameLayout rootView, TextView artists, ImageView cover,
      LinearLayout details1, FrameLayout details2, LrcView lirikView, FrameLayout muter,
      TextView title) {
    this.rootView = rootView;
    this.artists = artists;
    this.cover = cover;
    this.details1 = details1;
    this.details2 = details2;
    this.lirikView = lirikView;
    this.muter = muter;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderLirikBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderLirikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachToParent only decides whether addView runs,
    // and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slider_lirik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderLirikBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then still holds that view's id for the message below.
    missingId: {
      id = R.id.artists;
      TextView artists = ViewBindings.findChildViewById(rootView, id);
      if (artists == null) {
        break missingId;
      }
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.details1;
      LinearLayout details1 = ViewBindings.findChildViewById(rootView, id);
      if (details1 == null) {
        break missingId;
      }
      id = R.id.details2;
      FrameLayout details2 = ViewBindings.findChildViewById(rootView, id);
      if (details2 == null) {
        break missingId;
      }
      id = R.id.lirikView;
      LrcView lirikView = ViewBindings.findChildViewById(rootView, id);
      if (lirikView == null) {
        break missingId;
      }
      id = R.id.muter;
      FrameLayout muter = ViewBindings.findChildViewById(rootView, id);
      if (muter == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSliderLirikBinding((FrameLayout) rootView, artists, cover, details1, details2,
          lirikView, muter, title);
    }
    // Builds the message from the resource name of the missing id, such as a name ending in
    // id/muter when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
