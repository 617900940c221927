/*
 * Holds typed references to the picture-detail top bar: four ImageViews (back, horizontal, qq, wx)
 * and two TextViews (name, time) under a ConstraintLayout root. inflate builds the tree unattached
 * and may add it to the parent. Both paths end in bind, which finds the six ids one by one and
 * throws, naming the first one that is absent. All fields are final and set once in the private
 * constructor, so a binding always refers to the views of a single inflated tree.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.privacy.R;

public final class PcyPictureDetailTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHorizontal;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private PcyPictureDetailTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivHorizontal, @NonNull ImageView ivQq, @NonNull ImageView ivWx,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHorizontal = ivHorizontal;
        this.ivQq = ivQq;
        this.ivWx = ivWx;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PcyPictureDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PcyPictureDetailTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pcy_picture_detail_top, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PcyPictureDetailTopBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id for the error message
        int id;
        // Any break out of this block skips the constructor call and lands on the error path
        // below.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_horizontal;
            ImageView ivHorizontal = rootView.findViewById(id);
            if (ivHorizontal == null) {
                break missingId;
            }

            id = R.id.iv_qq;
            ImageView ivQq = rootView.findViewById(id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_wx;
            ImageView ivWx = rootView.findViewById(id);
            if (ivWx == null) {
                break missingId;
            }

            // tv_name is looked up only after all four image views were found; if iv_qq is
            // missing, the exception names iv_qq and no text view is searched.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new PcyPictureDetailTopBinding((ConstraintLayout) rootView, ivBack, ivHorizontal,
                    ivQq, ivWx, tvName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
