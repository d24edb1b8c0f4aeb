/*
 * Inflates the item_playlist_menu layout and binds its LinearLayout root with opsi, title and
 * totalsongs. inflate creates the tree and bind completes the binding. bind uses the root as main,
 * then looks up the three children by ID in that order. It returns a binding only when all three
 * are found and otherwise throws NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class ItemPlaylistMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is never looked up.
   */
  public final LinearLayout main;
  public final ImageView opsi;
  public final TextView title;
  public final TextView totalsongs;

  private ItemPlaylistMenuBinding(LinearLayout rootView, LinearLayout main, ImageView opsi,
      TextView title, TextView totalsongs) {
    this.rootView = rootView;
    this.main = main;
    this.opsi = opsi;
    this.title = title;
    this.totalsongs = totalsongs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards when attachToParent is true; that path
    // calls addView on the parent, so the parent must not be null.
    View root = inflater.inflate(R.layout.item_playlist_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistMenuBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, written first so that a break leaves the failing ID in place.
    int id;
    missingId: {
      // Cast from the root before any lookup; a root that is not a LinearLayout fails here with
      // ClassCastException, ahead of any missing-view error.
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.opsi;
      ImageView opsi = ViewBindings.findChildViewById(rootView, id);
      if (opsi == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.totalsongs;
      TextView totalsongs = ViewBindings.findChildViewById(rootView, id);
      if (totalsongs == null) {
        break missingId;
      }

      // Reached only after opsi, title and totalsongs were all found; rootView and main are the
      // same object.
      return new ItemPlaylistMenuBinding((LinearLayout) rootView, main, opsi, title, totalsongs);
    }
    // If opsi is missing this gives "<package>:id/opsi", which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
