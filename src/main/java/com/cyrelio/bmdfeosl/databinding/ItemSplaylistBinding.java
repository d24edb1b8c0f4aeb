/*
 * Holds typed references to the views of the item_splaylist layout, which nests a RecyclerView
 * under a LinearLayout root. The inflate overloads inflate the layout and hand the root to bind,
 * which finds cover, rv and title below the root and throws a NullPointerException naming the
 * first id that is absent. main is the root itself.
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

public final class ItemSplaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView cover;
  public final LinearLayout main;
  /**
   * The binding sets no adapter or layout manager on it.
   */
  public final RecyclerView rv;
  public final TextView title;

  private ItemSplaylistBinding(LinearLayout rootView, ImageView cover, LinearLayout main,
      RecyclerView rv, TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.main = main;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_splaylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      // main is the cast root, so it needs no null check.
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

      return new ItemSplaylistBinding((LinearLayout) rootView, cover, main, rv, title);
    }
    // The missing view's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
