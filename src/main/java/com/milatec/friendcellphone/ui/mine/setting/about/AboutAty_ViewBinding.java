/*
 * Finds the WebView with id about_mwview_content and stores it in AboutAty.aboutMwviewContent,
 * throwing if it is missing or not a WebView. unbind nulls the field and throws if called a second
 * time.
 */
package com.milatec.friendcellphone.ui.mine.setting.about;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class AboutAty_ViewBinding implements Unbinder {
  private AboutAty target;

  public AboutAty_ViewBinding(AboutAty target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutAty_ViewBinding(AboutAty target, View source) {
    this.target = target;

    target.aboutMwviewContent = Utils.findRequiredViewAsType(source, R.id.about_mwview_content, "field 'aboutMwviewContent'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutMwviewContent = null;
  }
}
