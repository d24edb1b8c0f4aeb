/*
 * Inflates the item_about layout and binds a LinearLayout root plus four child views to final
 * fields. Both inflate overloads hand the new tree to bind, which finds each child by ID, reuses
 * the root as main instead of searching for it, and throws NullPointerException naming the first
 * ID that is missing.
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

public final class ItemAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView icon;
  public final View line;
  /**
   * Not looked up: bind sets it to the root itself, so main and getRoot return the same
   * LinearLayout.
   */
  public final LinearLayout main;
  public final TextView sub;
  public final TextView title;

  private ItemAboutBinding(LinearLayout rootView, ImageView icon, View line, LinearLayout main,
      TextView sub, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.main = main;
    this.sub = sub;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to the parent
    // right after, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Taken straight from the root, because the child search never matches the root; a root that
      // is not a LinearLayout throws ClassCastException here, but only after icon and line were
      // found.
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and main are passed the same object, so the binding's root and its main field
      // cannot differ.
      return new ItemAboutBinding((LinearLayout) rootView, icon, line, main, sub, title);
    }
    // Builds the message from the full resource name of the missing ID, for example
    // "<package>:id/sub" when sub is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
