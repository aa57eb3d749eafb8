package com.ly.easykit.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One decoded QR text in the history.
 */
public class QRCode extends LitePalSupport {
    private String url;

    public QRCode() {
    }

    public QRCode(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
