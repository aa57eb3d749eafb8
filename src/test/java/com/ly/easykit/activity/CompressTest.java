/*
 * Robolectric tests that drive CompressImageActivity through its compress button, the image picker
 * and the returned result, then check the listed paths, the loading dialog and toasts. Before each
 * test, storage permissions are granted and a new activity is built. picture writes test images
 * into the public pictures folder, where the picker lists them. openPicker presses the button and
 * captures the picker intent, and tick selects grid cells. A test hands a result back with
 * receiveResult and, since compression runs in the background, polls with Ui.await.
 */
package com.ly.easykit.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.ly.easykit.R;
import com.ly.easykit.util.UriUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

import static com.ly.easykit.Ui.await;
import static com.ly.easykit.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompressTest {

    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    private CompressImageActivity compressor;

    @Before
    public void openCompressor() {
        // Granted before the activity is built, so permission checks made during setup or later
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pictures.mkdirs();
        compressor = Robolectric.buildActivity(CompressImageActivity.class).setup().get();
    }

    /**
     * A square picture of random dots, which PNG can't shrink: about 3 * side * side bytes.
     */
    private File picture(String name, int side) throws Exception {
        int[] pixels = new int[side * side];
        // Seeding with side makes images reproducible: the same side always yields the same
        // pixels.
        Random random = new Random(side);
        for (int i = 0; i < pixels.length; i++) {
            // Full alpha plus 24 random colour bits per pixel; side 300 gives about 270,000 bytes,
            // side 40 about 4,800.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        File file = new File(pictures, name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Intent openPicker() {
        click(compressor.findViewById(R.id.bt_compress));
        // The intent is kept so its request code can be replayed into the compressor with
        // receiveResult.
        Intent pick = shadowOf(compressor).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        return pick;
    }

    /**
     * Taps the picker's its first count pictures, and returns its done button.
     */
    private static Button tick(ImageGridActivity picker, int count) {
        // Depends on the picker's layout: child 1 of the content root is the grid and child 0 is
        // the done button; another layout breaks these casts.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        for (int i = 0; i < count; i++) {
            // Position and id are both i; a null view is enough for the selection to register.
            grid.performItemClick(null, i, i);
        }
        return (Button) root.getChildAt(0);
    }

    @Test
    public void pickedPicturesAreCompressedAndListed() throws Exception {
        File large = picture("large.png", 300);
        File small = picture("small.png", 40);
        // Checks the premise the later asserts rely on: large is above 100 KB and small below.
        assertTrue(large.length() > 100 * 1024);
        assertTrue(small.length() < 100 * 1024);

        Intent pick = openPicker();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        click(tick(picker, 2));
        assertEquals(ImagePicker.RESULT_CODE_ITEMS, shadowOf(picker).getResultCode());
        // Feeds the picker's own result intent to the compressor, as on return from the picker.
        shadowOf(compressor).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, shadowOf(picker).getResultIntent());
        await(() -> compressor.tv_compress.getText().length() > 0);
        // Entries are separated by blank lines; the large picture becomes a new, smaller file in
        // the app folder, and the small one keeps its original path.
        String[] paths = compressor.tv_compress.getText().toString().trim().split("\n\n");
        assertEquals(2, paths.length);
        File compressed = new File(paths[0]);
        assertEquals(UriUtils.getPath(), compressed.getParent());
        assertTrue(compressed.length() > 0 && compressed.length() < large.length());
        assertEquals(small.getAbsolutePath(), paths[1]);
        assertFalse(compressor.loadingDialog.isShowing());
    }

    @Test
    public void gifIsHandedBackUntouchedInEachBatch() throws Exception {
        // Only the name ends in .gif; the bytes are PNG, and the path is expected back unchanged.
        File gif = picture("moving.gif", 300);
        ImageItem item = new ImageItem();
        item.path = gif.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Each round opens the picker again and passes a hand-built result instead of running the
        // picker activity.
        for (int batch = 0; batch < 2; batch++) {
            shadowOf(compressor).receiveResult(openPicker(), ImagePicker.RESULT_CODE_ITEMS,
                    new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
            // Waits on the dialog rather than on the text, since after the first round the text
            // view already holds text.
            await(() -> !compressor.loadingDialog.isShowing());
            // A second batch lists only its own files.
            assertEquals(gif.getAbsolutePath(), compressor.tv_compress.getText().toString().trim());
        }
    }

    @Test
    public void pickerStopsAtTheSelectLimit() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten small pictures, one more than the picker accepts.
            picture("p" + i + ".png", 8);
        }
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, openPicker()).setup().get();
        // The tenth tap is refused with a toast, and the done button shows nine of nine selected.
        Button done = tick(picker, 10);
        assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(9/9)", done.getText().toString());
        click(done);
        // Only the nine accepted items come back in the result.
        assertEquals(9, ((ArrayList<?>) shadowOf(picker).getResultIntent()
                .getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)).size());
    }

    @Test
    public void pickerResultWithoutDataToastsAndCancelDoesNothing() {
        Intent pick = openPicker();
        // A cancelled result must be ignored without a toast.
        shadowOf(compressor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        // The items result code with no data intent is reported with a toast.
        shadowOf(compressor).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, null);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
    }
}
