/*
 * Extends WebView so that the text-selection menu carries app-defined entries next to the built-in
 * ones. On API 23 and above, every action-mode callback is wrapped in MenuCallbackWrapper. On each
 * prepare, the wrapper adds the custom titles, records the ActionMode and decides which items are
 * visible. Tapping a custom entry runs a page script that reads the selection and passes it, with
 * the entry title, through the bridge registered under jsInterfaceName, which forwards both to
 * actionSelectListener.
 */
package com.torvavel.holybiblelite.view.web

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.elvishew.xlog.XLog

class CustomWebView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * The bridge is registered under this name, and the script in evaluateSelectionScript calls it
     * by the same name, so the two must match.
     */
    private val jsInterfaceName = "CustomMenuJSInterface"

    // 自定义菜单项
    private lateinit var customMenuItems: MutableList<String>

    // WebView中已有的菜单项
    private lateinit var builtinMenuTitles: MutableList<String>

    /**
     * While false, isMenuItemAllowed accepts every item.
     */
    private var hideOtherMenuItems = false
    var actionSelectListener: ActionSelectListener? = null
    /**
     * Recorded on each prepare so that finishActionMode can close the menu after a custom entry
     * was used.
     */
    private var actionMode: ActionMode? = null

    init {
        setupWebView()
    }

    override fun startActionMode(callback: ActionMode.Callback): ActionMode? {
        return super.startActionMode(wrapCallback(callback))
    }

    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        return super.startActionMode(wrapCallback(callback), type)
    }

    /**
     * @return 已经修改过了，所以返回值可以忽略
     */
    private fun addCustomMenuItems(mode: ActionMode?): ActionMode? {
        // Custom entries join the group of the item titled 复制 (Copy); if no such item exists, the
        // group stays 0.
        if (mode != null && customMenuItems.size > 0) {
            val menu = mode.menu
            var copyItemGroup = 0
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if ("复制" == item.title) {
                    copyItemGroup = item.groupId
                }
            }
            for (i in customMenuItems.indices) {
                // The Intent's component names this app's package, which is how
                // onPrepareActionMode tells these entries apart from other items with id
                // Menu.NONE.
                val intent = Intent()
                intent.setComponent(ComponentName(context.packageName, ""))
                val menuItem = menu.add(copyItemGroup, Menu.NONE, 1, customMenuItems[i])
                menuItem.setIntent(intent)
            }
        }
        return mode
    }

    private fun wrapCallback(callback: ActionMode.Callback): ActionMode.Callback {
        // ActionMode.Callback2 exists only from API 23, so older versions keep the original
        // callback and get no custom entries.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return MenuCallbackWrapper(callback, this@CustomWebView)
        } else {
            return callback
        }
    }

    private class MenuCallbackWrapper(
            private val callback: ActionMode.Callback,
            private val webView: CustomWebView
    ) : ActionMode.Callback2() {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return callback.onCreateActionMode(mode, menu)
        }

        /**
         * The wrapped callback fills the menu first and the custom entries are appended
         * afterwards. Disallowed items are then hidden, Menu.NONE items are shown only if their
         * intent names this app's package, and all other items are shown.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            callback.onPrepareActionMode(mode, menu)
            webView.addCustomMenuItems(mode)
            webView.actionMode = mode
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                XLog.d("onPrepareActionMode:${menuItem.itemId} ${menuItem.title}")
                if (!webView.isMenuItemAllowed(menuItem)) {
                    menuItem.setVisible(false)
                } else if (menuItem.getItemId() == Menu.NONE) { // 只针对自定义按钮才进行特殊处理
                    val intent = menuItem.getIntent()
                    val cn: ComponentName? = if (intent != null) intent.getComponent() else null
                    menuItem.setVisible(cn != null && webView.context.packageName == cn.getPackageName())
                } else {
                    menuItem.setVisible(true)
                }
            }
            return true
        }

        /**
         * A custom title starts the selection script and consumes the click; the text arrives
         * later through the bridge. Any other titled item notifies the listener with empty text
         * and then goes to the wrapped callback.
         */
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            if (item != null && !TextUtils.isEmpty(item.title)) {
                val menuTitle = item.title.toString()
                if (webView.customMenuItems.contains(menuTitle)) {
                    try {
                        webView.evaluateSelectionScript(menuTitle)
                        // Finishing is deferred by 200 ms on the view's message queue, after the
                        // script has been submitted.
                        webView.postDelayed({ this.dismissActionModeLater(webView) }, 200L)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    return true
                } else {
                    webView.actionSelectListener?.onActionSelected(menuTitle, "")
                }
            }
            return callback.onActionItemClicked(mode, item)
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            callback.onDestroyActionMode(mode)
        }

        override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
            if (callback is ActionMode.Callback2) {
                callback.onGetContentRect(mode, view, outRect)
            } else {
                super.onGetContentRect(mode, view, outRect)
            }
        }

        private fun dismissActionModeLater(webView: CustomWebView) {
            webView.finishActionMode()
        }
    }

    private fun evaluateSelectionScript(menuTitle: String) {
        // The script reads the selection through whichever of three selection APIs the page
        // offers, leaving txt undefined if none exists.
        val script = "javascript:" +
                "(function getSelectedText() {" +
                "var txt;" +
                "var title = \"$menuTitle\";" +
                "if (window.getSelection) {" +
                "txt = window.getSelection().toString();" +
                "} else if (window.document.getSelection) {" +
                "txt = window.document.getSelection().toString();" +
                "} else if (window.document.selection) {" +
                "txt = window.document.selection.createRange().text;" +
                "}" +
                "$jsInterfaceName.callback(txt,title);" +
                "})()"
        this.evaluateJavascript(script, null)
    }

    interface ActionSelectListener {
        fun onActionSelected(title: String?, selectText: String?)
    }

    private inner class JsSelectionBridge(private val webView: CustomWebView) {
        /**
         * Page JavaScript calls this on a WebView background thread, not the main thread.
         */
        @JavascriptInterface
        fun callback(text: String?, title: String?) {
            webView.actionSelectListener?.onActionSelected(title, text)
        }
    }

    private fun setupWebView() {
        this.setBackgroundColor(Color.WHITE)
        addJavascriptInterface(JsSelectionBridge(this@CustomWebView), jsInterfaceName)
        // The lists are filled from init, before any action mode can read them; BibleSearch is the
        // only custom entry.
        customMenuItems = ArrayList<String>()
        builtinMenuTitles = ArrayList<String>()
        builtinMenuTitles?.let {
            builtinMenuTitles?.add("复制")
            builtinMenuTitles?.add("全选")
            builtinMenuTitles?.add("分享")
            customMenuItems.add("BibleSearch")
        }
    }

    private fun isMenuItemAllowed(item: MenuItem?): Boolean {
        val menuTitle: CharSequence? = if (item == null) "" else item.title
        // For example, with hideOtherMenuItems true an item titled 复制 would stay allowed but one
        // titled Translate would not.
        return builtinMenuTitles.contains(menuTitle) || customMenuItems.contains(menuTitle) || !hideOtherMenuItems
    }

    private fun finishActionMode() {
        // Does nothing if no mode was recorded or it was already finished.
        if (actionMode != null) {
            actionMode!!.finish()
            actionMode = null
        }
    }

}
