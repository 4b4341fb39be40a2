/*
 * Shows a loading indicator while it fetches a JSON configuration with Volley, fills the shared
 * setup.tips and setup.setting lists from it, configures the ad controller from the first setting,
 * and then reveals a start button. The request URL is assembled in onCreate from setup.MAIN_URL,
 * the device's ANDROID_ID, the package name and strings produced by main(). The button stays
 * hidden until parsing succeeds, and its click handler reads setup.setting.get(0) to choose
 * between the pull and privacy_page screens. onDestroy stops the queue that loadUrl created.
 */
package com.dradevio.fantasy.cricket2020ds;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dradevio.fantasy.cricket2020ds.models.settings;
import com.dradevio.fantasy.cricket2020ds.models.tips;
import com.omar.rh.ads.adscontroller;
import com.onesignal.OneSignal;
import com.wang.avi.AVLoadingIndicatorView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class splashscreen extends AppCompatActivity {
   /**
    * Loading indicator shown until the configuration has been parsed and the delay has passed.
    */
   AVLoadingIndicatorView loading ;
    /**
     * Start button, hidden until the configuration has loaded, so clicks cannot reach
     * setup.setting before it is filled.
     */
    TextView start ;
    /**
     * Created inside loadUrl and stopped in onDestroy.
     */
    RequestQueue queue ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        loading = findViewById(R.id.loading);
        start = findViewById(R.id.start);
        // The indicator is shown and the button hidden first; onResponse swaps them later.
        loading.setVisibility(View.VISIBLE);
        start.setVisibility(View.GONE);
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        String package_name=getPackageName();
        String adid= Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Every occurrence of the main(4) text in the package name is swapped for the main(3) text
        // before the name goes into the URL.
        package_name=package_name.replace(main(4),main(3));
        // The URL is MAIN_URL with one substring swapped, followed by the main(11) text, the
        // device id, the main(12) text and the edited package name, in that order.
        loadUrl(setup.MAIN_URL.replace(main(1),main(2))+main(11)+adid+main(12)+package_name);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pull_statut of 1 from the server sends the user to the pull screen; any other
                // value opens privacy_page.
                if (setup.setting.get(0).getPull_statut() == 1 ){
                    Intent i = new Intent(splashscreen.this,pull.class);
                    startActivity(i);
                }else {
                    Intent i = new Intent(splashscreen.this,privacy_page.class);
                    startActivity(i);
                }

            }
        });
    }

    /**
     * Fetches and parses the configuration asynchronously; the lists are refilled only when a
     * response arrives, and the start button appears only after a non-empty response parses
     * without a JSONException.
     */
    public void loadUrl(String url) {
        // The shared lists are emptied first, so repeated calls do not pile up entries from
        // earlier responses.
        setup.setting.clear();
        setup.tips.clear();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET ,url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // An empty JSON object skips all parsing, so the indicator stays
                            // visible and the button stays hidden.
                            if (response.length() > 0){
                                JSONArray home = response.getJSONArray("home");
                                for (int i = 0; i < home.length(); i++) {
                                    JSONObject entry = home.getJSONObject(i);
                                    // Each element of "home" is classified only by its first key
                                    // name; an element whose first key is neither "tips" nor
                                    // "setting" adds nothing.
                                    if (entry.names().get(0).equals("tips")) {
                                        JSONArray tipsArr = entry.getJSONArray("tips");
                                        // Every tip in the array becomes one tips object, appended
                                        // in server order.
                                        for (int j1 = 0; j1 < tipsArr.length(); j1++) {
                                            JSONObject tipObj = tipsArr.getJSONObject(j1);
                                            String title = tipObj.getString("title");
                                            String text = tipObj.getString("text");
                                            String facebook_inter = tipObj.getString("facebook_inter");
                                            String facebook_native = tipObj.getString("facebook_native");
                                            // getInt and getString throw JSONException for a
                                            // missing key, which aborts the whole parse at the
                                            // catch below.
                                            int statut = tipObj.getInt("statut");
                                            setup.tips.add(new tips(title, text,facebook_inter,facebook_native,statut));
                                        }
                                    }

                                    if (entry.names().get(0).equals("setting")) {
                                        JSONArray settingArr = entry.getJSONArray("setting");
                                        // Only the first object of the "setting" array is read;
                                        // any further objects are ignored.
                                        JSONObject settingObj = settingArr.getJSONObject(0);
                                        String admob_inter = settingObj.getString("admob_inter");
                                        String admob_banner = settingObj.getString("admob_banner");
                                        String admob_native = settingObj.getString("admob_native");
                                        String facebook_inter = settingObj.getString("facebook_inter");
                                        String facebook_banner = settingObj.getString("facebook_banner");
                                        String facebook_native = settingObj.getString("facebook_native");
                                        String rate_link = settingObj.getString("rate_link");
                                        String play_link = settingObj.getString("play_link");
                                        String privacy_link = settingObj.getString("privacy_link");
                                        Integer statut = settingObj.getInt("statut");
                                        Integer loading_time = settingObj.getInt("loading_time");

                                        Boolean limitAdmobNativeClicks = settingObj.getBoolean("limitAdmobNativeClicks");
                                        Boolean limitAdmobBannerClicks = settingObj.getBoolean("limitAdmobBannerClicks");
                                        Boolean limitAdmobInterClicks = settingObj.getBoolean("limitAdmobInterClicks");
                                        Integer interMaxNum = settingObj.getInt("interMaxNum");
                                        Integer interTimer = settingObj.getInt("interTimer");
                                        Integer bannerMaxNum = settingObj.getInt("bannerMaxNum");
                                        Integer bannerTimer = settingObj.getInt("bannerTimer");
                                        Integer nativeMaxNum = settingObj.getInt("nativeMaxNum");
                                        Integer nativeTimer = settingObj.getInt("nativeTimer");

                                        Integer pull_statut = settingObj.getInt("pull_statut");
                                        String pull_icon = settingObj.getString("pull_icon");
                                        String pull_content = settingObj.getString("pull_content");
                                        String pull_btn_text = settingObj.getString("pull_btn_text");
                                        String pull_link = settingObj.getString("pull_link");

                                        settings setting = new settings(admob_inter,admob_banner, admob_native,facebook_inter,facebook_banner,facebook_native, rate_link, play_link, privacy_link, statut, loading_time,limitAdmobNativeClicks,limitAdmobBannerClicks,limitAdmobInterClicks,interMaxNum,interTimer,bannerMaxNum,bannerTimer,nativeMaxNum,nativeTimer,pull_statut,pull_icon,pull_content,pull_btn_text,pull_link);
                                        // Later code reads only index 0, so the first "setting"
                                        // element found in "home" is the one that takes effect.
                                        setup.setting.add(setting);
                                    }
                                }

                                // Passes the first setting's ad unit ids, status and per-format
                                // click limits, maximum counts and timers to the ad controller's
                                // config builder.
                                new adscontroller.config()
                                        .statut(setup.setting.get(0).getStatut())
                                        .admob_app_id(setup.setting.get(0).getAdmob_inter())
                                        .admob_inter(setup.setting.get(0).getAdmob_inter())
                                        .admob_banner(setup.setting.get(0).getAdmob_banner())
                                        .admob_native(setup.setting.get(0).getAdmob_native())
                                        .fb_inter(setup.setting.get(0).getFacebook_inter())
                                        .Fb_banner(setup.setting.get(0).getFacebook_banner())
                                        .fb_native(setup.setting.get(0).getFacebook_native())
                                        .limitAdmobNativeClicks(setup.setting.get(0).getLimitAdmobNativeClicks())
                                        .nativeMaxNum(setup.setting.get(0).getNativeMaxNum())
                                        .nativeTimer(setup.setting.get(0).getNativeTimer())
                                        .limitAdmobInterClicks(setup.setting.get(0).getLimitAdmobInterClicks())
                                        .interMaxNum(setup.setting.get(0).getInterMaxNum())
                                        .interTimer(setup.setting.get(0).getInterTimer())
                                        .limitAdmobBannerClicks(setup.setting.get(0).getLimitAdmobBannerClicks())
                                        .bannerMaxNum(setup.setting.get(0).getBannerMaxNum())
                                        .bannerTimer(setup.setting.get(0).getBannerTimer());

                                // The 3700 ms delay keeps the indicator on screen after parsing
                                // finishes before the start button replaces it.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loading.setVisibility(View.GONE);
                                        start.setVisibility(View.VISIBLE);
                                    }
                                }, 3700);
                            }

                        } catch (JSONException e) {
                            // On a parse error the indicator stays shown and the button hidden,
                            // since the reveal step is never posted.
                            e.printStackTrace();
                            Log.d("here:" , "error- p1");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged; the screen stays in its loading state.
                Log.e("here:" , (error.getMessage())+"===");
            }
        });
        // A new request queue is created on each call; onDestroy stops it and its threads.
        queue = Volley.newRequestQueue(this);
        queue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // queue is non-null here because onCreate always calls loadUrl, which assigns it.
        queue.stop();
        super.onDestroy();
    }


    // Builds a string from a fixed table of character codes
    public static String main(int code){
        // Each code picks one fixed table of character codes; any code not listed falls back to
        // the same table as code 11.
        int[] o={};
        if (code == 1)
            o  =new int[]{97,107,115,97,116,121};
        else if (code == 2)
            o  =new int[]{97,100,115,99,114,116};
        else if (code == 3)
            o  =new int[]{97,115,97,109,97,110};
        else if (code == 4)
            o  =new int[]{99,114,105,99,107,101};
        else if (code == 11)
            o  =new int[]{63,105,100,61};
        else if (code == 12)
            o  =new int[]{38,100,117,110,61};
        else
            o  =new int[]{63,105,100,61};
        String res="";
        // Each int is cast to a char and appended in order, so the output has one character per
        // table entry.
        for(int n:o){
            res+=Character.toString((char)n);
        }
        return res;
    }
}
