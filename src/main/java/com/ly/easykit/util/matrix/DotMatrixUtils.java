/*
 * Turns text into dot-matrix glyph bitmaps and unpacks them into boolean pixel grids. encode picks
 * Encoder16 or Encoder24 by size and passes the optional MatrixListener through. textToMatrix and
 * its size wrappers feed the resulting byte arrays to toMatrix, which lays the glyphs one after
 * another in a single grid. printMatrix and printMatrices write glyphs to standard output, and the
 * package-private char tests classify characters by ASCII range or Unicode block.
 */
package com.ly.easykit.util.matrix;

import java.util.List;

public class DotMatrixUtils {
    public static final int SIZE_16 = 16;
    public static final int SIZE_24 = 24;

    public static List<byte[]> encode(int size, String text, String fontPath, MatrixListener callback) {
        // Only 16 and 24 are accepted; any other size returns null instead of a list.
        switch (size) {
            case SIZE_16:
                return Encoder16.encode(text, fontPath, callback);

            case SIZE_24:
                return Encoder24.encode(text, fontPath, callback);
        }
        return null;
    }

    public static List<byte[]> encode16(String text, String fontPath, MatrixListener callback) {
        return encode(SIZE_16, text, fontPath, callback);
    }

    public static List<byte[]> encode24(String text, String fontPath, MatrixListener callback) {
        return encode(SIZE_24, text, fontPath, callback);
    }

    /**
     * Any char below 128, control characters included, counts as ASCII.
     */
    static boolean isAscii(char ch) {
        return ch < 128;
    }

    static boolean isCjkChar(char ch) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D ||
                ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT;
    }

    static boolean isCjkPunctuation(char ch) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);
        return ub == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS ||
                ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS ||
                ub == Character.UnicodeBlock.VERTICAL_FORMS;
    }

    public static boolean[][] textToMatrix16(String str, String fontPath) {
        return textToMatrix(SIZE_16, str, fontPath);
    }

    public static boolean[][] textToMatrix24(String text, String fontPath) {
        return textToMatrix(SIZE_24, text, fontPath);
    }

    public static boolean[][] toMatrix16(List<byte[]> data) {
        return toMatrix(SIZE_16, data);
    }

    public static boolean[][] toMatrix24(List<byte[]> data) {
        return toMatrix(SIZE_24, data);
    }

    public static boolean[][] textToMatrix(int size, String text, String fontPath) {
        return toMatrix(size, encode(size, text, fontPath, null));
    }

    // Unpacks the glyph bitmaps (MSB first) into one grid, glyphs stacked one after another.
    public static boolean[][] toMatrix(int size, List<byte[]> bytesList) {
        // Each glyph adds its byte count times 8, divided by size, to the width. At size 16 a
        // 32-byte glyph adds 16 and a 16-byte glyph adds 8; at size 24 a 72-byte glyph adds 24 and
        // a 36-byte glyph adds 12.
        int totalWidth = 0;
        for (byte[] bs : bytesList) {
            totalWidth = totalWidth + bs.length * 8 / size;
        }
        int h = size, w = totalWidth;
        // The grid is indexed [w][h]: the first index runs along the total width across all
        // glyphs, and the second across the size bits.
        boolean[][] pixels = new boolean[w][h];
        int rowOffset = 0;
        for (byte[] bytes : bytesList) {
            // A full glyph has size entries of size divided by 8 bytes each, for example 16
            // entries of 2 bytes at size 16, or 24 entries of 3 bytes at size 24.
            int row = size, column = row / 8;
            // 16- and 36-byte glyphs are half-width
            if (bytes.length == 16) {
                row = 8;
                column = 2;
            } else if (bytes.length == 36) {
                row = 12;
                column = 3;
            }
            // Byte r times column plus c supplies bits c*8 to c*8+7 of entry rowOffset+r, most
            // significant bit first. In a 32-byte glyph, byte 5 is r 2 and c 1, so it fills bits 8
            // to 15 of entry 2.
            for (int r = 0; r < row; r++) {
                for (int c = 0; c < column; c++) {
                    for (int m = 0; m < 8; m++) {
                        byte data = bytes[r * column + c];
                        // The mask is positive, so bitval is either 0 or the mask itself even for
                        // negative bytes, and >= 1 means the bit is set.
                        int bitval = data & (128 >> m);
                        if (bitval >= 1)
                            pixels[r + rowOffset][c * 8 + m] = true;
                        else pixels[r + rowOffset][c * 8 + m] = false;
                    }
                }
            }
            // Advancing by row puts the next glyph right after this one, matching the width
            // counted above.
            rowOffset += row;
        }
        return pixels;
    }

    public static void printMatrices(boolean cycle, List<byte[]> data) {
        for (byte[] bs : data) {
            printMatrix(cycle, bs);
        }
    }

    // Prints one glyph to stdout, either as read or transposed.
    public static void printMatrix(boolean cycle, byte[] data) {
        // The glyph is taken as square. 32 bytes give 256 bits, so size 16 with 2 bytes per line;
        // 72 bytes give size 24 with 3 bytes per line. 16 and 36 bytes are treated as half-width
        // glyphs of 8 or 12 lines.
        int total = data.length * 8;
        int size = (int) Math.sqrt(total);
        int column = size / 8;
        boolean[][] pixels;
        if (data.length == 16) {
            column = 2;
            pixels = new boolean[16][8];
            size = 8;
        } else if (data.length == 36) {
            column = 3;
            pixels = new boolean[24][12];
            size = 12;
        } else pixels = new boolean[size][size];
        // With cycle set, each byte line prints as read, one output line per r, and the grid is
        // filled but never printed.
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < column; c++) {
                for (int m = 0; m < 8; m++) {
                    byte data2 = data[r * column + c];
                    int bitval = data2 & (128 >> m);
                    if (bitval >= 1) {
                        // pixels is indexed [bit][line], so the non-cycle printout below shows the
                        // glyph transposed: each output line holds one bit position across all
                        // lines.
                        pixels[c * 8 + m][r] = true;
                        if (cycle) {
                            System.out.print("\u2460");
                        }
                    } else {
                        pixels[c * 8 + m][r] = false;
                        if (cycle) {
                            System.out.print(" ");
                        }
                    }
                }
            }
            if (cycle) {
                System.out.println();
            }
        }
        if (!cycle) {
            for (int i = 0; i < pixels.length; i++) {
                for (int j = 0; j < pixels[i].length; j++) {
                    if (pixels[i][j])
                        System.out.print("\ufffd\ufffd");
                    else System.out.print(" ");
                }
                System.out.println();
            }
        }
    }
}
