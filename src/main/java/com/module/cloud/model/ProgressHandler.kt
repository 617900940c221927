/*
 * Folds per-picture progress into one overall value. Handlers share mapProgress, keyed by realUrl,
 * and each call averages all stored values over the list size.
 */
package com.module.cloud.model

import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.cloud.bean.CloudPictureBean
import com.module.frame.ext.postEvent

internal class ProgressHandler(
    private val mapProgress: MutableMap<String, Float>,
    private val bean: CloudPictureBean,
    private val model: CloudPictureViewModel,
    private val list: List<CloudPictureBean>
) : (Float) -> Unit {
    override fun invoke(current: Float) {
        mapProgress[bean.realUrl] = current
        var finalProgress = 0f
        mapProgress.forEach { finalProgress += it.value }
        // Example: two pictures at 0.5 and 1.0 in a list of 2 give 0.75. Silent pictures count as
        // 0.
        model.postEvent(updateFlow, UpdateBus(finalProgress / list.size, 1))
    }
}
