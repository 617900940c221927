// Stand-in (stubs/): DragViewLayout's DrawData, the position and item handed to a page.
package com.yanxuwen.dragview;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Reads a page's position and item from its fragment arguments; toBundle writes them. */
public class DrawData<T> {
  private static final String KEY_POSITION = "dragview_position";
  private static final String KEY_DATA = "dragview_data";
  private final int position;
  private final T data;

  @SuppressWarnings({"unchecked", "deprecation"})
  public DrawData(Bundle arguments) {
    position = arguments == null ? 0 : arguments.getInt(KEY_POSITION);
    data = arguments == null ? null : (T) arguments.get(KEY_DATA);
  }

  public DrawData(int position, T data) {
    this.position = position;
    this.data = data;
  }

  public int getPosition() {
    return position;
  }

  public T getData() {
    return data;
  }

  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_POSITION, position);
    if (data instanceof Parcelable) {
      bundle.putParcelable(KEY_DATA, (Parcelable) data);
    } else if (data instanceof Serializable) {
      bundle.putSerializable(KEY_DATA, (Serializable) data);
    }
    return bundle;
  }
}
