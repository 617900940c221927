// Stand-in (stubs/): GSYVideoPlayer's GSYVideoProgressListener, told the play progress.
package com.shuyu.gsyvideoplayer.listener;

/** progress and secProgress in percent of the length; currentPosition and duration in ms. */
public interface GSYVideoProgressListener {
  void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
