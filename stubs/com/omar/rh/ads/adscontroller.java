// Stand-in for the ad service: no ad network is reached. Showing draws nothing, callBack runs the
// callback at once (as when no ad could load), and config's setters only return the config.
package com.omar.rh.ads;

import android.app.Activity;

public class adscontroller {
    public interface adsCallback {
        void adscall();
    }

    public adscontroller(Activity activity) {
    }

    public void init() {
    }

    public void showBanners() {
    }

    public void showBanners(int statut) {
    }

    public void showNative() {
    }

    public void showNative(int statut) {
    }

    public void callBack(adsCallback callback) {
        callback.adscall();
    }

    public static class config {
        public config statut(int statut) {
            return this;
        }

        public config admob_app_id(String id) {
            return this;
        }

        public config admob_inter(String id) {
            return this;
        }

        public config admob_banner(String id) {
            return this;
        }

        public config admob_native(String id) {
            return this;
        }

        public config fb_inter(String id) {
            return this;
        }

        public config Fb_banner(String id) {
            return this;
        }

        public config fb_native(String id) {
            return this;
        }

        public config limitAdmobNativeClicks(Boolean limit) {
            return this;
        }

        public config nativeMaxNum(Integer max) {
            return this;
        }

        public config nativeTimer(Integer timer) {
            return this;
        }

        public config limitAdmobInterClicks(Boolean limit) {
            return this;
        }

        public config interMaxNum(Integer max) {
            return this;
        }

        public config interTimer(Integer timer) {
            return this;
        }

        public config limitAdmobBannerClicks(Boolean limit) {
            return this;
        }

        public config bannerMaxNum(Integer max) {
            return this;
        }

        public config bannerTimer(Integer timer) {
            return this;
        }
    }
}
