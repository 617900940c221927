package com.module.app.utils

import android.app.Activity
import android.content.Context
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.module.base.glide.SelectorGlideEngine

/**
 * The gallery pickers of the app's screens (PictureSelector), each answering through a listener.
 * context must be an Activity.
 */
object CommonImagePickerUtils {

    /**
     * Up to cloudCount items of chooseMode; needFilterVideo lets images and videos be picked
     * together. Files over maxSize bytes are left out of the gallery (0: no limit).
     */
    @JvmStatic
    fun show(
        context: Context, chooseMode: Int, cloudCount: Int, needFilterVideo: Boolean, maxSize: Long,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        PictureSelector.create(context as Activity)
            .openGallery(chooseMode)
            .imageEngine(SelectorGlideEngine.createGlideEngine())
            .isWeChatStyle(true)
            .maxSelectNum(cloudCount)
            .maxVideoSelectNum(cloudCount)
            .isWithVideoImage(needFilterVideo)
            .apply { if (maxSize > 0) filterMaxFileSize(maxSize) }
            .isCamera(false)
            .isGif(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPageStrategy(true, true)
            .forResult(listener)
    }

    fun show(
        context: Context, chooseMode: Int, cloudCount: Int, needFilterVideo: Boolean, maxSize: Long,
        result: (List<LocalMedia>) -> Unit
    ) = show(context, chooseMode, cloudCount, needFilterVideo, maxSize, listener(result))

    /** One item of chooseMode, under maxSize bytes (0: no limit). */
    fun showSingle(context: Context, chooseMode: Int, maxSize: Long, onCallBackImage: (LocalMedia) -> Unit) {
        PictureSelector.create(context as Activity)
            .openGallery(chooseMode)
            .imageEngine(SelectorGlideEngine.createGlideEngine())
            .isWeChatStyle(true)
            .selectionMode(1)
            .apply { if (maxSize > 0) filterMaxFileSize(maxSize) }
            .isCamera(false)
            .isGif(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .forResult(listener { it.firstOrNull()?.let(onCallBackImage) })
    }

    /** One image, cropped square under a round mask; gives the cropped file's path. */
    fun showSingleCircleImage(context: Context, onCallBack: (String) -> Unit) {
        PictureSelector.create(context as Activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(SelectorGlideEngine.createGlideEngine())
            .isWeChatStyle(true)
            .selectionMode(1)
            .isEnableCrop(true)
            .cutOutQuality(30)
            .circleDimmedLayer(true)
            .withAspectRatio(1, 1)
            .showCropFrame(false)
            .showCropGrid(false)
            .isCamera(false)
            .forResult(listener { list ->
                list.firstOrNull()?.let { onCallBack(it.cutPath ?: it.realPath ?: it.path) }
            })
    }

    private fun listener(result: (List<LocalMedia>) -> Unit) = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result2: MutableList<LocalMedia>) = result(result2)

        override fun onCancel() {}
    }
}
