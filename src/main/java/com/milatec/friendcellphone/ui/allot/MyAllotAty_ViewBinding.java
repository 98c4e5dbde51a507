/*
 * Binds MyAllotAty's menu field by finding my_allot_linlay_menu in the decor view or a given root,
 * failing if it is absent or of the wrong type. unbind() clears the field and throws if called a
 * second time.
 */
package com.milatec.friendcellphone.ui.allot;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MyAllotAty_ViewBinding implements Unbinder {
  private MyAllotAty target;

  public MyAllotAty_ViewBinding(MyAllotAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAllotAty_ViewBinding(MyAllotAty target, View source) {
    this.target = target;

    target.myAllotLinlayMenu = Utils.findRequiredViewAsType(source, R.id.my_allot_linlay_menu, "field 'myAllotLinlayMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAllotAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAllotLinlayMenu = null;
  }
}
