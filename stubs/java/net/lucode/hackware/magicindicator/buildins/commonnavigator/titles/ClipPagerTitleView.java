// Stand-in (stubs/): net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A text title drawn in its text colour, with the part of it that the selection covers drawn over
 * in the clip colour: all of it on the selected page, a growing or shrinking part while the
 * pager moves between pages.
 */
public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private String mText = "";
  private int mTextColor;
  private int mClipColor;
  /** The covered part, as fractions of the width. */
  private float mClipStart, mClipEnd;

  public ClipPagerTitleView(Context context) {
    super(context);
    // The default size of 16 is scaled by scaledDensity in this stub, so it follows the user's
    // font-size setting, unlike MagicIndicator, which converts it with the plain screen density.
    mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
    setPadding(padding, 0, padding, 0);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = (int) Math.ceil(mPaint.measureText(mText)) + getPaddingLeft() + getPaddingRight();
    int height = textHeight() + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  private int textHeight() {
    Paint.FontMetrics fm = mPaint.getFontMetrics();
    return (int) Math.ceil(fm.descent - fm.ascent);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float x = (getWidth() - mPaint.measureText(mText)) / 2;
    float y = (getHeight() - mPaint.descent() - mPaint.ascent()) / 2;
    mPaint.setColor(mTextColor);
    canvas.drawText(mText, x, y, mPaint);
    if (mClipEnd <= mClipStart) return;
    canvas.save();
    canvas.clipRect(mClipStart * getWidth(), 0, mClipEnd * getWidth(), getHeight());
    mPaint.setColor(mClipColor);
    canvas.drawText(mText, x, y, mPaint);
    canvas.restore();
  }

  @Override
  public void onSelected(int index, int totalCount) {
  }

  @Override
  public void onDeselected(int index, int totalCount) {
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    setClip(leftToRight ? leavePercent : 0f, leftToRight ? 1f : 1f - leavePercent);
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    setClip(leftToRight ? 0f : 1f - enterPercent, leftToRight ? enterPercent : 1f);
  }

  private void setClip(float start, float end) {
    mClipStart = start;
    mClipEnd = end;
    invalidate();
  }

  @Override
  public int getContentLeft() {
    return getLeft() + (getWidth() - (int) mPaint.measureText(mText)) / 2;
  }

  @Override
  public int getContentTop() {
    return getTop() + (getHeight() - textHeight()) / 2;
  }

  @Override
  public int getContentRight() {
    return getContentLeft() + (int) mPaint.measureText(mText);
  }

  @Override
  public int getContentBottom() {
    return getContentTop() + textHeight();
  }

  public String getText() {
    return mText;
  }

  public void setText(String text) {
    mText = text == null ? "" : text;
    requestLayout();
    invalidate();
  }

  public int getTextSize() {
    return (int) mPaint.getTextSize();
  }

  public void setTextSize(int textSize) {
    mPaint.setTextSize(textSize);
    requestLayout();
    invalidate();
  }

  public int getTextColor() {
    return mTextColor;
  }

  public void setTextColor(int textColor) {
    mTextColor = textColor;
    invalidate();
  }

  public int getClipColor() {
    return mClipColor;
  }

  public void setClipColor(int clipColor) {
    mClipColor = clipColor;
    invalidate();
  }
}
