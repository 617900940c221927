// Stand-in (stubs/): LeanCloud's PushService (missing from the served storage-core jar): the push defaults, kept; no push arrives.
package cn.leancloud.push;

import android.app.Activity;
import android.content.Context;

public class PushService {
  private static Class<? extends Activity> sDefaultPushCallback;
  private static String sDefaultChannelId;

  /** The activity a notification opens. */
  public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
    sDefaultPushCallback = cls;
  }

  /** The notification channel pushes are posted to. */
  public static void setDefaultChannelId(Context context, String channelId) {
    sDefaultChannelId = channelId;
  }
}
