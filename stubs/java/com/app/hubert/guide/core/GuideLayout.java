// Stand-in (stubs/): NewbieGuide's overlay of one page.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

/**
 * Dims the window but for the page's highlights, and places each highlight's guide layout beside
 * it. A tap on a highlight runs its click listener; a tap elsewhere goes to the next page when the
 * page is cancelable everywhere.
 */
@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {
  private final GuidePage page;
  private final Controller controller;
  private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int[] location = new int[2];
  private boolean guidesAdded;

  GuideLayout(Context context, GuidePage page, Controller controller) {
    super(context);
    this.page = page;
    this.controller = controller;
    setWillNotDraw(false);
    setClickable(true);
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
  }

  /** The highlight's bounds in this overlay, grown by its padding. */
  private RectF rectOf(HighLight highLight) {
    getLocationInWindow(location);
    int x = -location[0];
    int y = -location[1];
    View view = highLight.getView();
    view.getLocationInWindow(location);
    int padding = highLight.getPadding();
    return new RectF(x + location[0] - padding, y + location[1] - padding,
        x + location[0] + view.getWidth() + padding, y + location[1] + view.getHeight() + padding);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (!guidesAdded && getWidth() > 0) {
      guidesAdded = true;
      for (HighLight highLight : page.getHighLights()) {
        RelativeGuide guide = highLight.getOptions() == null ? null : highLight.getOptions().relativeGuide;
        if (guide != null) {
          addGuide(guide, rectOf(highLight));
        }
      }
    }
    super.onLayout(changed, left, top, right, bottom);
  }

  private void addGuide(RelativeGuide guide, RectF rect) {
    View view = LayoutInflater.from(getContext()).inflate(guide.layout, this, false);
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    switch (guide.gravity) {
      case Gravity.LEFT:
        params.gravity = Gravity.END | Gravity.TOP;
        params.rightMargin = (int) (getWidth() - rect.left);
        params.topMargin = (int) rect.top;
        break;
      case Gravity.RIGHT:
        params.leftMargin = (int) rect.right;
        params.topMargin = (int) rect.top;
        break;
      case Gravity.TOP:
        params.gravity = Gravity.BOTTOM | Gravity.START;
        params.leftMargin = (int) rect.left;
        params.bottomMargin = (int) (getHeight() - rect.top);
        break;
      default:
        params.leftMargin = (int) rect.left;
        params.topMargin = (int) rect.bottom;
        break;
    }
    post(() -> addView(view, params));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
    // The dim colour is fixed here; NewbieGuide lets each GuidePage set its own background colour
    // and falls back to this one only when none is set.
    canvas.drawColor(Color.parseColor("#b2000000"));
    for (HighLight highLight : page.getHighLights()) {
      // ROUND_RECTANGLE is the one shape the app uses.
      canvas.drawRoundRect(rectOf(highLight), highLight.getRound(), highLight.getRound(), clearPaint);
    }
    canvas.restoreToCount(layer);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      for (HighLight highLight : page.getHighLights()) {
        if (rectOf(highLight).contains(event.getX(), event.getY())
            && highLight.getOptions() != null && highLight.getOptions().onClickListener != null) {
          highLight.getOptions().onClickListener.onClick(highLight.getView());
          return true;
        }
      }
      if (page.isEverywhereCancelable()) {
        controller.next();
      }
    }
    return true;
  }
}
