/*
 * Main tabbed screen. Each emission of the view model's tabFlow, a list of HomeTagBean, decides
 * which fragments fill a ViewPager2 and which bottom title views the MagicIndicator navigator
 * shows. Both are chosen by the same type codes 0 to 3. initData sends the first requests, and
 * initListener wires the flows for tab refresh, login changes (which start or stop the shared push
 * checker), the login-limit popup and notices. The starting tab comes from the "position" extra,
 * and leaving the app takes two back presses within 2000 ms.
 */
package com.module.launcher.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseActivity
import com.module.app.bean.HomeTagBean
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.refreshHomeTabFlow
import com.module.app.ext.loginFlow
import com.module.app.ext.loginTopFlow
import com.module.app.pop.CommonPop
import com.module.app.pop.ProgressPop
import com.module.app.utils.AutoSkinNightUtils
import com.module.app.utils.EvaluateUtils
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.utils.ToastUtils
import com.module.base.utils.ViewPager2Helper
import com.module.base.widget.pager.MyFragmentAdapter
import com.module.frame.ext.observe
import com.module.launcher.R
import com.module.launcher.databinding.LauncherActivityMianBinding
import com.module.launcher.model.MainViewModel
import com.module.launcher.utils.checkServiceUtils
import com.module.launcher.view.fragment.HomeClassifyFragment
import com.module.launcher.view.fragment.HomeMessageFragment
import com.module.launcher.view.fragment.HomeMyFragment
import com.module.launcher.view.fragment.HomeTimeFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

open class MainActivity : BaseActivity<MainViewModel, LauncherActivityMianBinding>() {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. 0 means there has
     * been none yet.
     */
    private var mBackPressed: Long = 0
    /**
     * Used only when the pager is first built and in onNewIntent. Later tab rebuilds do not
     * reapply it.
     */
    private var defaultPosition = 0
    /**
     * Cleared and refilled on each tab emission, handed to the adapter, and used to forward
     * activity results.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private var adapter: MyFragmentAdapter? = null
    private val commonNavigator by lazy {
        CommonNavigator(this)
    }

    private var progressPop: ProgressPop? = null
    private val mLoginService by lazy {
        ArouterUtils.getLoginService()
    }

    private val mMyService by lazy {
        ArouterUtils.getMyService()
    }

    private val mCloudService by lazy {
        ArouterUtils.getCloudService()
    }

    /**
     * Maps tag types to fragments: 0 is classify, 1 is message, 2 is time and 3 is my. Other types
     * add no fragment, while the navigator's getCount still uses list.size.
     */
    private fun initViewPage(list: List<HomeTagBean>) {
        fragmentList.clear()
        list.forEach {
            when (it.type) {
                0 -> {
                    fragmentList.add(HomeClassifyFragment())
                }
                1 -> {
                    fragmentList.add(HomeMessageFragment())
                }
                2 -> {
                    fragmentList.add(HomeTimeFragment())
                }
                3 -> {
                    fragmentList.add(HomeMyFragment())
                }
                else -> {

                }
            }
        }
        // The pager is fully set up on the first emission only. Later emissions just pass the
        // refilled list to the adapter. offscreenPageLimit equals the page count, so all pages
        // stay created.
        if (adapter == null) {
            adapter = MyFragmentAdapter(this, fragmentList)
            mDatabind.viewPager.adapter = adapter
            mDatabind.viewPager.offscreenPageLimit = fragmentList.size
            commonNavigator.isAdjustMode = true
            ViewPager2Helper.bind(mDatabind.indicator, mDatabind.viewPager)
            mDatabind.viewPager.setCurrentItem(defaultPosition)
            // Swiping is turned off, so pages change only through title clicks or setCurrentItem
            // calls.
            mDatabind.viewPager.isUserInputEnabled = false
        } else {
            adapter?.update(fragmentList)
        }
        // A new navigator adapter is built on every emission, and it captures that emission's list
        // for the titles and the type checks.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = CommonPagerTitleView(context)
                view.setContentView(R.layout.launcher_main_pager_title_layout)
                // noticeCache is a cache key from the config. When the key is present and its
                // stored flag is false, the new-marker shows only on the type 1 tab. In every
                // other case the marker keeps the layout's default visibility.
                val noticeCache = ConfigBean.getInstance().switchConfig.noticeCache
                val newView: View = view.findViewById(R.id.v_new)!!
                if (noticeCache != null && !CacheSDK.get(noticeCache, Boolean::class.java)) {
                    newView.visibility = if (list[index].type == 1) View.VISIBLE else View.GONE
                }
                val titleText: TextView = view.findViewById(R.id.tv_text)!!
                titleText.text = list[index].name
                val titleImg: ImageView = view.findViewById(R.id.tv_img)!!
                view.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Applies the selected text style and icon. Selecting the type 1 tab also
                    // stores true under noticeCache, so the marker stays hidden when the titles
                    // are rebuilt later.
                    override fun onSelected(index: Int, totalCount: Int) {
                        //选中
                        TextViewCompat.setTextAppearance(titleText, R.style.TextTabBottom)
                        when (list[index].type) {
                            0 -> {
                                titleImg.setImageResource(R.drawable.launcher_icon_home_select)
                            }
                            1 -> {
                                titleImg.setImageResource(R.drawable.launcher_icon_notice_select)
                                if (noticeCache != null) {
                                    CacheSDK.put(noticeCache, true)
                                }
                                newView.visibility = View.GONE
                            }
                            2 -> {
                                titleImg.setImageResource(R.drawable.launcher_icon_time_select)
                            }
                            3 -> {
                                titleImg.setImageResource(R.drawable.launcher_icon_my_select)
                            }
                        }
                    }

                    // Restores the unselected style and the plain icon for the tab's type.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        //未选中
                        TextViewCompat.setTextAppearance(titleText, R.style.TextTabBottom2)
                        when (list[index].type) {
                            0 -> {
                                titleImg.setImageResource(R.drawable.launcher_icon_home)
                            }
                            1 -> {
                                titleImg.setImageResource(R.drawable.launcher_icon_notice)
                            }
                            2 -> {
                                titleImg.setImageResource(R.drawable.launcher_icon_time)
                            }
                            3 -> {
                                titleImg.setImageResource(R.drawable.launcher_icon_my)
                            }
                        }
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                }
                // A tap jumps straight to the page without smooth scrolling, matching the swipe
                // lock above.
                view.setOnClickListener {
                    mDatabind.viewPager.setCurrentItem(index, false)
                }
                return view
            }

            // Returning null means no indicator line is drawn under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mDatabind.indicator.navigator = commonNavigator
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    /**
     * On first launch the tab defaults to 0 when no "position" extra is given.
     */
    override fun getIntent(intent: Intent) {
        super.getIntent(intent)
        defaultPosition = intent.getIntExtra("position", 0)
    }

    /**
     * Requests the tab data and config, then runs the evaluate guide, registers the screen-out
     * receiver (unregistered in onDestroy) and queries cloud capacity and VIP state.
     */
    override fun initData() {
        super.initData()
        mViewModel.getData()
        mViewModel.getConfig()
        EvaluateUtils.onGuideEvaluate(false)
        mMyService.registerScreenOutReceiver()
        mCloudService.queryCloudCapacityInfo()
        mMyService.queryActVip(context)
    }

    override fun initListener() {
        super.initListener()
        // Each tab list emission rebuilds the pages and titles through initViewPage.
        observe(mViewModel.tabFlow) {
            initViewPage(it)
        }
        // A refresh signal requests the tab data again from the view model.
        observe(refreshHomeTabFlow) {
            mViewModel.getData()
        }
        // On login, this starts the push-service check loop and refreshes the cloud capacity and
        // VIP state. On logout, it stops the loop.
        observe(loginFlow) {
            if (it) {
                checkServiceUtils.check()
                mCloudService.newUserReceiveCloudCapacity()
                mCloudService.queryCloudCapacityInfo()
                mMyService.queryActVip(context)
            } else {
                checkServiceUtils.destroy()
            }
        }

        // Ignored when the user is logged out or when the extra config allows deviceLogin.
        // Otherwise it shows a popup that cannot be cancelled, and closing it logs the user out
        // and opens the login screen.
        observe(loginTopFlow) {
            if (!UserUtils.isLogin()) return@observe
            if (UserUtils.getExtraConfig()?.deviceLogin == true) return@observe
            //登录超过顶限拦截页面
            val pop = CommonPop.Builder(context)
                .setContent(R.string.launcher_login_top_content)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false).create()
            pop.setOnDismissListener { logout(true) }
            pop.show()
        }

        observe(mViewModel.noticeFlow) {
            showNotice(it)
        }
    }

    /**
     * Always logs out through the login service, and opens the login screen only when isGo is
     * true.
     */
    open fun logout(isGo: Boolean) {
        mLoginService.logout()
        if (isGo) mLoginService.startLogin(context)
    }

    /**
     * Passes the result to every fragment in fragmentList, whether or not that fragment started
     * the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragmentList.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Example: a first press at 10000 ms shows the toast and stores 10000. A second press at
        // 11500 exits, because 12000 is greater than 11500. A second press at 12500 shows the
        // toast again and stores 12500.
        if (mBackPressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            ToastUtils.showShort("再点一次退出程序")
            mBackPressed = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the skin binding happens ahead of the base class's
        // creation steps.
        AutoSkinNightUtils.bindActivity(activity) //绑定自动切换皮肤
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EvaluateUtils.destroy()
        mMyService.unregisterScreenOutReceiver()
    }

    /**
     * Here the default is -1 rather than 0, so an intent without "position" leaves the current tab
     * unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        defaultPosition = intent.getIntExtra("position", -1)
        if (defaultPosition >= 0) {
            mDatabind.viewPager.setCurrentItem(defaultPosition)
        }
    }

    /**
     * Null or empty content is ignored. Otherwise the popup is posted on the main looper 3000 ms
     * later and skipped if the activity is finishing by then.
     */
    open fun showNotice(content: String?) {
        if (TextUtils.isEmpty(content)) return
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity.isFinishing) return@postDelayed
            CommonPop.Builder(context).setContent(content).show()
        }, 3000)
    }
}
