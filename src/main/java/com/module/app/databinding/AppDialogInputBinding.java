/*
 * View binding for app_dialog_input, a RelativeLayout dialog with two EditText fields, a CardView,
 * a title, content text, a content container, and skinned cancel and submit text views. inflate
 * creates the tree detached, optionally attaches it to the parent, and hands it to bind. bind
 * looks up the eight required views in a fixed order inside a labeled block. Any missing one
 * breaks out, and the last id tried is turned into its resource name for a NullPointerException.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.STextView;

public final class AppDialogInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CardView layoutEdit2;

  @NonNull
  public final STextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final STextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private AppDialogInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull EditText editText2, @NonNull LinearLayout layoutContent,
      @NonNull CardView layoutEdit2, @NonNull STextView tvCancel, @NonNull TextView tvContent,
      @NonNull STextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.editText2 = editText2;
    this.layoutContent = layoutContent;
    this.layoutEdit2 = layoutEdit2;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because otherwise addView is called
    // on it.
    View root = inflater.inflate(R.layout.app_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogInputBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // Lookups run in this order, so if both editText and tv_title are missing, the message names
      // editText.
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_edit2;
      CardView layoutEdit2 = rootView.findViewById(id);
      if (layoutEdit2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      STextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      STextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout would fail
      // the cast.
      return new AppDialogInputBinding((RelativeLayout) rootView, editText, editText2, layoutContent,
          layoutEdit2, tvCancel, tvContent, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_submit is absent, the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
