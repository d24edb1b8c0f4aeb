/*
 * Inflates the fragment_player layout under a LinearLayout root and gathers eighteen child views
 * into public final fields. These include three third-party widget types: an animated GIF image
 * view, an indicator seek bar and a slider view. inflate delegates to bind, which looks up every
 * id in a fixed order and either builds the binding with all of them or throws naming the first id
 * it could not find.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;
import com.smarteist.autoimageslider.SliderView;
import com.warkiz.widget.IndicatorSeekBar;
import pl.droidsonroids.gif.GifImageView;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to that class; a layout whose root is any
   * other ViewGroup fails with ClassCastException when the instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  public final ImageView add;
  /**
   * GifImageView, IndicatorSeekBar and SliderView come from separate libraries; the view in the
   * layout under each id must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  public final GifImageView animetop;
  /**
   * Held as a plain View, so bind accepts any view class with this id, unlike the typed fields
   * around it.
   */
  public final View buttonbottom;
  public final TextView currentdura;
  public final ImageButton eq;
  public final ImageView info;
  public final ImageView minimize;
  public final ImageView next;
  public final ImageView play;
  public final ImageView prev;
  public final ProgressBar progressBar;
  public final ImageView repeat;
  public final IndicatorSeekBar seekbar;
  public final ImageButton share;
  public final ImageView shuffle;
  public final SliderView sliderlyric;
  public final ImageButton timer;
  public final TextView totaldura;

  /**
   * Only bind calls this, and only with eighteen non-null views, which is why the fields need no
   * null checks.
   */
  private FragmentPlayerBinding(LinearLayout rootView, ImageView add, GifImageView animetop,
      View buttonbottom, TextView currentdura, ImageButton eq, ImageView info, ImageView minimize,
      ImageView next, ImageView play, ImageView prev, ProgressBar progressBar, ImageView repeat,
      IndicatorSeekBar seekbar, ImageButton share, ImageView shuffle, SliderView sliderlyric,
      ImageButton timer, TextView totaldura) {
    this.rootView = rootView;
    this.add = add;
    this.animetop = animetop;
    this.buttonbottom = buttonbottom;
    this.currentdura = currentdura;
    this.eq = eq;
    this.info = info;
    this.minimize = minimize;
    this.next = next;
    this.play = play;
    this.prev = prev;
    this.progressBar = progressBar;
    this.repeat = repeat;
    this.seekbar = seekbar;
    this.share = share;
    this.shuffle = shuffle;
    this.sliderlyric = sliderlyric;
    this.timer = timer;
    this.totaldura = totaldura;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout instead of the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root view starts without
   * container layout params.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit that container
    // without adding it; the optional addView below does the adding.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    // With attachToParent true and parent null, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eighteen ids under rootView one by one; the first null result ends the search,
   * and the views found so far are discarded.
   */
  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, so each
    // check needs only a one-line break.
    missingId: {
      // The assignment comes before the lookup so that, on a break, id still identifies the view
      // that could not be found.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }
      id = R.id.animetop;
      GifImageView animetop = ViewBindings.findChildViewById(rootView, id);
      if (animetop == null) {
        break missingId;
      }
      id = R.id.buttonbottom;
      View buttonbottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonbottom == null) {
        break missingId;
      }
      id = R.id.currentdura;
      TextView currentdura = ViewBindings.findChildViewById(rootView, id);
      if (currentdura == null) {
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
      id = R.id.minimize;
      ImageView minimize = ViewBindings.findChildViewById(rootView, id);
      if (minimize == null) {
        break missingId;
      }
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
      id = R.id.repeat;
      ImageView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }
      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }
      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      id = R.id.shuffle;
      ImageView shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }
      id = R.id.sliderlyric;
      SliderView sliderlyric = ViewBindings.findChildViewById(rootView, id);
      if (sliderlyric == null) {
        break missingId;
      }
      id = R.id.timer;
      ImageButton timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }
      id = R.id.totaldura;
      TextView totaldura = ViewBindings.findChildViewById(rootView, id);
      if (totaldura == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded, which is the one case in which a binding
      // is returned.
      return new FragmentPlayerBinding((LinearLayout) rootView, add, animetop, buttonbottom,
          currentdura, eq, info, minimize, next, play, prev, progressBar, repeat, seekbar, share,
          shuffle, sliderlyric, timer, totaldura);
    }
    // Turns the numeric id into its resource name for the error. For example, if every lookup
    // through shuffle succeeds but sliderlyric is absent, id equals R.id.sliderlyric and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
