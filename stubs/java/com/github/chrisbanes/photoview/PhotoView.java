// Stand-in (stubs/): PhotoView's PhotoView, an ImageView with pinch, double-tap and drag zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The drawable is fitted to the view (the base matrix) and then zoomed and moved by the
 * supplementary matrix, which the gestures change. Scale runs from 1 to maximumScale; a single tap
 * performs the view's click.
 */
public class PhotoView extends AppCompatImageView {
  private final Matrix baseMatrix = new Matrix();
  private final Matrix suppMatrix = new Matrix();
  private final Matrix drawMatrix = new Matrix();
  private final float[] values = new float[9];
  private float maximumScale = 3f;
  private ScaleGestureDetector scaleDetector;
  private GestureDetector gestureDetector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attr) {
    this(context, attr, 0);
  }

  public PhotoView(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
    super.setScaleType(ScaleType.MATRIX);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        float target = Math.max(1f, Math.min(maximumScale, getScale() * factor));
        zoom(target / getScale(), detector.getFocusX(), detector.getFocusY());
        return true;
      }
    });
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        if (getScale() > 1f) {
          suppMatrix.postTranslate(-dx, -dy);
          apply();
        }
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        // Unlike PhotoView's double tap, which steps up through the medium scale (1.75 by default)
        // and the maximum before going back to 1, this stub goes straight to 2.5, capped by
        // maximumScale, or back to 1.
        float target = getScale() > 1f ? 1f : Math.min(maximumScale, 2.5f);
        zoom(target / getScale(), e.getX(), e.getY());
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        return performClick();
      }
    });
  }

  public float getMaximumScale() {
    return maximumScale;
  }

  public void setMaximumScale(float maximumScale) {
    // PhotoView throws unless the maximum stays above the medium scale; this stub takes any value,
    // and below 2.5 the double tap zooms only to it.
    this.maximumScale = maximumScale;
  }

  /** The zoom of the supplementary matrix, 1 when not zoomed. */
  public float getScale() {
    suppMatrix.getValues(values);
    return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
        + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
  }

  public void getSuppMatrix(Matrix matrix) {
    matrix.set(suppMatrix);
  }

  public void setSuppMatrix(Matrix matrix) {
    // The ImageView constructor may set a drawable before subclasses have their fields.
    if (matrix == null || suppMatrix == null) {
      return;
    }
    suppMatrix.set(matrix);
    apply();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    updateBaseMatrix();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateBaseMatrix();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (getDrawable() == null) {
      return super.onTouchEvent(event);
    }
    ViewParent parent = getParent();
    // Unlike PhotoView, which by default gives the gesture back to the parent once a zoomed image
    // is dragged to its edge, this stub keeps every gesture while zoomed.
    if (parent != null) {
      // A zoomed image keeps the gesture; an unzoomed one lets a pager take it.
      parent.requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
    }
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    return true;
  }

  private void zoom(float factor, float focusX, float focusY) {
    suppMatrix.postScale(factor, factor, focusX, focusY);
    apply();
  }

  private void updateBaseMatrix() {
    if (baseMatrix == null) {
      return;
    }
    Drawable drawable = getDrawable();
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    int height = getHeight() - getPaddingTop() - getPaddingBottom();
    baseMatrix.reset();
    if (drawable != null && width > 0 && height > 0
        && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
      baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
          new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
    }
    apply();
  }

  /** Keeps the zoomed image over the view (centred where smaller), then shows base x supp. */
  private void apply() {
    Drawable drawable = getDrawable();
    drawMatrix.set(baseMatrix);
    drawMatrix.postConcat(suppMatrix);
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    int height = getHeight() - getPaddingTop() - getPaddingBottom();
    if (drawable != null && width > 0 && height > 0
        && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
      RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      drawMatrix.mapRect(rect);
      float dx = rect.width() <= width ? (width - rect.width()) / 2 - rect.left
          : rect.left > 0 ? -rect.left : rect.right < width ? width - rect.right : 0;
      float dy = rect.height() <= height ? (height - rect.height()) / 2 - rect.top
          : rect.top > 0 ? -rect.top : rect.bottom < height ? height - rect.bottom : 0;
      suppMatrix.postTranslate(dx, dy);
      drawMatrix.postTranslate(dx, dy);
    }
    setImageMatrix(drawMatrix);
  }
}
