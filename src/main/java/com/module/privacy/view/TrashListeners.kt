package com.module.privacy.view

import android.text.Editable
import android.text.TextWatcher
import com.module.app.pop.CommonCallback
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.privacy.R

/**
 * Searches the trash as the user types; an empty field clears the key and lists everything.
 */
class SearchTextWatcher(private val activity: TrashBaseActivity<*, *, *, *>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val key = s?.toString()?.trim() ?: ""
        activity.mViewModel.search(key, if (key.isEmpty()) 0L else System.currentTimeMillis())
    }
}

/**
 * Clears the cancel button's fill, so the red "删除" text on it shows on a transparent background.
 */
class DeletePopupCallback : CommonCallback() {
    override fun beforeShow(popupView: CommonPop) {
        super.beforeShow(popupView)
        popupView.cancelTextView.shapeDrawableBuilder.setSolidColor(CommonAppUtils.getColor(R.color.transparent))
        popupView.cancelTextView.shapeDrawableBuilder.intoBackground()
    }
}
