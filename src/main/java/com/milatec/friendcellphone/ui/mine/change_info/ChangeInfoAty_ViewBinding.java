/*
 * ButterKnife binding for ChangeInfoAty. The constructor looks up each required view by id,
 * assigns the activity's fields, and sets debounced click listeners on eleven views, all of which
 * forward to onViewClicked. unbind reverses this by clearing the activity's fields and removing
 * every listener, and it can run only once.
 */
package com.milatec.friendcellphone.ui.mine.change_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.friendcellphone.R;

public class ChangeInfoAty_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  private ChangeInfoAty target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener, even for views the
   * activity holds no field for.
   */
  private View changeInfoIvPhoto;

  private View changeInfoIvDelete;

  private View changeInfoTvMan;

  private View changeInfoTvWoman;

  private View changeInfoLinlayDeleteAccount;

  private View changeInfoIvBack;

  private View changeInfoTvSave;

  private View changeInfoLinlayAddress;

  private View changeInfoLinlayPhone;

  private View changeInfoLinlayPwd;

  private View changeInfoLinlayLoginPwd;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found.
   */
  public ChangeInfoAty_ViewBinding(ChangeInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeInfoAty_ViewBinding(final ChangeInfoAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error message.
    target.changeInfoCivHead = Utils.findRequiredViewAsType(source, R.id.change_info_civ_head, "field 'changeInfoCivHead'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.change_info_iv_photo, "field 'changeInfoIvPhoto' and method 'onViewClicked'");
    target.changeInfoIvPhoto = Utils.castView(view, R.id.change_info_iv_photo, "field 'changeInfoIvPhoto'", ImageView.class);
    changeInfoIvPhoto = view;
    // Repeated taps in quick succession are debounced, so only the first one reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changeInfoEdtAlias = Utils.findRequiredViewAsType(source, R.id.change_info_edt_alias, "field 'changeInfoEdtAlias'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_info_iv_delete, "field 'changeInfoIvDelete' and method 'onViewClicked'");
    target.changeInfoIvDelete = Utils.castView(view, R.id.change_info_iv_delete, "field 'changeInfoIvDelete'", ImageView.class);
    changeInfoIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_info_tv_man, "field 'changeInfoTvMan' and method 'onViewClicked'");
    target.changeInfoTvMan = Utils.castView(view, R.id.change_info_tv_man, "field 'changeInfoTvMan'", TextView.class);
    changeInfoTvMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_info_tv_woman, "field 'changeInfoTvWoman' and method 'onViewClicked'");
    target.changeInfoTvWoman = Utils.castView(view, R.id.change_info_tv_woman, "field 'changeInfoTvWoman'", TextView.class);
    changeInfoTvWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as fields only, with no click listener.
    target.changeInfoTvAddress = Utils.findRequiredViewAsType(source, R.id.change_info_tv_address, "field 'changeInfoTvAddress'", TextView.class);
    target.changeInfoTvPhone = Utils.findRequiredViewAsType(source, R.id.change_info_tv_phone, "field 'changeInfoTvPhone'", TextView.class);
    target.changeInfoTvPwd = Utils.findRequiredViewAsType(source, R.id.change_info_tv_pwd, "field 'changeInfoTvPwd'", TextView.class);
    // Bound for clicks only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.change_info_linlay_delete_account, "method 'onViewClicked'");
    changeInfoLinlayDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_info_iv_back, "method 'onViewClicked'");
    changeInfoIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_info_tv_save, "method 'onViewClicked'");
    changeInfoTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_info_linlay_address, "method 'onViewClicked'");
    changeInfoLinlayAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_info_linlay_phone, "method 'onViewClicked'");
    changeInfoLinlayPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_info_linlay_pwd, "method 'onViewClicked'");
    changeInfoLinlayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_info_linlay_login_pwd, "method 'onViewClicked'");
    changeInfoLinlayLoginPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeInfoAty target = this.target;
    // A second unbind throws instead of failing silently on listeners already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references.
    target.changeInfoCivHead = null;
    target.changeInfoIvPhoto = null;
    target.changeInfoEdtAlias = null;
    target.changeInfoIvDelete = null;
    target.changeInfoTvMan = null;
    target.changeInfoTvWoman = null;
    target.changeInfoTvAddress = null;
    target.changeInfoTvPhone = null;
    target.changeInfoTvPwd = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    changeInfoIvPhoto.setOnClickListener(null);
    changeInfoIvPhoto = null;
    changeInfoIvDelete.setOnClickListener(null);
    changeInfoIvDelete = null;
    changeInfoTvMan.setOnClickListener(null);
    changeInfoTvMan = null;
    changeInfoTvWoman.setOnClickListener(null);
    changeInfoTvWoman = null;
    changeInfoLinlayDeleteAccount.setOnClickListener(null);
    changeInfoLinlayDeleteAccount = null;
    changeInfoIvBack.setOnClickListener(null);
    changeInfoIvBack = null;
    changeInfoTvSave.setOnClickListener(null);
    changeInfoTvSave = null;
    changeInfoLinlayAddress.setOnClickListener(null);
    changeInfoLinlayAddress = null;
    changeInfoLinlayPhone.setOnClickListener(null);
    changeInfoLinlayPhone = null;
    changeInfoLinlayPwd.setOnClickListener(null);
    changeInfoLinlayPwd = null;
    changeInfoLinlayLoginPwd.setOnClickListener(null);
    changeInfoLinlayLoginPwd = null;
  }
}
