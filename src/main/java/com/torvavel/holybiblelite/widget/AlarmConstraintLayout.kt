/*
 * A ConstraintLayout that logs the action of every touch event reaching it and calls touchClick
 * whenever a gesture starts with ACTION_DOWN. The callback fires before children see the event,
 * and normal dispatch always follows, so the listener observes touches without consuming them.
 */
package com.torvavel.holybiblelite.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvishew.xlog.XLog

class AlarmConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var touchClick: OnTouchClickListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        XLog.d("dispatchTouchEvent event:${ev.action}")
        if (ev.action == MotionEvent.ACTION_DOWN) {
            touchClick?.onTouchClick()
        }
        return super.dispatchTouchEvent(ev)
    }

    interface OnTouchClickListener{
        fun onTouchClick()
    }



}
