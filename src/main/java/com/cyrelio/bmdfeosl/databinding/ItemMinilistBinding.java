/*
 * Inflates the item_minilist layout and binds its LinearLayout root and a single title TextView.
 * bind reuses the root as main and throws NullPointerException when title cannot be found, so
 * every instance holds a non-null title.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class ItemMinilistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, shared with getRoot; it is not looked up by ID.
   */
  public final LinearLayout main;
  public final TextView title;

  private ItemMinilistBinding(LinearLayout rootView, LinearLayout main, TextView title) {
    this.rootView = rootView;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards, only if attachToParent is true, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_minilist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinilistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root because the search covers only descendants; a root that is not a
      // LinearLayout throws ClassCastException before title is even looked up.
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMinilistBinding((LinearLayout) rootView, main, title);
    }
    // With only one lookup, this always names title, for example "<package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
