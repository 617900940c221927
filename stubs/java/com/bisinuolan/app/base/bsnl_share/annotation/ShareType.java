// Stand-in (stubs/): bsnl_share's ShareType, the share button ids.
package com.bisinuolan.app.base.bsnl_share.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {
  int TYPE_WX = -1;
  int TYPE_FRIENDS = -2;
  int TYPE_SAVE = -3;
  int TYPE_QQ = -4;
  int TYPE_Qzone = -5;
  int TYPE_CANCEL = -7;
}
