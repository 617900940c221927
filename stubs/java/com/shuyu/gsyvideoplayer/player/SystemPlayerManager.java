// Stand-in (stubs/): GSYVideoPlayer's SystemPlayerManager, the system MediaPlayer kernel, named to PlayerFactory only.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
