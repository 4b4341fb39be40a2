package com.dradevio.fantasy.cricket2020ds;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the app under Robolectric as a user would, for Launch and the tests: a loopback server that
 * answers every request with the config, the start from the launcher, taps on the word a view
 * shows, and the main looper run through network replies and the app's own delays.
 */
class AppHost {
    /** Longer than any delay that the app posts for the configs used here. */
    static final Duration DELAYS = Duration.ofSeconds(60);
    static final AtomicInteger answered = new AtomicInteger();
    private static byte[] config;
    private static HttpServer server;

    /**
     * Answers every request with body, points setup.MAIN_URL at the server, starts the launcher
     * activity as Android would and waits for the reply.
     */
    static Activity launch(byte[] body) throws Exception {
        config = body;
        setup.MAIN_URL = address();
        int before = answered.get();
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        reply(before + 1);
        return splash;
    }

    /** The address of a server on a loopback port that answers every path and query with the config. */
    static String address() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, config.length);
                exchange.getResponseBody().write(config);
                exchange.close();
                answered.incrementAndGet();
            });
            server.start();
        }
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** The launch, then the looper run until start shows. */
    static Activity ready(byte[] body) throws Exception {
        Activity splash = launch(body);
        shadowOf(Looper.getMainLooper()).idleFor(DELAYS);
        return splash;
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper until the server has answered answers requests in all and the replies are in. */
    static void reply(int answers) throws InterruptedException {
        for (int i = 0, after = 0; i < 500 && after < 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            after += answered.get() < answers ? 0 : 1;
        }
    }

    /**
     * Taps word on screen, starts the activity of this app that the tap asked for and runs the
     * looper through the app's delays. Returns the screen then in front; an intent that leaves
     * the app stays for the caller to take.
     */
    static Activity step(Activity screen, String word) throws Exception {
        tap(screen, word);
        Intent next = shadowOf(screen).peekNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            screen = start(shadowOf(screen).getNextStartedActivity());
        }
        shadowOf(Looper.getMainLooper()).idleFor(DELAYS);
        return screen;
    }

    static Activity walk(Activity screen, String... words) throws Exception {
        for (String word : words) {
            screen = step(screen, word);
        }
        return screen;
    }

    static void tap(Activity screen, String word) {
        for (TextView view : texts(screen)) {
            if (view.getText().toString().equals(word)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + word + "\" shows on " + screen.getLocalClassName());
    }

    /** The views of screen that show and hold a text, in layout order. */
    static List<TextView> texts(Activity screen) {
        List<TextView> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * A config in the form that splashscreen reads: one setting, its fields given as name, value
     * pairs over plain defaults (a null value leaves the field out), then tips of the given
     * statuts, titled Tip 1, Tip 2 and so on.
     */
    static byte[] config(int[] statuts, Object... fields) throws JSONException {
        JSONObject setting = new JSONObject();
        for (String name : ("admob_inter admob_banner admob_native facebook_inter facebook_banner facebook_native"
                + " rate_link play_link privacy_link pull_icon pull_content pull_btn_text pull_link").split(" ")) {
            setting.put(name, "");
        }
        for (String name : ("statut loading_time interMaxNum interTimer bannerMaxNum bannerTimer nativeMaxNum"
                + " nativeTimer pull_statut").split(" ")) {
            setting.put(name, 0);
        }
        for (String name : "limitAdmobNativeClicks limitAdmobBannerClicks limitAdmobInterClicks".split(" ")) {
            setting.put(name, false);
        }
        for (int i = 0; i < fields.length; i += 2) {
            setting.put((String) fields[i], fields[i + 1]);
        }
        JSONArray tips = new JSONArray();
        for (int i = 0; i < statuts.length; i++) {
            tips.put(new JSONObject().put("title", "Tip " + (i + 1)).put("text", "Text " + (i + 1))
                    .put("facebook_inter", "").put("facebook_native", "").put("statut", statuts[i]));
        }
        return new JSONObject().put("home", new JSONArray()
                .put(new JSONObject().put("setting", new JSONArray().put(setting)))
                .put(new JSONObject().put("tips", tips))).toString().getBytes(UTF_8);
    }
}
