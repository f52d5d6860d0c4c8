/*
 * Shows a web page in a WebView, using the "url" and optional "title" intent extras. Links whose
 * scheme contains "http" load inside the WebView, and other schemes are handed to the system with
 * ACTION_VIEW. The back key steps back through WebView history before the key is passed on.
 */
package com.selviro.pisen.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selviro.pisen.ui.base.BaseActivity;

import app.utils.StringUtils;

import app.binding.WebViewBinding;

public class WebActivity extends BaseActivity<WebViewBinding> {
    public static final String httpScheme = "http";

    @Override
    public void initData() {
        //显示的网页地址
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // With no title extra the title view keeps its layout text.
        if (!StringUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }

        String url = intent.getStringExtra("url");
        // Without a URL nothing is loaded and the page stays blank.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        binding.webView.loadUrl(url);

    }

    @Override
    public void initListener() {
        binding.arrowImage.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {

        binding.webView.setWebChromeClient(new WebChromeClient());

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                // A contains check matches both "http" and "https"; the default WebViewClient
                // returns false, so the WebView loads these links itself.
                if (scheme != null && scheme.contains(httpScheme)) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                // Other schemes (for example tel: or mailto:) go to the system, and an exception
                // such as no app handling the link is only printed. Returning true keeps the
                // WebView from trying to load them.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Local files may load, but file URLs cannot read other files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        binding.webView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Back only goes through WebView history while there is a page to return to;
                // otherwise the key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public WebViewBinding createBinding() {
        return WebViewBinding.inflate(getLayoutInflater());
    }
}
