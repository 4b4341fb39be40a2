/*
 * Drives the app under Robolectric one screen at a time, using AppHost to serve a generated config
 * and to tap visible words. Each test checks what a screen shows, the toasts it raises and the
 * intents it fires. Delays are pinned by idling the paused main looper just short of the expected
 * time and then 100 ms more, with a check after each step. Each test starts from AppHost.ready or
 * AppHost.launch, which sets setup.MAIN_URL and loads the config before any screen is checked.
 */
package com.dradevio.fantasy.cricket2020ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Advances the paused main looper by ms of virtual time and runs every task that falls due
     * within it.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each tap's
     * intent is read exactly once.
     */
    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * Images are told apart by the resource id Robolectric recorded for the drawable, not by their
     * pixels.
     */
    private static int drawn(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void privacyPageShowsItsButtonsAfter5sThenAcceptsOrOpensThePrivacyLink() throws Exception {
        Activity splash = AppHost.ready(AppHost.config(new int[] {0}, "privacy_link", "http://privacy.test/"));
        AppHost.tap(splash, "Start");
        // The privacy screen is started by hand rather than through step, which would idle 60 s
        // and skip past the 5 s reveal before it could be checked.
        Activity privacy = AppHost.start(next(splash));
        assertEquals(privacy_page.class, privacy.getClass());
        // 4900 ms leaves the buttons hidden, and the next 100 ms shows them, so the reveal falls
        // at 5000 ms.
        idleFor(4900);
        assertEquals(View.GONE, visibility(privacy, R.id.btns));
        idleFor(100);
        assertEquals(View.VISIBLE, visibility(privacy, R.id.btns));
        assertEquals(View.GONE, visibility(privacy, R.id.progress));

        AppHost.tap(privacy, "Privacy");
        Intent link = next(privacy);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://privacy.test/", link.getDataString());

        AppHost.tap(privacy, "Accept");
        assertEquals("Thanks for accepting", ShadowToast.getTextOfLatestToast());
        assertEquals(howtouse.class.getName(), next(privacy).getComponent().getClassName());
    }

    @Test
    public void howtouseOpensWatchWhichOpensFirstAndBothShowNativeAdsOnlyForStatut1Or2() throws Exception {
        for (int statut : new int[] {0, 1}) {
            // statut 1 expects the native container shown on both howtouse and watch; statut 0
            // expects it gone on both.
            int ads = statut == 1 ? View.VISIBLE : View.GONE;
            Activity howto = AppHost.walk(AppHost.ready(AppHost.config(new int[] {0}, "statut", statut)), "Start", "Accept");
            assertEquals(howtouse.class, howto.getClass());
            assertEquals(ads, visibility(howto, R.id.native_container));
            Activity watching = AppHost.step(howto, "Watch");
            assertEquals(watch.class, watching.getClass());
            assertEquals(ads, visibility(watching, R.id.native_container));
            assertEquals(first.class, AppHost.step(watching, "Tips").getClass());
        }
    }

    @Test
    public void firstPagesThroughTheTipsWithTheirLoadingTimesThenOpensLast() throws Exception {
        // Three tips with statuts 0, 1 and 0, and a loading_time of 3 seconds.
        Activity reader = AppHost.walk(AppHost.ready(AppHost.config(new int[] {0, 1, 0}, "loading_time", 3)),
                "Start", "Accept", "Watch", "Tips");
        assertEquals("Tip 1", text(reader, R.id.title));
        assertEquals("1/3", text(reader, R.id.pagination));

        AppHost.tap(reader, "Skip");
        assertEquals("Continue Reading To Watch", ShadowToast.getTextOfLatestToast());

        // Tip 2 has statut 1: it waits loading_time seconds; tip 3 has statut 0: it waits 2 s.
        for (int[] page : new int[][] {{2, 3000}, {3, 2000}}) {
            AppHost.tap(reader, "Next");
            assertEquals("Loading...", text(reader, R.id.title));
            // For tip 2, 2900 ms still shows Loading... and 3000 ms shows the tip; tip 3 does the
            // same at 1900 and 2000 ms.
            idleFor(page[1] - 100);
            assertEquals("Loading...", text(reader, R.id.title));
            idleFor(100);
            assertEquals("Tip " + page[0], text(reader, R.id.title));
            assertEquals("Text " + page[0], text(reader, R.id.text));
            assertEquals(page[0] + "/3", text(reader, R.id.pagination));
            idleFor(700); // next stays blocked until the image's 700 ms spin ends
        }
        // Next on the last of the three tips leaves first for last.
        assertEquals(last.class, AppHost.step(reader, "Next").getClass());

        // A config with no tips leaves first showing Error!! as its title.
        reader = AppHost.walk(AppHost.ready(AppHost.config(new int[0])), "Start", "Accept", "Watch", "Tips");
        assertEquals("Error!!", text(reader, R.id.title));
    }

    @Test
    public void firstStartsANewRowOfImagesOnPage13() throws Exception {
        // Fourteen tips, all with statut 0; each step idles 60 s, which covers every wait between
        // pages.
        Activity reader = AppHost.walk(AppHost.ready(AppHost.config(new int[14], "loading_time", 1)),
                "Start", "Accept", "Watch", "Tips");
        for (int page = 2; page <= 13; page++) {
            reader = AppHost.step(reader, "Next");
        }
        // Twelve Next taps move from page 1 to page 13. Page 13 begins a second row: img1 is
        // marked valid, img2 is unvalid and visible, and img3 through img12 stay gone.
        assertEquals("13/14", text(reader, R.id.pagination));
        assertEquals(R.drawable.valid, drawn(reader, R.id.img1));
        assertEquals(R.drawable.unvalid, drawn(reader, R.id.img2));
        assertEquals(View.VISIBLE, visibility(reader, R.id.img2));
        assertEquals(View.GONE, visibility(reader, R.id.img3));
        assertEquals(View.GONE, visibility(reader, R.id.img12));

        AppHost.step(reader, "Next");
        assertEquals("14/14", text(reader, R.id.pagination));
        // Page 14 marks the second image of the new row as valid.
        assertEquals(R.drawable.valid, drawn(reader, R.id.img2));
    }

    @Test
    public void lastRatesOnTheStoreOrAtTheRateLinkAndPlaysAtThePlayLink() throws Exception {
        for (String rate : new String[] {"", "http://rate.test/"}) {
            Activity end = AppHost.walk(AppHost.ready(AppHost.config(new int[] {0}, "rate_link", rate,
                    "play_link", "http://play.test/")), "Start", "Accept", "Watch", "Tips", "Next");
            AppHost.tap(end, "Rate");
            // An empty rate_link expects the store URI built from the package name; otherwise the
            // link itself is expected.
            assertEquals(rate.isEmpty() ? "market://details?id=com.dradevio.fantasy.cricket2020ds" : rate,
                    next(end).getDataString());
            AppHost.tap(end, "Play");
            assertEquals("http://play.test/", next(end).getDataString());
        }
    }

    @Test
    public void startOpensPullWhenPullStatutIs1AndItsButtonOpensPullLink() throws Exception {
        // pull_icon points at the loopback server, which answers any path with the config bytes,
        // so the icon request gets a reply.
        Activity splash = AppHost.ready(AppHost.config(new int[] {0}, "pull_statut", 1,
                "pull_icon", AppHost.address() + "icon.png", "pull_content", "Get the new app",
                "pull_btn_text", "Install", "pull_link", "http://pull.test/"));
        // The count is taken before Start, so that reply(answered + 1) waits for the icon request
        // that pull sends in onCreate.
        int answered = AppHost.answered.get();
        Activity pulled = AppHost.step(splash, "Start");
        assertEquals(pull.class, pulled.getClass());
        AppHost.reply(answered + 1);
        assertNotNull(((ImageView) pulled.findViewById(R.id.pull_icon)).getDrawable());
        assertEquals("Get the new app", text(pulled, R.id.pull_content));
        AppHost.tap(pulled, "Install");
        assertEquals("http://pull.test/", next(pulled).getDataString());
    }
}
