package com.ly.easykit.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable so a whole config can travel as one object. Speed starts at 50, the other fields at
 * Java defaults.
 */
public class DisplayConfig implements Serializable {
    private int speed=50;
    private String font;
    private int gap;
    private String text;
    private int color;
    private List<byte[]> bitmaps;
    private int matrixSize;

    public void setFont(String font) {
        this.font = font;
    }
    public int getColor() {
        return color;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * Text, font and bitmaps getters never return null. An unset bitmaps list yields a fresh
     * empty list that is not stored, so items added to it are lost.
     */
    public String getText() {
        return text==null?"":text;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public List<byte[]> getBitmaps() {
        return bitmaps==null?new ArrayList<byte[]>():bitmaps;
    }

    public int getGap() {
        return gap;
    }

    public String getFont() {
        return font==null?"":font;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBitmaps(List<byte[]> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public int getMatrixSize() {
        return matrixSize;
    }

    public void setMatrixSize(int matrixSize) {
        this.matrixSize = matrixSize;
    }
}
