// Stand-in (stubs/): GSYVideoPlayer's GSYSampleCallBack, the player's event callback with empty defaults.
package com.shuyu.gsyvideoplayer.listener;

/** objects holds the title the source was set up with. */
public class GSYSampleCallBack {
  public void onPrepared(String url, Object... objects) {}

  public void onAutoComplete(String url, Object... objects) {}

  public void onPlayError(String url, Object... objects) {}
}
