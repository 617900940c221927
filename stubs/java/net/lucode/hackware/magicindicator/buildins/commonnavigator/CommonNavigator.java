// Stand-in (stubs/): net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A row of the adapter's titles over its indicator. In adjust mode the titles share the width
 * evenly; otherwise each keeps its own width and the row scrolls to keep the selected one in view.
 * The views are built when the navigator is set on a MagicIndicator, and again on each setAdapter
 * after that.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
  private static final int MATCH = LayoutParams.MATCH_PARENT;
  private CommonNavigatorAdapter mAdapter;
  private boolean mAdjustMode;
  private boolean mAttached;
  private int mLeftPadding, mRightPadding;
  private HorizontalScrollView mScrollView;
  private LinearLayout mTitleContainer;
  private IPagerIndicator mIndicator;
  private final List<IPagerTitleView> mTitles = new ArrayList<>();
  private final List<PositionData> mPositions = new ArrayList<>();
  /** Per title: whether it was last told selected (null: not told yet), how much of it was shown. */
  private Boolean[] mTold = new Boolean[0];
  private float[] mShown = new float[0];
  private int mSelected, mScrollState;

  public CommonNavigator(Context context) {
    super(context);
  }

  public CommonNavigatorAdapter getAdapter() {
    return mAdapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    mAdapter = adapter;
    if (mAttached) build();
  }

  public boolean isAdjustMode() {
    return mAdjustMode;
  }

  public void setAdjustMode(boolean adjustMode) {
    mAdjustMode = adjustMode;
  }

  public int getLeftPadding() {
    return mLeftPadding;
  }

  public void setLeftPadding(int leftPadding) {
    mLeftPadding = leftPadding;
  }

  public int getRightPadding() {
    return mRightPadding;
  }

  public void setRightPadding(int rightPadding) {
    mRightPadding = rightPadding;
  }

  public LinearLayout getTitleContainer() {
    return mTitleContainer;
  }

  @Override
  public void onAttachToMagicIndicator() {
    mAttached = true;
    build();
  }

  @Override
  public void onDetachFromMagicIndicator() {
    mAttached = false;
  }

  private void build() {
    removeAllViews();
    mTitles.clear();
    mIndicator = null;
    Context context = getContext();
    FrameLayout content = new FrameLayout(context);
    FrameLayout indicatorContainer = new FrameLayout(context);
    content.addView(indicatorContainer, MATCH, MATCH);
    mTitleContainer = new LinearLayout(context);
    mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
    content.addView(mTitleContainer, MATCH, MATCH);
    if (mAdjustMode) {
      mScrollView = null;
      addView(content, MATCH, MATCH);
    } else {
      mScrollView = new HorizontalScrollView(context);
      mScrollView.setHorizontalScrollBarEnabled(false);
      mScrollView.setFillViewport(true);
      mScrollView.addView(content, LayoutParams.WRAP_CONTENT, MATCH);
      addView(mScrollView, MATCH, MATCH);
    }
    int count = mAdapter == null ? 0 : mAdapter.getCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = mAdapter.getTitleView(context, i);
      mTitles.add(title);
      mTitleContainer.addView((View) title, mAdjustMode
          ? new LinearLayout.LayoutParams(0, MATCH, 1f)
          : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, MATCH));
    }
    if (mAdapter != null) mIndicator = mAdapter.getIndicator(context);
    if (mIndicator instanceof View) indicatorContainer.addView((View) mIndicator, MATCH, MATCH);
    mTold = new Boolean[count];
    mShown = new float[count];
    Arrays.fill(mShown, -1f);
    if (count > 0) {
      int selected = Math.min(mSelected, count - 1);
      onPageSelected(selected);
      onPageScrolled(selected, 0f, 0);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    mPositions.clear();
    for (IPagerTitleView title : mTitles) {
      View v = (View) title;
      PositionData p = new PositionData();
      if (title instanceof IMeasurablePagerTitleView) {
        IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) title;
        p.mContentLeft = m.getContentLeft();
        p.mContentTop = m.getContentTop();
        p.mContentRight = m.getContentRight();
        p.mContentBottom = m.getContentBottom();
      } else {
        p.mContentLeft = v.getLeft();
        p.mContentTop = v.getTop();
        p.mContentRight = v.getRight();
        p.mContentBottom = v.getBottom();
      }
      mPositions.add(p);
    }
    if (mIndicator != null) {
      mIndicator.onPositionDataProvide(mPositions);
      if (mScrollState == 0) mIndicator.onPageScrolled(mSelected, 0f, 0);
    }
    if (changed) scrollToSelected(false);
  }

  private void scrollToSelected(boolean smooth) {
    if (mScrollView == null || mSelected >= mTitles.size()) return;
    View v = (View) mTitles.get(mSelected);
    int x = v.getLeft() + v.getWidth() / 2 - mScrollView.getWidth() / 2;
    if (smooth) {
      mScrollView.smoothScrollTo(x, 0);
    } else {
      mScrollView.scrollTo(x, 0);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    int n = mTitles.size();
    for (int i = 0; i < n; i++) {
      float shown = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
      if (shown == mShown[i]) continue;
      mShown[i] = shown;
      // Every onEnter and onLeave here passes true for left to right, whichever way the page
      // moves; MagicIndicator's own navigator helper passes false when the pager scrolls from
      // right to left.
      if (i == position + 1) {
        mTitles.get(i).onEnter(i, n, shown, true);
      } else {
        mTitles.get(i).onLeave(i, n, 1f - shown, true);
      }
    }
  }

  @Override
  public void onPageSelected(int position) {
    mSelected = position;
    int n = mTitles.size();
    for (int i = 0; i < n; i++) {
      boolean selected = i == position;
      if (mTold[i] != null && mTold[i] == selected) continue;
      mTold[i] = selected;
      if (selected) {
        mTitles.get(i).onSelected(i, n);
      } else {
        mTitles.get(i).onDeselected(i, n);
      }
    }
    if (mIndicator != null) mIndicator.onPageSelected(position);
    scrollToSelected(true);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    mScrollState = state;
    if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
  }
}
