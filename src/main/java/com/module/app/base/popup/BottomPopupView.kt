/*
 * Abstract popup base built on BaseBottomPopupView, typed by a BaseExceptionViewModel and a
 * data-binding class, and implementing LoadSirReload. Once the parent's onCreate has run, it hands
 * the views of the loading, empty and error LoadSir callbacks to MyAppCallback, so concrete popups
 * get this registration for free.
 */
package com.module.app.base.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ViewDataBinding
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.base.loadsir.ErrorCallback
import com.module.app.base.loadsir.LoadSirReload
import com.module.app.base.loadsir.LoadingCallback
import com.module.app.base.loadsir.MyAppCallback
import com.module.base.base.BaseExceptionViewModel
import com.module.base.pop.base.BaseBottomPopupView

@SuppressLint("ViewConstructor")
abstract class BottomPopupView<VM : BaseExceptionViewModel, DB : ViewDataBinding>(context: Context) :
    BaseBottomPopupView<VM, DB>(context), LoadSirReload {

    /**
     * Subclasses that override onCreate must still call super.onCreate(), or none of the three
     * callback registrations below happen for that popup.
     */
    override fun onCreate() {
        super.onCreate()
        // loadService can be null; then none of these callbacks are registered. They run
        // after super.onCreate().
        loadService?.setCallBack(
            LoadingCallback::class.java,
        ) { _, view ->
            MyAppCallback.setLoadingPopup(view)
        }

        loadService?.setCallBack(
            EmptyCallback::class.java
        ) { _, view ->
            MyAppCallback.setEmptyPopup(view)
        }

        loadService?.setCallBack(
            ErrorCallback::class.java
        ) { _, view ->
            MyAppCallback.setEmptyPopup(view)
        }
    }

}
