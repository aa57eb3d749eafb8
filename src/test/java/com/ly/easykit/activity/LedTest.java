/*
 * Robolectric tests of the LED text tool. preview builds LedActivity, types text, picks a
 * font-size button and presses preview, then continues once there is one glyph bitmap per
 * character. From there tests check glyph byte sizes, what the dot matrix draws, colour choice and
 * the full-screen LedShowActivity. draw and pixelsOf render a laid-out view into a bitmap and
 * count pixels of one exact colour, so drawing checks compare colour values rather than whole
 * images. The glyph test calls DotMatrixUtils.encode and toMatrix directly, without any activity.
 */
package com.ly.easykit.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;

import com.ly.easykit.R;
import com.ly.easykit.util.matrix.DotMatrixUtils;
import com.ly.easykit.widget.DotMatrixView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.ly.easykit.Ui.await;
import static com.ly.easykit.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LedTest {

    /**
     * The view must already be laid out; a width or height of zero makes createBitmap throw.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Only exact ARGB matches count, so blended edge pixels of another shade are left out.
     */
    private static int pixelsOf(Bitmap bitmap, int color) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                count += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * size is a child index in ll_font_size; index 1 gives a 24-dot matrix, as the first test
     * checks.
     */
    private static LedActivity preview(String text, int size) throws InterruptedException {
        LedActivity led = Robolectric.buildActivity(LedActivity.class).setup().get();
        led.editText.setText(text);
        click(led.ll_font_size.getChildAt(size));
        click(led.findViewById(R.id.tv_preview));
        // Waiting for bitmaps.size() to equal text.length() makes every later check see the glyphs
        // of all characters.
        await(() -> led.ledText.getBitmaps().size() == text.length());
        return led;
    }

    @Test
    public void previewScrollsTheTypedTextAtThePickedSize() throws Exception {
        LedActivity led = preview("A中", 1);
        assertEquals("2", led.tvTextCount.getText().toString());
        assertEquals(24, led.ledText.getMatrixSize());
        // At 24 dots, an ASCII glyph takes 36 bytes, which is 24 rows of 12 one-bit dots. A
        // full-width glyph takes 72 bytes, 24 by 24 dots. toMatrix therefore gives 12 plus 24, or
        // 36 columns.
        assertEquals(36, led.ledText.getBitmaps().get(0).length);
        assertEquals(72, led.ledText.getBitmaps().get(1).length);
        assertEquals(36, DotMatrixUtils.toMatrix(24, led.ledText.getBitmaps()).length);
        // Red is the default dot colour: some red pixels are drawn before any colour has been
        // picked.
        assertTrue(pixelsOf(draw(led.dotMatrixView), led.getColor(R.color.red)) > 0);
    }

    @Test
    public void fullScreenScrollsTheTextItWasGiven() throws Exception {
        // Full screen is only reached after a preview; the last test shows that typed text alone
        // is not enough.
        LedActivity led = preview("LED", 0);
        click(led.findViewById(R.id.tv_full));
        Intent show = shadowOf(led).getNextStartedActivity();
        LedShowActivity screen = Robolectric.buildActivity(LedShowActivity.class, show).setup().get();
        await(() -> screen.ledText.getBitmaps().size() == 3);
        assertEquals("LED", screen.ledText.getText());
        // The show screen hides its app bar and keeps the screen on while text scrolls.
        assertEquals(View.GONE, screen.findViewById(R.id.appbar).getVisibility());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        DotMatrixView board = screen.dotMatrixView;
        Bitmap before = draw(board);
        assertTrue(pixelsOf(before, led.getColor(R.color.red)) > 0);
        // The scroll is moved by main-looper time: advancing it by one getSpeed interval must
        // change what the board draws.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(screen.ledText.getSpeed()));
        assertFalse(before.sameAs(draw(board)));

        // A long press anywhere on the content view is the way out of the show screen.
        board.getRootView().findViewById(R.id.content_view).performLongClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void glyphsAreHalfWidthForAsciiAtBothSizes() {
        List<Integer> heard = new ArrayList<>();
        // The listener is called once per character with a zero-based index and the total count.
        // Traced: i*10+count gives 0*10+2 = 2, then 1*10+2 = 12.
        List<byte[]> glyphs16 = DotMatrixUtils.encode(16, "A中", "黑体", (i, count) -> heard.add(i * 10 + count));
        // At 16 dots, the ASCII glyph is 16 bytes (16 by 8 dots) and the full-width one is 32
        // bytes (16 by 16), half and full width as at 24.
        assertEquals(16, glyphs16.get(0).length);
        assertEquals(32, glyphs16.get(1).length);
        assertEquals(List.of(2, 12), heard);
        // A null listener is accepted.
        List<byte[]> glyphs24 = DotMatrixUtils.encode(24, "A中", "黑体", null);
        assertEquals(36, glyphs24.get(0).length);
        assertEquals(72, glyphs24.get(1).length);
        boolean[][] matrix = DotMatrixUtils.toMatrix(16, glyphs16);
        // 8 columns for the ASCII glyph plus 16 for the full-width one make 24 columns.
        assertEquals(24, matrix.length);
        int lit = 0;
        for (boolean[] column : matrix) {
            for (boolean dot : column) {
                lit += dot ? 1 : 0;
            }
        }
        assertTrue(lit > 10);
    }

    @Test
    public void colourPickerRecoloursTheDots() throws Exception {
        LedActivity led = preview("蓝", 0);
        // Child 1 of llColor is blue. Selecting it moves the selected state off child 0 and
        // recolours both the view's dots and the text model.
        click(led.llColor.getChildAt(1));
        assertTrue(led.llColor.getChildAt(1).isSelected());
        assertFalse(led.llColor.getChildAt(0).isSelected());
        int blue = led.getColor(R.color.blue);
        assertEquals(blue, led.dotMatrixView.getDotColorFull());
        assertEquals(blue, led.ledText.getColor());
        assertTrue(pixelsOf(draw(led.dotMatrixView), blue) > 0);
    }

    @Test
    public void fullScreenNeedsAPreviewFirst() {
        // The activity is built without a preview, so ledText has no glyphs yet.
        LedActivity led = Robolectric.buildActivity(LedActivity.class).setup().get();
        led.editText.setText("LED");
        click(led.findViewById(R.id.tv_full));
        // Typed text alone is not enough for full screen: without a preview the same input_empty
        // toast appears and nothing is started.
        assertEquals(led.getString(R.string.input_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(led).getNextStartedActivity());
    }
}
