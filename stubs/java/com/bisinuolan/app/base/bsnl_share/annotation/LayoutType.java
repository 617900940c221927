// Stand-in (stubs/): bsnl_share's LayoutType, the mark of an annotation that lists layout type ids.
package com.bisinuolan.app.base.bsnl_share.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LayoutType {}
