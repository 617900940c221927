// Stand-in (stubs/): GSYVideoPlayer's GSYStateUiListener, told each player state change.
package com.shuyu.gsyvideoplayer.listener;

/** state is one of GSYVideoView.CURRENT_STATE_*. */
public interface GSYStateUiListener {
  void onStateChanged(int state);
}
