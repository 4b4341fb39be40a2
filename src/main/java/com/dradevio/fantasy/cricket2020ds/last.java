package com.dradevio.fantasy.cricket2020ds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class last extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last);

    }

    public void clickRate(View view){
        // An empty rate link opens this app's own store listing through the market scheme; with no
        // app for that scheme the failure is only printed. Otherwise the configured link is used.
        if (setup.setting.get(0).getRate_link().equals("")){
            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }else {
            gotoplay(setup.setting.get(0).getRate_link());
        }
    }
    /**
     * Any failure to start the view intent is only printed, so the tap then does nothing.
     */
    private void gotoplay(String link){
    try {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    } catch (Exception e) {
 e.printStackTrace();
    }
}
    public void playnow(View view){
        gotoplay(setup.setting.get(0).getPlay_link());
    }
}
