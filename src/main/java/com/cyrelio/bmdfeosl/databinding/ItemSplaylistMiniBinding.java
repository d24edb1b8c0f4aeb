/*
 * Holds typed references to the views of the item_splaylist_mini layout. The inflate overloads
 * inflate the layout and pass its root to bind, which finds cover, title and view5 below the root
 * in that order and throws a NullPointerException naming the first missing id. main and rootView
 * refer to the same LinearLayout.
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

public final class ItemSplaylistMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView cover;
  public final LinearLayout main;
  public final TextView title;
  /**
   * Declared as plain View, so bind accepts any view type carrying this id.
   */
  public final View view5;

  private ItemSplaylistMiniBinding(LinearLayout rootView, ImageView cover, LinearLayout main,
      TextView title, View view5) {
    this.rootView = rootView;
    this.cover = cover;
    this.main = main;
    this.title = title;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplaylistMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplaylistMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under this
    // method's control; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_splaylist_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplaylistMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      // The root is cast here; a root that is not a LinearLayout throws ClassCastException before
      // the remaining lookups.
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ItemSplaylistMiniBinding((LinearLayout) rootView, cover, main, title, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
