/*
 * Holds state for the launcher's main screen. On creation it calls checkServiceUtils.check and
 * registers a foreground listener that checks again when the app returns to the foreground and
 * destroys when it goes to the background. getConfig reads the cached ConfigBean either to start a
 * version update or to post a notice. getData loads the home tabs from the local database and
 * seeds defaults when none exist. Results reach observers through noticeFlow and tabFlow, and
 * errors through errorFlow.
 */
package com.module.launcher.model

import android.text.TextUtils
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseApplication
import com.module.app.base.BaseViewModel
import com.module.app.bean.HomeTagBean
import com.module.app.bean.config.ConfigBean
import com.module.app.dao.ConfigAppDatabase
import com.module.app.utils.InitializationUtils
import com.module.base.ext.request2
import com.module.base.utils.CollectionUtil
import com.module.base.utils.ForegroundCallbacks
import com.module.frame.ext.postEvent
import com.module.launcher.utils.checkServiceUtils
import kotlinx.coroutines.flow.MutableSharedFlow

class MainViewModel : BaseViewModel() {

    /**
     * Kept so onCleared can remove this exact listener instance from the app-wide
     * ForegroundCallbacks.
     */
    private var foregroundListener: ForegroundCallbacks.Listener? = null


    init {
        //检查服务，切到后台时停止
        checkServiceUtils.check()
        ForegroundCallbacks.get(BaseApplication.getContext())
            .addListener(object : ForegroundCallbacks.Listener {
                override fun onBecameForeground() {
                    checkServiceUtils.check()
                }

                override fun onBecameBackground() {
                    checkServiceUtils.destroy()
                }
            }.also { foregroundListener = it })
    }


    /**
     * 公告
     */
    var noticeFlow = MutableSharedFlow<String>()

    /**
     * 导航标签
     */
    var tabFlow = MutableSharedFlow<List<HomeTagBean>>()


    fun getConfig() {
        // An update takes precedence: when isUpdate is set, the notice is not posted even if it is
        // non-empty.
        if (ConfigBean.getInstance().isUpdate) {
            ArouterUtils.getLauncherService().updateVersion(false)
        } else if (!TextUtils.isEmpty(ConfigBean.getInstance().notice)) {
            postEvent(noticeFlow, ConfigBean.getInstance().notice)
        }
        // Runs only when serverConfig is non-null, whichever branch above was taken.
        ConfigBean.getInstance().serverConfig?.apply {
            InitializationUtils.initQiniu(this)
        }
    }


    fun getData() {
        request2({
            val tagDao = ConfigAppDatabase.getInstance().HomeTagDao()
            val list = tagDao.getList(-1)
            // Existing tags are returned unchanged. The defaults are inserted only when the list
            // is null or empty, then read back so the result matches the stored rows.
            if (!CollectionUtil.isEmptyOrNull(list)) return@request2 list
            tagDao.insert(
                HomeTagBean(0, "首页", 1),
                HomeTagBean(2, "时间线", 2),
                HomeTagBean(1, "公告", 3),
                HomeTagBean(3, "我的", 4)
            )
            tagDao.getList(-1)
        }, {
            postEvent(tabFlow, it)
        }, {
            postEvent(errorFlow, it)
        })
    }

    override fun onCleared() {
        // Unregistering here keeps the application-scoped callbacks from calling a listener after
        // this ViewModel is cleared.
        foregroundListener?.let {
            ForegroundCallbacks.get(BaseApplication.getContext()).removeListener(it)
        }
        foregroundListener = null
        super.onCleared()
    }

}
