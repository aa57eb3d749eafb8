/*
 * Gives every screen a shared frame with a toolbar. onCreate sets the base layout and installs the
 * toolbar as the action bar. It then inflates the subclass layout from getLayoutId into the
 * content container, binds ButterKnife views against that container and calls init last, so bound
 * views and the toolbar helpers are usable from init onward. The binder made in onCreate is
 * released in onDestroy. onResume and onPause report each screen to the Umeng analytics agent, and
 * the up arrow finishes the activity.
 */
package com.ly.easykit.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ly.easykit.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Base activity that inflates the subclass layout into a common toolbar frame and binds its views.
 */
public abstract class BaseActivity extends AppCompatActivity {

  /**
   * Set in onCreate and released in onDestroy, so onDestroy expects onCreate to have reached the
   * bind step.
   */
  private Unbinder binder;

  private RelativeLayout contentLayout;

  private Toolbar toolbar;

  private LinearLayout appBar;

  /**
   * Return layout resource ID.
   */
  protected abstract int getLayoutId();

  /**
   * Called when activity is ready.
   */
  protected void init() {
  }

  /**
   * The layout is inflated with a null parent, so its own root layout params are dropped and
   * replaced by MATCH_PARENT in both directions. If the container or the inflated view is null,
   * nothing is added.
   */
  private void inflateContent(int id) {
    View view = getLayoutInflater().inflate(id, null);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    if (contentLayout != null && view != null) {
      contentLayout.addView(view, layoutParams);
    }
  }

  protected int getColorCompat(@ColorRes int id) {
    return ContextCompat.getColor(this, id);
  }

  protected View getContentView() {
    return contentLayout;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    contentLayout = findViewById(R.id.content_view);
    appBar = findViewById(R.id.appbar);
    inflateContent(getLayoutId());
    // Binding runs after inflation because required views from the subclass layout must already be
    // in the container.
    binder = ButterKnife.bind(this, contentLayout);
    init();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    binder.unbind();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home item finishes the activity but is still passed to super, whose result is returned.
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  protected void setToolbarTitle(String title) {
    // getSupportActionBar is only set once onCreate has called setSupportActionBar, so call these
    // helpers from init or later.
    getSupportActionBar().setTitle(title);
  }

  protected void setHomeBackEnabled(boolean enabled) {
    getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    getSupportActionBar().setHomeButtonEnabled(enabled);
  }

  protected void setAppBarVisible(boolean visible) {
    // GONE also frees the app bar's space for the content.
    appBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
