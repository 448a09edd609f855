/*
 * Shows a splash layout with no title bar for three seconds, then starts ActivedMainActivity. It
 * finishes itself so Back does not return to it.
 */
package com.telrivo.justinbiebersongs2018;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.TextView;

public class ActivedSplashscreen extends AppCompatActivity {

    TextView tvSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be called before setContentView, because window features are fixed once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.actived_splash);
        tvSplash = (TextView) findViewById(R.id.splashtemp);

        // A Handler created here uses the main looper, so run executes on the main thread after
        // 3000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                startActivity(new Intent(getApplicationContext(), ActivedMainActivity.class));
                finish();
            }
        }, 3000);

    }

}
