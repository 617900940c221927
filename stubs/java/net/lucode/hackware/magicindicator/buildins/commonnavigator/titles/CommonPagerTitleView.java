// Stand-in (stubs/): net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/** A title made of any layout; what it shows on selection is up to its listener. */
public class CommonPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
  private OnPagerTitleChangeListener mListener;

  public CommonPagerTitleView(Context context) {
    super(context);
  }

  /** Replaces the content with the layout, filling the title. */
  public void setContentView(int layoutId) {
    removeAllViews();
    addView(LayoutInflater.from(getContext()).inflate(layoutId, this, false),
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
    return mListener;
  }

  public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
    mListener = listener;
  }

  @Override
  public void onSelected(int index, int totalCount) {
    if (mListener != null) mListener.onSelected(index, totalCount);
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    if (mListener != null) mListener.onDeselected(index, totalCount);
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    if (mListener != null) mListener.onLeave(index, totalCount, leavePercent, leftToRight);
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    if (mListener != null) mListener.onEnter(index, totalCount, enterPercent, leftToRight);
  }

  @Override
  public int getContentLeft() {
    // The content bounds here are always the title's own bounds, where the library lets a
    // ContentPositionDataProvider report narrower ones and uses these bounds only when none is
    // set.
    return getLeft();
  }

  @Override
  public int getContentTop() {
    return getTop();
  }

  @Override
  public int getContentRight() {
    return getRight();
  }

  @Override
  public int getContentBottom() {
    return getBottom();
  }

  public interface OnPagerTitleChangeListener {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
  }
}
