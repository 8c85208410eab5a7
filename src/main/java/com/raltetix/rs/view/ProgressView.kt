/*
 * Shows a centered frame animation whose running state follows the view's visibility: showing it
 * starts the animation and hiding it stops it. The animation is picked up only once the view is
 * attached and is released on detach, so visibility changes made before attachment take effect
 * only at attach time. While running, it swallows touches.
 */
package com.raltetix.rs.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.raltetix.rs.activity.raltetix.cn.R

class ProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var animation: AnimationDrawable? = null

    init {
        setImageResource(R.drawable.progress_animation)
        scaleType = ScaleType.CENTER
    }

    /**
     * True only while the animation runs, hence false before attach; the setter only changes
     * visibility.
     */
    var isProgressing: Boolean
        get() {
            return animation?.let {
                it.isRunning
            } ?: false
        }
        set(value) {
            visibility = if (value) View.VISIBLE else View.GONE
        }

    fun startProgress() {
        visibility = View.VISIBLE
    }
    fun stopProgress() {
        visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consuming events while running keeps taps from reaching views underneath.
        return super.onTouchEvent(event) || isProgressing
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The cast requires the drawable to be an AnimationDrawable.
        animation = drawable as AnimationDrawable

        if (visibility == View.VISIBLE) {
            animation?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animation?.let {
            if (it.isRunning) {
                it.stop()
            }
        }
        animation = null
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) {
            animation?.stop()
        } else {
            animation?.let {
                if (!it.isRunning) {
                    it.start()
                }
            }
        }
    }
}
