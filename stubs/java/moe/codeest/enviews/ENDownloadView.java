// Stand-in (stubs/): enviews' ENDownloadView, the player's loading mark: a ring, shown while preparing.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public ENDownloadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setColor(Color.WHITE);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeWidth(4);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    // Draws only a still ring; enviews' ENDownloadView animates its arrow and progress once
    // start() is called.
    canvas.drawCircle(cx, cy, Math.min(cx, cy) - 4, mPaint);
  }
}
