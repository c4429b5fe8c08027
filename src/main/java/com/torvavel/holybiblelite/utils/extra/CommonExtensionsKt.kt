/*
 * Small extension helpers used across the app: a network call that returns null on failure,
 * grouping of neighbouring items, a date-pattern check, prefilled support emails, a guarded
 * ViewPager2 page change, a wrapped click listener, padding and dp helpers, and a clickable web
 * link inside spannable text. The helpers share no state, and each one works only on its receiver
 * and arguments.
 */
package com.torvavel.holybiblelite.utils.extra

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.torvavel.holybiblelite.base.listener.ThrottledClickListener
import com.torvavel.holybiblelite.utils.SpanUtils
import com.torvavel.holybiblelite.view.web.WebActivity
import com.lzy.okgo.request.base.Request
import java.text.SimpleDateFormat
import okhttp3.Response

/**
 * Any exception from execute() is printed and turned into null, so callers cannot see the cause.
 */
fun executeOrNull(request: Request<*, *>): Response? {
    return try {
        request.execute()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Splits the items into runs in which groupIdentifier holds for each item and the item just before
 * it, keeping the original order. Empty input gives an empty list. Example: [1, 2, 4, 5, 7] with b
 * == a + 1 gives [[1, 2], [4, 5], [7]].
 */
inline fun <T> Iterable<T>.groupAdjacent(
    groupIdentifier: (T, T) -> Boolean
): List<List<T>> {
    return when {
        !any() -> listOf()
        else -> {
            val remaining = this.drop(1)
            val initial = mutableListOf(mutableListOf(first()))
            remaining.fold(initial) { acc, current ->
                val currentGroup = acc.last()
                // The new item is compared with the latest item of the open group, not its first,
                // so a chain can keep growing past what the first item alone would match.
                val last = currentGroup.last()
                if (groupIdentifier(last, current)) {
                    currentGroup += current
                } else {
                    acc += mutableListOf(current)
                }
                acc
            }
        }
    }
}

/**
 * Returns true when parse succeeds with the given pattern; any exception thrown by parse gives
 * false.
 */
fun String.isValidDate(dateFormat: String): Boolean{
    val sdf = SimpleDateFormat(dateFormat)
    return try {
        sdf.parse(this)
        true
    } catch (e: Exception) {
        false
    }
}

fun Context.sendSupportEmail() {
   SystemIntents.sendEmail(this,"info@support.example","","")
}

fun Context.sendPastorEmail() {
    SystemIntents.sendEmail(this,"PastorContact@support.example",
        "I'm a Pastor",
        "Hello pastor\n\n" +
                "Thank you very much for contacting Lumenverse team. We hope to work with you to better " +
                "outreach your church and spread the gospel of God, " +
                "please fill in the information so that we can contact you.\n\n" +
                "Your Name:\n\n" +
                "Your Telegram:\n\n" +
                "Your Church Name:\n\n" +
                "Your Church Country:\n\n" +
                "Your Church Address:"
        )
}

/**
 * A request made while a fake drag is running is dropped, not queued.
 */
fun ViewPager2.setPageSafely(item: Int, smooth: Boolean) {
    if (this.isFakeDragging) return
    setCurrentItem(item, smooth)
}

/**
 * Replaces any earlier listener on the view; click runs only when ThrottledClickListener calls
 * onDebouncedClick.
 */
fun View.setClickListener(click: View.OnClickListener) {
    setOnClickListener(object : ThrottledClickListener() {
        override fun onDebouncedClick(v: View?) {
            click.onClick(v)
        }
    })
}

/**
 * These dp in pixels of the current display.
 */
fun Int.dpToPx(): Int = DimenUtils.dpToPx(this)

/**
 * Left, right and bottom padding are also set to 0, so any earlier values there are lost.
 */
fun View.setTopPadding(paddingTop: Int) {
    setPadding(0, paddingTop, 0, 0)
}

fun SpannableStringBuilder.appendLink(context: Context, key: String, url: String, color: Int, underline: Boolean) {
    // Only the first case-sensitive match of key is used; the start index, the color and the span
    // are passed to SpanUtils.
    val start = this.indexOf(key, 0, false)
    SpanUtils.applyClickableMatch(this, key, color, start, object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.launch(context, url, key)
        }

        // super is not called, so the paint keeps its own color here and the underline follows
        // only the flag.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = underline
        }
    })
}
