/*
 * Handles Luban compression events for CompressImageActivity. It shows the loading dialog on start
 * and appends each output path to the activity's builder. It counts each success in mIndex, and
 * when the count reaches the size of files it shows the collected paths and dismisses the dialog.
 * An error shows a toast and dismisses the dialog.
 */
package com.ly.easykit.activity;

import com.ly.easykit.util.ToastUtils;

import java.io.File;
import java.util.List;

import top.zibin.luban.OnCompressListener;

class CompressCallback implements OnCompressListener {
  final CompressImageActivity target;

  final List files;

  CompressCallback(CompressImageActivity target, List files) {
    this.target = target;
    this.files = files;
  }

  @Override
  public void onError(Throwable e) {
    ToastUtils.showShortToast("压缩失败，请重试");
    target.loadingDialog.dismiss();
  }

  @Override
  public void onStart() {
    target.loadingDialog.show();
  }

  @Override
  public void onSuccess(File file) {
    target.mIndex++;
    target.builder.append(file.getAbsolutePath() + "\n\n");
    // mIndex and builder belong to the activity, so the count carries on from whatever values they
    // already hold.
    if (target.mIndex >= files.size()) {
      target.tv_compress.setText(target.builder.toString());
      target.loadingDialog.dismiss();
    }
  }
}
