/*
 * Settings screen for media preview with four toggles (background play, loop play, auto play and
 * auto advance to the next group), a player-core picker and a swipe-direction picker, all stored
 * in CacheSDK. Each toggle's listener writes its key and then reloads the switch from the cache.
 * initView loads all four toggles once. Each picker opens a ListPop built from the stored value,
 * then writes the chosen option back to the cache and to the binding.
 */
package com.module.my.set.view

import android.widget.CompoundButton

import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListData
import com.module.app.pop.ListPop
import com.module.base.cache.CacheSDK
import com.module.base.utils.ToastUtils
import com.module.my.databinding.MyFragSetPicturePreviewBinding
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class SetPicturePreviewFragment : BaseFragment<BaseViewModel, MyFragSetPicturePreviewBinding>() {

    /**
     * 背景播放
     */
    private fun setBgPlay() {
        // Reapplies the stored value with setCheckedNoEvent, so refreshing the switch after a
        // listener write does not fire that listener again.
        val bgPlay = CacheSDK.get("video_bg_play", Boolean::class.java)
        mDatabind.sbBgPay.setCheckedNoEvent(bgPlay)
    }

    /**
     * 循环播放
     */
    private fun setLoopPlay() {
        val loopPlay = CacheSDK.get("video_loop_play", Boolean::class.java)
        mDatabind.sbLoopPay.setCheckedNoEvent(loopPlay)
    }

    /**
     * 自动播放
     */
    private fun setAutoPlay() {
        val autoPlay = CacheSDK.get("video_auto_play", Boolean::class.java)
        mDatabind.sbAutoPay.setCheckedNoEvent(autoPlay)
    }

    /**
     * 是否自动滑动下一组
     */
    private fun setNext() {
        val isNext = CacheSDK.get("picture_next", Boolean::class.java)
        // disableAuto in the layout is bound to the same flag that drives the next-group switch.
        mDatabind.disableAuto = isNext
        mDatabind.sbNext.setCheckedNoEvent(isNext)
        // Auto advance forces auto play on and loop off. These are plain isChecked assignments, so
        // a change reaches the listeners from initListener and is also written to the cache. With
        // the flag null or false, nothing is forced.
        if (isNext == true) {
            mDatabind.sbAutoPay.isChecked = true
            mDatabind.sbLoopPay.isChecked = false
        }
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this

        mDatabind.vertical = CacheSDK.get("viewpage_vertical", Boolean::class.java)
        // Maps the stored core index to its label: 0, 1 and 2 give the three core names, and a
        // missing or other value gives an empty label.
        mDatabind.playStr = when (CacheSDK.get("gsy_play_mode", Int::class.java)) {
            0 -> "EXOPlayer内核模式"
            1 -> "系统内核模式"
            2 -> "IJKplayer内核"
            else -> ""
        }
    }

    override fun initListener() {
        super.initListener()
        // Each listener stores the new value first and then calls the matching setter, which reads
        // it back from the cache.
        mDatabind.sbBgPay.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            CacheSDK.put("video_bg_play", isChecked)
            setBgPlay()
        }
        mDatabind.sbLoopPay.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            CacheSDK.put("video_loop_play", isChecked)
            setLoopPlay()
        }
        mDatabind.sbAutoPay.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            CacheSDK.put("video_auto_play", isChecked)
            setAutoPlay()
        }
        // Turning this on also triggers the auto play and loop changes that setNext forces.
        mDatabind.sbNext.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            CacheSDK.put("picture_next", isChecked)
            setNext()
        }
    }

    override fun initView() {
        super.initView()
        setBgPlay()
        setAutoPlay()
        setLoopPlay()
        // setNext runs last so that, when auto advance is on, its forced auto play and loop states
        // win over the values just loaded above.
        setNext()
    }

    override fun onLazyLoad() {

    }

    /**
     * 播放内核模式
     */
    fun onClickPlay() {
        val list: MutableList<ListData> = ArrayList()
        val type = CacheSDK.get("gsy_play_mode", Int::class.java)
        // isSelect marks the option that matches the stored mode; with no stored mode, no option
        // is marked.
        list.add(ListData(0, "EXOPlayer内核模式", "由google推出的内核，较为稳定", isSelect = type != null && type == 0))
        list.add(ListData(1, "系统内核模式", "根据手机来决定的", isSelect = type != null && type == 1))
        list.add(ListData(2, "IJKplayer内核", "由Bilibili公司推出的内核,由于包大小会增大5M,暂未开放，有需要可以联系客服", isSelect = type != null && type == 2))

        ListPop.show(context, list) { data ->
            when (data.type) {
                0 -> {
                    PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
                }

                1 -> {
                    PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
                }

                2 -> {
                    ToastUtils.showShort("暂未开发，有需要联系客服")
                    return@show
                }

                else -> {}
            }
            ToastUtils.showShort("播放模式切换成功，重新播放")
            CacheSDK.put("gsy_play_mode", data.type)
            mDatabind.playStr = data.name
        }
    }

    /**
     * 左右 上下
     */
    fun onClickSlide() {
        val list: MutableList<ListData> = ArrayList()
        val isVertical = CacheSDK.get("viewpage_vertical", Boolean::class.java)

        list.add(ListData(1, "左右滑动", isSelect = !isVertical))
        list.add(ListData(2, "上下滑动", "无法使用拖拽关闭，只能点击返回关闭", isSelect = isVertical))

        ListPop.show(context, list) { data ->
            val vertical = data.type != 1 && data.type == 2
            CacheSDK.put("viewpage_vertical", vertical)
            // gesture_guide is cleared on every choice, even when the direction is unchanged.
            CacheSDK.put("gesture_guide", false)
            mDatabind.vertical = vertical
        }
    }
}
