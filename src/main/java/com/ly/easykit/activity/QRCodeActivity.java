/*
 * Turns a QR code into text, either from the zxing camera screen or from a picked image, and asks
 * for the runtime permission first in each case. onActivityResult sends either result to
 * showResult. showResult stores the text with LitePal, shows it with a copy button and, for http
 * URLs, an open button, and reloads the history. historyList is the same list the adapter reads,
 * and the async load callback refills it, so the list must be changed in place rather than
 * replaced.
 */
package com.ly.easykit.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.ly.easykit.R;
import com.ly.easykit.bean.QRCode;
import com.ly.easykit.list.QRCodeAdapter;
import com.ly.easykit.util.ToastUtils;
import com.ly.easykit.util.UriUtils;
import com.ly.easykit.util.UrlUtils;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class QRCodeActivity extends BaseActivity {
    private ClipboardManager clipboardManager;
    /**
     * The request codes let onActivityResult tell a camera scan from an image pick.
     */
    static final int REQUEST_SCAN = 1;
    private static final int REQUEST_PHOTO = 2;
    List<QRCode> historyList = new ArrayList<>();
    /**
     * The last decoded text, used by the copy and open buttons; it is null until a result arrives.
     */
    String resultText;

    @BindView(R.id.tv_result)
    TextView tv_result;

    @BindView(R.id.tv_result_tip)
    TextView tv_result_tip;

    @BindView(R.id.tv_history)
    TextView tv_history;

    @BindView(R.id.bt_jump)
    QMUIButton bt_jump;

    @BindView(R.id.bt_copy)
    QMUIButton bt_copy;

    @OnClick(R.id.bt_clear)
    void click_bt_clear(){
        // Deletes the stored rows first, then empties the shared list, hides the header and
        // refreshes the adapter so the screen matches the database.
        LitePal.deleteAll(QRCode.class, "url != ?", "");
        historyList.clear();
        tv_history.setVisibility(View.GONE);
        historyAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.bt_jump)
    void click_bt_jump(){
        openUrl(resultText);
    }

    @OnClick(R.id.bt_photo)
    void click_bt_photo(){
        // Once permission is granted, the picker opens with ACTION_GET_CONTENT for any image type,
        // and its answer comes back under REQUEST_PHOTO.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PHOTO);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.showShortToast("请确保所有权限授权之后再点击");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @OnClick(R.id.bt_copy)
    void click_bt_copy(){
        clipboardManager.setText(resultText);
        ToastUtils.showShortToast("已经复制到剪贴板，长按粘贴即可");
    }

    @OnClick(R.id.bt_camera)
    void click_bt_camera(){
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                // The capture screen reports back under REQUEST_SCAN, where the result bundle is
                // read.
                Intent intent = new Intent(QRCodeActivity.this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_SCAN);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.showShortToast("请赋予照相机权限");
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    /**
     * Created in init; clearing and history reloads refresh this adapter.
     */
    QRCodeAdapter historyAdapter;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;

    @Override
    protected void init() {
        super.init();
        setHomeBackEnabled(true);
        setToolbarTitle("二维码解析");
        // The deprecated android.text.ClipboardManager cast works because the service object
        // subclasses it.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        rv_history.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new QRCodeAdapter(this, historyList);
        rv_history.setAdapter(historyAdapter);
        loadHistory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked, so a cancelled scan is skipped only by the null data and null
        // bundle checks.
        if(REQUEST_SCAN == requestCode){
            if(data != null){
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Only RESULT_SUCCESS and RESULT_FAILED are handled; any other result type does
                // nothing.
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    resultText = bundle.getString(CodeUtils.RESULT_STRING);
                    showResult(resultText);
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    ToastUtils.showShortToast("解析二维码失败");
                }
            }
        }

        // Separate ifs are enough because the two request codes differ, so at most one branch
        // runs.
        if(REQUEST_PHOTO == requestCode){
            if(data != null){
                Uri uri = data.getData();
                try {
                    // Decodes from a file path resolved from the picked content Uri. Any exception
                    // from path lookup or decoding is printed and shown as a failure.
                    CodeUtils.analyzeBitmap(UriUtils.getPathFromUri(this, uri), new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                            resultText = result;
                            showResult(result);
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            ToastUtils.showShortToast("解析二维码失败");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("解析二维码失败");
                }
            }
        }
    }

    /**
     * Each call saves a new record, so decoding the same code twice stores it twice. The jump
     * button is hidden again for non-URL text, so a button left over from an earlier URL result
     * disappears.
     */
    final void showResult(String result){
        new QRCode(result).save();
        tv_result.setText(result);
        tv_result_tip.setVisibility(View.VISIBLE);
        tv_result.setVisibility(View.VISIBLE);
        bt_copy.setVisibility(View.VISIBLE);
        if(UrlUtils.isHttpUrl(result)){
            bt_jump.setVisibility(View.VISIBLE);
        }else{
            bt_jump.setVisibility(View.GONE);
        }

        // Reloads so the record just saved shows up in the history list.
        loadHistory();
    }

    public void openUrl(String url) {// 打开网址
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

    /**
     * Also called from init, so the history is shown when the screen opens.
     */
    private void loadHistory(){
        // Loads asynchronously. The callback refills historyList in place and refreshes the
        // adapter.
        LitePal.findAllAsync(QRCode.class).listen(new QRCodeHistoryCallback(this));
    }

}
