/*
 * Binds the dialog_playlist_menu layout, whose three required children are all text views: delete,
 * playlistname and rename. bind resolves them in that order under the root and wraps them with the
 * LinearLayout root, or throws naming the first one it cannot find.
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

public final class DialogPlaylistMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView playlistname;

  @NonNull
  public final TextView rename;

  /**
   * Reached only from bind, once all three lookups succeeded.
   */
  private DialogPlaylistMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView playlistname, @NonNull TextView rename) {
    this.rootView = rootView;
    this.delete = delete;
    this.playlistname = playlistname;
    this.rename = rename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params during inflation but is joined only by the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_playlist_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistMenuBinding bind(@NonNull View rootView) {
    int id;
    // With delete present but playlistname missing, the break leaves id at the playlistname id and
    // rename is never looked up.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.playlistname;
      TextView playlistname = ViewBindings.findChildViewById(rootView, id);
      if (playlistname == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      return new DialogPlaylistMenuBinding((LinearLayout) rootView, delete, playlistname, rename);
    }
    // The view's resource name, such as com.cyrelio.bmdfeosl:id/rename, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
