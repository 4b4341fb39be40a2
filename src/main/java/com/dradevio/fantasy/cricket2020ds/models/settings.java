/*
 * Holds one remote configuration record, built from the first object of the server's "setting"
 * array. It carries the ad unit IDs for two networks, the rate, store and privacy links, and a
 * status code. It also carries click-limit flags with per-format count and timer values, and the
 * content of an optional promotional screen. Every field is set once in the constructor and read
 * only through getters, since there are no setters. splashscreen adds each instance to
 * setup.setting, and later screens read index 0.
 */
package com.dradevio.fantasy.cricket2020ds.models;

public class settings {
    private String admob_inter;
    private String admob_banner;
    private String admob_native;
    private String facebook_inter;
    private String facebook_banner;
    private String facebook_native;
    private String rate_link;
    private String play_link;
    private String privacy_link;
    /**
     * Read by splashscreen, which passes it to the ad controller, and by watch, where a value of 1
     * or 2 shows the native ad container and any other value hides it.
     */
    private int statut;
    private int loading_time;

    /**
     * Wrapper Booleans can hold null, but splashscreen fills them from JSONObject.getBoolean,
     * which either returns a value or throws JSONException.
     */
    private Boolean limitAdmobNativeClicks;
    private Boolean limitAdmobBannerClicks;
    private Boolean limitAdmobInterClicks;
    /**
     * These counts and timers are handed unchanged to adscontroller.config, so their units are
     * decided by that controller.
     */
    private Integer interMaxNum ;
    private Integer interTimer ;
    private Integer bannerMaxNum ;
    private Integer    bannerTimer ;
    private Integer nativeMaxNum ;
    private Integer    nativeTimer ;

    /**
     * A value of 1 makes the splash start button open the pull screen; any other value opens
     * privacy_page instead.
     */
    private int pull_statut;
    private String pull_icon;
    private String pull_content;
    private String pull_btn_text;
    private String pull_link;


    /**
     * Takes 25 positional arguments, many of them Strings, so two swapped arguments in the
     * splashscreen call still compile and silently store values in the wrong fields. The call must
     * keep exactly this order.
     */
    public settings(String admob_inter, String admob_banner, String admob_native, String facebook_inter, String facebook_banner, String facebook_native, String rate_link, String play_link, String privacy_link, Integer statut, Integer loading_time,  Boolean limitAdmobNativeClicks, Boolean limitAdmobBannerClicks , Boolean limitAdmobInterClicks , Integer interMaxNum , Integer interTimer , Integer bannerMaxNum , Integer bannerTimer , Integer nativeMaxNum , Integer nativeTimer,Integer pull_statut,String pull_icon,String pull_content,String pull_btn_text,String pull_link) {
        this.admob_inter = admob_inter;
        this.admob_banner = admob_banner;
        this.admob_native = admob_native;
        this.facebook_inter = facebook_inter;
        this.facebook_banner = facebook_banner;
        this.facebook_native = facebook_native;
        this.rate_link = rate_link;
        this.play_link = play_link;
        this.privacy_link = privacy_link;
        // statut, loading_time and pull_statut arrive as Integer and are unboxed into int fields,
        // so passing null here throws NullPointerException.
        this.statut = statut;
        this.loading_time = loading_time;

        this.limitAdmobNativeClicks = limitAdmobNativeClicks;
        this.limitAdmobBannerClicks = limitAdmobBannerClicks;
        this.limitAdmobInterClicks = limitAdmobInterClicks;
        this.interMaxNum = interMaxNum;
        this.interTimer = interTimer;
        this.bannerMaxNum = bannerMaxNum;
        this.bannerTimer = bannerTimer;
        this.nativeMaxNum = nativeMaxNum;
        this.nativeTimer = nativeTimer;

        this.pull_statut = pull_statut;
        this.pull_icon = pull_icon;
        this.pull_content = pull_content;
        this.pull_btn_text = pull_btn_text;
        this.pull_link = pull_link;
    }

    public String getAdmob_inter() {
        return admob_inter;
    }

    public String getAdmob_banner() {
        return admob_banner;
    }

    public String getAdmob_native() {
        return admob_native;
    }

    public String getFacebook_inter() {
        return facebook_inter;
    }

    public String getFacebook_banner() {
        return facebook_banner;
    }

    public String getFacebook_native() {
        return facebook_native;
    }

    public String getRate_link() {
        return rate_link;
    }

    public String getPlay_link() {
        return play_link;
    }

    public String getPrivacy_link() {
        return privacy_link;
    }

    public int getStatut() {
        return statut;
    }

    public int getLoading_time() {
        return loading_time;
    }

    public Boolean getLimitAdmobNativeClicks() {
        return limitAdmobNativeClicks;
    }

    public Boolean getLimitAdmobBannerClicks() {
        return limitAdmobBannerClicks;
    }

    public Boolean getLimitAdmobInterClicks() {
        return limitAdmobInterClicks;
    }

    public Integer getInterMaxNum() {
        return interMaxNum;
    }

    public Integer getInterTimer() {
        return interTimer;
    }

    public Integer getBannerMaxNum() {
        return bannerMaxNum;
    }

    public Integer getBannerTimer() {
        return bannerTimer;
    }

    public Integer getNativeMaxNum() {
        return nativeMaxNum;
    }

    public Integer getNativeTimer() {
        return nativeTimer;
    }

    public String getPull_icon() {
        return pull_icon;
    }

    public String getPull_content() {
        return pull_content;
    }

    public String getPull_btn_text() {
        return pull_btn_text;
    }

    public String getPull_link() {
        return pull_link;
    }

    public int getPull_statut() {
        return pull_statut;
    }

}
