package com.ly.easykit.util.matrix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * Encodes text as glyphs 16 dots tall, in the layout that DotMatrixUtils.toMatrix reads.
 */
public class Encoder16 {

    public static List<byte[]> encode(String text, String font, MatrixListener listener) {
        return encode(DotMatrixUtils.SIZE_16, text, font, listener);
    }

    /**
     * One glyph per character, drawn in the typeface of that name at the matrix height and read
     * back from the bitmap: a strip of size/8 bytes per column, most significant bit at the top.
     * ASCII characters are half as wide as the others.
     */
    static List<byte[]> encode(int size, String text, String font, MatrixListener listener) {
        Paint paint = new Paint();
        paint.setTypeface(Typeface.create(font, Typeface.NORMAL));
        paint.setTextSize(size);
        paint.setColor(Color.BLACK);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = (size - metrics.ascent - metrics.descent) / 2;
        int stripBytes = size / 8;
        List<byte[]> glyphs = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            String ch = text.substring(i, i + 1);
            int width = DotMatrixUtils.isAscii(ch.charAt(0)) ? size / 2 : size;
            Bitmap bitmap = Bitmap.createBitmap(width, size, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawText(ch, (width - paint.measureText(ch)) / 2, baseline, paint);
            byte[] glyph = new byte[width * stripBytes];
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < size; y++) {
                    if (Color.alpha(bitmap.getPixel(x, y)) > 127) {
                        glyph[x * stripBytes + y / 8] |= (byte) (128 >> (y % 8));
                    }
                }
            }
            glyphs.add(glyph);
            if (listener != null) {
                listener.onCellChanged(i, text.length());
            }
        }
        return glyphs;
    }
}
