/*
 * Drives the app end to end under Robolectric through the splash screen, the song list, a song's
 * lyrics page and the web screens. Each screen is reached by taking the intent the previous one
 * started and building that activity. AsyncTask work waits on a paused executor so the tests
 * choose when it runs, and settle() drains it together with the main looper. The helpers chain:
 * songList() passes the splash, lyrics() taps one of its rows, and open() builds whatever activity
 * the latest intent names.
 */
package com.telrivo.justinbiebersongs2018;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivedAppTest {

    /**
     * Holds queued AsyncTask work until runAll() is called, instead of running it on its own
     * threads.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Installed before every test, so no AsyncTask runs until settle() lets it.
     */
    @Before
    public void pauseAsyncTasks() {
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    private void settle() {
        // Repeats because background work can post to the main looper and main-looper work can
        // queue new tasks; it ends only when a pass leaves the executor empty.
        do {
            background.runAll();
            shadowOf(getMainLooper()).idle();
        } while (background.hasQueuedTasks());
    }

    private Intent next() {
        // Pops the next activity intent started from the application, or null if none is pending;
        // each call consumes one.
        return shadowOf(app).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        // The intent's component names the target class; the unchecked cast lets callers take the
        // result as the activity type they expect.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the full create-to-visible lifecycle, and settle() then finishes any
        // loading that it queued.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private ActivedMainActivity songList() throws Exception {
        ActivedSplashscreen splash = Robolectric.buildActivity(ActivedSplashscreen.class).setup().get();
        // No intent after 2900 ms but one after 100 ms more, so the splash must hand over after
        // 2900 ms and no later than 3000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(next());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return open(next());
    }

    /**
     * Builds a fresh song list and clicks the row at a zero-based index; each call repeats the
     * whole splash wait.
     */
    private ActivedLirik lyrics(int row) throws Exception {
        ((ListView) songList().findViewById(R.id.listview)).getChildAt(row).performClick();
        return open(next());
    }

    private String loadedUrl(Activity page) {
        // Reads the URL last passed to loadUrl on the activedview WebView.
        return shadowOf((WebView) page.findViewById(R.id.activedview)).getLastLoadedUrl();
    }

    @Test
    public void splashOpensTheSongListWhichShowsEveryTitle() throws Exception {
        ListView list = (ListView) songList().findViewById(R.id.listview);
        String[] titles = app.getResources().getStringArray(R.array.song_titles);
        // One row per entry in the song_titles array, in the same order.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void withoutNetworkAnAlertShowsAndTheListStillLoads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before the list is built.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivedMainActivity main = songList();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please check Your internet connection.", shadowOf(alert).getMessage().toString());
        // Clicking the neutral button dismisses the alert; idling the looper lets the dismissal
        // finish.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertEquals(3, ((ListView) main.findViewById(R.id.listview)).getChildCount());
    }

    @Test
    public void whenTheInterstitialFailsToLoadTheListStillLoads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ActivityController<ActivedMainActivity> controller = Robolectric.buildActivity(ActivedMainActivity.class).create();
        // The network goes only after create(), so creation sees a connection while every step
        // from start() onward sees none.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivedMainActivity main = controller.start().resume().visible().get();
        settle();
        assertEquals(3, ((ListView) main.findViewById(R.id.listview)).getChildCount());
    }

    @Test
    public void tappingARowShowsThatSongsTitleAndLyrics() throws Exception {
        // Row 1 carries both the title and its lyrics asset file as intent extras.
        ActivedLirik lirik = lyrics(1);
        assertEquals("Love Yourself", lirik.getIntent().getStringExtra("text"));
        assertEquals("love_yourself.txt", lirik.getIntent().getStringExtra("assetlirik"));
        assertEquals("Love Yourself", lirik.getTitle().toString());
        String text = ((TextView) lirik.findViewById(R.id.Activedlyrics)).getText().toString();
        assertTrue(text.startsWith("Love Yourself - Justin Bieber\n"));
    }

    @Test
    public void musicOpensTheArtistOrTheSongAndPlacesTheBanner() throws Exception {
        // The expected artist URL is the urlmusic string followed directly by the artis string.
        String artist = app.getString(R.string.urlmusic) + app.getString(R.string.artis);
        ActivedMainActivity main = songList();
        main.findViewById(R.id.ActivedMusic).performClick();
        ActivedSound sound = open(next());
        assertEquals(artist, loadedUrl(sound));
        // Exactly one view, the banner, is expected in the ad container.
        assertEquals(1, ((android.view.ViewGroup) sound.findViewById(R.id.adViewContainer)).getChildCount());
        ActivedLirik lirik = lyrics(0);
        lirik.findViewById(R.id.activedplay).performClick();
        // Playing from row 0 loads the artist URL with " - Sorry" appended.
        assertEquals(artist + " - Sorry", loadedUrl(open(next())));
    }

    @Test
    public void artistButtonsOpenTheirPages() throws Exception {
        ActivedLirik lirik = lyrics(0);
        // Parallel arrays: the button at index i must load the page string at the same index.
        int[] buttons = {R.id.ActivedFacebook, R.id.ActivedInstagram, R.id.ActivedTwiter};
        int[] pages = {R.string.urlfacebook, R.string.urlinstagram, R.string.urltwitter};
        for (int i = 0; i < buttons.length; i++) {
            lirik.findViewById(buttons[i]).performClick();
            assertEquals(app.getString(pages[i]), loadedUrl(open(next())));
        }
        // The song list's buttons are checked only by the class they start; their intents are
        // never opened.
        ActivedMainActivity main = songList();
        main.findViewById(R.id.ActivedFacebook).performClick();
        assertEquals(ActivedFacebook.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.ActivedInstagram).performClick();
        assertEquals(ActivedPhoto.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void shareSendsTitleAndLyricsAndFavKeepsTheSong() throws Exception {
        ActivedLirik lirik = lyrics(2);
        lirik.findViewById(R.id.createshare).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the title, a blank line, then the lyrics held in the lirik field; for
        // row 2 the lyrics contain the quoted title.
        assertTrue(text.startsWith("Baby\n\n") && text.contains(lirik.lirik) && lirik.lirik.contains("\"Baby\""));
        lirik.findViewById(R.id.activedfav).performClick();
        // The favourites preferences map a song title to its lyrics asset file.
        assertEquals("baby.txt", app.getSharedPreferences("favourites", Context.MODE_PRIVATE).getString("Baby", null));
        assertEquals("Baby is a favourite", ShadowToast.getTextOfLatestToast());
    }
}
