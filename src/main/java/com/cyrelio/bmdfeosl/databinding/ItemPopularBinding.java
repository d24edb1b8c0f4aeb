/*
 * Inflates the item_popular layout and binds its LinearLayout root with nine child views to final
 * fields, among them a GifImageView, several ImageViews and TextViews, and a plain View. Both
 * inflate overloads end in bind. bind looks up each child by ID in a fixed order, reuses the root
 * as main partway through, and builds the binding only when every lookup succeeds. The first ID
 * that cannot be found becomes a NullPointerException, so a returned binding never holds a null
 * view.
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
import pl.droidsonroids.gif.GifImageView;

public final class ItemPopularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for it and bind still accepts it.
   */
  public final View active;
  /**
   * A GifImageView from the pl.droidsonroids.gif library; the layout must declare that class here,
   * or the assignment in bind throws ClassCastException.
   */
  public final GifImageView animeactive;
  public final TextView artist;
  public final ImageView cover;
  public final TextView duration;
  public final LinearLayout main;
  public final TextView no;
  public final ImageView option;
  public final ImageView separator;
  public final TextView title;

  private ItemPopularBinding(LinearLayout rootView, View active, GifImageView animeactive,
      TextView artist, ImageView cover, TextView duration, LinearLayout main, TextView no,
      ImageView option, ImageView separator, TextView title) {
    this.rootView = rootView;
    this.active = active;
    this.animeactive = animeactive;
    this.artist = artist;
    this.cover = cover;
    this.duration = duration;
    this.main = main;
    this.no = no;
    this.option = option;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; when attachToParent is true the root is added to the parent right after,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularBinding bind(@NonNull View rootView) {
    // Assigned before each of the nine lookups, so the error path always knows which ID failed.
    int id;
    missingId: {
      id = R.id.active;
      // Searches only below the root; a root with no children makes this first lookup fail, so the
      // error names active.
      View active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }
      id = R.id.animeactive;
      GifImageView animeactive = ViewBindings.findChildViewById(rootView, id);
      if (animeactive == null) {
        break missingId;
      }
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }
      // The root is cast here, between the duration and no lookups, so a root of another class
      // throws ClassCastException only once the first five views were found.
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }
      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; rootView and main are passed the same
      // LinearLayout.
      return new ItemPopularBinding((LinearLayout) rootView, active, animeactive, artist, cover,
          duration, main, no, option, separator, title);
    }
    // Only the first failure is reported, in lookup order; with both cover and title missing, the
    // message ends in "<package>:id/cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
