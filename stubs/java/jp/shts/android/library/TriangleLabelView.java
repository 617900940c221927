// Stand-in (stubs/): jp.shts.android.library.TriangleLabelView of TriangleLabelView.
package jp.shts.android.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A right triangle filling one corner of the view, with a primary and a secondary text written
 * along its long side. Read upright they stack as top padding, primary text, centre padding,
 * secondary text, bottom padding; the long side lies under the stack for a top corner and over
 * it for a bottom corner.
 */
public class TriangleLabelView extends View {
  private static final int LEFT_TOP = 0, RIGHT_TOP = 1, LEFT_BOTTOM = 2;
  private final Paint mTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mPrimaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mSecondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path mPath = new Path();
  private String mPrimaryText, mSecondaryText;
  private int mCorner;
  private float mTopPadding, mCenterPadding, mBottomPadding;

  public TriangleLabelView(Context context) {
    this(context, null);
  }

  public TriangleLabelView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TriangleLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float dp = context.getResources().getDisplayMetrics().density;
    float sp = context.getResources().getDisplayMetrics().scaledDensity;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TriangleLabelView);
    mTrianglePaint.setColor(a.getColor(R.styleable.TriangleLabelView_backgroundColor, Color.RED));
    mCorner = a.getInt(R.styleable.TriangleLabelView_corner, LEFT_TOP);
    mPrimaryText = a.getString(R.styleable.TriangleLabelView_primaryText);
    mPrimaryPaint.setColor(a.getColor(R.styleable.TriangleLabelView_primaryTextColor, Color.WHITE));
    mPrimaryPaint.setTextSize(a.getDimension(R.styleable.TriangleLabelView_primaryTextSize, 11 * sp));
    mPrimaryPaint.setFakeBoldText(true);
    mSecondaryText = a.getString(R.styleable.TriangleLabelView_secondaryText);
    mSecondaryPaint.setColor(a.getColor(R.styleable.TriangleLabelView_secondaryTextColor, Color.WHITE));
    mSecondaryPaint.setTextSize(a.getDimension(R.styleable.TriangleLabelView_secondaryTextSize, 8 * sp));
    mTopPadding = a.getDimension(R.styleable.TriangleLabelView_labelTopPadding, 7 * dp);
    mCenterPadding = a.getDimension(R.styleable.TriangleLabelView_labelCenterPadding, 3 * dp);
    mBottomPadding = a.getDimension(R.styleable.TriangleLabelView_labelBottomPadding, 3 * dp);
    a.recycle();
  }

  public void setTriangleBackgroundColor(int color) {
    mTrianglePaint.setColor(color);
    invalidate();
  }

  public void setPrimaryText(String text) {
    mPrimaryText = text;
    requestLayout();
    invalidate();
  }

  public void setPrimaryTextColor(int color) {
    mPrimaryPaint.setColor(color);
    invalidate();
  }

  private static float height(Paint paint, String text) {
    return text == null || text.isEmpty() ? 0 : paint.descent() - paint.ascent();
  }

  /** Height of the text stack, paddings included. */
  private float stackHeight() {
    return mTopPadding + height(mPrimaryPaint, mPrimaryText) + mCenterPadding
        + height(mSecondaryPaint, mSecondaryText) + mBottomPadding;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // the stack fits where the triangle is as high as the stack and twice as wide
    int size = (int) Math.ceil(stackHeight() * 2);
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int w = getWidth(), h = getHeight();
    boolean left = mCorner == LEFT_TOP || mCorner == LEFT_BOTTOM;
    boolean top = mCorner == LEFT_TOP || mCorner == RIGHT_TOP;
    float cornerX = left ? 0 : w, cornerY = top ? 0 : h;
    mPath.reset();
    mPath.moveTo(cornerX, cornerY);
    mPath.lineTo(w - cornerX, cornerY);
    mPath.lineTo(cornerX, h - cornerY);
    mPath.close();
    canvas.drawPath(mPath, mTrianglePaint);

    // turn so the long side runs level through the origin, its corner above (top corners) or
    // below (bottom corners), and the texts read upright
    canvas.save();
    canvas.translate(w / 2f, h / 2f);
    canvas.rotate((float) Math.toDegrees(Math.atan2(h, w)) * (left == top ? -1 : 1));
    float y = top ? -stackHeight() : 0;
    y += mTopPadding;
    y = drawText(canvas, mPrimaryText, mPrimaryPaint, y) + mCenterPadding;
    drawText(canvas, mSecondaryText, mSecondaryPaint, y);
    canvas.restore();
  }

  /** Draws text centred in a line whose top is at y; returns the line's bottom. */
  private static float drawText(Canvas canvas, String text, Paint paint, float y) {
    if (text == null || text.isEmpty()) return y;
    canvas.drawText(text, -paint.measureText(text) / 2, y - paint.ascent(), paint);
    return y + paint.descent() - paint.ascent();
  }
}
