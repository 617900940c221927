/*
 * Factory helpers for RecyclerView setup. The divider overloads fill in defaults: a transparent
 * color, a height of 1 and a second height of 0. They resolve the color resource through
 * SkinCompatResources rather than plain Context resources, and all end in dividerColor, which
 * builds the ItemDecoration. getLinear returns a NoScrollLayoutManager; getGrid returns a plain
 * GridLayoutManager with the given span count.
 */
package com.module.base.utils;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.base.R;
import com.module.base.widget.decoration.ItemDecoration;
import com.module.base.widget.layoutmanager.NoScrollLayoutManager;

import skin.support.content.res.SkinCompatResources;

public class RecycleViewUtil {

    public static ItemDecoration divider(Context mContext) {
        return divider(mContext, 1);
    }

    public static ItemDecoration divider(Context mContext, int divicerHeight) {
        return divider(mContext, R.color.transparent, divicerHeight);
    }

    public static ItemDecoration divider(Context mContext, @ColorRes int divicerColorId, int divicerHeight) {
        return divider(mContext, divicerColorId, divicerHeight, 0);
    }

    /**
     * Both heights are passed unchanged to ItemDecoration, which defines what they control.
     */
    public static ItemDecoration divider(Context mContext, @ColorRes int divicerColorId, int divicerRectHeight, int divicerTypeHeight) {
        return dividerColor(mContext, SkinCompatResources.getColor(mContext, divicerColorId),
                divicerRectHeight, divicerTypeHeight);
    }

    public static ItemDecoration dividerColor(Context mContext, @ColorInt int divicerColor, int divicerRectHeight, int divicerTypeHeight) {
        return new ItemDecoration(mContext, divicerColor, divicerRectHeight, divicerTypeHeight);
    }

    public static LinearLayoutManager getLinear(Context mContext) {
        // NoScrollLayoutManager is the type ParentDisableUtils checks when it turns off swiping in
        // horizontal lists.
        return new NoScrollLayoutManager(mContext);
    }

    public static GridLayoutManager getGrid(Context mContext, int gridNum) {
        return new GridLayoutManager(mContext, gridNum);
    }

}
