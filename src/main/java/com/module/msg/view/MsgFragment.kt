/*
 * Builds a two-tab message screen: a ViewPager2 holds HotMsgFragment and MyMsgFragment, and a
 * MagicIndicator CommonNavigator shows a title for each page. initView pads the header, then calls
 * initViewPage. That method sets the pager adapter, supplies the title views, binds the indicator
 * to the pager and moves to defaultPosition. fragmentList and titles are parallel lists, so they
 * must stay the same length.
 */
package com.module.msg.view

import android.content.Context
import androidx.fragment.app.Fragment
import com.module.app.base.BaseFragment
import com.module.base.utils.DisplayUtils
import com.module.base.utils.StatusMyBarUtil
import com.module.base.utils.ViewPager2Helper
import com.module.base.widget.pager.MyFragmentAdapter
import com.module.msg.R
import com.module.msg.databinding.MsgFragMsgBinding
import com.module.msg.model.MsgViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import skin.support.content.res.SkinCompatResources

/**
 * 消息中心
 */
class MsgFragment : BaseFragment<MsgViewModel, MsgFragMsgBinding>() {

    /**
     * Starting page for the pager, applied without animation; nothing in this class changes it, so
     * the first tab (index 0) opens.
     */
    private var defaultPosition: Int = 0

    /**
     * Created on first use with the fragment's context, which happens in initViewPage, so it is
     * only touched after the fragment is attached.
     */
    private val commonNavigator: CommonNavigator by lazy { CommonNavigator(context) }

    override fun onLazyLoad() {
    }

    private val fragmentList: MutableList<Fragment> = mutableListOf(
        HotMsgFragment(),
        MyMsgFragment()
    )

    private val titles = mutableListOf("公告", "我的意见")

    /**
     * 初始化 ViewPager
     */
    private fun initViewPage() {
        val adapter = MyFragmentAdapter(this, fragmentList)
        mDatabind.viewPager.adapter = adapter
        // Keeps every page alive; with two pages a limit of 2 means neither fragment is destroyed
        // when switching tabs.
        mDatabind.viewPager.offscreenPageLimit = fragmentList.size

        // With adjust mode off, each title keeps its own width instead of sharing the indicator
        // width equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count comes from fragmentList while getTitleView reads titles[index], so a page
            // added without a title would throw IndexOutOfBoundsException.
            override fun getCount() = fragmentList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ClipPagerTitleView(this@MsgFragment.context)
                simplePagerTitleView.text = titles[index]
                // ClipPagerTitleView takes its text size in pixels, so 20dp is converted first.
                simplePagerTitleView.textSize = DisplayUtils.dip2px(20f)
                // textColor is the normal title colour and clipColor the colour drawn over it as
                // the tab becomes selected; both are read through the skin library so they follow
                // the active skin.
                simplePagerTitleView.textColor = SkinCompatResources.getColor(
                    this@MsgFragment.context,
                    R.color.bg_tab_top_content
                )
                simplePagerTitleView.clipColor = SkinCompatResources.getColor(
                    this@MsgFragment.context,
                    R.color.bg_tab_top_content2
                )
                simplePagerTitleView.setOnClickListener { mDatabind.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null draws no underline, so only the clipped title colour marks the
                // selected tab.
                return null
            }
        }

        mDatabind.indicator.navigator = commonNavigator
        ViewPager2Helper.bind(mDatabind.indicator, mDatabind.viewPager)
        mDatabind.viewPager.setCurrentItem(defaultPosition, false)
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun initView() {
        super.initView()

        StatusMyBarUtil.setPaddingSmart(context, mDatabind.layoutHead)
        initViewPage()
    }

}
