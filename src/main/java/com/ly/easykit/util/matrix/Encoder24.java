package com.ly.easykit.util.matrix;

import java.util.List;

/**
 * Encodes text as glyphs 24 dots tall, in the layout that DotMatrixUtils.toMatrix reads.
 */
public class Encoder24 {

    public static List<byte[]> encode(String text, String font, MatrixListener listener) {
        return Encoder16.encode(DotMatrixUtils.SIZE_24, text, font, listener);
    }
}
