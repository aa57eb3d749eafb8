/*
 * Compression filter that passes a path only when it is non-empty and does not end in ".gif" in
 * any letter case.
 */
package com.ly.easykit.activity;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

class CompressFilter implements CompressionPredicate {
  final CompressImageActivity target;

  CompressFilter(CompressImageActivity target) {
    this.target = target;
  }

  @Override
  public boolean apply(String path) {
    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
  }
}
