/*
 * Loads a web page for the app's configured artist into a WebView, with a banner ad added to a
 * container in the layout. The address is the urlmusic string followed by the artis string, plus "
 * - " and the title when a "judul" extra is present. ActivedLirik passes a title;
 * ActivedMainActivity starts this screen without one.
 */
package com.telrivo.justinbiebersongs2018;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class ActivedSound extends AppCompatActivity {

    WebView mWebView;
    private AdView adView;
    private String artist,judul;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actived_view);
        // instantiate the banner ad
        adView = new AdView(this, getString(R.string.Bannerfacbook), AdSize.BANNER_HEIGHT_50);

        //add banner ad to the bottom of the main view
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
        adContainer.addView(adView);

        //load the ad
        adView.loadAd();
        mWebView = (WebView) findViewById(R.id.activedview); //set webview dari layout actived_view.xml
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setSupportZoom(false);//disable zoom
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportMultipleWindows(true);
        // An empty WebViewClient keeps link navigation inside this WebView instead of passing it
        // to another app.
        mWebView.setWebViewClient(new WebViewClient() {});

        Bundle extras = getIntent().getExtras(); //mengambil data dari activity pemanggil

        if (extras != null) {
            judul = extras.getString("judul");
        }

        artist = getResources().getString(R.string.artis);

        // For artist "X" and title "Y", the text appended to urlmusic is "X - Y", added without
        // any encoding.
        if(judul!=null){
            mWebView.loadUrl(getString(R.string.urlmusic)+artist+" - "+judul);
        }else {
            mWebView.loadUrl(getString(R.string.urlmusic)+artist);
        }

    }


}
