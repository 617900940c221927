/*
 * Shows three emoji list fragments as swipeable pages under a row of text titles. initView fills
 * fragmentList and titles in matching order, and only then does initViewPage build the pager and
 * the navigator. Both read those two lists, so the title at index i labels page i. Tapping a title
 * sets the pager's currentItem to its index, and the navigator and pager are also passed to
 * ViewPager2Helper.bind. After the navigator is attached, the title container gets a spacer
 * between titles.
 */
package com.module.app.emoji.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.module.app.R
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.app.databinding.AppFragmentEmojiManagerBinding
import com.module.app.utils.CommonAppUtils
import com.module.app.widget.magic.commonnavigator.titles.MyClipPagerTitleView
import com.module.base.utils.DisplayUtils
import com.module.base.utils.ViewPager2Helper
import com.module.base.widget.pager.MyFragmentAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

/**
 * 表情管理
 */
class EmojiManagerFragment :
    BaseFragment<BaseViewModel, AppFragmentEmojiManagerBinding>() {

    override fun bingViewModel() {

    }

    override fun initView() {
        super.initView()
        // The order of these adds must match the titles below: getTitleView reads titles[index]
        // for every index below fragmentList.size, so a fragment without a title throws
        // IndexOutOfBoundsException.
        fragmentList.add(TTEmojiFragment())
        fragmentList.add(GifEmojiFragment())
        fragmentList.add(XhsEmojiFragment())
        titles.add("通用")
        titles.add("动图")
        titles.add("小红薯")
        // Runs last because the pager adapter and the navigator's getCount both read the lists
        // filled above.
        initViewPage()
    }

    override fun onLazyLoad() {

    }

    /**
     * Created on first use and kept for the fragment's lifetime. Nothing here clears it, so each
     * initView call appends three more pages.
     */
    private val fragmentList: MutableList<Fragment> by lazy { ArrayList() }

    private val titles: MutableList<String> by lazy { ArrayList() }

    /**
     * Built from the fragment's context on first access inside initViewPage, so that first access
     * needs an attached context.
     */
    private val commonNavigator: CommonNavigator by lazy { CommonNavigator(context) }

    private fun initViewPage() {
        // The cast requires the host to be a FragmentActivity; any other context throws
        // ClassCastException here.
        val adapter = MyFragmentAdapter(context as FragmentActivity, fragmentList)
        mDatabind.viewPager.adapter = adapter
        // The limit equals the page count (3), so ViewPager2 keeps every page alive once created
        // instead of recreating it on swipe.
        mDatabind.viewPager.offscreenPageLimit = fragmentList.size
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            // The selected-title highlight is a WrapPagerIndicator filled with bg_default2 and
            // padded 10dp horizontally and vertically around the title.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = CommonAppUtils.getColor(R.color.bg_default2)
                indicator.horizontalPadding = DisplayUtils.dip2px(10f)
                indicator.verticalPadding = DisplayUtils.dip2px(10f)
                return indicator
            }

            // Builds one title per index from app_navigator_title_emoji, with text from
            // titles[index] at 14dp converted to pixels.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = MyClipPagerTitleView(context, R.layout.app_navigator_title_emoji)
                view.clipView.text = titles[index]
                view.clipView.setTextSize(DisplayUtils.dip2px(14f))
                view.clipView.setTextColor(CommonAppUtils.getColor(R.color.bg_normal_text4))
                view.clipView.setClipColor(CommonAppUtils.getColor(R.color.bg_default))
                view.setOnClickListener { mDatabind.viewPager.currentItem = index }
                // The match is on the title text, so only the "动图" tab shows iv_vip; renaming that
                // title hides the mark. The !! means the layout must contain iv_vip or this
                // throws.
                if (titles[index] == "动图") {
                    view.findViewById<View>(R.id.iv_vip)!!.visibility = View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.iv_vip)!!.visibility = View.GONE
                }
                return view
            }
        }

        // Gives 20dp of space before the first title and after the last one.
        commonNavigator.leftPadding = DisplayUtils.dip2px(20f)
        commonNavigator.rightPadding = DisplayUtils.dip2px(20f)
        mDatabind.indicator.navigator = commonNavigator
        ViewPager2Helper.bind(mDatabind.indicator, mDatabind.viewPager)
        // Opens page 0 with no scroll animation.
        mDatabind.viewPager.setCurrentItem(0, false)

        //标题的分割线
        val titleContainer: LinearLayout = commonNavigator.titleContainer // must after setNavigator
        // With SHOW_DIVIDER_MIDDLE the divider appears only between titles, so three titles get
        // two 10dp gaps.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            // A LinearLayout divider's width comes from its intrinsic width, so overriding it
            // turns this ColorDrawable into a 10dp spacer.
            override fun getIntrinsicWidth(): Int {
                return DisplayUtils.dip2px(10f)
            }
        }
    }
}
