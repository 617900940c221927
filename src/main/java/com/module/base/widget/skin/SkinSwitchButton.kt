/*
 * A SwitchCompat that follows the skin through SkinCompatImpl and can change its checked state
 * without notifying anyone. It keeps its own copy of the listener, because setCheckedNoEvent must
 * detach it, set the state and then reattach the same listener.
 */
package com.module.base.widget.skin

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.module.base.widget.skin.s.SkinCompatImpl
import skin.support.widget.SkinCompatSupportable

/**
 * 跟随皮肤的开关；setCheckedNoEvent 改状态而不回调 OnCheckedChangeListener
 */
class SkinSwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * The listener the caller set last, which can be null; setCheckedNoEvent reattaches exactly
     * this one.
     */
    private var listener: OnCheckedChangeListener? = null

    private val implCompat = SkinCompatImpl(this).apply { initTypedArray(attrs, defStyleAttr) }

    /**
     * Storing it before passing it on means a later setCheckedNoEvent restores the caller's latest
     * choice, including null.
     */
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
        super.setOnCheckedChangeListener(listener)
    }

    fun setCheckedNoEvent(checked: Boolean) {
        super.setOnCheckedChangeListener(null)
        // Runs while no listener is attached, so this change fires no OnCheckedChangeListener
        // callback.
        isChecked = checked
        super.setOnCheckedChangeListener(listener)
    }

    override fun applySkin() {
        implCompat.applySkin()
    }
}
