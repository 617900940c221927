// Stand-in (stubs/): bsnl_share's ShareImgsBean, one rendered share image.
package com.bisinuolan.app.base.bsnl_share.bean;

import android.graphics.Bitmap;

/** The bitmap is null until the image is rendered. */
public class ShareImgsBean {
  private Bitmap bitmap;

  public Bitmap getBitmap() {
    return bitmap;
  }

  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
