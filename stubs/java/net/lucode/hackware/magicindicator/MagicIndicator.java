// Stand-in (stubs/): net.lucode.hackware.magicindicator.MagicIndicator of MagicIndicator.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Shows its navigator and passes it the pager's events (ViewPager2Helper.bind forwards them). The
 * last selected page is kept, so a navigator set after the pager moved starts on that page.
 */
public class MagicIndicator extends FrameLayout {
  private IPagerNavigator mNavigator;
  private int mSelected;

  public MagicIndicator(Context context) {
    super(context);
  }

  public MagicIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IPagerNavigator getNavigator() {
    return mNavigator;
  }

  public void setNavigator(IPagerNavigator navigator) {
    if (mNavigator == navigator) return;
    if (mNavigator != null) mNavigator.onDetachFromMagicIndicator();
    mNavigator = navigator;
    removeAllViews();
    if (navigator == null) return;
    if (navigator instanceof View) {
      addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    navigator.onPageSelected(mSelected);
    navigator.onAttachToMagicIndicator();
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (mNavigator != null) mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  public void onPageSelected(int position) {
    mSelected = position;
    if (mNavigator != null) mNavigator.onPageSelected(position);
  }

  public void onPageScrollStateChanged(int state) {
    if (mNavigator != null) mNavigator.onPageScrollStateChanged(state);
  }
}
