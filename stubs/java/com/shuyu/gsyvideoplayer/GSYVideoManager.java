// Stand-in (stubs/): GSYVideoPlayer's GSYVideoManager, the shared player settings (the mute flag).
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
  private static GSYVideoManager sInstance;
  private boolean mNeedMute;

  public static synchronized GSYVideoManager instance() {
    if (sInstance == null) sInstance = new GSYVideoManager();
    return sInstance;
  }

  public boolean isNeedMute() {
    return mNeedMute;
  }

  public void setNeedMute(boolean needMute) {
    mNeedMute = needMute;
  }
}
