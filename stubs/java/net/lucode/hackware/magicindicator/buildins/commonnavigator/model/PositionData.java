// Stand-in (stubs/): net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Content bounds of one title, in the title container's coordinates. */
public class PositionData {
  public int mContentLeft;
  public int mContentTop;
  public int mContentRight;
  public int mContentBottom;
}
