// Stand-in (stubs/): NewbieGuide's HighlightOptions.
package com.app.hubert.guide.model;

import android.view.View;

/** A highlight's click listener and the guide layout placed beside it. */
public class HighlightOptions {
  public View.OnClickListener onClickListener;
  public RelativeGuide relativeGuide;

  public static class Builder {
    private final HighlightOptions options = new HighlightOptions();

    public Builder setOnClickListener(View.OnClickListener listener) {
      options.onClickListener = listener;
      return this;
    }

    public Builder setRelativeGuide(RelativeGuide relativeGuide) {
      options.relativeGuide = relativeGuide;
      return this;
    }

    public HighlightOptions build() {
      return options;
    }
  }
}
