/*
 * Provides static helpers that adjust views built from this package's LoadSir layouts. Two of them
 * zero the bottom margin of the logo container or the loading view. The third turns an empty page
 * into a storage-permission prompt whose button requests storage access and reacts to the result.
 */
package com.module.app.base.loadsir;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.permissions.XXPermissions;
import com.module.app.R;
import com.module.app.utils.XXPermissionsUtils;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.ToastUtils;

public class MyAppCallback {


    /*
     * 置空EmptyCallback布局下边距
     * */
    public static void setEmptyPopup(View view) {
        // Any failure is caught and only logged, leaving the layout unchanged. This covers an
        // absent id, which yields a null view, and layout params that are not MarginLayoutParams.
        try {
            View error = view.findViewById(R.id.layout_logo);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) error.getLayoutParams();
            params.bottomMargin = 0;
            // The params must be set back so that the view requests a new layout with the changed
            // margin.
            error.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 置空LoadingCallback布局下边距
     * */
    public static void setLoadingPopup(View view) {
        try {
            // Works like the empty-page version but targets the loading view, with the same
            // catch-and-log handling on failure.
            View error = view.findViewById(R.id.loading);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) error.getLayoutParams();
            params.bottomMargin = 0;
            error.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logo id 0 keeps the layout's default image. On tap, XXPermissionsUtils requests storage
     * access with a fixed description string, and its no-argument callback does nothing.
     */
    public static void setWritePermissions(Context context, View view) {
        EmptyCallback.setView(view, 0,
                CommonUtils.getString(R.string.storage_permissions_title),
                CommonUtils.getString(R.string.storage_permissions_subtitle),
                CommonUtils.getString(R.string.storage_permissions_btn),
                view1 -> XXPermissionsUtils.Companion.requestStorage(
                        context,
                        "发布图片以及管理图片",
                        () -> null,
                        pair -> {
                            // When the pair's first value is true, a long toast is shown and
                            // XXPermissions opens the permission settings page for the permissions
                            // in the second value; otherwise a short toast is shown.
                            boolean never = pair.component1();
                            if (never) {
                                ToastUtils.showLong(R.string.permissions_write_read_never_reject);
                                XXPermissions.startPermissionActivity((Context) context, pair.component2());
                            } else {
                                ToastUtils.showShort(R.string.permissions_reject);
                            }
                            return null;
                        }));
    }

}
