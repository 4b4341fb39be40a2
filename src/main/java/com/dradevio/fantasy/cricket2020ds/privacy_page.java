/*
 * Shows the privacy screen with banner and native ads and reveals its buttons after five seconds.
 * Both taps are routed through ads.callBack: the link opens the privacy URL from setup.setting in
 * an external viewer, and accept thanks the user and moves on to howtouse.
 */
package com.dradevio.fantasy.cricket2020ds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.omar.rh.ads.adscontroller;

public class privacy_page extends AppCompatActivity {
    TextView privacy_link,accept;
    LinearLayout native_container,btns,progress;

    adscontroller ads =new adscontroller(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_page);

        privacy_link=findViewById(R.id.privacy_link);
        accept=findViewById(R.id.accept);
        native_container=findViewById(R.id.native_container);
        btns=findViewById(R.id.btns);
        progress=findViewById(R.id.progress);

        // A global setting statut of 1 or 2 shows the native ad container; any other value removes
        // it from the layout.
        if (setup.setting.get(0).getStatut()==1||setup.setting.get(0).getStatut()==2){
            native_container.setVisibility(View.VISIBLE);
        }else {
            native_container.setVisibility(View.GONE);
        }



        ads.init();

        ads.showBanners();
        ads.showNative();

        // The progress view gives way to the buttons only after 5000 ms, so neither tap is
        // reachable earlier.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                btns.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                btns.animate().alpha(1f).setDuration(1000);
            }
        },5000);

        privacy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ads.callBack(new adscontroller.adsCallback() {
                  @Override
                  public void adscall() {
                      // Opens the configured privacy URL with ACTION_VIEW. NO_HISTORY keeps the
                      // viewer out of the back stack once the user leaves it, and NEW_TASK,
                      // MULTIPLE_TASK and NEW_DOCUMENT start it in its own task.
                      Uri uri = Uri.parse(setup.setting.get(0).getPrivacy_link());
                      Intent goToPrivacy = new Intent(Intent.ACTION_VIEW, uri);
                      goToPrivacy.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                              Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                      try {
                          startActivity(goToPrivacy);
                      } catch (ActivityNotFoundException e) {
                          // If no app can handle the privacy URL, the Play link from the same
                          // setting is opened instead; this second start has no catch around it.
                          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(setup.setting.get(0).getPlay_link())));
                      }
                  }
              });
            }
        });

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ads.callBack(new adscontroller.adsCallback() {
                    @Override
                    public void adscall() {
                        Toast.makeText(privacy_page.this,"Thanks for accepting",Toast.LENGTH_SHORT).show();
                        // Accepting shows the toast and then opens howtouse, again only once
                        // adscontroller invokes adscall.
                        startActivity(new Intent(privacy_page.this,howtouse.class));

                    }
                });

            }
        });

    }
}
