/*
 * Connects SettingAty to its views. It fills the two label fields and attaches a click listener to
 * each of six views, and every listener forwards the tap to SettingAty.onViewClicked. Each
 * clickable view is kept in its own field so unbind can later detach its listener. unbind clears
 * the activity's fields and all six listeners, and it may be called only once.
 */
package com.milatec.friendcellphone.ui.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SettingAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private SettingAty target;

  /**
   * This field and the five after it keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View viewHelpDocument;

  private View viewAdviceFeedback;

  private View viewAboutUs;

  private View viewModifiedData;

  private View viewPhoneBind;

  private View viewLogOut;

  public SettingAty_ViewBinding(SettingAty target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingAty_ViewBinding(final SettingAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.settingTvVersions = Utils.findRequiredViewAsType(source, R.id.setting_tv_versions, "field 'settingTvVersions'", TextView.class);
    target.settingTvModifiedData = Utils.findRequiredViewAsType(source, R.id.setting_tv_modified_data, "field 'settingTvModifiedData'", TextView.class);
    // findRequiredView throws if the id is missing, so all six clickable ids must exist in
    // aty_setting.
    view = Utils.findRequiredView(source, R.id.setting_tv_help_document, "method 'onViewClicked'");
    viewHelpDocument = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a posted task
    // re-enables them, so a quick double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_advice_feedback, "method 'onViewClicked'");
    viewAdviceFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_about_us, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_linlay_modified_data, "method 'onViewClicked'");
    viewModifiedData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_linlay_phone_bind, "method 'onViewClicked'");
    viewPhoneBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn_log_out, "method 'onViewClicked'");
    viewLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAty target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTvVersions = null;
    target.settingTvModifiedData = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    viewHelpDocument.setOnClickListener(null);
    viewHelpDocument = null;
    viewAdviceFeedback.setOnClickListener(null);
    viewAdviceFeedback = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewModifiedData.setOnClickListener(null);
    viewModifiedData = null;
    viewPhoneBind.setOnClickListener(null);
    viewPhoneBind = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
  }
}
