/*
 * Holds typed references to the picture-detail bottom bar: a ConstraintLayout root and four
 * TextViews for cover, detail, rename and save. Both inflate overloads build the tree unattached
 * and optionally add it to the parent. They then go through bind, which resolves the four ids in
 * order and throws if any is missing.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.privacy.R;

public final class PcyPictureDetailBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCover;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvRename;

    @NonNull
    public final TextView tvSave;

    private PcyPictureDetailBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCover, @NonNull TextView tvDetail, @NonNull TextView tvRename,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.tvCover = tvCover;
        this.tvDetail = tvDetail;
        this.tvRename = tvRename;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PcyPictureDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PcyPictureDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here, but attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.pcy_picture_detail_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PcyPictureDetailBottomBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id for the error message
        int id;
        // A break out of this labeled block jumps straight to the error path, so only a complete
        // lookup reaches the return.
        missingId: {
            id = R.id.tv_cover;
            TextView tvCover = rootView.findViewById(id);
            if (tvCover == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                // Lookups stop at the first absent view: if tv_detail is missing, id still holds
                // R.id.tv_detail, and tv_rename and tv_save are never searched.
                break missingId;
            }

            id = R.id.tv_rename;
            TextView tvRename = rootView.findViewById(id);
            if (tvRename == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PcyPictureDetailBottomBinding((ConstraintLayout) rootView, tvCover, tvDetail,
                    tvRename, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, for example the full name of tv_save when only
        // that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
