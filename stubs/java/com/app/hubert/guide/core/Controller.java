// Stand-in (stubs/): NewbieGuide's Controller, which shows the pages over the activity.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * Shows the pages one at a time as overlays on the activity's window. A label is shown once: the
 * first show records it in the "NewbieGuide" preferences and later shows do nothing.
 */
public class Controller {
  private final Activity activity;
  private final String label;
  private final List<GuidePage> pages;
  private final SharedPreferences preferences;
  private GuideLayout current;
  private int index = -1;

  Controller(Builder builder) {
    activity = builder.activity;
    label = builder.label;
    pages = builder.pages;
    preferences = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
  }

  void show() {
    if (label != null && preferences.getInt(label, 0) > 0) {
      return;
    }
    if (label != null) {
      preferences.edit().putInt(label, 1).apply();
    }
    showPage(0);
  }

  /** Shows page [position]; past the last page the guide ends. */
  public void showPage(int position) {
    if (current != null) {
      removeWithExit(current, pages.get(index).getExitAnimation());
      current = null;
    }
    index = position;
    if (position < 0 || position >= pages.size()) {
      return;
    }
    GuidePage page = pages.get(position);
    current = new GuideLayout(activity, page, this);
    ((ViewGroup) activity.getWindow().getDecorView()).addView(current,
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (page.getEnterAnimation() != null) {
      current.startAnimation(page.getEnterAnimation());
    }
  }

  /** Goes to the next page, or ends the guide after the last. */
  void next() {
    showPage(index + 1);
  }

  public void remove() {
    showPage(pages.size());
  }

  private static void removeWithExit(final View view, Animation exit) {
    if (exit == null) {
      ((ViewGroup) view.getParent()).removeView(view);
      return;
    }
    exit.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {}

      @Override
      public void onAnimationEnd(Animation animation) {
        if (view.getParent() != null) {
          view.post(() -> ((ViewGroup) view.getParent()).removeView(view));
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}
    });
    view.startAnimation(exit);
  }
}
