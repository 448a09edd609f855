/*
 * Shows the lyrics of one song. onCreate reads a title and an asset name from the launching intent
 * and starts ContentLirik, which reads that asset into the lirik field off the main thread. When
 * the read finishes, the lyrics are placed in the text view. Buttons open the social activities,
 * open ActivedSound with the title, save the song in the "favourites" preferences, or share the
 * title and lyrics as plain text.
 */
package com.telrivo.justinbiebersongs2018;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class ActivedLirik extends AppCompatActivity {

    /**
     * Created in ContentLirik.onPreExecute and dismissed in its onPostExecute.
     */
    ProgressDialog mProgressDialog;
    private TextView sLirik;
    /**
     * judul and asset_cnt come from the intent extras "text" and "assetlirik". lirik holds the
     * asset's text once ContentLirik has read it.
     */
    public String judul, lirik, asset_cnt;
    private ImageButton createfav, createplay, createshare;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actived_lirik);
        // With no extras, judul and asset_cnt both stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            judul = extras.getString("text");
            asset_cnt = extras.getString("assetlirik");
        }
        setTitle(judul);

        sLirik = (TextView) findViewById(R.id.Activedlyrics);

        // Starts before the ad and button setup, so the asset is read while the rest of onCreate
        // continues on the main thread.
        new ContentLirik().execute();

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);


        createplay = (ImageButton) findViewById(R.id.activedplay);
        createfav = (ImageButton) findViewById(R.id.activedfav);
        createshare = (ImageButton) findViewById(R.id.createshare);

        Button CreateFacebook = (Button)findViewById(R.id.ActivedFacebook);
        CreateFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivedLirik.this,ActivedFacebook.class);
                startActivity(intent);
            }
        });

        Button CreateInstagram = (Button)findViewById(R.id.ActivedInstagram);
        CreateInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivedLirik.this,ActivedPhoto.class);
                startActivity(intent);
            }
        });

        Button CreateTwiter = (Button)findViewById(R.id.ActivedTwiter);
        CreateTwiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivedLirik.this,ActivedTwt.class);
                startActivity(intent);
            }
        });

        createplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ActivedSound.class);
                // Only the title is passed; ActivedSound adds it to the address it loads.
                intent.putExtra("judul", judul);
                startActivity(intent);
            }
        });


        createfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is the key and the asset name is the value, so saving the same title
                // twice overwrites one entry instead of adding another.
                getSharedPreferences("favourites", MODE_PRIVATE).edit().putString(judul, asset_cnt).apply();
                Toast.makeText(ActivedLirik.this, judul + " is a favourite", Toast.LENGTH_SHORT).show();
            }
        });

        createshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // For title "A" and lyrics "x" the shared text is "A\n\nx". If lirik has not been
                // set yet, string concatenation inserts "null".
                share.putExtra(Intent.EXTRA_TEXT, judul + "\n\n" + lirik);
                startActivity(Intent.createChooser(share, judul));
            }
        });


    }

    /**
     * Reads the whole lyrics asset on a worker thread and shows a progress dialog for the length
     * of the read.
     */
    private class ContentLirik extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(ActivedLirik.this);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                InputStream is = getAssets().open(asset_cnt);
                // The buffer is sized from available() and filled by one read call. new
                // String(buffer) decodes the bytes with the platform default charset.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                lirik = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, which is why the text view is updated here
            // and not in doInBackground.
            sLirik.setText(new String(lirik));
            mProgressDialog.dismiss();
        }
    }


    }
