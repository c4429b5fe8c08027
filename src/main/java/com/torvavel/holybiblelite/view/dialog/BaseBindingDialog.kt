/*
 * Base dialog that inflates its content through a ViewBinding and styles its window from open
 * properties that subclasses override. onCreate applies the cancel rules, animation, gravity,
 * transparent background, dim amount and width, sets binding.root as content and then calls
 * bindListeners. onAttachedToWindow runs later, applies the edge-to-edge and full-height cases and
 * calls populateViews. Listeners are therefore bound before the views are filled.
 */
package com.torvavel.holybiblelite.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.utils.ScreenUtils

abstract class BaseBindingDialog<Binding : ViewBinding>(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {
    /**
     * Created on first access, which normally happens in setContentView inside onCreate.
     * createBinding must not rely on state that is set after that point.
     */
    open val binding     :Binding by lazy { createBinding() };

    abstract fun createBinding() :Binding

    /**
     * Defaults to the transparent dialog style.
     */
    constructor(context: Context) : this(context, R.style.Dialog_Transparent)


    open fun populateViews() {

    }
    open val windowAnimations = 0

    open fun bindListeners() {
    }

    open val isCanceledOnTouchOutside = true
    open val isCancelable = true
    open val dimAmount = .6f

    open val widthRatio = .9f
    open val heightRatio = 0f

    open val isFocusable = true
    open val gravity = Gravity.CENTER

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A dimAmount of exactly 0 removes the dim flag and lets the dialog draw behind a
        // transparent status bar.
        if (dimAmount == 0f) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window
                ?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window?.statusBarColor = Color.TRANSPARENT; //类型为int
        }
        // Only a ratio of exactly 1 fills the screen here. Other positive ratios are applied as a
        // pixel height in onCreate.
        if (heightRatio == 1f) {
           window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        populateViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be requested before setContentView below, or the window feature cannot be changed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        setCancelable(isCancelable)
        val window = window
        if (window != null) {
            window.setWindowAnimations(windowAnimations)
            window.setGravity(gravity)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(dimAmount)
            setContentView(binding.root)
            val lp = window.attributes
            // Width is the screen width times widthRatio; a 1080 px screen at 0.9 gives 972 px.
            lp.width = (ScreenUtils.getScreenWidthPx(context) * widthRatio).toInt()
            if (!isFocusable) lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // A heightRatio of 0 keeps the layout's own height. A 2400 px display at 0.5 gives
            // 1200 px.
            if (heightRatio > 0) {
                lp.height = (context.resources.displayMetrics.heightPixels * heightRatio).toInt()
            }
        }
        // Runs after setContentView, so the binding's views exist when subclasses attach
        // listeners.
        bindListeners()
    }
}
