/*
 * Finds pictures by walking the public DCIM and Pictures folders recursively, in sorted name order
 * and matched by file extension, rather than querying the media store as the library does. Ticks
 * are kept as a list of paths. The done button returns RESULT_CODE_ITEMS with ImageItems that
 * carry only a path, while back leaves the default cancelled result.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Replacement for the image picker's grid screen: lists the pictures in the device's DCIM and
 * Pictures folders, each shown through the picker's ImageLoader. A tap ticks or unticks one, up to
 * the select limit (one in single mode); done returns the ticked ones, back returns nothing.
 */
public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES};

    private final List<String> images = new ArrayList<>();
    private final List<String> ticked = new ArrayList<>();
    private ImagePicker picker;
    private Button done;
    private GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        for (String folder : FOLDERS) {
            collect(Environment.getExternalStoragePublicDirectory(folder));
        }
        done = new Button(this);
        done.setOnClickListener(this);
        grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ImageAdapter());
        grid.setOnItemClickListener(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(grid);
        setContentView(root);
        showTicked();
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                images.add(file.getAbsolutePath());
            }
        }
    }

    private void showTicked() {
        done.setText("完成(" + ticked.size() + "/" + (picker.isMultiMode() ? picker.getSelectLimit() : 1) + ")");
        done.setEnabled(!ticked.isEmpty());
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = images.get(position);
        if (ticked.remove(path)) {
            showTicked();
            return;
        }
        if (!picker.isMultiMode()) {
            ticked.clear();
        } else if (ticked.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        ticked.add(path);
        showTicked();
    }

    @Override
    public void onClick(View v) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : ticked) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = getResources().getDisplayMetrics().widthPixels / 3;
            ImageView view = (ImageView) convertView;
            if (view == null) {
                view = new ImageView(ImageGridActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            String path = images.get(position);
            // A ticked picture gets a thick coloured frame.
            boolean isTicked = ticked.contains(path);
            int frame = isTicked ? size / 12 : 0;
            view.setPadding(frame, frame, frame, frame);
            view.setBackgroundColor(isTicked ? Color.rgb(0x1E, 0x88, 0xE5) : Color.TRANSPARENT);
            picker.getImageLoader().displayImage(ImageGridActivity.this, path, view, size, size);
            return view;
        }
    }
}
