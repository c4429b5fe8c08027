package com.torvavel.holybiblelite.widget.webview

import android.app.Activity

/**
 * The object the in-app web pages reach as window.injectedObject, created for the activity that
 * shows them. The pages shown (terms, privacy, event pages) call no method on it, so it has none.
 */
class WebViewJsBridge(activity: Activity)
