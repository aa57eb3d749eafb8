package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Replacement for the image picker's item: one picked picture.
 */
public class ImageItem implements Serializable {
    public String path;
}
