// Stand-in (stubs/): GSYVideoPlayer's StandardGSYVideoPlayer, the player with controls; it renders no video.
package com.shuyu.gsyvideoplayer.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Finds the controls the subclass layout carries (any may be missing): start toggles play/pause and
 * is selected while playing, loading shows while preparing, thumb while no frame would show, the
 * seek bar and time texts follow the position and seek on release. A tap on surface_container shows
 * or hides layout_top/layout_bottom, which hide by themselves while playing.
 */
public abstract class StandardGSYVideoPlayer extends GSYVideoView
    implements SeekBar.OnSeekBarChangeListener {
  private static final long DISMISS_CONTROL_MS = 2500;

  protected View mStartButton;
  protected View mLoadingProgressBar;
  protected View mThumbImageViewLayout;
  protected SeekBar mProgressBar;
  protected ProgressBar mBottomProgressBar;
  protected TextView mCurrentTimeTextView;
  protected TextView mTotalTimeTextView;
  protected TextView mTitleTextView;
  protected ImageView mBackButton;
  protected ImageView mFullscreenButton;
  protected View mTopContainer;
  protected View mBottomContainer;
  protected ViewGroup mTextureViewContainer;
  protected boolean mTouchingProgressBar;
  private final Runnable mDismissControlView = () -> setControlsVisible(false);

  public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  public StandardGSYVideoPlayer(Context context) {
    super(context);
  }

  public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void init(Context context) {
    super.init(context);
    mStartButton = findViewById(R.id.start);
    mLoadingProgressBar = findViewById(R.id.loading);
    mThumbImageViewLayout = findViewById(R.id.thumb);
    mProgressBar = findViewById(R.id.progress);
    mBottomProgressBar = findViewById(R.id.bottom_progressbar);
    mCurrentTimeTextView = findViewById(R.id.current);
    mTotalTimeTextView = findViewById(R.id.total);
    mTitleTextView = findViewById(R.id.title);
    mBackButton = findViewById(R.id.back);
    mFullscreenButton = findViewById(R.id.fullscreen);
    mTopContainer = findViewById(R.id.layout_top);
    mBottomContainer = findViewById(R.id.layout_bottom);
    mTextureViewContainer = findViewById(R.id.surface_container);
    if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
    if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
    // Only taps and long presses on the surface are handled here. The library's player also seeks,
    // and changes volume and brightness, when a finger drags across the surface.
    if (mTextureViewContainer != null) {
      GestureDetector detector = new GestureDetector(context,
          new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
              return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
              setControlsVisible(mBottomContainer != null
                  && mBottomContainer.getVisibility() != VISIBLE);
              return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
              touchLongPress(e);
            }
          });
      mTextureViewContainer.setOnTouchListener((v, event) -> {
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
          touchSurfaceUp();
        }
        return true;
      });
    }
  }

  @Override
  public boolean setUp(String url, boolean cacheWithPlay, String title) {
    boolean set = super.setUp(url, cacheWithPlay, title);
    if (mTitleTextView != null) mTitleTextView.setText(title);
    return set;
  }

  public ImageView getBackButton() {
    return mBackButton;
  }

  public ImageView getFullscreenButton() {
    return mFullscreenButton;
  }

  /** A long press on the surface; subclasses act on it. */
  protected void touchLongPress(MotionEvent e) {}

  /** The finger left the surface: the controls hide again after a while. */
  protected void touchSurfaceUp() {
    startDismissControlViewTimer();
  }

  protected void cancelDismissControlViewTimer() {
    mHandler.removeCallbacks(mDismissControlView);
  }

  protected void startDismissControlViewTimer() {
    cancelDismissControlViewTimer();
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      mHandler.postDelayed(mDismissControlView, DISMISS_CONTROL_MS);
    }
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (mTouchingProgressBar && mCurrentTimeTextView != null) {
      mCurrentTimeTextView.setText(
          CommonUtil.stringForTime(progress * getDuration() / seekBar.getMax()));
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    mTouchingProgressBar = true;
    cancelDismissControlViewTimer();
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    mTouchingProgressBar = false;
    seekTo(seekBar.getProgress() * getDuration() / seekBar.getMax());
    startDismissControlViewTimer();
  }

  @Override
  protected void setStateAndUi(int state) {
    super.setStateAndUi(state);
    boolean showing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
    if (mStartButton != null) mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
    if (mLoadingProgressBar != null) {
      mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
    }
    if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(showing ? INVISIBLE : VISIBLE);
    setControlsVisible(true);
  }

  @Override
  protected void setProgressAndTime(int percent, long position, long duration) {
    if (!mTouchingProgressBar && mProgressBar != null) mProgressBar.setProgress(percent);
    if (mBottomProgressBar != null) mBottomProgressBar.setProgress(percent);
    if (!mTouchingProgressBar && mCurrentTimeTextView != null) {
      mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
    }
    if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
  }

  /**
   * A tap on start plays at once here. The library's control view first checks for a mobile
   * network and, while the wifi tip is on, shows a warning dialog before playing.
   */
  private void clickStartIcon() {
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      onVideoPause();
    } else if (mCurrentState == CURRENT_STATE_PAUSE) {
      onVideoResume();
    } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
      startPlayLogic();
    }
  }

  private void setControlsVisible(boolean visible) {
    int visibility = visible ? VISIBLE : INVISIBLE;
    if (mTopContainer != null) mTopContainer.setVisibility(visibility);
    if (mBottomContainer != null) mBottomContainer.setVisibility(visibility);
    if (mStartButton != null) mStartButton.setVisibility(visibility);
    if (visible) startDismissControlViewTimer();
  }
}
