// Stand-in (stubs/): android.support.v4 class that ARouter 1.5.2, which is not jetified, needs.
package android.support.v4.app;

import android.os.Bundle;

/** Referenced by Postcard.withOptionsCompat of un-jetified arouter-api 1.5.2. */
public class ActivityOptionsCompat {
  public Bundle toBundle() {
    return null;
  }
}
