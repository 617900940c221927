// Stand-in (stubs/): android.support.v4 class that ARouter 1.5.2, which is not jetified, needs.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** What un-jetified arouter-api 1.5.2 calls to start activities; delegates to androidx.core. */
public final class ActivityCompat {
  private ActivityCompat() {}

  public static void startActivity(Context context, Intent intent, Bundle options) {
    androidx.core.content.ContextCompat.startActivity(context, intent, options);
  }

  public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
    androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
  }
}
