/*
 * Classifies and requests access to a storage path through DocumentsUtils. A path counts as
 * correctly granted when its access URI converts back to exactly the same file path, and a write
 * check then splits that case into read-write or read-only. Requests start the system flow and,
 * for FragmentActivity callers, collect the reply from activityResultFlow.
 */
package com.module.disk.utils.documents

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.module.base.ext.activityResultFlow
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class DocUtils : DocUtils2() {
    companion object {
        /** 获取访问路径 */
        private fun getAccessPath(path: String): String {
            // Every failed step (no access info, no URI, no file path for the URI) ends as an
            // empty string, which isPermission reads as no grant.
            val accessPathInfo = DocumentsUtils.getAccessPathInfo(File(path)) ?: return ""
            val documentFile = Uri.parse(accessPathInfo.second as String) ?: return ""
            val sd = UriUtils.getFilePathByUri(DocumentsUtils.getContext(), documentFile)
            return sd ?: ""
        }

        /** 是否正确路径 */
        private fun isCorrectPath(path: String): Boolean {
            return TextUtils.equals(path, getAccessPath(path))
        }

        /** 释放资源 */
        fun destroy() {
            DocumentsUtils.diskPath = null
        }

        // 0 无授权，1 读写者 2 无效授权，3 代表只读
        fun isPermission(path: String): Int {
            return if (isCorrectPath(path)) {//是正确路径
                if (DocumentsUtils.canWrite(File(path))) {
                    1
                } else {
                    3
                }
            } else {
                if (TextUtils.isEmpty(getAccessPath(path))) {//没权限
                    0
                } else {
                    2
                }
            }
        }

        /** 请求权限 */
        fun requestPermission(activity: Activity, rootPath: String?, result: (String) -> Unit) {
            var job: Job? = null
            if (activity is FragmentActivity) {
                // The first emitted result is handed to DocumentsUtils.onActivityResult, and then
                // the job cancels itself, so later results are not collected. For other Activity
                // types, nothing here listens for the reply.
                job = activity.lifecycleScope.launch {
                    activityResultFlow.collect {
                        DocumentsUtils.onActivityResult(it.requestCode, it.resultCode, it.data) {
                            result(it)
                        }
                        job?.cancel()
                    }
                }
            }
            DocumentsUtils.requestPermission2(activity, rootPath)
        }
    }
}
