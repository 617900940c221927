// Stand-in (stubs/): XXPermissions, checking and requesting through the platform.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions go through the system dialog; MANAGE_EXTERNAL_STORAGE through its settings
 * page. On Android 11+ all-files access also stands for the read/write storage permissions, which
 * the system no longer grants there.
 */
public class XXPermissions {
  private final Context context;
  private final List<String> permissions = new ArrayList<>();

  private XXPermissions(Context context) {
    this.context = context;
  }

  public static XXPermissions with(Context context) {
    return new XXPermissions(context);
  }

  public XXPermissions permission(String[] permissions) {
    this.permissions.addAll(Arrays.asList(permissions));
    return this;
  }

  public void request(OnPermissionCallback callback) {
    if (isGranted(context, permissions.toArray(new String[0]))) {
      callback.onGranted(new ArrayList<>(permissions), true);
      return;
    }
    FragmentActivity activity = findActivity(context);
    if (activity == null) {
      // Nothing to show a dialog from.
      callback.onDenied(denied(context, permissions), false);
      return;
    }
    PermissionFragment.request(activity, new ArrayList<>(permissions), callback);
  }

  public static boolean isGranted(Context context, String[] permissions) {
    return denied(context, Arrays.asList(permissions)).isEmpty();
  }

  /**
   * Only MANAGE_EXTERNAL_STORAGE gets special handling in this stub, and every other permission
   * goes to checkSelfPermission; XXPermissions itself checks special permissions such as
   * SYSTEM_ALERT_WINDOW or REQUEST_INSTALL_PACKAGES through their own system calls.
   */
  static boolean isGranted(Context context, String permission) {
    boolean allFiles = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isExternalStorageManager(context);
    if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? allFiles
          : isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    if (allFiles && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
        || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission))) {
      return true;
    }
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /** As Environment.isExternalStorageManager, from the app-op and its permission. */
  private static boolean isExternalStorageManager(Context context) {
    int mode = ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).unsafeCheckOpNoThrow(
        "android:manage_external_storage", android.os.Process.myUid(), context.getPackageName());
    return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
        && ContextCompat.checkSelfPermission(context, Permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
  }

  static List<String> denied(Context context, List<String> permissions) {
    List<String> denied = new ArrayList<>();
    for (String permission : permissions) {
      if (!isGranted(context, permission)) {
        denied.add(permission);
      }
    }
    return denied;
  }

  /** Opens the settings page where [permissions] can be granted by hand. */
  public static void startPermissionActivity(Context context, List<String> permissions) {
    Uri uri = Uri.parse("package:" + context.getPackageName());
    // This stub opens only the all-files access page or the app details page, whereas
    // XXPermissions opens the settings page of each special permission, such as the overlay page
    // for SYSTEM_ALERT_WINDOW.
    Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
        ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
        : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  private static FragmentActivity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof FragmentActivity) {
        return (FragmentActivity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
