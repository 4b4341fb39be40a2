package com.dradevio.fantasy.cricket2020ds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app as Android would, under Robolectric, and prints each screen: the activity's name,
 * its visible texts and the last toast. Run with
 * mvn -q test -Dtest=Launch [-Dconfig=stubs/config.json] [-Dtaps=Start,Accept,...]: the config
 * file is served as it is on a loopback port, then each word of taps is tapped in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private Toast shown;

    @Test
    public void launch() throws Exception {
        Activity screen = AppHost.ready(Files.readAllBytes(Paths.get(System.getProperty("config", "stubs/config.json"))));
        print(screen);
        for (String word : System.getProperty("taps", "").split(",")) {
            if (!word.isEmpty()) {
                screen = AppHost.step(screen, word);
                Intent outside = shadowOf(screen).getNextStartedActivity();
                if (outside != null) {
                    System.out.println("opens " + outside.getAction() + " " + outside.getDataString());
                }
                print(screen);
            }
        }
    }

    private void print(Activity screen) {
        System.out.println("== " + screen.getLocalClassName());
        for (TextView view : AppHost.texts(screen)) {
            System.out.println("   " + view.getText());
        }
        if (ShadowToast.getLatestToast() != shown) {
            shown = ShadowToast.getLatestToast();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
