/*
 * Binds the dialog_create_playlist layout, exposing its two buttons, the text input and the text
 * view as fields; bind looks each one up and throws if any is absent, and both inflate overloads
 * end in bind.
 */
package com.cyrelio.bmdfeosl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrelio.bmdfeosl.R;

public final class DialogCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText inputplaylist;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textdialog;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private DialogCreatePlaylistBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull EditText inputplaylist, @NonNull Button submit, @NonNull TextView textdialog) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputplaylist = inputplaylist;
    this.submit = submit;
    this.textdialog = textdialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets parent supply layout params while
    // attachment stays under attachToParent; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, inputplaylist, submit, textdialog; the first missing one
    // ends the block with its id in id, so if submit and textdialog are both absent the error
    // names submit.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inputplaylist;
      EditText inputplaylist = ViewBindings.findChildViewById(rootView, id);
      if (inputplaylist == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textdialog;
      TextView textdialog = ViewBindings.findChildViewById(rootView, id);
      if (textdialog == null) {
        break missingId;
      }

      return new DialogCreatePlaylistBinding((LinearLayout) rootView, cancel, inputplaylist, submit,
          textdialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
