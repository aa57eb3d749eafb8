/*
 * Lets the user pick up to nine images and compresses them with Luban. The button opens the picker
 * grid for a result, and onActivityResult collects the chosen file paths and starts compression,
 * handing this activity and the path list to CompressFilter and CompressCallback. mIndex and
 * builder hold per-batch state and are reset before each run, so a new selection starts from zero
 * with empty text.
 */
package com.ly.easykit.activity;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.ly.easykit.R;
import com.ly.easykit.util.GlideImageLoader;
import com.ly.easykit.util.UriUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class CompressImageActivity extends BaseActivity {

    /**
     * Matched in onActivityResult so only results from the picker launched by click_bt_compress
     * start compression.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.tv_compress)
    TextView tv_compress;

    /**
     * Both are cleared at the start of every batch in onActivityResult, so they never carry values
     * from an earlier selection.
     */
    int mIndex = 0;
    StringBuilder builder = new StringBuilder();


    //定义一个加载弹窗
    LoadingDailog loadingDialog;

    @OnClick(R.id.bt_compress)
    void click_bt_compress() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void init() {
        super.init();
        setHomeBackEnabled(true);
        setToolbarTitle("图片压缩");
        //图片选择器设置
        ImagePicker imagePicker = ImagePicker.getInstance();
        // The picker is a shared instance, so this configuration has to be applied in init before
        // click_bt_compress opens the grid, and it stays in effect for any later use of the
        // picker.
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(9);    //选中数量限制
        //加载弹窗设置
        loadingDialog = new LoadingDailog.Builder(this)
                .setMessage("压缩中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports success with its own RESULT_CODE_ITEMS rather than RESULT_OK; any
        // other result code, such as a cancel, is ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if(data != null && requestCode == REQUEST_CODE){
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                //压缩图片
                mIndex = 0;
                // Emptying the builder keeps text from a previous batch out of this one.
                builder.setLength(0);
                List<String> imgList = new ArrayList<>();
                if (!images.isEmpty()) {
                    for (ImageItem item : images) {
                        imgList.add(item.path);
                    }
                }
                // The same imgList instance Luban loads is also handed to CompressCallback; launch
                // starts the compression and results arrive through that listener.
                Luban.with(this)
                        .load(imgList)                     //传人图片list
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .setTargetDir(UriUtils.getPath())               //设置压缩后文件存储位置
                        .filter(new CompressFilter(this))
                        .setCompressListener(new CompressCallback(this, imgList)).launch();    //启动压缩

            } else {
                // Reached only when the picker returned its items code but data was null or the
                // request code did not match.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compress_image;
    }

}
