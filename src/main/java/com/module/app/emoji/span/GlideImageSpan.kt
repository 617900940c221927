/*
 * Shows a transparent square of the last set size until Glide delivers the image, then shows the
 * loaded drawable. Nothing loads until setDrawableSize is called. Its target's onResourceReady
 * sizes the drawable, sends its invalidations and frame scheduling to view, keeps it in loaded,
 * starts it when it is Animatable and redraws view.
 */
package com.module.app.emoji.span

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.style.DynamicDrawableSpan
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An emoji drawn in text: the image resId, loaded through Glide at the size given by
 * setDrawableSize, so animated (GIF) emoji play. Until it has loaded the span keeps its room
 * empty; then view is redrawn.
 */
class GlideImageSpan(private val view: View, private val resId: Int) : DynamicDrawableSpan(ALIGN_BOTTOM) {
    private var size = 0
    private var loaded: Drawable? = null
    /**
     * Holds the callback strongly because Drawable keeps its callback only through a weak
     * reference; without this field the callback could be collected and the animation frames would
     * stop.
     */
    private var drawableCallback: Drawable.Callback? = null

    fun setDrawableSize(size: Int) {
        this.size = size
        Glide.with(view.context.applicationContext).load(resId).into(object : CustomTarget<Drawable>(size, size) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, size, size)
                val callback = object : Drawable.Callback {
                    override fun invalidateDrawable(who: Drawable) = view.invalidate()

                    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                        // Drawables pass an absolute uptime but postDelayed takes a delay, so for
                        // example when = now + 100 posts what 100 ms later.
                        view.postDelayed(what, `when` - SystemClock.uptimeMillis())
                    }

                    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                        view.removeCallbacks(what)
                    }
                }
                drawableCallback = callback
                resource.callback = callback
                loaded = resource
                (resource as? Animatable)?.start()
                view.invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun getDrawable(): Drawable =
        loaded ?: ColorDrawable(Color.TRANSPARENT).apply { setBounds(0, 0, size, size) }
}
