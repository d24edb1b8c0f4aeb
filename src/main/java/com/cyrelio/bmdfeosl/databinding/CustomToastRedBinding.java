/*
 * Binds the custom_toast_red layout, rooted at a LinearLayout, to fields for a card, an image, an
 * inner ConstraintLayout and the tvMessage text view. inflate loads the layout without attaching
 * it, adds it to the parent only on request, and then hands it to bind. bind looks up the four
 * children in order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class CustomToastRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView30;

  /**
   * Typed as ConstraintLayout; the view found under R.id.linearLayout is returned as that type.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvMessage;

  private CustomToastRedBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
      @NonNull ImageView imageView30, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.imageView30 = imageView30;
    this.linearLayout = linearLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added here instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_toast_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastRedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id first, so the exception after the block names the missing view.
    // Example: a layout lacking tvMessage fails only after the other three views are found.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new CustomToastRedBinding((LinearLayout) rootView, cardView2, imageView30, linearLayout,
          tvMessage);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
