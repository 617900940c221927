// Stand-in (stubs/): bsnl_share's ShareTools.
package com.bisinuolan.app.base.bsnl_share.Utils.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;

public class ShareTools {
  /** Whether the app [packageName] is installed (and visible to this one). */
  public static boolean isAppAvilible(Context context, String packageName) {
    try {
      context.getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Sends [text], or else [images], by the system share Intent: straight to the app of a WeChat,
   * Moments, QQ or Qzone [type] when it is installed, else through the chooser.
   */
  public static void send(Context context, int type, String text, ArrayList<Uri> images) {
    Intent intent = new Intent(images.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
    if (images.isEmpty()) {
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_TEXT, text);
    } else {
      intent.setType("image/*");
      if (images.size() > 1) {
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
      } else {
        intent.putExtra(Intent.EXTRA_STREAM, images.get(0));
      }
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
    String packageName = type == -1 || type == -2 ? "com.tencent.mm"
        : type == -4 ? "com.tencent.mobileqq" : type == -5 ? "com.qzone" : null;
    if (packageName != null && isAppAvilible(context, packageName)) {
      intent.setPackage(packageName);
    } else {
      intent = Intent.createChooser(intent, null);
    }
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
