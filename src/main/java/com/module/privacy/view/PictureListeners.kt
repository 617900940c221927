package com.module.privacy.view

import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.module.app.utils.KeyboardUtils2
import com.module.frame.ext.postEvent
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.ext.chooseAppPictureFlow

/**
 * Name typed in the "新建二级目录" popup from the more menu: a child folder of the open folder.
 */
class MoreCreateFolderListener(private val activity: PictureBaseActivity<*, *, *, *, *>) : (String) -> Unit {
    override fun invoke(name: String) {
        activity.mViewModel.createFolder(name)
    }
}

/**
 * Name typed in the "新建二级目录" popup from the add menu or the empty page.
 */
class CreateFolderListener(private val activity: PictureBaseActivity<*, *, *, *, *>) : (String) -> Unit {
    override fun invoke(name: String) {
        activity.mViewModel.createFolder(name)
    }
}

/**
 * The pictures ticked in choose mode go back to the module that asked for them.
 */
class ChooseDataListener(private val activity: PictureBaseActivity<*, *, *, *, *>) : (List<PictureBaseBean>?) -> Unit {
    override fun invoke(list: List<PictureBaseBean>?) {
        list ?: return
        activity.postEvent(chooseAppPictureFlow, list)
    }
}

/**
 * Pictures and videos picked in the system gallery go to the screen's import dialog.
 */
class PicturePickListener(private val activity: PictureBaseActivity<*, *, *, *, *>) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        activity.onPictureResult(result)
    }

    override fun onCancel() {}
}

/**
 * Audio picked in the system gallery is imported the same way as pictures.
 */
class AudioPickListener(private val activity: PictureBaseActivity<*, *, *, *, *>) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        activity.onPictureResult(result)
    }

    override fun onCancel() {}
}

/**
 * Keyboard height changes as (height, View.VISIBLE) while it is open and (0, View.GONE) once it
 * closes.
 */
interface IKeyboardCall : KeyboardUtils2.OnSoftInputChangedListener {
    fun call(keyboardHeight: Int, visibility: Int)

    override fun onSoftInputChanged(height: Int) {
        call(height, if (height > 0) View.VISIBLE else View.GONE)
    }
}
