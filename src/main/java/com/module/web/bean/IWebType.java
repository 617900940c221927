/*
 * Declares the integer codes a cell of the more popup can carry, 0 through 4. @IntDef lets lint
 * flag any other int passed where an IMoreType is expected.
 */
package com.module.web.bean;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

/**
 * <pre>
 *     desc  : 浏览器模块类型定义
 * </pre>
 */
@Keep
public @interface IWebType {

    /**
     * <pre>
     *     @desc   : 更多弹窗的格子种类（MoreBean.type）
     * </pre>
     */
    @IntDef({IMoreType.BOOKMARK, IMoreType.HISTORY, IMoreType.ADD_BOOKMARK, IMoreType.DEL_BOOKMARK, IMoreType.REFRESH})
    @interface IMoreType {

        int BOOKMARK = 0;

        int HISTORY = 1;

        int ADD_BOOKMARK = 2;

        int DEL_BOOKMARK = 3;

        int REFRESH = 4;
    }
}
