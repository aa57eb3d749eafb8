/*
 * Shows the tool menu as a three-column grid plus two shortcut slots for recently opened tools,
 * and dispatches every menu choice through openMenuItem. menuTitles and menuIcons are parallel
 * arrays whose positions serve as the switch cases in openMenuItem and as the values stored in
 * preferences under the two recent-slot keys. refreshRecentMenus reads those keys back into
 * recentIndex1 and recentIndex2, which the shortcut clicks reuse. onActivityResult turns scan or
 * picked-image results into a QR decode, and the back key needs two presses within two seconds to
 * finish.
 */
package com.ly.easykit.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionsUtil;
import com.ly.easykit.R;
import com.ly.easykit.constant.PreferenceKeys;
import com.ly.easykit.list.MenuAdapter;
import com.ly.easykit.bean.MenuItem;
import com.ly.easykit.util.PrefUtils;
import com.ly.easykit.util.ToastUtils;
import com.ly.easykit.util.UriUtils;
import com.ly.easykit.widget.SpaceItemDecoration;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Request codes compared in onActivityResult to tell a scan result from a picked image.
     */
    static final int REQUEST_SCAN_RESULT = 1;
    static final int REQUEST_PICK_IMAGE = 2;
    private MenuAdapter menuAdapter;
    @BindView(R.id.iv_recent_menu1)
    ImageView iv_recent_menu1;
    @BindView(R.id.iv_recent_menu2)
    ImageView iv_recent_menu2;
    @BindView(R.id.ll_recent)
    LinearLayout ll_recent;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.tv_recent_text1)
    TextView tv_recent_text1;
    @BindView(R.id.tv_recent_text2)
    TextView tv_recent_text2;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;
    /**
     * Both arrays hold 9 entries in the same order. An index must be valid for both and must match
     * its case in openMenuItem.
     */
    private String[] menuTitles = new String[]{"二维码解析", "二维码生成", "图片压缩", "UUID生成", "随机数生成", "LED屏幕滚动",
            "云盘搜搜", "物流查询", "你说了算"};
    private Integer[] menuIcons = new Integer[]{R.mipmap.icon_menu01, R.mipmap.icon_menu02, R.mipmap.icon_menu03,
            R.mipmap.icon_menu04, R.mipmap.icon_menu05, R.mipmap.icon_menu06, R.mipmap.icon_menu07, R.mipmap
            .icon_menu08, R.mipmap.icon_menu10};
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * -1 marks an empty slot. refreshRecentMenus overwrites these fields from preferences only
     * when the stored value is not -1.
     */
    private int recentIndex1 = -1;
    private int recentIndex2 = -1;
    /**
     * Chooses the slot for the next new index and flips after each write. It lives only in memory,
     * so every launch begins by writing slot 1.
     */
    private boolean useFirstRecentSlot = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Records the index in a recent slot only if neither slot already holds it, then refreshes the
     * shortcuts and opens the tool. Trace from empty slots: open 3 writes slot 1 and flips; open 5
     * writes slot 2; open 3 again changes nothing; open 4 overwrites slot 1. An index of -1 from
     * an empty shortcut equals a stored -1, so nothing is written and the default case does
     * nothing.
     */
    final void openMenuItem(int index) {
        int savedIndex1 = PrefUtils.getInt(getApplicationContext(), PreferenceKeys.recentIndex1Key);
        int savedIndex2 = PrefUtils.getInt(getApplicationContext(), PreferenceKeys.recentIndex2Key);
        if (savedIndex1 != index && savedIndex2 != index) {
            if (useFirstRecentSlot)
                PrefUtils.putInt(getApplicationContext(), PreferenceKeys.recentIndex1Key, index);
            else
                PrefUtils.putInt(getApplicationContext(), PreferenceKeys.recentIndex2Key, index);

            useFirstRecentSlot = !useFirstRecentSlot;
        }
        refreshRecentMenus();
        switch (index) {
            case 0:
                startActivity(new Intent(this, QRCodeActivity.class));
                break;
            case 1:
                // Entries 1 and 2 first request the two storage permissions. The listener decides
                // what runs once the request is answered.
                PermissionsUtil.requestPermission(getApplication(), new MainQRCodePermissionListener(this),
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case 2:
                PermissionsUtil.requestPermission(getApplication(), new MainCompressPermissionListener(this),
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case 3:
                startActivity(new Intent(this, UUIDActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, RandomActivity.class));
                break;
            case 5:
                startActivity(new Intent(this, LedActivity.class));
                break;
            // Entries 6 and 7 only show a toast and open nothing.
            case 6:
                ToastUtils.showShortToast("暂未开通，敬请期待");
                break;
            case 7:
                ToastUtils.showShortToast("暂未开通，敬请期待");
                break;
            case 8:
                startActivity(new Intent(this, DonateActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Pairs each title with the icon at the same position, one MenuItem per entry. It is called
     * once from init; a second call would append a second copy of every item.
     */
    private void initMenuItems() {
        for (int i = 0; i < menuTitles.length; i++) {
            MenuItem menuItem = new MenuItem(menuTitles[i], menuIcons[i]);
            menuItems.add(menuItem);
        }
    }

    /**
     * Reads both preference slots and, for each one that is not -1, copies it into its field and
     * shows the matching icon and title. A -1 slot leaves its field and views as they were.
     */
    private void refreshRecentMenus() {
        int savedIndex1 = PrefUtils.getInt(getApplicationContext(), PreferenceKeys.recentIndex1Key);
        int savedIndex2 = PrefUtils.getInt(getApplicationContext(), PreferenceKeys.recentIndex2Key);
        if (-1 != savedIndex1) {
            recentIndex1 = savedIndex1;
            iv_recent_menu1.setImageResource(menuIcons[savedIndex1]);
            tv_recent_text1.setText(menuTitles[savedIndex1]);
        }
        if (-1 != savedIndex2) {
            recentIndex2 = savedIndex2;
            iv_recent_menu2.setImageResource(menuIcons[savedIndex2]);
            tv_recent_text2.setText(menuTitles[savedIndex2]);
        }
    }

    private void showImageSourceDialog() {
        String[] strings = new String[]{"相机", "相册"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(strings, new PermissionDialogListener(this));
        builder.show();
    }

    @Override
    protected void init() {
        super.init();

        // Reads the recent slots before the grid is built; this step needs only the two arrays and
        // the bound views, not menuItems.
        refreshRecentMenus();
        initMenuItems();
        menuAdapter = new MenuAdapter(this, menuItems);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 3));
        rv_menu.addItemDecoration(new SpaceItemDecoration(0, 3));
        rv_menu.setAdapter(menuAdapter);
        // Grid clicks go to MainItemClickListener.
        menuAdapter.setOnItemClickListener(new MainItemClickListener(this));
        // The recent row is made visible only here, and only when slot 1 holds a value; a value in
        // slot 2 alone does not show it.
        int savedIndex1 = PrefUtils.getInt(getApplicationContext(), PreferenceKeys.recentIndex1Key);
        if (-1 != savedIndex1)
            ll_recent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A scan result arrives as extras. Success opens QRCodeResultActivity with the decoded
        // text, failure shows a toast, and any other result type is ignored.
        if (REQUEST_SCAN_RESULT == requestCode && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // RESULT_SUCCESS carries the decoded text in RESULT_STRING.
            if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                QRCodeResultActivity.start(this, bundle.getString(CodeUtils.RESULT_STRING));
            } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                ToastUtils.showShortToast("解析二维码失败");
            }
        }
        // The picked image's Uri is turned into a file path and decoded by CodeUtils.analyzeBitmap
        // with MainQRResultListener. Any exception from either step is printed and dropped,
        // leaving the screen unchanged.
        if (REQUEST_PICK_IMAGE == requestCode && data != null) {
            Uri uri = data.getData();
            try {
                CodeUtils.analyzeBitmap(UriUtils.getPathFromUri(this, uri), new MainQRResultListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: presses at 10000 ms and 11500 ms differ by 1500, which is not over 2000, so the
        // second press finishes. A gap of 2500 shows the toast again and restarts the two-second
        // window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShortToast("再按一次将退出");
            lastBackPressTime = System.currentTimeMillis();
        } else
            finish();
    }

    /**
     * Each shortcut reopens the index its slot held at the last refresh.
     */
    @OnClick({R.id.ll_recent_menu1, R.id.ll_recent_menu2})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_recent_menu1:
                openMenuItem(recentIndex1);
                break;
            case R.id.ll_recent_menu2:
                openMenuItem(recentIndex2);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The settings item opens DonateActivity, the same screen as menu entry 8, and the scan
        // item asks for an image source.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, DonateActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_scan) {
            showImageSourceDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
