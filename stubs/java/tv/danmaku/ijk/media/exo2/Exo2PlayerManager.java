// Stand-in (stubs/): GSYVideoPlayer's exo2 Exo2PlayerManager, the ExoPlayer kernel, named to PlayerFactory only.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
