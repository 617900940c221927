/*
 * Builds the classification screen's list and renames the local space. getData assembles section
 * titles and numbered entries, taking each entry's lock flag from local config, the logged-in user
 * or the disk service, then posts the finished list on listFlow in one event. updateSpaceName
 * changes the local config row and its memory cache on the IO dispatcher, then posts the new name
 * on updateNameFlow, or shows a toast with the error message.
 */
package com.module.home.model

import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request2
import com.module.base.utils.DisplayUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.home.R
import com.module.home.bean.ClassifyBean
import com.module.home.bean.ClassifyTitleBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class ClassifyViewModel : BaseViewModel() {

    /**
     * Resolved lazily, so the cloud service is only fetched the first time a logged-in user's
     * capacity text is built.
     */
    private val mCloudService by lazy { ArouterUtils.getCloudService() }

    /**
     * No replay is configured, so only collectors already subscribed receive a renamed space.
     */
    val updateNameFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<String>() }

    /**
     * Builds a fresh list on every call and re-posts all of it, so refreshing after a lock or
     * login change means calling this again.
     */
    fun getData() {
        val lists = arrayListOf<Any>()

        lists.add(ClassifyTitleBean("相册", true))//相册

        // In the examine version entry 1 is left out and the album section starts at id 2, so list
        // positions shift while ids stay fixed.
        if (!ConfigBean.getInstance().isExamineVersion()) {
            lists.add(
                ClassifyBean(
                    1,
                    "隐私相册", CommonAppUtils.highlightText(
                        "可以将图片视频以加密的形式存储在手机里面，不被别人发现",
                        "手机", CommonAppUtils.getColor(R.color.bg_normal_text2)
                    ),
                    "",
                    R.drawable.home_icon_file,
                    DisplayUtils.dip2px(10f), true,
                    true,
                    ConfigLocalBean.isLockPicture()
                )
            )
        }
        lists.add(
            ClassifyBean(
                2,
                "云相册", CommonAppUtils.highlightText(
                    "将图片视频存储在 '七牛云' 大公司安全可靠；不怕丢失（原图上传）",
                    "七牛云", CommonAppUtils.getColor(R.color.bg_normal_text2)
                ),
                if (UserUtils.isLogin()) {
                    "使用容量 ${mCloudService.usedCapacity}/${mCloudService.totalCapacity} 张"
                } else {
                    ""
                },
                R.drawable.home_icon_cloud,
                DisplayUtils.dip2px(10f), true,
                true,
                UserUtils.isLockPicture()
            )
        )
        lists.add(
            ClassifyBean(
                3,
                "U盘相册", "以U盘、硬盘、SD卡为存储",
                "",
                R.drawable.home_icon_disk, DisplayUtils.dip2px(16f),
                true, false, ArouterUtils.getDiskService().isLockPicture(), true
            )
        )

        lists.add(ClassifyTitleBean("更多"))

        lists.add(
            ClassifyBean(
                4,
                "账号 & 通讯录",
                "",
                "",
                R.drawable.home_icon_book, DisplayUtils.dip2px(16f),
                false, true,
                UserUtils.isLockPicture()
            )
        )
        lists.add(
            ClassifyBean(
                5, "日记", "记录美好的一天，从今天开始",
                "",
                R.drawable.home_icon_diary, DisplayUtils.dip2px(17f),
                false, true, UserUtils.isLockPicture()
            )
        )
        lists.add(
            ClassifyBean(
                6,
                "浏览器",
                "极速浏览，安全放心",
                "",
                R.drawable.home_icon_web,
                DisplayUtils.dip2px(18f), false, false, UserUtils.isLockPicture()
            )
        )
        postEvent(listFlow, ListViewBean(true, lists, true))

    }

    /*更新空间的名称*/
    fun updateSpaceName(name: String) {
        request2(
            {
                withContext(Dispatchers.IO) {
                    val dao = ConfigLocalDatabase.getInstance().ConfigLocalDao()
                    // Throwing here happens before any write, so neither the database nor the
                    // cache changes on this path.
                    val instance = ConfigLocalBean.getInstance() ?: throw IllegalStateException(
                        "修改空间名称异常"
                    )
                    instance.name = name
                    dao.update(instance)
                    // Keeps the "config_local" cache entry in step with the row just updated, so
                    // both hold the new name.
                    CacheSDK.put(
                        "config_local",
                        instance
                    )//修改内存缓存
                }
                // The new name is the block's result, handed to the success callback below.
                name
            }
            , {
                postEvent(updateNameFlow, it)
            }, {
                ToastUtils.showShort(it.msg)
            })
    }
}
