/*
 * Wires OpinionAty's two EditText fields and its commit button to the layout. Button clicks are
 * routed through a debouncing listener to onViewClicked, and unbind undoes all of this.
 */
package com.milatec.friendcellphone.ui.mine.setting.opinion;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class OpinionAty_ViewBinding implements Unbinder {
  private OpinionAty target;

  /**
   * Keeps the commit button so unbind can detach its click listener. The button is not stored on
   * the activity itself.
   */
  private View view7f080320;

  public OpinionAty_ViewBinding(OpinionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpinionAty_ViewBinding(final OpinionAty target, View source) {
    this.target = target;

    View view;
    target.opinionEdtContent = Utils.findRequiredViewAsType(source, R.id.opinion_edt_content, "field 'opinionEdtContent'", EditText.class);
    target.opinionEdtRelation = Utils.findRequiredViewAsType(source, R.id.opinion_edt_relation, "field 'opinionEdtRelation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.opinion_fbtn_commit, "method 'onViewClicked'");
    view7f080320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpinionAty target = this.target;
    // Throws on a repeated unbind, because the first call nulls target before clearing the fields
    // and the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opinionEdtContent = null;
    target.opinionEdtRelation = null;

    view7f080320.setOnClickListener(null);
    view7f080320 = null;
  }
}
