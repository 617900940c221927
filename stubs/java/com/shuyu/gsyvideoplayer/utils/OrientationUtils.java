// Stand-in (stubs/): GSYVideoPlayer's OrientationUtils, switching the activity between portrait and landscape on click.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/** No sensor is followed here: enable and rotateWithSystem are kept only. */
public class OrientationUtils {
  private final Activity mActivity;
  private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
  private boolean mEnable = true;
  private boolean mRotateWithSystem = true;

  public OrientationUtils(Activity activity, GSYVideoView videoView) {
    mActivity = activity;
  }

  public void resolveByClick() {
    mScreenType = mScreenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    mActivity.setRequestedOrientation(mScreenType);
  }

  public int getScreenType() {
    return mScreenType;
  }

  public boolean isEnable() {
    return mEnable;
  }

  public void setEnable(boolean enable) {
    mEnable = enable;
  }

  public void setRotateWithSystem(boolean rotateWithSystem) {
    mRotateWithSystem = rotateWithSystem;
  }

  /** No sensor listener is held here, so there is nothing to release. */
  public void releaseListener() {
  }
}
