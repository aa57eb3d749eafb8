/*
 * Shows the about and donation screen with the app version. Each donation tap first checks that
 * the target app is installed: one path hands off to AlipayUtil, the other saves a QR image to the
 * gallery and launches the app with package com.tencent.mm so the user can scan it from the album.
 * A long press on iv_weixin_gzh follows the same save-then-launch path with the image currently
 * displayed.
 */
package com.ly.easykit.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.ly.easykit.R;
import com.ly.easykit.util.AlipayUtil;
import com.ly.easykit.util.AppUtils;
import com.ly.easykit.util.ToastUtils;
import com.ly.easykit.util.UriUtils;

import java.util.List;

/**
 * 关于和捐赠界面
 *
 */
public class DonateActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_weixin_gzh)
    ImageView iv_weixin_gzh;
    @BindView(R.id.tv_about)
    TextView tv_about;
    @BindView(R.id.tv_version)
    TextView tv_version;

    private Bitmap mBitmap;

    @OnClick(R.id.iv_donate_alipay)
    void click_iv_donate_alipay() {
        //跳转到支付宝
        if (!AlipayUtil.isAlipayInstalled(this)) {
            ToastUtils.showShortToast("您未安装支付宝");
        } else {
            AlipayUtil.openAlipay(this, "YOUR_ALIPAY_QR_CODE");
        }
    }

    @OnClick(R.id.iv_donate_weixin)
    void click_iv_donate_weixin() {
        // The install check comes first so nothing is saved to the gallery when the app cannot be
        // opened.
        if (!isWeChatInstalled(this)) {
            ToastUtils.showShortToast("您未安装微信");
            return;
        }
        //获取到bitmap位图
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_weixin_pay);
        mBitmap = drawable.getBitmap();
        //保存到相册
        UriUtils.saveImage(this, mBitmap, "weixin_pay");
        //打开微信
        ToastUtils.showLongToast("请打开微信扫一扫然后点击右上角从相册中选取二维码图片");
        // Launching after the save means the QR image is already in the album when the user looks
        // for it there.
        openWeChat();
    }

    /**
     * Returning true marks the long press as consumed, also when the app is missing, so no regular
     * click follows it.
     */
    @OnLongClick(R.id.iv_weixin_gzh)
    boolean click_iv_weixin_gzh() {
        if (!isWeChatInstalled(this)) {
            ToastUtils.showShortToast("您未安装微信");
            return true;
        }
        //获取到bitmap位图
        BitmapDrawable drawable = (BitmapDrawable) iv_weixin_gzh.getDrawable();
        // Takes the bitmap of whatever the view currently shows, so the saved image matches what
        // is on screen.
        Bitmap bitmap = drawable.getBitmap();
        //保存到相册
        UriUtils.saveImage(this, bitmap, "weixin_gzh");
        //打开微信
        ToastUtils.showShortToast("请打开微信扫一扫然后点击右上角从相册中选取二维码");
        openWeChat();
        return true;
    }

    @OnClick(R.id.tv_fbl_url)
    void click_tv_fbl_url() {
        Intent intent = new Intent();
        // An ACTION_VIEW intent with the fbl_url string lets the system choose which app opens the
        // link.
        intent.setData(Uri.parse(getResources().getString(R.string.fbl_url)));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }


    /**
     * Names the launcher activity of package com.tencent.mm explicitly; FLAG_ACTIVITY_NEW_TASK
     * starts it in its own task. Both callers check isWeChatInstalled before calling this.
     */
    private void openWeChat() {
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }


    /**
     * Walks the full installed-package list looking for an exact match on com.tencent.mm; a null
     * list is treated as not installed.
     */
    public static boolean isWeChatInstalled(Context context) {
        List<PackageInfo> pi = context.getPackageManager().getInstalledPackages(0);
        if (pi != null) {
            for (int i = 0; i < pi.size(); i++) {
                if (pi.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void init() {
        super.init();
        setHomeBackEnabled(true);
        //获取版本号
        tv_version.setText(AppUtils.getVersionName(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_donate;
    }


}
