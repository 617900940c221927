/*
 * Bottom popup that collects a search query. show opens it with the soft keyboard raised and
 * lifted above it, and it is destroyed when dismissed. Pressing the keyboard's search key or the
 * bound search click passes the typed text to the callback, then closes the popup.
 */
package com.module.web.popup

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.module.app.base.BaseViewModel
import com.module.app.base.popup.BottomPopupView
import com.module.app.utils.CommonAppUtils
import com.module.web.R
import com.module.web.databinding.WebPopupSearchContentBinding

class SearchContentPopup(context: Context, var suc:(content:String)->Unit) : BottomPopupView<BaseViewModel, WebPopupSearchContentBinding>(context){

    companion object{
        fun show(context: Context, suc:(String)->Unit){
            XPopup.Builder(context)
                .shadowBgColor(CommonAppUtils.getColor(R.color.background2))
                .hasShadowBg(true)
                .enableDrag(false)
                .animationDuration(100)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .asCustom(SearchContentPopup(context,suc))
                .show()
        }
    }

    override fun bingViewModel() {
        // Lets the layout's click bindings call methods on this popup, such as onClickSearch.
        mDatabind.click = this
    }

    override fun initData() {
        //设置键盘监听
        mDatabind.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // Only the IME search action is consumed here; returning false for other actions
                // leaves their default handling in place.
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    onClickSearch()
                } else {
                    return false
                }
                return true
            }

        })
    }

    /**
     * 搜索
     */
    fun onClickSearch(){
        // The text is passed unchecked, so empty input still reaches the callback.
        suc.invoke(mDatabind.editText.text.toString())
        dismiss()
    }
}
