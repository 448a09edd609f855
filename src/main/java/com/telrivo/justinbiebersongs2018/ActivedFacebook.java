/*
 * Shows a web page in a JavaScript-enabled WebView; subclasses choose the page by overriding
 * halaman(), which names the URL string resource.
 */
package com.telrivo.justinbiebersongs2018;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ActivedFacebook extends AppCompatActivity {

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actived_view);
        mWebView = (WebView) findViewById(R.id.activedview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // An empty WebViewClient keeps followed links inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {});
        mWebView.loadUrl(getString(halaman()));
    }

    int halaman() {
        return R.string.urlfacebook;
    }
}
