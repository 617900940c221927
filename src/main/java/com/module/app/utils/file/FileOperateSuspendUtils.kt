/*
 * Runs the blocking FileOperateUtils.recoveryFile on the IO dispatcher, so suspending callers get
 * its Boolean result without blocking their own thread.
 */
package com.module.app.utils.file

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileOperateSuspendUtils {
    companion object {
        suspend fun recoveryFile(
            url: String,
            recoveryPath: String,
            name: String,
            mimeType: String?,
            isCopy: Boolean
        ): Boolean {
            return withContext(Dispatchers.IO) {
                FileOperateUtils.recoveryFile(url, recoveryPath, name, mimeType, isCopy)
            }
        }

    }
}
