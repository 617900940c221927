/*
 * Exposes the privacy module as an ARouter service. init starts the trash-picture auto-delete
 * worker, and the navigation and password calls pass straight to same-named helpers in
 * com.module.privacy.ext. The space switch popup is shown only from the storage permission
 * callback. destroy calls destroy on both picture databases; LauncherServiceImpl.startWelcome
 * reaches it through ArouterUtils.
 */
package com.module.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.arouter.service.IPcyService
import com.module.app.bean.IType
import com.module.app.bean.TimeTemporaryBean
import com.module.app.utils.XXPermissionsUtils
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.dao.PictureInAppDatabase
import com.module.privacy.ext.startFolder
import com.module.privacy.popup.SpaceSwitchPopup
import com.module.privacy.worker.TrashPictureAutoDelWorker

@Route(path = "/Privacy_Module/S_PrivacyService")
class PcyServiceImpl : IPcyService {
    override fun init(context: Context) {
        // Called with the context given to the service's init.
        TrashPictureAutoDelWorker.start(context)
    }

    override fun startPrivacy(context: Context?) {
        // A null context means nothing is opened.
        context?.startFolder()
    }

    override fun startCountDown(context: FragmentActivity, type: Int, callback: (TimeTemporaryBean) -> Unit) {
        com.module.privacy.ext.startCountDown(context, type, callback)
    }

    override fun startFilePassword(context: Context?, type: Int) {
        // The nullable context is passed on as is, unlike startPrivacy, which skips on null.
        com.module.privacy.ext.startFilePassword(context, type)
    }

    override fun isShowWarning(context: FragmentActivity, type: Int): Boolean {
        return com.module.privacy.ext.isShowWarning(context, type)
    }

    override fun verifyPassword(@IType.IFileType type: Int, suc: () -> Unit) {
        com.module.privacy.ext.verifyPassword(type, suc)
    }

    override fun popSpaceSwitchPopup(context: Context) {
        // SpaceSwitchPopup.show runs only inside the callback passed to requestStorage.
        XXPermissionsUtils.requestStorage(context, "读取空间") {
            SpaceSwitchPopup.show(context)
        }
    }

    /**
     * Both databases are destroyed in this order on each call, with nothing checked first.
     */
    override fun destroy() {
        PictureDatabase.destroy()
        PictureInAppDatabase.destroy()
    }


}
