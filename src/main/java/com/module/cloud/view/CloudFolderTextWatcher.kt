package com.module.cloud.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Filters the loaded folders as the search text changes, without the loading dialog. The keyboard's
 * search action runs the same search with it.
 */
class CloudFolderTextWatcher(private val activity: CloudFolderActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.mViewModel.search(s?.toString() ?: "", false)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
