// Stand-in (stubs/): bsnl_share's BaseDefaultLayoutType, a poster layout of the share sheet.
package com.bisinuolan.app.base.bsnl_share.listener.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.bisinuolan.app.base.bsnl_share.ShareBuilder;
import com.bisinuolan.app.base.bsnl_share.Utils.share.ShareTools;
import com.bisinuolan.app.base.bsnl_share.bean.ShareImgsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One poster page per item of [list], rendered into [listShareImgs]. share and shareCurrent put
 * the rendered posters into the gallery and, unless saving only, send them by the system share.
 */
public abstract class BaseDefaultLayoutType<T> {
  public Context context;
  protected List<T> list = new ArrayList<>();
  public List<ShareImgsBean> listShareImgs = new ArrayList<>();
  protected int curPosition;
  /** Set by a click that must leave the sheet open this time. */
  protected boolean temporaryCancelAutoDismiss;

  public abstract void init();

  public abstract boolean isOpenPreview();

  public abstract @LayoutRes int getLayoutId();

  public abstract @LayoutRes int geLoadLayoutId();

  public abstract ShareBuilder getShareBuilder();

  public abstract void initView(View view, int position);

  public abstract void loadImage(View view, int position);

  public abstract void onClick(int position, String title);

  public List<T> getList() {
    return list;
  }

  public int getCurPosition() {
    return curPosition;
  }

  public T getCurT() {
    return list.get(curPosition);
  }

  public void setTemporaryCancelAutoDismiss(boolean temporaryCancelAutoDismiss) {
    this.temporaryCancelAutoDismiss = temporaryCancelAutoDismiss;
  }

  /** Every rendered poster. */
  public void share(int type, boolean save) {
    send(type, save, listShareImgs);
  }

  /** The poster of the current page. */
  public void shareCurrent(int type, boolean save) {
    send(type, save, listShareImgs.subList(curPosition, curPosition + 1));
  }

  private void send(int type, boolean save, List<ShareImgsBean> images) {
    ArrayList<Uri> uris = new ArrayList<>();
    for (ShareImgsBean image : images) {
      Bitmap bitmap = image.getBitmap();
      String uri = bitmap == null ? null
          : MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
      if (uri != null) {
        uris.add(Uri.parse(uri));
      }
    }
    if (!save && !uris.isEmpty()) {
      ShareTools.send(context, type, null, uris);
    }
  }
}
