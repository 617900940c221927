/*
 * Contract for a page's title bar. It sets the title text from a string resource or a string, and
 * the back button's icon, click handler and visibility. It also sets a right-hand button and
 * right-hand text, each with its own visibility control.
 */
package com.module.base.base.title

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 标题栏方法
 */
interface OnTitleListener {

    /**
     * 设置标题头
     */
    fun setCommonTitle(@StringRes resId: Int, isBack: Boolean = true)

    /**
     * Same as the resource overload, but takes a ready string that may be null; isBack defaults to
     * true.
     */
    fun setCommonTitle(title: String?, isBack: Boolean = true)

    fun setMyTitle(@StringRes resId: Int)

    fun setMyTitle(title: String?)

    /**
     * 标题栏返回按钮
     */
    fun setBackBtn(@DrawableRes resId: Int, onClickListener: View.OnClickListener?)

    fun setBackBtn(onClickListener: View.OnClickListener?)

    /**
     * 标题栏返回按钮图标
     */
    fun setBackResource(@DrawableRes resId: Int)

    /**
     * 标题右边的按钮
     */
    fun setRightBtn(@DrawableRes resId: Int, onClickListener: View.OnClickListener?)

    /**
     * 控制标题右边按钮 是否显示(不然一直占位置)
     */
    fun setRightBtnVisibility(visibility: Int)

    /**
     * 标题右边的文字
     */
    fun setRightText(@StringRes resId: Int, onClickListener: View.OnClickListener?)

    /**
     * Takes a CharSequence, so styled text can be passed as well as a plain String.
     */
    fun setRightText(title: CharSequence?, onClickListener: View.OnClickListener?)

    /**
     * 控制标题右边文字 是否显示(不然一直占位置)
     */
    fun setRightTextVisibility(visibility: Int)

    /**
     * 标题栏返回按钮 是否显示(不然一直占位置)
     */
    fun setBackVisibility(visibility: Int)

    fun initTitle()

}
