// Stand-in (stubs/): GSYVideoPlayer's GSYVideoShotListener, given the frame shot by taskShotPic.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

/** bitmap is null when no frame could be read. */
public interface GSYVideoShotListener {
  void getBitmap(Bitmap bitmap);
}
