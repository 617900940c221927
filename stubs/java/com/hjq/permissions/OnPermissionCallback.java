// Stand-in (stubs/): XXPermissions' OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
  /** [permissions] were granted; [all] when every requested one was. */
  void onGranted(List<String> permissions, boolean all);

  /** [permissions] were refused; [never] when one is refused for good (the dialog no longer shows). */
  void onDenied(List<String> permissions, boolean never);
}
