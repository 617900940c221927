/*
 * Annotation holding the int layout type constants, marked with LayoutType.
 */
package com.module.app.widget.share;

import com.bisinuolan.app.base.bsnl_share.annotation.LayoutType;

@LayoutType
public @interface ShareLayoutType {
    int TYPE_NORMAL = 0;

    int TYPE_DEFAULT = 1;//默认
}
