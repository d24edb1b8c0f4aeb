/*
 * Holds a title, a subtitle and an icon Drawable that cannot change; values are set once in the
 * constructor and only read afterwards.
 */
package com.cyrelio.bmdfeosl.model;

import android.graphics.drawable.Drawable;

public class AboutModel {
    private final String title;
    private final String sub;
    private final Drawable icon;

    public AboutModel(String title, String sub, Drawable icon) {
        this.title = title;
        this.sub = sub;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSub() {
        return sub;
    }

    public Drawable getIcon() {
        return icon;
    }
}
