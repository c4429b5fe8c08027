/*
 * Shows one URL in a WebView under a toolbar whose exit button steps back through page history
 * before closing. Callers either use launch or build an Intent with createIntent, which also
 * records where it was opened from. initArgument reads the extras and initData loads the URL. When
 * it is opened from SplashPrivacyDialog on the terms or privacy URL, a confirm button appears
 * after the page loads and returns RESULT_OK.
 */
package com.torvavel.holybiblelite.view.web

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.databinding.ActivityWebviewBinding
import com.torvavel.holybiblelite.utils.extra.getStringParam
import com.torvavel.holybiblelite.view.dialog.SplashPrivacyDialog
import com.torvavel.holybiblelite.widget.webview.WebViewJsBridge

class WebActivity : BaseViewBindingActivity<ActivityWebviewBinding>() {

    private var mEventUrl: String? = null
    private var mEventTitle: String? = null
    private var mEventFrom: String? = null

    override fun initView() {
        binding.toolbar.ivExit.setOnClickListener {
            if (binding.webviewDetail.canGoBack()) {
                binding.webviewDetail.goBack()
            } else {
                finish()
            }
        }
        initWebView()
    }

    private fun initWebView() {
        val wvSetting = binding.webviewDetail.settings
        wvSetting.loadWithOverviewMode = false
        wvSetting.saveFormData = true // 保存表单数据
        wvSetting.setSupportZoom(false)
        wvSetting.builtInZoomControls = false
        wvSetting.displayZoomControls = false //隐藏原生的缩放控件
        wvSetting.cacheMode = WebSettings.LOAD_DEFAULT

        //缩放至屏幕的大小
        wvSetting.useWideViewPort = true
        binding.webviewDetail.setInitialScale(100)
        wvSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        wvSetting.javaScriptEnabled = true // 支持js
        wvSetting.blockNetworkImage = false
        wvSetting.domStorageEnabled = true
        wvSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.webviewDetail.webViewClient = (object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The button appears only when from equals SplashPrivacyDialog's simple class name
                // and the URL is the terms or privacy address; launch never sets from, so it never
                // shows the button.
                if (SplashPrivacyDialog::class.java.simpleName == mEventFrom
                        && (mEventUrl == getString(R.string.app_terms_url)
                                || mEventUrl == getString(R.string.app_privacy_url))
                ) {
                    binding.tvPrivacySubmit.visibility = View.VISIBLE
                    binding.tvPrivacySubmit.setOnClickListener {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        })
        // Pages can reach WebViewJsBridge as window.injectedObject.
        binding.webviewDetail.addJavascriptInterface(WebViewJsBridge(this), "injectedObject")
    }

    companion object {

        private const val EVENT_URL = "url_str"
        private const val EVENT_TITLE = "title"
        private const val EVENT_FROM = "from"

        /**
         * Unlike launch, this also stores from and returns the Intent, so the caller can start it
         * for a result.
         */
        fun createIntent(context: Context, eventUrl: String, eventTitle: String, from: String): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(EVENT_URL, eventUrl)
            intent.putExtra(EVENT_TITLE, eventTitle)
            intent.putExtra(EVENT_FROM, from)
            return intent
        }

        fun launch(context: Context, eventUrl: String, eventTitle: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(EVENT_URL, eventUrl)
            intent.putExtra(EVENT_TITLE, eventTitle)
            context.startActivity(intent)
        }

    }

    override fun initViewBinding() = ActivityWebviewBinding.inflate(layoutInflater)

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        // Missing extras leave the fields null, and a null URL makes initData load nothing.
        // binding must already be inflated, because the title is written to the toolbar.
        mEventUrl = intent.getStringParam(EVENT_URL)
        mEventTitle = intent.getStringParam(EVENT_TITLE)
        mEventFrom = intent.getStringParam(EVENT_FROM)
        binding.toolbar.tvExit.text = mEventTitle
    }

    override fun initData() {
        super.initData()
        mEventUrl?.let { binding.webviewDetail.loadUrl(it) }
    }

    override fun initTitleView() {
        super.initTitleView()
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.tvExit.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        (binding.webviewDetail.parent as ViewGroup?)?.removeView(binding.webviewDetail)
        binding.webviewDetail.removeAllViews()
        binding.webviewDetail.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webviewDetail.stopLoading()
        binding.webviewDetail.webChromeClient = null
        binding.webviewDetail.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webviewDetail.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webviewDetail.onResume()
        // resumeTimers acts on every WebView in the process, not only this one.
        binding.webviewDetail.resumeTimers()
        // Any orientation other than locked landscape is reset to unspecified on each resume.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

    }
}
