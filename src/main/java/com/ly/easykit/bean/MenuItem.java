/*
 * Holds a title and an int resId for a menu entry, both set in the constructor and changeable
 * through setters; neither value is checked.
 */
package com.ly.easykit.bean;

public class MenuItem {
    private String title;
    private int resId;
    public MenuItem(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
