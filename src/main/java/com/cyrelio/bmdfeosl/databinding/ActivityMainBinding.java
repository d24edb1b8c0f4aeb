/*
 * Binds the views of the activity_main layout to typed fields. inflate loads the layout without
 * attaching it, adds the root to the parent only when asked, and then passes it to bind. bind
 * finds each required child by id in a fixed order and builds the binding once all of them are
 * found. The first id with no view ends the lookup and raises a NullPointerException naming that
 * id. The miniplayer child is wrapped in its own MiniplayerBinding, and the root must be a
 * CoordinatorLayout for the final cast to work.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyrelio.bmdfeosl.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView bgnavbar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout frameplayer;

  /**
   * A nested binding for the miniplayer child, made by MiniplayerBinding.bind on that view.
   */
  @NonNull
  public final MiniplayerBinding miniplayer;

  @NonNull
  public final ConstraintLayout myparent;

  @NonNull
  public final BottomNavigationView nav;

  @NonNull
  public final ConstraintLayout navsec;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout banner,
      @NonNull ImageView bgnavbar, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout frameplayer, @NonNull MiniplayerBinding miniplayer,
      @NonNull ConstraintLayout myparent, @NonNull BottomNavigationView nav,
      @NonNull ConstraintLayout navsec) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgnavbar = bgnavbar;
    this.frame = frame;
    this.frameplayer = frameplayer;
    this.miniplayer = miniplayer;
    this.myparent = myparent;
    this.nav = nav;
    this.navsec = navsec;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only shapes the layout params and
    // attaching is left to the flag. attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it holds the id that was not found.
    // Example: if banner is found but bgnavbar is not, the message names bgnavbar and no later ids
    // are tried.
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgnavbar;
      ImageView bgnavbar = ViewBindings.findChildViewById(rootView, id);
      if (bgnavbar == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameplayer;
      ConstraintLayout frameplayer = ViewBindings.findChildViewById(rootView, id);
      if (frameplayer == null) {
        break missingId;
      }

      id = R.id.miniplayer;
      View miniplayer = ViewBindings.findChildViewById(rootView, id);
      if (miniplayer == null) {
        break missingId;
      }
      // Runs only after the null check above, so it always receives a view that exists.
      MiniplayerBinding binding_miniplayer = MiniplayerBinding.bind(miniplayer);

      id = R.id.myparent;
      ConstraintLayout myparent = ViewBindings.findChildViewById(rootView, id);
      if (myparent == null) {
        break missingId;
      }

      id = R.id.nav;
      BottomNavigationView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.navsec;
      ConstraintLayout navsec = ViewBindings.findChildViewById(rootView, id);
      if (navsec == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, banner, bgnavbar, frame,
          frameplayer, binding_miniplayer, myparent, nav, navsec);
    }
    // getResourceName yields "package:type/entry", for example "com.cyrelio.bmdfeosl:id/nav".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
