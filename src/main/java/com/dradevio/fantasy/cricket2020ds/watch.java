/*
 * Shows a screen with banner and native ads, then after a fixed delay swaps a progress view for a
 * row of buttons. The native container is visible only when the first shared setting's status is 1
 * or 2. The howto handler waits for the ad controller's callback before opening the first screen,
 * so navigation depends on that callback firing.
 */
package com.dradevio.fantasy.cricket2020ds;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.omar.rh.ads.adscontroller;

public class watch extends AppCompatActivity {
    LinearLayout native_container;
    LinearLayout btns;
    LinearLayout progress;
    /**
     * Constructed during field initialisation with this activity, before onCreate runs.
     */
    adscontroller ads = new adscontroller(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch);
        native_container = findViewById(R.id.native_container);
        btns = findViewById(R.id.btns);
        progress = findViewById(R.id.progress);
        if (setup.setting.get(0).getStatut() == 1 || setup.setting.get(0).getStatut() == 2)
            native_container.setVisibility(View.VISIBLE);
        else
            native_container.setVisibility(View.GONE);
        // init is called before showBanners and showNative, which follow it in this order.
        ads.init();
        ads.showBanners();
        ads.showNative();

        // After 5000 ms the buttons become visible, the progress view is hidden, and the buttons
        // animate to full opacity over 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btns.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                btns.animate().alpha(1f).setDuration(1000);
            }
        }, 5000);

    }

    /**
     * Public with a single View parameter, the form a layout onClick attribute requires; the first
     * screen opens only when adscall is invoked.
     */
    public void howto(View view) {
        ads.callBack(new adscontroller.adsCallback() {
            @Override
            public void adscall() {
                Intent i = new Intent(watch.this, first.class);
                startActivity(i);
            }
        });
    }
}
