/*
 * Holds one tip parsed from the server's "tips" array: its title, body text, two ad IDs and a
 * status value, all set once in the constructor and read through getters.
 */
package com.dradevio.fantasy.cricket2020ds.models;

public class tips {
    String title ;
    String text ;
    int statut;
    String facebook_inter;
    String facebook_native;

    /**
     * statut is the last constructor argument even though it is declared third among the fields.
     */
    public tips(String title, String text, String facebook_inter, String facebook_native, int statut) {
        this.title = title;
        this.text = text;
        this.facebook_inter = facebook_inter;
        this.facebook_native = facebook_native;
        this.statut = statut;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }


    public String getFacebook_inter() {
        return facebook_inter;
    }

    public String getFacebook_native() {
        return facebook_native;
    }

    public int getStatut() {
        return statut;
    }
}
