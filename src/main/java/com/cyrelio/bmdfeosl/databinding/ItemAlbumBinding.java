/*
 * Inflates the item_album layout and binds its LinearLayout root together with an image, a
 * RecyclerView and two text views to final fields. inflate produces the tree and bind fills the
 * binding: the children are looked up by ID in order, the root is reused as main, and the first
 * missing ID causes a NullPointerException. A binding therefore exists only when every view it
 * holds was found.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView cover;
  /**
   * Set to the root view itself, not found by ID, so it is the same object getRoot returns.
   */
  public final LinearLayout main;
  public final RecyclerView rv;
  public final TextView title;
  public final TextView years;

  private ItemAlbumBinding(LinearLayout rootView, ImageView cover, LinearLayout main,
      RecyclerView rv, TextView title, TextView years) {
    this.rootView = rootView;
    this.cover = cover;
    this.main = main;
    this.rv = rv;
    this.title = title;
    this.years = years;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag check below; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that the throw after the block can report which ID failed.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      // The root is used directly because the search looks only below it; a root of another class
      // throws ClassCastException here, after cover has already been found.
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.years;
      TextView years = ViewBindings.findChildViewById(rootView, id);
      if (years == null) {
        break missingId;
      }

      // Reached only when cover, rv, title and years were all found; rootView and main are the
      // same object.
      return new ItemAlbumBinding((LinearLayout) rootView, cover, main, rv, title, years);
    }
    // For a missing years view this yields "<package>:id/years", and the message becomes "Missing
    // required view with ID: <package>:id/years".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
