/*
 * Home screen. It registers for push notifications, loads a banner, and, when a network is
 * available, loads an interstitial ad before building the song list. RecentSong builds the list by
 * pairing the song_titles and asset_src string arrays by index into maps, then passes them to
 * ActivedListview. The list is built after any of these: no network (an alert is also shown), a
 * failed interstitial load, an interstitial that is not shown, or an interstitial being closed.
 * Buttons open ActivedSound, ActivedFacebook and ActivedPhoto.
 */
package com.telrivo.justinbiebersongs2018;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ActivedMainActivity extends AppCompatActivity {

    ListView viewlist;
    String[] judl_lagu, asset_main;
    ArrayList<HashMap<String, String>> arraylist;
    ProgressDialog dProgressDialog;
    ActivedListview listadapter;
    /**
     * Map keys shared with ActivedListview, which reads rows back through these same constants.
     */
    public static String DJUDUL = "text";
    public static String ASSET = "asset";

    private InterstitialAd interstitial;

    private static final int INTERSTITIAL_SHOW_PERCENT = 50;
    /**
     * nextInt(50) gives a value from 0 to 49, drawn once for each activity instance.
     */
    int randomNum = new Random().nextInt(INTERSTITIAL_SHOW_PERCENT);

    private AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_main);

        // In-focus notifications are shown as system notifications rather than in-app alerts.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).init();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // This request is also used for the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Create the interstitial ad
        interstitial = new InterstitialAd(this);
        // Set the ad unit ID for the interstitial
        interstitial.setAdUnitId(getString(R.string.IklanBesar));

        // With a network, the list waits for the interstitial to fail or to pass through
        // displayInterstitial. Without one, the list is built at once and the alert is shown.
        if (cekikuota()){
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    new RecentSong().execute();
                }
            });

        }else {
            new RecentSong().execute();
            munculkanpesan();
        }

        Button CreateMusic = (Button)findViewById(R.id.ActivedMusic);
        CreateMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivedMainActivity.this,ActivedSound.class);
                startActivity(intent);
            }
        });

        Button CreateFacebook = (Button)findViewById(R.id.ActivedFacebook);
        CreateFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivedMainActivity.this,ActivedFacebook.class);
                startActivity(intent);
            }
        });

        Button CreateInstagram = (Button)findViewById(R.id.ActivedInstagram);
        CreateInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivedMainActivity.this,ActivedPhoto.class);
                startActivity(intent);
            }
        });



    }

    /**
     * Returns true only when the active network is connected or connecting. getActiveNetworkInfo
     * returns null when there is no default network, which gives false here.
     */
    public boolean cekikuota()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())  {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Shows an alert whose only button dismisses it. It does not retry and does not stop the list
     * load already started.
     */
    public void munculkanpesan()
    {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert !");
        alertDialog.setMessage("Please check Your internet connection.");

        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        alertDialog.show();
    }

    /**
     * If the ad is loaded and randomNum is below the threshold, the ad is shown and its listener
     * is replaced so the list is built when the ad closes. Otherwise the list is built at once.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded() && randomNum < INTERSTITIAL_SHOW_PERCENT) {
            interstitial.show();
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    new RecentSong().execute();
                }
            });
        } else {
            new RecentSong().execute();
        }

    }
    /**
     * Builds the title and asset maps on a worker thread and attaches the adapter on the main
     * thread.
     */
    private class RecentSong extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dProgressDialog = new ProgressDialog(ActivedMainActivity.this);
            dProgressDialog.setIndeterminate(false);
            dProgressDialog.setMessage("Loading...");
            dProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Each run builds a new list rather than adding to an earlier one.
            arraylist = new ArrayList<HashMap<String, String>>();

            judl_lagu = getResources().getStringArray(R.array.song_titles);
            // The arrays are paired by index, so title 2 goes with asset 2. The loop follows the
            // titles, so asset_src needs at least as many entries as song_titles.
            asset_main = getResources().getStringArray(R.array.asset_src);

            for (int i=0; i < judl_lagu.length; i++) {
                HashMap<String, String> map = new HashMap<String, String>();

                map.put(DJUDUL, judl_lagu[i]);
                map.put(ASSET, asset_main[i]);

                arraylist.add(map);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The ListView is looked up only after the data exists, and each run attaches a new
            // adapter.
            viewlist = (ListView) findViewById(R.id.listview);
            listadapter = new ActivedListview(ActivedMainActivity.this, arraylist);
            viewlist.setAdapter(listadapter);
            dProgressDialog.dismiss();
        }
    }
}
