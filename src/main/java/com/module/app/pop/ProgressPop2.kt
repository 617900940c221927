/*
 * A bottom popup shows a title, an optional content line and a progress bar with a percentage
 * label, all driven by items from updateFlow. create builds the popup and returns it without
 * showing it, while show builds it and opens it at once. Both turn off back press, outside touch
 * and drag, so the user cannot close it. Once the layout is inflated, onCreate fills in the texts
 * and subscribes to updateFlow. A status 1 item moves the bar and the label, status 2 closes the
 * popup, and any other status is ignored.
 */
package com.module.app.pop

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.module.app.R
import com.module.app.ext.updateFlow
import com.module.base.utils.TextViewUtils
import com.module.frame.ext.observe
import java.math.BigDecimal
import java.math.RoundingMode

class ProgressPop2(
    context: Context,
    var progressTitle: CharSequence,
    var progressContent: CharSequence?
) : BottomPopupView(context) {
    companion object {

        fun create(
            context: Context, progressTitle: CharSequence,
            progressContent: CharSequence? =""
        ): ProgressPop2 {
            val pop =
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(
                        ProgressPop2(
                            context, progressTitle, progressContent
                        )
                    )
            return pop as ProgressPop2
        }

        fun show(
            context: Context, progressTitle: CharSequence,
            progressContent: CharSequence? = ""
        ) {
            XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(
                    ProgressPop2(
                        context, progressTitle, progressContent
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_pop_progress2
    }

    /**
     * These lazy lookups run on first use, which must come after the layout is inflated in
     * onCreate; the !! throws if the id is missing from the layout.
     */
    private val progressBar: ProgressBar by lazy {
        rootView.findViewById<ProgressBar>(R.id.progress)!!
    }

    private val tvProgress: TextView by lazy {
        rootView.findViewById<TextView>(R.id.tv_progress)!!
    }

    private val tvProgressTitle: TextView by lazy {
        rootView.findViewById<TextView>(R.id.tv_progress_title)!!
    }

    private val tvProgressContent: TextView by lazy {
        rootView.findViewById<TextView>(R.id.tv_progress_content)!!
    }

    private lateinit var bigDecimal:BigDecimal;

    override fun onCreate() {
        super.onCreate()
        TextViewUtils.setStrokeWidth(tvProgressTitle,0.8f)
        tvProgressTitle.text = progressTitle
        tvProgressContent.text = progressContent
        // A null or empty progressContent hides the line, so no blank gap is left under the title.
        tvProgressContent.visibility =
            if (progressContent.isNullOrEmpty()) View.GONE else View.VISIBLE

        observe(lifecycleScope, this, updateFlow) {
            when (it.status) {
                // progress update
                1 -> {
                    // toInt drops any fraction, so a progress of 42.7 puts the bar at 42.
                    progressBar.progress = it.progress.toInt()
                    val valueOf = BigDecimal.valueOf(it.progress.toDouble());
                    bigDecimal=valueOf
                    // RoundingMode.DOWN truncates, so 99.9 reads "99%", and "100%" appears only
                    // once progress reaches a full 100.
                    tvProgress.text=bigDecimal.setScale(0, RoundingMode.DOWN)
                        .toPlainString()+"%";
                }
                // finished
                2 -> {
                    // Because the popup is built with isDestroyOnDismiss(true), finishing also
                    // destroys it, and a new popup is needed for the next task.
                    dismiss()
                }
            }
        }
    }
}
