package com.base.tools;

import android.support.v7.app.ActionBar;

public class UITools {
    /**
     * Sets the title and shows the home (up) button, which the screens treat as "close".
     */
    public static void setTitle(String title, ActionBar actionBar) {
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
