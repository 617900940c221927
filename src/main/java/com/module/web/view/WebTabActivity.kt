/*
 * Hosts the bookmark and history pages in a ViewPager2 with a MagicIndicator title bar, and closes
 * itself once a URL is chosen. initView pads the indicator for the status bar and then builds the
 * pages. fragmentList and titles are filled in the same order and read by index, so they must stay
 * the same length. The start page comes from the "position" intent extra, and the SelectUrl
 * observer finishes the activity when either fragment posts a URL.
 */
package com.module.web.view

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.module.app.R
import com.module.app.base.BaseActivity
import com.module.app.base.BaseViewModel
import com.module.app.utils.CommonAppUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.StatusMyBarUtil
import com.module.base.utils.ViewPager2Helper
import com.module.base.widget.pager.MyFragmentAdapter
import com.module.frame.ext.observe
import com.module.web.databinding.WebActivityWebTabBinding
import com.module.web.ext.selectUrl as SelectUrl
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class WebTabActivity : BaseActivity<BaseViewModel, WebActivityWebTabBinding>() {
    override fun bingViewModel() {
    }

    /**
     * Read lazily from the launching intent; 0 is bookmarks and 1 is history, following the order
     * of fragmentList, and a missing extra falls back to 0.
     */
    private val defaultPosition by lazy { intent.getIntExtra("position", 0) }
    private val fragmentList = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    private lateinit var commonNavigator: CommonNavigator

    private fun initViewPage() {
        fragmentList.add(WebBookMarkFragment())
        fragmentList.add(WebHistoryFragment())

        titles.add("书签")
        titles.add("历史")

        val myFragmentAdapter = MyFragmentAdapter(this, fragmentList)
        mDatabind.viewPager.adapter = myFragmentAdapter
        // With two pages, a limit equal to the page count keeps both fragments alive while the
        // user switches between them.
        mDatabind.viewPager.offscreenPageLimit = fragmentList.size

        //定位器
        commonNavigator = CommonNavigator(this)
        //是否充满
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count comes from fragmentList but getTitleView reads titles by the same
                // index, so every fragment needs a title at its position.
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Built with the activity's context, not the context parameter passed in.
                val simplePagerTitleView = ClipPagerTitleView(this@WebTabActivity.context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = DisplayUtils.dip2px(18F)
                simplePagerTitleView.setTextColor(CommonAppUtils.getColor(R.color.bg_gray))
                simplePagerTitleView.setClipColor(CommonAppUtils.getColor(R.color.bg_normal_text))
                // A tapped title jumps the pager to that page; swipes reach the indicator through
                // ViewPager2Helper.bind below.
                simplePagerTitleView.setOnClickListener { view: View? ->
                    mDatabind.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is supplied, so only the title views' colors mark the selected
                // page.
                return null
            }
        }

        mDatabind.indicator.navigator = commonNavigator
        // Bound after the navigator is attached, and the start page is selected last without
        // animation so the indicator already follows it.
        ViewPager2Helper.bind(mDatabind.indicator, mDatabind.viewPager)
        mDatabind.viewPager.setCurrentItem(defaultPosition, false)
    }

    override fun initListener() {
        super.initListener()

        // Any emission closes the activity; the URL itself is not read here.
        observe(SelectUrl) {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        // Runs before initViewPage, so the indicator is padded before the pages and titles are
        // built.
        StatusMyBarUtil.setPaddingSmart(context, mDatabind.indicator)
        initViewPage()
    }

}
