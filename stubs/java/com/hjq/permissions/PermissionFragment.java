// Stand-in (stubs/): XXPermissions' headless fragment that asks the system and hears its answer.
package com.hjq.permissions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * First opens the all-files settings page when MANAGE_EXTERNAL_STORAGE is wanted, then asks the
 * remaining runtime permissions by the system dialog, then reports and removes itself.
 */
@SuppressWarnings("deprecation")
public class PermissionFragment extends Fragment {
  private static final int REQUEST_SETTINGS = 1024;
  private static final int REQUEST_PERMISSIONS = 1025;
  private ArrayList<String> permissions;
  private OnPermissionCallback callback;
  private boolean started;

  static void request(FragmentActivity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
    PermissionFragment fragment = new PermissionFragment();
    fragment.permissions = permissions;
    fragment.callback = callback;
    activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (callback == null) {
      // Recreated by the system: the caller is gone.
      remove();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (started || callback == null) {
      return;
    }
    started = true;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
        && !XXPermissions.isGranted(requireContext(), Permission.MANAGE_EXTERNAL_STORAGE)) {
      startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
          Uri.parse("package:" + requireContext().getPackageName())), REQUEST_SETTINGS);
    } else {
      requestRuntime();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_SETTINGS) {
      requestRuntime();
    }
  }

  private void requestRuntime() {
    List<String> runtime = XXPermissions.denied(requireContext(), permissions);
    runtime.remove(Permission.MANAGE_EXTERNAL_STORAGE);
    if (runtime.isEmpty()) {
      finish();
    } else {
      requestPermissions(runtime.toArray(new String[0]), REQUEST_PERMISSIONS);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
    if (requestCode == REQUEST_PERMISSIONS) {
      finish();
    }
  }

  private void finish() {
    List<String> denied = XXPermissions.denied(requireContext(), permissions);
    List<String> granted = new ArrayList<>(permissions);
    granted.removeAll(denied);
    boolean never = false;
    for (String permission : denied) {
      // After a refusal the system shows no rationale only when it will not ask again.
      never |= !Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
          && !shouldShowRequestPermissionRationale(permission);
    }
    OnPermissionCallback callback = this.callback;
    remove();
    if (!granted.isEmpty()) {
      callback.onGranted(granted, denied.isEmpty());
    }
    if (!denied.isEmpty()) {
      callback.onDenied(denied, never);
    }
  }

  private void remove() {
    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
  }
}
