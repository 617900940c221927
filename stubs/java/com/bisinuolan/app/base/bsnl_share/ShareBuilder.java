// Stand-in (stubs/): bsnl_share's ShareBuilder, the buttons of a share sheet.
package com.bisinuolan.app.base.bsnl_share;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

public class ShareBuilder {
  public static class Button {
    public final int id;
    public final String title;
    @DrawableRes public final int icon;

    Button(int id, String title, @DrawableRes int icon) {
      this.id = id;
      this.title = title;
      this.icon = icon;
    }
  }

  private final List<Button> buttons = new ArrayList<>();

  public ShareBuilder addButton(int id, String title, @DrawableRes int icon) {
    buttons.add(new Button(id, title, icon));
    return this;
  }

  public List<Button> getButtons() {
    return buttons;
  }
}
