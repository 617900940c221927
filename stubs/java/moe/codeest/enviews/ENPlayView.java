// Stand-in (stubs/): enviews' ENPlayView, the player's start button: a play triangle, or pause bars while selected.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path mPath = new Path();

  public ENPlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setColor(Color.WHITE);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float r = Math.min(cx, cy) / 2f;
    // Pause bars follow the selected state here, while enviews' ENPlayView animates between its
    // shapes on play() and pause().
    if (isSelected()) {
      canvas.drawRect(cx - r * 0.8f, cy - r, cx - r * 0.3f, cy + r, mPaint);
      canvas.drawRect(cx + r * 0.3f, cy - r, cx + r * 0.8f, cy + r, mPaint);
    } else {
      mPath.reset();
      mPath.moveTo(cx - r * 0.7f, cy - r);
      mPath.lineTo(cx + r, cy);
      mPath.lineTo(cx - r * 0.7f, cy + r);
      mPath.close();
      canvas.drawPath(mPath, mPaint);
    }
  }
}
