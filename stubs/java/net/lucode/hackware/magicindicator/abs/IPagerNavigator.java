// Stand-in (stubs/): net.lucode.hackware.magicindicator.abs.IPagerNavigator of MagicIndicator.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator hands its pager's events to. */
public interface IPagerNavigator {
  void onAttachToMagicIndicator();

  void onDetachFromMagicIndicator();

  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  void onPageSelected(int position);

  void onPageScrollStateChanged(int state);
}
