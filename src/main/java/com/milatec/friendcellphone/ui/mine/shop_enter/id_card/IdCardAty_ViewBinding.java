/*
 * Connects IdCardAty's annotated fields to views found under a given root view and routes taps on
 * the three photo slots to onViewClicked. Each slot view is found once, cast to ImageView, stored
 * in the target's field and kept here so its listener can be removed later. Taps pass through
 * DebouncingOnClickListener, which drops repeated clicks arriving close together. unbind clears
 * every field and listener and may be called only once.
 */
package com.milatec.friendcellphone.ui.mine.shop_enter.id_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class IdCardAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private IdCardAty target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View idCartIvFrontClickView;

  private View idCartIvVersoClickView;

  private View idCartIvInHandClickView;

  @UiThread
  public IdCardAty_ViewBinding(IdCardAty target) {
    // Uses the activity's decor view as the root, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardAty_ViewBinding(final IdCardAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or of another
    // type, so layout errors fail at bind time.
    target.idCartTvHint = Utils.findRequiredViewAsType(source, R.id.id_cart_tv_hint, "field 'idCartTvHint'", TextView.class);
    target.idCartGroupFront = Utils.findRequiredViewAsType(source, R.id.id_cart_group_front, "field 'idCartGroupFront'", Group.class);
    target.idCartIvFrontHint = Utils.findRequiredViewAsType(source, R.id.id_cart_iv_front_hint, "field 'idCartIvFrontHint'", ImageView.class);
    // One lookup serves both the field and the click listener, as the description string names
    // both.
    view = Utils.findRequiredView(source, R.id.id_cart_iv_front, "field 'idCartIvFront' and method 'onViewClicked'");
    target.idCartIvFront = Utils.castView(view, R.id.id_cart_iv_front, "field 'idCartIvFront'", ImageView.class);
    idCartIvFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idCartGroupVerso = Utils.findRequiredViewAsType(source, R.id.id_cart_group_verso, "field 'idCartGroupVerso'", Group.class);
    target.idCartIvVersoHint = Utils.findRequiredViewAsType(source, R.id.id_cart_iv_verso_hint, "field 'idCartIvVersoHint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_cart_iv_verso, "field 'idCartIvVerso' and method 'onViewClicked'");
    target.idCartIvVerso = Utils.castView(view, R.id.id_cart_iv_verso, "field 'idCartIvVerso'", ImageView.class);
    idCartIvVersoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idCartGroupInHand = Utils.findRequiredViewAsType(source, R.id.id_cart_group_in_hand, "field 'idCartGroupInHand'", Group.class);
    target.idCartIvInHandHint = Utils.findRequiredViewAsType(source, R.id.id_cart_iv_in_hand_hint, "field 'idCartIvInHandHint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_cart_iv_in_hand, "field 'idCartIvInHand' and method 'onViewClicked'");
    target.idCartIvInHand = Utils.castView(view, R.id.id_cart_iv_in_hand, "field 'idCartIvInHand'", ImageView.class);
    idCartIvInHandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardAty target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCartTvHint = null;
    target.idCartGroupFront = null;
    target.idCartIvFrontHint = null;
    target.idCartIvFront = null;
    target.idCartGroupVerso = null;
    target.idCartIvVersoHint = null;
    target.idCartIvVerso = null;
    target.idCartGroupInHand = null;
    target.idCartIvInHandHint = null;
    target.idCartIvInHand = null;

    // Removing the listeners drops the views' references to the activity through target.
    idCartIvFrontClickView.setOnClickListener(null);
    idCartIvFrontClickView = null;
    idCartIvVersoClickView.setOnClickListener(null);
    idCartIvVersoClickView = null;
    idCartIvInHandClickView.setOnClickListener(null);
    idCartIvInHandClickView = null;
  }
}
