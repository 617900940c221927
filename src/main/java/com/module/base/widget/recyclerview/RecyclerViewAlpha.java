/*
 * A RecyclerView that turns on both its vertical and horizontal fading edges, so content fades out
 * toward any edge the list can still scroll to.
 */
package com.module.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 两端渐隐的列表：可滚动的方向上，边缘的内容淡出
 */
public class RecyclerViewAlpha extends RecyclerView {

    public RecyclerViewAlpha(@NonNull Context context) {
        // Delegates to the two-argument constructor, so both ways of creating the view enable the
        // fading edges.
        this(context, null);
    }

    public RecyclerViewAlpha(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        setHorizontalFadingEdgeEnabled(true);
    }
}
