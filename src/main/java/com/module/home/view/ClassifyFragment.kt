/*
 * Shows the home category list of albums and tools, and sends taps on each row to the privacy,
 * cloud, disk or web service fetched through ArouterUtils. onLazyLoad calls reload, and
 * onListLoadPage then asks ClassifyViewModel for the rows and refreshes the password-reset
 * countdown banners. Observers on the skin, login, home-refresh and name flows reload the list or
 * patch the header and the cloud row. After every refreshing load, setListData posts a three-step
 * newbie guide that highlights the privacy row, the cloud row and the space icon.
 */
package com.module.home.view

import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.widget.TextViewCompat
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.ICloudService
import com.module.app.arouter.service.IDiskService
import com.module.app.arouter.service.IPcyService
import com.module.app.arouter.service.IWebService
import com.module.app.base.BaseListFragment
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.ListViewBean
import com.module.app.bean.config.ConfigBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.ext.cloudCapacityFlow
import com.module.app.ext.loginFlow
import com.module.app.ext.refreshHomeFlow
import com.module.app.pop.CommonPop
import com.module.app.pop.input.InputBuilder
import com.module.app.pop.input.InputConfirmPopup
import com.module.base.utils.CommonUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.home.R
import com.module.home.adapter.ClassifyAdapter
import com.module.home.bean.ClassifyBean
import com.module.home.databinding.HomeFragClassifyBinding
import com.module.home.loadservice.MyEmptyCallback
import com.module.home.model.ClassifyViewModel
import com.module.skin.ext.skinFlow

/**
 * The generic arguments tie the fragment to ClassifyViewModel for data, HomeFragClassifyBinding
 * for the layout and ClassifyAdapter for the rows.
 */
class ClassifyFragment : BaseListFragment<ClassifyViewModel, HomeFragClassifyBinding, ClassifyAdapter>() {

    /**
     * Each service is fetched on first use, not when the fragment is built; the row types below
     * map onto these four services.
     */
    private val mPcyService: IPcyService by lazy { ArouterUtils.getPcyService() }
    private val mCloudService: ICloudService by lazy { ArouterUtils.getCloudService() }
    private val mDiskService: IDiskService by lazy { ArouterUtils.getDiskService() }
    private val mWebService: IWebService by lazy { ArouterUtils.getWebService() }

    override fun initView() {
        super.initView()

        // Runs after super.initView, and the !! throws if the base class left tvTitle null.
        TextViewCompat.setTextAppearance(tvTitle!!, R.style.TextTitle)
    }

    /**
     * Registers the fragment as the layout's click handler so the binding can call the onClick
     * methods below; the title falls back to app_name when the locally stored config name is null
     * or empty.
     */
    override fun bingViewModel() {
        mDatabind.setClick(this)

        val configName = ConfigLocalBean.getInstance().name
        mDatabind.setTitle(if (configName.isNullOrEmpty()) CommonUtils.getString(R.string.app_name) else configName)
        mDatabind.isExamine = ConfigBean.getInstance().isExamineVersion
    }

    override fun initListener() {
        super.initListener()

        // 设置空界面的点击回调
        loadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            MyEmptyCallback.setClassifyEmpty(view) {
                // The empty-state action opens home through the launcher service; because of ?.
                // nothing happens if that service is null.
                ArouterUtils.getLauncherService()?.goHome(context)
            }
        }

        // 皮肤改变
        observe(skinFlow) { refresh2() }

        // 登录
        observe(loginFlow) { isLogin ->
            updateCloudCapacity(if (isLogin) String.format("使用容量 %d/%d 张", 0, 0) else "")
            // Before this reload, the cloud row's capacity label is reset: it reads 0/0 when
            // logged in and is blank when logged out.
            refresh2()
        }

        // 云容量改变
        observe(cloudCapacityFlow) {
            // Builds the label from the cloud service's counters; for example, used 12 and total
            // 100 give "使用容量 12/100 张".
            updateCloudCapacity(String.format("使用容量 %d/%d 张", mCloudService.usedCapacity, mCloudService.totalCapacity))
        }

        // 更新首页显示
        observe(refreshHomeFlow) { refresh2() }

        // 更新空间名称
        observe(mViewModel.updateNameFlow) { mDatabind.setTitle(it) }

        // Rows that are not ClassifyBean are ignored, and any type outside 1 to 6 does nothing.
        // Types 1 to 3 open an album directly, with the disk album opening only from the
        // permission callback. Types 4 to 6 open only from the verifyPassword(1) callback.
        adapter.setOnItemClickListener { _, bean ->
            if (bean !is ClassifyBean) return@setOnItemClickListener
            when (bean.type) {

                // 隐私相册
                1 -> mPcyService.startPrivacy(context)

                // 云相册
                2 -> mCloudService.startCloudFolder(context)

                // U盘相册
                3 -> mDiskService.requestDiskPermission(activity) { mDiskService.startDisk(context) }

                // 账号
                4 ->
                    mPcyService.verifyPassword(1) { mCloudService.startBookList(context) }

                // 日记
                5 ->
                    mPcyService.verifyPassword(1) { mCloudService.startDiaryList(context) }

                // 网页
                6 ->
                    mPcyService.verifyPassword(1) { mWebService.startWeb(context) }
            }
        }

        // Long press on type 2 lists cloud capacity, and on type 6 opens the long web page; the
        // handler returns false in every case.
        adapter.setOnItemLongClickListener { _, bean ->
            if (bean !is ClassifyBean) return@setOnItemLongClickListener false
            when (bean.type) {

                2 -> mCloudService.popupCloudCapacityList(context)

                6 -> mWebService.startLongWeb(context)
            }
            return@setOnItemLongClickListener false
        }

        // Only the tv_submit2 child of a type 2 row reacts; every other child view click is
        // dropped.
        adapter.setOnItemOtherClickListener { _, view, bean ->
            if (bean !is ClassifyBean) return@setOnItemOtherClickListener
            if (view.id == R.id.tv_submit2) {

                if (bean.type == 2) mCloudService.popupCloudCapacityList(context)
            }
        }
        // Returns true for any ClassifyBean, even when no action matched, and false for other
        // rows.
        adapter.setOnItemOtherLongClickListener { _, view, bean ->
            if (bean !is ClassifyBean) return@setOnItemOtherLongClickListener false
            if (view.id == R.id.tv_submit2) {

                if (bean.type == 2) mCloudService.popupCloudCapacityList(context)
            }
            true
        }
    }

    // 更新云容量
    private fun updateCloudCapacity(msg: String) {
        // Scans every row, so each type 2 row gets the new subtitle, and only those positions are
        // redrawn.
        for ((index, bean) in adapter.data.withIndex()) {

            if (bean is ClassifyBean) {
                if (bean.type == 2) {
                    bean.subtitle2 = msg
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    // 隐私相册密码
    fun onClickLocalFilePassword() = mPcyService.startFilePassword(context, 0)

    // U盘相册密码
    fun onClickDiskFilePassword() = mPcyService.startFilePassword(context, 2)

    // 云相册密码
    fun onClickCloudFilePassword() = mPcyService.startFilePassword(context, 1)

    // 查看存储位置说明
    fun onClickQuestion() {
        // Shows a left-aligned popup that lists where each album type stores its data.
        CommonPop.Builder(context)
            .setContentGravity(Gravity.LEFT)
            .setTitle("存储位置说明")
            .setContent("　　隐私相册　　：存储手机本地\n"
                    + "　　云相册　　　：存储云端\n"
                    + "　　U盘相册　　：存储SD卡、U盘、移动硬盘\n"
                    + "　　账号 & 通讯录：存储云端\n"
                    + "　　日记　　　　：存储云端\n"
                    + "　　网页　　　　：存储云端\n")
            .show()
    }

    /**
     * Opens the full trash list through the cloud service.
     */
    fun onClickTrashAll() = mCloudService.startTrashAll(context)

    /**
     * Opens the user trash and always returns false afterwards.
     */
    fun onClickTrashUser(): Boolean {
        mCloudService.startTrashUser(context)
        return false
    }

    // 重命名
    fun onClickRename() {
        // The rename dialog is pre-filled with the current header title, so the user edits the
        // existing name.
        val inputBuilder = InputBuilder(context).apply {
            isShowEmoji = true
            title = "重命名"
            editText = mDatabind.getTitle().toString()
            hintText = "请输入名称"
            confirmText = CommonUtils.getString(R.string.confirm)
            cancelText = CommonUtils.getString(R.string.cancel)
            mOnConfirmListener = object : InputBuilder.OnMyClickListener() {
                override fun onClick(dialog: InputConfirmPopup, content: String?) {
                    // On null or empty input the dialog shows a toast and stays open; only a
                    // non-empty name is passed on and closes it.
                    if (content.isNullOrEmpty()) {
                        ToastUtils.showShort("内容不能为空")
                    } else {
                        // The header is not changed here; initListener's updateNameFlow observer
                        // sets the title from whatever that flow emits.
                        mViewModel.updateSpaceName(content)
                        dialog.dismiss()
                    }
                }
            }
        }
        // Shows the input popup that the builder above configured.
        InputConfirmPopup.show(inputBuilder)
    }

    // 空间切换
    fun onClickSpaceSwitch() = mPcyService.popSpaceSwitchPopup(requireContext())

    /**
     * The first visible load goes through reload instead of fetching data directly.
     */
    override fun onLazyLoad() {
        reload()
    }

    /**
     * The paging arguments are ignored: every load asks the view model for the whole list and
     * recomputes the reset banners.
     */
    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getData()
        setResetPassword()
    }

    /**
     * Creates the adapter that displays the category rows.
     */
    override fun createAdapter() = ClassifyAdapter()

    override fun setListData(bean: ListViewBean) {
        super.setListData(bean)

        // The guide starts only on refresh loads, posted to the RecyclerView so rows are laid out
        // before getViewHolder looks them up.
        if (bean.isRefresh) recyclerview.post { showGuide() }
    }

    // 设置各个相册的重置时间
    private fun setResetPassword() {
        // Album index 0 is local, 1 is cloud and 2 is disk, the same mapping that the
        // onClick*FilePassword methods pass to startFilePassword.
        mDatabind.setResetLocal(mPcyService.isShowWarning(requireActivity(), 0))
        mDatabind.setResetCloud(mPcyService.isShowWarning(requireActivity(), 1))
        mDatabind.setResetDisk(mPcyService.isShowWarning(requireActivity(), 2))

        // The getters are compared with == true because they may be null; each countdown callback
        // writes its hour, minute and second strings into its own set of binding fields.
        if (mDatabind.getResetLocal() == true) {
            mPcyService.startCountDown(requireActivity(), 0) {
                mDatabind.setHour(it.hourStr)
                mDatabind.setMinute(it.minuteStr)
                mDatabind.setSecond(it.secondStr)
            }
        }
        if (mDatabind.getResetCloud() == true) {
            mPcyService.startCountDown(requireActivity(), 1) {
                mDatabind.setHour2(it.hourStr)
                mDatabind.setMinute2(it.minuteStr)
                mDatabind.setSecond2(it.secondStr)
            }
        }
        if (mDatabind.getResetDisk() == true) {
            mPcyService.startCountDown(requireActivity(), 2) {
                mDatabind.setHour3(it.hourStr)
                mDatabind.setMinute3(it.minuteStr)
                mDatabind.setSecond3(it.secondStr)
            }
        }
    }

    // 显示引导
    private fun showGuide() {
        // Any exception during guide setup is caught and dropped, so the list simply shows without
        // a guide.
        try {
            var guideController: Controller? = null

            // One pair of 300 ms fades is shared by all three pages; fillAfter keeps the view at
            // the final alpha when a fade ends.
            val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
            fadeOutAnimation.duration = 300
            fadeOutAnimation.fillAfter = true
            val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
            fadeInAnimation.duration = 300
            fadeInAnimation.fillAfter = true

            // 查找隐私相册和云相册所在的位置
            var privatePos = -1
            var cloudPos = -1
            // The loop stops once both positions are found; a type that no row has keeps -1.
            for (i in 0 until adapter.data.size) {
                val bean = adapter.data[i]

                if (bean is ClassifyBean && bean.type == 1) privatePos = i

                if (bean is ClassifyBean && bean.type == 2) cloudPos = i

                if (privatePos >= 0 && cloudPos >= 0) break
            }
            // A null holder makes the code skip that row's guide page.
            val privateHolder = adapter.getViewHolder(privatePos)
            val cloudHolder = adapter.getViewHolder(cloudPos)

            // 第一步新手引导步骤信息
            var privacyGuidePage: GuidePage? = null
            if (privateHolder != null) {
                // Tapping the privacy highlight moves to page index 1, which is the cloud page if
                // one exists and otherwise the space page.
                val privacyOption = HighlightOptions.Builder()
                    .setOnClickListener { guideController?.showPage(1) } //手动调用展示下一个页面
                    .setRelativeGuide(RelativeGuide(R.layout.home_guide_img, Gravity.BOTTOM))
                    .build()
                privacyGuidePage = GuidePage.newInstance()
                    .addHighLightWithOptions(
                        privateHolder.itemView,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DisplayUtils.dip2px(10F),
                        DisplayUtils.dip2px(1F),
                        privacyOption
                    )
                    .setEnterAnimation(fadeInAnimation)
                    .setExitAnimation(fadeOutAnimation)
                    .setEverywhereCancelable(true)
            }

            // 第二步新手引导步骤信息
            var cloudGuidePage: GuidePage? = null
            if (cloudHolder != null) {
                // Page indexes shift with the privacy page: with it, pages are 0, 1 and 2, so
                // cloud jumps to 2; without it, cloud is page 0 and the space page is 1.
                val cloudOption = HighlightOptions.Builder()
                    .setOnClickListener { guideController?.showPage(if (privacyGuidePage != null) 2 else 1) }
                    .setRelativeGuide(RelativeGuide(R.layout.home_guide_cloud, Gravity.BOTTOM))
                    .build()
                cloudGuidePage = GuidePage.newInstance()
                    .addHighLightWithOptions(
                        cloudHolder.itemView,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DisplayUtils.dip2px(10F),
                        DisplayUtils.dip2px(1F),
                        cloudOption
                    )
                    .setEnterAnimation(fadeInAnimation)
                    .setExitAnimation(fadeOutAnimation)
                    .setEverywhereCancelable(true)
            }

            // 第三步新手引导步骤信息
            val spaceOption = HighlightOptions.Builder()
                .setOnClickListener { guideController?.remove() } //最后一个页面，关闭引导
                .setRelativeGuide(RelativeGuide(R.layout.home_guide_space, Gravity.LEFT))
                .build()
            // The space page is added every time and anchored to ivSpace, so tapping it ends the
            // guide.
            val spaceGuidePage = GuidePage.newInstance()
                .addHighLightWithOptions(
                    mDatabind.ivSpace,
                    HighLight.Shape.ROUND_RECTANGLE,
                    DisplayUtils.dip2px(10F),
                    DisplayUtils.dip2px(1F),
                    spaceOption
                )
                .setEnterAnimation(fadeInAnimation)
                .setExitAnimation(fadeOutAnimation)
                .setEverywhereCancelable(true)

            // 添加新手引导
            val builder = NewbieGuide.with(this).setLabel("encode_tips")
            // Pages are added in order (privacy, cloud, space), which matches the indexes used by
            // the showPage calls.
            if (privacyGuidePage != null) builder.addGuidePage(privacyGuidePage)

            if (cloudGuidePage != null) builder.addGuidePage(cloudGuidePage)

            builder.addGuidePage(spaceGuidePage)
            // The controller is assigned only after show, and the click lambdas read the captured
            // variable when a tap happens, so they see this value.
            guideController = builder.show()
        } catch (e: Exception) {
        }
    }
}
