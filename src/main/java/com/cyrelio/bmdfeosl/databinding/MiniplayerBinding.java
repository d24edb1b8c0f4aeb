/*
 * Holds typed references to the views of the miniplayer layout, a FrameLayout holding cover
 * images, playback buttons, a ProgressBar and an IndicatorSeekBar from the warkiz widget library.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up nine child
 * ids in order and throws a NullPointerException naming the first one it cannot find. miniplayer
 * is the root itself, so the returned binding has all ten view fields set and never changes them.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class MiniplayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final TextView artist;
  public final ImageView cover;
  public final ImageView coverbluar;
  /**
   * Same object as rootView.
   */
  public final FrameLayout miniplayer;
  public final ImageView next;
  public final ImageView play;
  public final ImageView prev;
  public final ProgressBar progressBar;
  /**
   * Must be an IndicatorSeekBar in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  public final IndicatorSeekBar seekbar;
  public final TextView title;

  private MiniplayerBinding(FrameLayout rootView, TextView artist, ImageView cover,
      ImageView coverbluar, FrameLayout miniplayer, ImageView next, ImageView play, ImageView prev,
      ProgressBar progressBar, IndicatorSeekBar seekbar, TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.cover = cover;
    this.coverbluar = coverbluar;
    this.miniplayer = miniplayer;
    this.next = next;
    this.play = play;
    this.prev = prev;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only when attachToParent is true; a null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.miniplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      id = R.id.coverbluar;
      ImageView coverbluar = ViewBindings.findChildViewById(rootView, id);
      if (coverbluar == null) {
        break missingId;
      }
      // The root needs no lookup because findChildViewById only searches below it; it is cast
      // instead and cannot be missing.
      FrameLayout miniplayer = (FrameLayout) rootView;
      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }
      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MiniplayerBinding((FrameLayout) rootView, artist, cover, coverbluar, miniplayer,
          next, play, prev, progressBar, seekbar, title);
    }
    // id here is the first id whose lookup failed, for example R.id.play if next had been found
    // but play had not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
