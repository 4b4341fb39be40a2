/*
 * Shows a how-to screen with banner and native ads and reveals its buttons five seconds after
 * start. When the how-to button is used, it opens watch through the ad callback.
 */
package com.dradevio.fantasy.cricket2020ds;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.omar.rh.ads.adscontroller;

public class howtouse extends AppCompatActivity {
    LinearLayout native_container,btns,progress;

    /**
     * The controller is created at field initialization with this activity, before onCreate runs.
     */
    adscontroller ads =new adscontroller(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howtouse);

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

        // After 5000 ms the buttons replace the progress view and fade to full opacity over 1000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                btns.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                btns.animate().alpha(1f).setDuration(1000);
            }
        },5000);

    }
      /**
       * Click handler that takes the tapped View; the navigation to watch runs only when
       * adscontroller invokes adscall.
       */
      public  void howto(View view){
        ads.callBack(new adscontroller.adsCallback() {
            @Override
            public void adscall() {
                startActivity(new Intent(howtouse.this,watch.class));
            }
        });
          }



}
