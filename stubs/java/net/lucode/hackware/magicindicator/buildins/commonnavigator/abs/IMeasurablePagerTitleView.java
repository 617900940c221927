// Stand-in (stubs/): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title that tells where its content sits, in its container's coordinates. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
  int getContentLeft();

  int getContentTop();

  int getContentRight();

  int getContentBottom();
}
