/*
 * Builds option pickers from the bigkoo pickerview library with a shared look:
 * getOptionsPickerView takes the styled builder from getBuild, builds a typed view and pads its
 * options area.
 */
@file:JvmName("CommonPickerKt")

package com.module.base.picker

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.module.base.R
import com.module.base.utils.DisplayUtils

/**
 * 获取默认的选择器
 */
fun getBuild(
    context: Context,
    listener: OnOptionsSelectListener?
): OptionsPickerBuilder {
    // Shows seven visible rows at 2.2x line spacing with text size 16, and reads the button and
    // divider colors from app resources on each call.
    val pvOptions = OptionsPickerBuilder(context, listener)
        .setLineSpacingMultiplier(2.2f) //Item间距
        .setItemVisibleCount(7)
        .setContentTextSize(16)
        .setSubCalSize(16)
        .setSubmitColor(context.resources.getColor(R.color.bg_default)) //确定按钮文字颜色
        .setCancelColor(context.resources.getColor(R.color.color_picker)) //取消按钮文字颜色
        .setDividerColor(context.resources.getColor(R.color.color_line)) //分割线的颜色
    return pvOptions
}

/**
 * 获取默认的OptionsPickerView
 */
fun <T> getOptionsPickerView(context: Context, listener: OnOptionsSelectListener?): OptionsPickerView<T> {
    var optionsPickerView = getBuild(context, listener).build<T>()
    // Adds 10dp, converted to pixels by DisplayUtils.dip2px, above and below the view with id
    // optionspicker.
    optionsPickerView.findViewById<View>(R.id.optionspicker).setPadding(0, DisplayUtils.dip2px(10f), 0, DisplayUtils.dip2px(10f))
    return optionsPickerView
}
