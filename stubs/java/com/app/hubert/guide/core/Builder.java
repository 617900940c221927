// Stand-in (stubs/): NewbieGuide's Builder.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/** Collects a guide's label and pages; show() starts it. */
public class Builder {
  final Activity activity;
  String label;
  final List<GuidePage> pages = new ArrayList<>();

  public Builder(Activity activity) {
    this.activity = activity;
  }

  /** The label under which the guide is remembered as shown. */
  public Builder setLabel(String label) {
    this.label = label;
    return this;
  }

  public Builder addGuidePage(GuidePage page) {
    pages.add(page);
    return this;
  }

  public Controller show() {
    Controller controller = new Controller(this);
    controller.show();
    return controller;
  }
}
