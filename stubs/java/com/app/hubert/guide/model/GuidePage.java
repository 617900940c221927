// Stand-in (stubs/): NewbieGuide's GuidePage.
package com.app.hubert.guide.model;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

/** One page of a guide: its highlights, animations and whether any tap moves on. */
public class GuidePage {
  private final List<HighLight> highLights = new ArrayList<>();
  private Animation enterAnimation;
  private Animation exitAnimation;
  private boolean everywhereCancelable = true;

  public static GuidePage newInstance() {
    return new GuidePage();
  }

  public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding,
      HighlightOptions options) {
    highLights.add(new HighLight(view, shape, round, padding, options));
    return this;
  }

  public GuidePage setEnterAnimation(Animation enterAnimation) {
    this.enterAnimation = enterAnimation;
    return this;
  }

  public GuidePage setExitAnimation(Animation exitAnimation) {
    this.exitAnimation = exitAnimation;
    return this;
  }

  public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
    this.everywhereCancelable = everywhereCancelable;
    return this;
  }

  public List<HighLight> getHighLights() {
    return highLights;
  }

  public Animation getEnterAnimation() {
    return enterAnimation;
  }

  public Animation getExitAnimation() {
    return exitAnimation;
  }

  public boolean isEverywhereCancelable() {
    return everywhereCancelable;
  }
}
