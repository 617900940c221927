// Stand-in (stubs/): GSYVideoPlayer's PlayerFactory, which keeps the chosen player kernel class.
package com.shuyu.gsyvideoplayer.player;

/** The stand-in player decodes nothing, so every kernel behaves the same; the choice is kept. */
public class PlayerFactory {
  private static Class<?> sPlayManager = SystemPlayerManager.class;

  public static void setPlayManager(Class<?> playManager) {
    sPlayManager = playManager;
  }
}
