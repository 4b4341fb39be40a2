/*
 * Holds shared static state for the screens: the server address, Base64-decoded when the class is
 * first loaded, and the tip and settings lists that the activities read by index.
 */
package com.dradevio.fantasy.cricket2020ds;

import android.util.Base64;

import com.dradevio.fantasy.cricket2020ds.models.settings;
import com.dradevio.fantasy.cricket2020ds.models.tips;

import java.util.ArrayList;

public class setup {
    private static String jit_enable="aHR0cHM6Ly9qcy50aXplbmRlYWxzLmNvbS9ha3NhdHkvZmFuZmlnaHQvYXBpLnBocA";
    public static String MAIN_URL=new String(Base64.decode(jit_enable,Base64.DEFAULT));


    public static ArrayList<tips> tips =new ArrayList<>();
    public static ArrayList<settings> setting =new ArrayList<>();
}
