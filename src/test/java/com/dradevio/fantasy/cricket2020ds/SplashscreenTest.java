/*
 * Robolectric tests that launch the splash screen through AppHost with a made-up config reply.
 * They advance the main looper to check when the start view appears. They then read back the
 * static setup lists that the reply fills.
 */
package com.dradevio.fantasy.cricket2020ds;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {
    @Test
    public void loadsTheConfigAndShowsStart3700msAfterTheReply() throws Exception {
        Activity splash = AppHost.launch(AppHost.config(new int[] {0, 2}, "rate_link", "http://rate.test/", "loading_time", 4));
        View start = splash.findViewById(R.id.start);
        // Checking at 3600 ms and again at 3700 ms pins the switch to that 100 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertEquals(View.GONE, start.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loading).getVisibility());

        // The setup lists are static, so the parsed reply can still be read here after launch.
        assertEquals(1, setup.setting.size());
        assertEquals("http://rate.test/", setup.setting.get(0).getRate_link());
        assertEquals(4, setup.setting.get(0).getLoading_time());
        assertEquals(2, setup.tips.size());
        assertEquals("Tip 2", setup.tips.get(1).getTitle());
        assertEquals(2, setup.tips.get(1).getStatut());
    }

    @Test
    public void anEmptyReplyOrASettingThatLacksAFieldLeavesStartHidden() throws Exception {
        // Each reply gets its own activity. Both an empty object and a setting whose pull_link is
        // null must leave start hidden and loading showing.
        for (byte[] reply : new byte[][] {"{}".getBytes(UTF_8), AppHost.config(new int[] {0}, "pull_link", null)}) {
            Activity splash = AppHost.ready(reply);
            assertEquals(View.GONE, splash.findViewById(R.id.start).getVisibility());
            assertEquals(View.VISIBLE, splash.findViewById(R.id.loading).getVisibility());
        }
    }
}
