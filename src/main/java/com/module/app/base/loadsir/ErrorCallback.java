/*
 * Supplies the error-state page for LoadSir. When the library inflates the error layout,
 * onViewCreate fetches the current ServerException from ErrorViewUtils and shows its message as
 * the title, falling back to a string resource. It also blanks the subtitle. Callers can then use
 * the static setView and finder helpers to overwrite the logo, title and subtitle on that view.
 */
package com.module.app.base.loadsir;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.module.app.R;
import com.module.base.base.loadsir.ErrorViewUtils;
import com.module.base.network.exception.ServerException;
import com.module.base.utils.TextViewUtils;

/*
 * 错误回调
 */
public class ErrorCallback extends Callback {

    /**
     * A null view makes this a no-op. An id of zero or below keeps the default logo, and an empty
     * or null title or subtitle hides that view with GONE.
     */
    public static void setView(View v, int id, String title, String subText, String btnText,
                        View.OnClickListener listener) {
        if (v != null) {
            if (id > 0) {
                getLogoImageView(v).setImageResource(id);
            }
            TextView subtitle = getSubTitleView(v);
            if (!TextUtils.isEmpty(subText)) {
                subtitle.setText(subText);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }
            TextView titleView = getTitleView(v);
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    public static ViewGroup getLogoView(View v) {
        return v.findViewById(R.id.layout_logo);
    }

    public static TextView getBtn(View view) {
        return view.findViewById(R.id.tv_btn);
    }


    public static ImageView getLogoImageView(View view) {
        return view.findViewById(R.id.loadsir_iv_logo);
    }

    public static TextView getSubTitleView(View view) {
        return view.findViewById(R.id.tv_subtitle);
    }

    public static TextView getTitleView(View view) {
        return view.findViewById(R.id.loadsir_tv_title);
    }

    @Override
    public int onCreateView() {
        return R.layout.app_layout_loadsir_error;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        TextViewUtils.setStrokeWidth(getTitleView(view), 0.7f);
        // The title reflects whatever ServerException ErrorViewUtils returns at the moment of
        // inflation, so the error must be in place there before this page is shown.
        ServerException e = ErrorViewUtils.getError();
        if (view != null && getTitleView(view) != null) {
            TextView titleView = getTitleView(view);
            if (titleView != null) {
                // A null error, or one whose getMsg is null or empty, falls back to the
                // R.string.empty_error text.
                if (e != null && !TextUtils.isEmpty(e.getMsg())) {
                    titleView.setText(e.getMsg());
                } else {
                    titleView.setText(R.string.empty_error);
                }
            }
        }

        // The subtitle text is cleared, but its visibility is left as the layout defines it.
        getSubTitleView(view).setText("");
        // The base Callback hook runs only after the title and subtitle have been filled.
        super.onViewCreate(context, view);
    }

    public static ViewGroup getLayout(View v) {
        return v.findViewById(R.id.layout);
    }

}
