// Stand-in (stubs/): XXPermissions' Permission constants, those the app uses.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
  /** All-files access (Android 11+), granted on its settings page rather than by a dialog. */
  public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

  public static final class Group {
    public static final String[] STORAGE = {
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
  }
}
