// Stand-in (stubs/): net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A filled pill around the selected title's content, padded by the horizontal and vertical
 * padding; while the pager moves it slides and stretches from one title to the next.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF mRect = new RectF();
  private List<PositionData> mPositions;
  private int mFillColor;
  private int mHorizontalPadding;
  private int mVerticalPadding;

  public WrapPagerIndicator(Context context) {
    super(context);
    float density = context.getResources().getDisplayMetrics().density;
    mHorizontalPadding = (int) (10 * density);
    mVerticalPadding = (int) (6 * density);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    mPaint.setColor(mFillColor);
    float radius = mRect.height() / 2;
    canvas.drawRoundRect(mRect, radius, radius, mPaint);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (mPositions == null || mPositions.isEmpty()) return;
    int last = mPositions.size() - 1;
    // Any position past the last title is clamped to the last title here, where the library
    // instead extrapolates a position past the end of the list.
    PositionData current = mPositions.get(Math.min(position, last));
    PositionData next = mPositions.get(Math.min(position + 1, last));
    mRect.left = current.mContentLeft - mHorizontalPadding
        + (next.mContentLeft - current.mContentLeft) * positionOffset;
    mRect.right = current.mContentRight + mHorizontalPadding
        + (next.mContentRight - current.mContentRight) * positionOffset;
    mRect.top = current.mContentTop - mVerticalPadding
        + (next.mContentTop - current.mContentTop) * positionOffset;
    mRect.bottom = current.mContentBottom + mVerticalPadding
        + (next.mContentBottom - current.mContentBottom) * positionOffset;
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPositionDataProvide(List<PositionData> dataList) {
    mPositions = dataList;
  }

  public int getFillColor() {
    return mFillColor;
  }

  public void setFillColor(int fillColor) {
    mFillColor = fillColor;
    invalidate();
  }

  public int getHorizontalPadding() {
    return mHorizontalPadding;
  }

  public void setHorizontalPadding(int horizontalPadding) {
    mHorizontalPadding = horizontalPadding;
  }

  public int getVerticalPadding() {
    return mVerticalPadding;
  }

  public void setVerticalPadding(int verticalPadding) {
    mVerticalPadding = verticalPadding;
  }
}
