// Stand-in (stubs/): bsnl_share's ShareDialog, the sheet of share buttons.
package com.bisinuolan.app.base.bsnl_share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bisinuolan.app.base.bsnl_share.Utils.share.ShareTools;
import com.bisinuolan.app.base.bsnl_share.annotation.LayoutType;
import com.bisinuolan.app.base.bsnl_share.annotation.ShareType;
import com.bisinuolan.app.base.bsnl_share.listener.ShareButtonListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * The plain layout type: a bottom sheet of WeChat, Moments, QQ and Qzone buttons and a cancel. A
 * tap tells the listener, closes the sheet and sends the layout data as text by the system share.
 * The text is the data itself when it is text, else its public non-empty String fields, a line each.
 */
public class ShareDialog {
  private final Context context;
  private int layoutType;
  private Object layoutData;
  private ShareButtonListener shareButtonListener;

  private ShareDialog(Context context) {
    this.context = context;
  }

  public static ShareDialog Builder(Context context) {
    return new ShareDialog(context);
  }

  public ShareDialog setLayoutType(@LayoutType int layoutType) {
    this.layoutType = layoutType;
    return this;
  }

  public ShareDialog setLayoutData(Object layoutData) {
    this.layoutData = layoutData;
    return this;
  }

  public ShareDialog setShareButtonListener(ShareButtonListener shareButtonListener) {
    this.shareButtonListener = shareButtonListener;
    return this;
  }

  public Dialog show() {
    Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setBackgroundColor(Color.WHITE);
    LinearLayout row = new LinearLayout(context);
    ShareBuilder buttons = new ShareBuilder()
        .addButton(ShareType.TYPE_WX, "微信好友", 0)
        .addButton(ShareType.TYPE_FRIENDS, "朋友圈", 0)
        .addButton(ShareType.TYPE_QQ, "QQ", 0)
        .addButton(ShareType.TYPE_Qzone, "QQ空间", 0);
    for (ShareBuilder.Button button : buttons.getButtons()) {
      row.addView(button(dialog, button.id, button.title), new LinearLayout.LayoutParams(0, -2, 1f));
    }
    content.addView(row);
    content.addView(button(dialog, ShareType.TYPE_CANCEL, "取消"));
    dialog.setContentView(content);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.show();
    return dialog;
  }

  private TextView button(Dialog dialog, int type, String title) {
    TextView view = new TextView(context);
    view.setText(title);
    view.setGravity(Gravity.CENTER);
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    view.setPadding(0, padding, 0, padding);
    view.setOnClickListener(v -> {
      if (shareButtonListener != null) {
        shareButtonListener.onClick(type, title);
      }
      dialog.dismiss();
      if (type != ShareType.TYPE_CANCEL) {
        ShareTools.send(context, type, text(layoutData), new ArrayList<>());
      }
    });
    return view;
  }

  private static String text(Object data) {
    if (data == null || data instanceof CharSequence) {
      return data == null ? "" : data.toString();
    }
    StringBuilder text = new StringBuilder();
    for (Field field : data.getClass().getFields()) {
      try {
        Object value = field.getType() == String.class && !Modifier.isStatic(field.getModifiers())
            ? field.get(data) : null;
        if (value != null && !value.toString().isEmpty()) {
          text.append(text.length() > 0 ? "\n" : "").append(value);
        }
      } catch (IllegalAccessException ignored) {
      }
    }
    return text.toString();
  }
}
