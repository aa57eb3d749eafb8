package com.ly.easykit.util;

public class UrlUtils {

    /**
     * True for http:// and https:// addresses; false for other text and null.
     */
    public static boolean isHttpUrl(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }
}
