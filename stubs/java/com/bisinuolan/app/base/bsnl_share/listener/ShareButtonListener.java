// Stand-in (stubs/): bsnl_share's ShareButtonListener.
package com.bisinuolan.app.base.bsnl_share.listener;

import com.bisinuolan.app.base.bsnl_share.annotation.ShareType;

/** Hears the share button tapped: its type and its title. */
public interface ShareButtonListener {
  void onClick(@ShareType int type, String msg);
}
