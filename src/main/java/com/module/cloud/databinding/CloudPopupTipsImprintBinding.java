/*
 * View binding for the cloud_popup_tips_imprint layout, whose root is a ConstraintLayout. inflate
 * always inflates without attaching and, if asked, adds the root to the parent itself, then hands
 * the view to bind. bind looks up each required child by id and builds the binding only when all
 * are found; otherwise it throws, naming the first missing id.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.base.widget.skin.s.layout.SLinearLayout;
import com.module.cloud.R;

public final class CloudPopupTipsImprintBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Refers to the same view as rootView, since bind fills it from the root rather than from a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout layout_10;

    @NonNull
    public final LinearLayout layoutAppImprint;

    @NonNull
    public final SLinearLayout layoutName;

    @NonNull
    public final TextView tvAppImprint;

    private CloudPopupTipsImprintBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView ivArrow,
                                         @NonNull ConstraintLayout layout_10,
                                         @NonNull LinearLayout layoutAppImprint,
                                         @NonNull SLinearLayout layoutName,
                                         @NonNull TextView tvAppImprint) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.layout_10 = layout_10;
        this.layoutAppImprint = layoutAppImprint;
        this.layoutName = layoutName;
        this.tvAppImprint = tvAppImprint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloudPopupTipsImprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudPopupTipsImprintBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it; attaching is done
        // separately below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.cloud_popup_tips_imprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudPopupTipsImprintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a view is missing the break leaves id
        // holding exactly that view's id for the error message.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            // No lookup is done here because the root itself is this layout; if the root were
            // another type, this cast would fail with ClassCastException rather than the
            // missing-view error.
            ConstraintLayout layout_10 = (ConstraintLayout) rootView;

            id = R.id.layout_app_imprint;
            LinearLayout layoutAppImprint = (LinearLayout) rootView.findViewById(id);
            if (layoutAppImprint == null) {
                break missingId;
            }

            id = R.id.layout_name;
            SLinearLayout layoutName = (SLinearLayout) rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.tv_app_imprint;
            TextView tvAppImprint = (TextView) rootView.findViewById(id);
            if (tvAppImprint == null) {
                break missingId;
            }

            return new CloudPopupTipsImprintBinding((ConstraintLayout) rootView, ivArrow, layout_10,
                    layoutAppImprint, layoutName, tvAppImprint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break; getResourceName turns the numeric id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
