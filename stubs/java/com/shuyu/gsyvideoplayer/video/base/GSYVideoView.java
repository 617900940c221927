// Stand-in (stubs/): GSYVideoPlayer's GSYVideoView, the player base: source, states, play clock and listeners; it decodes and renders no video.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Inflates getLayoutId() into itself. startPlayLogic reads the source's length (MediaMetadataRetriever,
 * off the main thread) and moves preparing -> playing; a clock then advances the position at the set
 * speed until the length is reached (complete, or from 0 again when looping). An unreadable source
 * ends in the error state; an unknown length (0) plays on until paused or reset.
 */
public abstract class GSYVideoView extends FrameLayout {
  public static final int CURRENT_STATE_NORMAL = 0;
  public static final int CURRENT_STATE_PREPAREING = 1;
  public static final int CURRENT_STATE_PLAYING = 2;
  public static final int CURRENT_STATE_PAUSE = 5;
  public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
  public static final int CURRENT_STATE_ERROR = 7;
  private static final long TICK_MS = 300;

  /** When true, a finished video keeps its end position; otherwise it is released to position 0. */
  public boolean mNotReleaseWhenComplete;
  protected Context mContext;
  protected GSYSampleCallBack mVideoAllCallBack;
  protected int mCurrentState = CURRENT_STATE_NORMAL;
  protected String mUrl;
  protected String mTitle;
  protected final Handler mHandler = new Handler(Looper.getMainLooper());
  private final Runnable mTick = this::tick;
  private GSYStateUiListener mStateUiListener;
  private GSYVideoProgressListener mProgressListener;
  private float mSpeed = 1f;
  private float mSeekRatio = 1f;
  private boolean mLooping;
  private boolean mNeedShowWifiTip = true;
  private boolean mPauseOnPrepared;
  private int mPlayPosition = -1;
  private int mToken;
  private long mDuration;
  private long mPosition;
  private long mClockAt;

  public GSYVideoView(Context context) {
    super(context);
    init(context);
  }

  /** There is no separate fullscreen window: the flag changes nothing. */
  public GSYVideoView(Context context, Boolean fullFlag) {
    super(context);
    init(context);
  }

  public GSYVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public abstract int getLayoutId();

  protected void init(Context context) {
    mContext = context;
    View.inflate(context, getLayoutId(), this);
  }

  /** Sets the source; the player goes back to the normal state. cacheWithPlay: nothing is cached. */
  public boolean setUp(String url, boolean cacheWithPlay, String title) {
    release();
    mUrl = url;
    mTitle = title;
    return true;
  }

  public void startPlayLogic() {
    final int token = ++mToken;
    mPosition = 0;
    mPauseOnPrepared = false;
    setStateAndUi(CURRENT_STATE_PREPAREING);
    readSource(r -> {
      String length = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      return length == null ? 0L : Long.parseLong(length);
    }, duration -> {
      if (token != mToken) return;
      if (duration == null) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle);
        return;
      }
      mDuration = duration;
      setStateAndUi(mPauseOnPrepared ? CURRENT_STATE_PAUSE : CURRENT_STATE_PLAYING);
      if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle);
    });
  }

  public void onVideoPause() {
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      setStateAndUi(CURRENT_STATE_PAUSE);
    } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
      mPauseOnPrepared = true;
    }
  }

  public void onVideoResume() {
    mPauseOnPrepared = false;
    if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
  }

  public void onVideoReset() {
    mToken++;
    mPosition = 0;
    setStateAndUi(CURRENT_STATE_NORMAL);
  }

  public void release() {
    onVideoReset();
    mDuration = 0;
  }

  public void seekTo(long position) {
    if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return;
    advance();
    mPosition = Math.max(0, mDuration > 0 ? Math.min(position, mDuration) : position);
    progress();
  }

  public int getCurrentState() {
    return mCurrentState;
  }

  public boolean isInPlayingState() {
    return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
        || mCurrentState == CURRENT_STATE_PAUSE;
  }

  public long getCurrentPositionWhenPlaying() {
    if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return 0;
    advance();
    return mPosition;
  }

  public long getDuration() {
    return mDuration;
  }

  public float getSpeed() {
    return mSpeed;
  }

  public void setSpeed(float speed) {
    advance();
    mSpeed = speed;
  }

  public void setLooping(boolean looping) {
    mLooping = looping;
  }

  /** Kept only: there is no network check before playing. */
  public boolean getNeedShowWifiTip() {
    return mNeedShowWifiTip;
  }

  public void setNeedShowWifiTip(boolean needShowWifiTip) {
    mNeedShowWifiTip = needShowWifiTip;
  }

  /** Kept only: the stand-in has no drag-to-seek on the surface. */
  public void setSeekRatio(float seekRatio) {
    mSeekRatio = seekRatio;
  }

  /** The item position in a list that this player shows. */
  public void setPlayPosition(int playPosition) {
    mPlayPosition = playPosition;
  }

  public void setVideoAllCallBack(GSYSampleCallBack callBack) {
    mVideoAllCallBack = callBack;
  }

  public void setGSYStateUiListener(GSYStateUiListener listener) {
    mStateUiListener = listener;
  }

  public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
    mProgressListener = listener;
  }

  /** The frame of the source at the current position, or null when none can be read. */
  public void taskShotPic(GSYVideoShotListener listener) {
    long at = getCurrentPositionWhenPlaying();
    readSource(r -> r.getFrameAtTime(at * 1000), listener::getBitmap);
  }

  protected void setStateAndUi(int state) {
    advance();
    mCurrentState = state;
    mHandler.removeCallbacks(mTick);
    if (state == CURRENT_STATE_PLAYING) mHandler.postDelayed(mTick, TICK_MS);
    if (mStateUiListener != null) mStateUiListener.onStateChanged(state);
  }

  /** Hook for the controls: progress in percent of the length, position and length in ms. */
  protected void setProgressAndTime(int percent, long position, long duration) {}

  private void tick() {
    advance();
    if (mDuration > 0 && mPosition >= mDuration) {
      if (!mLooping) {
        mPosition = mNotReleaseWhenComplete ? mDuration : 0;
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        progress();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle);
        return;
      }
      mPosition = 0;
    }
    progress();
    mHandler.postDelayed(mTick, TICK_MS);
  }

  private void progress() {
    long position = mPosition;
    int percent = mDuration > 0 ? (int) (position * 100 / mDuration) : 0;
    setProgressAndTime(percent, position, mDuration);
    // Nothing is buffered ahead: the secondary progress stays 0.
    if (mProgressListener != null) mProgressListener.onProgress(percent, 0, position, mDuration);
  }

  /** Moves the position on by the time played since the last call, at the current speed. */
  private void advance() {
    long now = SystemClock.uptimeMillis();
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      mPosition += (long) ((now - mClockAt) * mSpeed);
      if (mDuration > 0 && mPosition > mDuration) mPosition = mDuration;
    }
    mClockAt = now;
  }

  /** Reads the source off the main thread; the answer (null when unreadable) comes back on it. */
  private <T> void readSource(Function<MediaMetadataRetriever, T> read, Consumer<T> done) {
    final String url = mUrl;
    new Thread(() -> {
      T value = null;
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
        if (url.startsWith("http")) {
          retriever.setDataSource(url, new HashMap<>());
        } else {
          retriever.setDataSource(mContext, Uri.parse(url));
        }
        value = read.apply(retriever);
      } catch (RuntimeException e) {
        value = null;
      } finally {
        try {
          retriever.release();
        } catch (Exception ignored) {
        }
      }
      T answer = value;
      mHandler.post(() -> done.accept(answer));
    }).start();
  }
}
