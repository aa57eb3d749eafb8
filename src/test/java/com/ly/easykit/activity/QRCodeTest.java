/*
 * Robolectric tests of the QR tools: decoding in QRCodeActivity from a camera scan or a picked
 * picture, the history saved through LitePal and shown by QRCodeAdapter, QRCodeResultActivity,
 * CreateQRCodeActivity and the home menu's scan dialog. scan answers the capture library's
 * activity with a result intent, pick answers the picture chooser with a file URI, and picture
 * writes the PNG that pick hands back. decode runs ZXing's reader on generated codes so they can
 * be checked by their content. Camera and storage are granted before every test, so the helpers
 * find the intents they expect rather than a permission request.
 */
package com.ly.easykit.activity;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ly.easykit.R;
import com.ly.easykit.bean.QRCode;
import com.ly.easykit.list.QRCodeAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ly.easykit.Ui.await;
import static com.ly.easykit.Ui.click;
import static com.ly.easykit.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    /**
     * JUnit makes a new instance per test, so this field is read again for each one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Granting these before each test keeps QRCodeActivity and CreateQRCodeActivity from stopping
     * at a permission request, which would put a different intent where scan and pick look.
     */
    @Before
    public void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static QRCodeActivity openDecoder() {
        return Robolectric.buildActivity(QRCodeActivity.class).setup().get();
    }

    /**
     * The result code -1 is Activity.RESULT_OK. resultType carries success or failure in the
     * capture library's extras, and text may be null on failure.
     */
    private static void scan(QRCodeActivity decoder, int resultType, String text) {
        click(decoder.findViewById(R.id.bt_camera));
        Intent scan = shadowOf(decoder).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(decoder).receiveResult(scan, -1,
                new Intent().putExtra(CodeUtils.RESULT_TYPE, resultType).putExtra(CodeUtils.RESULT_STRING, text));
    }

    /**
     * PNG is lossless, and its quality argument is ignored, so the decoder reads back exactly the
     * pixels written.
     */
    private static File picture(String name, Bitmap bitmap) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Before answering RESULT_OK with the file's URI, the request is checked to be a GET_CONTENT
     * for any image type.
     */
    private static void pick(android.app.Activity activity, File picture) {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(activity).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * getPixels with stride equal to the width copies rows back to back, the layout
     * RGBLuminanceSource expects. QRCodeReader throws if it finds no code, which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void scannedResultIsShownAndKeptInHistory() throws Exception {
        QRCodeActivity decoder = openDecoder();
        scan(decoder, CodeUtils.RESULT_SUCCESS, "https://example.com/a");
        assertEquals("https://example.com/a", decoder.tv_result.getText().toString());
        assertEquals(View.VISIBLE, decoder.bt_copy.getVisibility());
        // The history entry is written after the result is shown, so the test waits for the list
        // instead of checking it at once.
        await(() -> decoder.historyList.size() == 1);

        click(decoder.bt_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/a", clipboard.getText().toString());
        click(decoder.bt_jump);
        Intent open = shadowOf(decoder).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/a", open.getDataString());

        // A second decoder starts with an empty list, so seeing one row means the history was
        // loaded from storage.
        QRCodeActivity again = openDecoder();
        await(() -> again.historyList.size() == 1);
        View row = again.rv_history.getChildAt(0);
        assertEquals("https://example.com/a", ((TextView) row.findViewById(R.id.tv_url)).getText().toString());
        // Clearing the clipboard first means the next assertion can only pass if the row's own
        // copy button copied the text.
        clipboard.setText("");
        click(row.findViewById(R.id.bt_copy));
        assertEquals("https://example.com/a", clipboard.getText().toString());
    }

    @Test
    public void failedScanToastsAndShowsNothing() throws Exception {
        QRCodeActivity decoder = openDecoder();
        scan(decoder, CodeUtils.RESULT_FAILED, null);
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, decoder.tv_result.getVisibility());
    }

    @Test
    public void openButtonOnlyForHttpAddresses() throws Exception {
        QRCodeActivity decoder = openDecoder();
        // Only text starting with http or https gets an open button, both on the decoder screen
        // and on the result screen; ftp and plain text do not.
        String[] texts = {"http://example.com", "https://example.com", "hello", "ftp://example.com"};
        boolean[] opens = {true, true, false, false};
        for (int i = 0; i < texts.length; i++) {
            // The same decoder is reused, so each scan must set the button's visibility again
            // rather than keep the earlier one.
            scan(decoder, CodeUtils.RESULT_SUCCESS, texts[i]);
            assertEquals(texts[i], opens[i] ? View.VISIBLE : View.GONE, decoder.bt_jump.getVisibility());
            // The result screen is started with the decoder as context, so its intent is read from
            // the decoder's shadow.
            QRCodeResultActivity.start(decoder, texts[i]);
            QRCodeResultActivity result = Robolectric.buildActivity(QRCodeResultActivity.class,
                    shadowOf(decoder).getNextStartedActivity()).setup().get();
            assertEquals(texts[i], opens[i] ? View.VISIBLE : View.GONE, result.bt_jump.getVisibility());
        }
    }

    @Test
    public void clearEmptiesTheHistory() throws Exception {
        QRCodeActivity decoder = openDecoder();
        scan(decoder, CodeUtils.RESULT_SUCCESS, "one");
        scan(decoder, CodeUtils.RESULT_SUCCESS, "two");
        // Two successful scans make two history entries, even with no await between them.
        await(() -> decoder.historyList.size() == 2);
        // Clear hides the history label and empties both the shown list and the stored QRCode
        // table.
        click(decoder.findViewById(R.id.bt_clear));
        assertTrue(decoder.historyList.isEmpty());
        assertEquals(View.GONE, decoder.tv_history.getVisibility());
        assertTrue(LitePal.findAll(QRCode.class).isEmpty());
    }

    @Test
    public void historyFooterIsAnnouncedOnlyWhenItChanges() {
        // The adapter starts with an empty list.
        QRCodeAdapter adapter = new QRCodeAdapter(app, new ArrayList<>());
        List<String> heard = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                heard.add("+" + start);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                heard.add("-" + start);
            }
        });
        // Traced over four calls: the first true announces an insert at position 0 and the
        // repeated true announces nothing; the first false announces a removal at 0 and the
        // repeated false nothing. Only the two changes are heard.
        adapter.setFooterEnabled(true);
        adapter.setFooterEnabled(true);
        adapter.setFooterEnabled(false);
        adapter.setFooterEnabled(false);
        assertEquals(Arrays.asList("+0", "-0"), heard);
    }

    @Test
    public void pictureIsDecoded() throws Exception {
        QRCodeActivity decoder = openDecoder();
        click(decoder.findViewById(R.id.bt_photo));
        // createImage makes a 300 by 300 code with no logo; its text mixes Chinese and ASCII, so
        // decoding must keep non-ASCII characters intact.
        pick(decoder, picture("qr.png", CodeUtils.createImage("你好，EasyKit", 300, 300, null)));
        assertEquals("你好，EasyKit", decoder.tv_result.getText().toString());
    }

    @Test
    public void pictureWithoutQRCodeToastsTheFailure() throws Exception {
        QRCodeActivity decoder = openDecoder();
        // An opaque white bitmap has no code, so decoding the picked picture must fail.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        click(decoder.findViewById(R.id.bt_photo));
        pick(decoder, picture("blank.png", blank));
        // A picture with no code gives the same toast as a failed scan and leaves the result
        // hidden.
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, decoder.tv_result.getVisibility());
    }

    @Test
    public void resultScreenShowsCopiesAndOpens() {
        QRCodeActivity decoder = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        QRCodeResultActivity.start(decoder, "https://example.com/r");
        QRCodeResultActivity result = Robolectric.buildActivity(QRCodeResultActivity.class,
                shadowOf(decoder).getNextStartedActivity()).setup().get();
        assertEquals("https://example.com/r", result.tv_result.getText().toString());
        click(result.findViewById(R.id.bt_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/r", clipboard.getText().toString());
        // Copying also raises a toast confirming the clipboard write.
        assertEquals("已经复制到剪贴板，长按粘贴即可", ShadowToast.getTextOfLatestToast());
        click(result.bt_jump);
        assertEquals("https://example.com/r", shadowOf(result).getNextStartedActivity().getDataString());
    }

    @Test
    public void createdCodeIsShownAndSavedOnLongPress() throws Exception {
        CreateQRCodeActivity creator = Robolectric.buildActivity(CreateQRCodeActivity.class).setup().get();
        creator.et_create_qrcode.setText("https://example.com/c");
        click(creator.findViewById(R.id.bt_create_qrcode));
        // The created code is read back from the ImageView as a 400-pixel-wide bitmap, then
        // decoded to prove it holds the typed text.
        Bitmap code = ((BitmapDrawable) creator.iv_create_qrcode.getDrawable()).getBitmap();
        assertEquals(400, code.getWidth());
        assertEquals("https://example.com/c", decode(code));

        // performLongClick returns true only if the long press was handled. Saving then leaves
        // exactly one file whose name starts with create_qrcode in the public Pictures directory,
        // and the first broadcast asks the media scanner to scan it.
        assertTrue(creator.iv_create_qrcode.performLongClick());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("create_qrcode"));
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void emptyInputCreatesNothing() {
        CreateQRCodeActivity creator = Robolectric.buildActivity(CreateQRCodeActivity.class).setup().get();
        // Pressing create with nothing typed only toasts, so the image has no drawable.
        click(creator.findViewById(R.id.bt_create_qrcode));
        assertEquals(app.getString(R.string.input_empty), ShadowToast.getTextOfLatestToast());
        assertNull(creator.iv_create_qrcode.getDrawable());
        creator.iv_create_qrcode.performLongClick();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null when the directory does not exist, so both null and empty count
        // as nothing saved.
        assertTrue(saved == null || saved.length == 0);
    }

    @Test
    public void homeScanDialogDecodesAPictureFromTheAlbum() throws Exception {
        MainActivity home = HomeTest.startApp();
        // The scan menu item opens a list dialog whose item 1 is the album.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_scan));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        assertEquals("相册", items.getAdapter().getItem(1));
        // Clicking item 1 with position and id of 1 makes home start the picture chooser that pick
        // then answers.
        items.performItemClick(null, 1, 1);
        idle();
        pick(home, picture("album.png", CodeUtils.createImage("album text", 300, 300, null)));
        // On the home screen, the decoded text is not shown in place; it is passed to
        // QRCodeResultActivity under BUNDLE_QRCODE_RESULT.
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(QRCodeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("album text", result.getStringExtra(QRCodeResultActivity.BUNDLE_QRCODE_RESULT));
    }
}
