/*
 * Supplies the empty-state page for the LoadSir library. onCreateView names the layout that the
 * library inflates, and onViewCreate styles the title once after inflation. The static finders
 * look up the logo, title, subtitle and button inside such an inflated view. setView fills those
 * views with caller content and hides each text view whose text is empty, so different screens can
 * reuse one layout for different empty messages.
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
import com.module.base.utils.TextViewUtils;

public class EmptyCallback extends Callback {

    /**
     * Each finder searches the subtree of the given view, so it returns null when that view lacks
     * the id.
     */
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
        return R.layout.app_layout_loadsir_empty;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        TextView textView = view.findViewById(R.id.loadsir_tv_title);
        // Only the title gets the 0.7 stroke width from the project helper; the subtitle and
        // button keep the layout's styling.
        TextViewUtils.setStrokeWidth(textView, 0.7f);
    }

    /**
     * A null view makes this a no-op, and an id of zero or below keeps the layout's default logo.
     */
    public static void setView(View v, int id, String title, String subText,
                              String btnText, View.OnClickListener listener) {
        if (v != null) {
            if (id > 0) {
                getLogoImageView(v).setImageResource(id);
            }
            TextView subtitle = getSubTitleView(v);
            // TextUtils.isEmpty treats null and an empty string alike, so passing null hides the
            // subtitle instead of showing blank text.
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
            TextView btn = getBtn(v);
            if (!TextUtils.isEmpty(btnText)) {
                btn.setText(btnText);
                btn.setVisibility(View.VISIBLE);
            } else {
                btn.setVisibility(View.GONE);
            }
            // The listener is set even when the button is hidden, so passing null replaces any
            // earlier handler with none.
            btn.setOnClickListener(listener);
        }
    }


    public ViewGroup getLayout(View v) {
        return v.findViewById(R.id.layout);
    }

    public ViewGroup getLogoView(View v) {
        return v.findViewById(R.id.layout_logo);
    }
}
