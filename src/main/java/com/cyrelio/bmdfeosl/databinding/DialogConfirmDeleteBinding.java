/*
 * Binds the dialog_confirm_delete layout, rooted at a ConstraintLayout, to typed fields. These
 * cover its cancel and delete buttons, the description, playlist name, dialog text and song count
 * text views, an image and an inner ConstraintLayout. inflate loads the layout unattached, adds it
 * to the parent only when asked, and then calls bind. bind finds each child by id in a fixed order
 * and throws a NullPointerException naming the first missing id. linearLayout9 is not looked up,
 * because it is the root view itself.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same view as rootView, so this field and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView playlistname;

  @NonNull
  public final TextView textdialog;

  @NonNull
  public final TextView totalsongs;

  private DialogConfirmDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button delete,
      @NonNull TextView desc, @NonNull ImageView imageView,
      @NonNull ConstraintLayout linearLayout9, @NonNull TextView playlistname,
      @NonNull TextView textdialog, @NonNull TextView totalsongs) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.delete = delete;
    this.desc = desc;
    this.imageView = imageView;
    this.linearLayout9 = linearLayout9;
    this.playlistname = playlistname;
    this.textdialog = textdialog;
    this.totalsongs = totalsongs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports the right view. Example: a layout
    // without delete stops after finding cancel and constraintLayout, and the message names
    // delete.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No search or null check is needed here, because this is the view passed in, cast to
      // ConstraintLayout.
      ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

      id = R.id.playlistname;
      TextView playlistname = ViewBindings.findChildViewById(rootView, id);
      if (playlistname == null) {
        break missingId;
      }

      id = R.id.textdialog;
      TextView textdialog = ViewBindings.findChildViewById(rootView, id);
      if (textdialog == null) {
        break missingId;
      }

      id = R.id.totalsongs;
      TextView totalsongs = ViewBindings.findChildViewById(rootView, id);
      if (totalsongs == null) {
        break missingId;
      }

      // Reached only after all eight looked-up children are found. linearLayout9 and rootView are
      // passed as the same view.
      return new DialogConfirmDeleteBinding((ConstraintLayout) rootView, cancel, constraintLayout,
          delete, desc, imageView, linearLayout9, playlistname, textdialog, totalsongs);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
