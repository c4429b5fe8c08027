package com.torvavel.holybiblelite.view.web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.presenter.web.WebViewContract;
import com.torvavel.holybiblelite.presenter.web.WebViewPresenter;

/**
 * The older web page screen: shows the page of the "url_str" extra under the "title" extra (the extras
 * of WebActivity). The exit arrow steps back through the page history, then closes the screen.
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.WebView {
    private static final String EVENT_URL = "url_str";
    private static final String EVENT_TITLE = "title";

    @BindView(R.id.iv_exit)
    ImageView mIvExit;
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webview_detail)
    WebView webView;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvExit.setText(getIntent().getStringExtra(EVENT_TITLE));
        mIvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EVENT_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy, which unbinds the views.
        webView.destroy();
        super.onDestroy();
    }
}
