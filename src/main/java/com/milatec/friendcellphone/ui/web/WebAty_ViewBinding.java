/*
 * Connects WebAty's webWebContent field to the WebView with id web_web_content and clears it on
 * unbind. The one-argument constructor searches the activity's window decor view; the other
 * searches any given root.
 */
package com.milatec.friendcellphone.ui.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class WebAty_ViewBinding implements Unbinder {
  private WebAty target;

  public WebAty_ViewBinding(WebAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebAty_ViewBinding(WebAty target, View source) {
    this.target = target;

    target.webWebContent = Utils.findRequiredViewAsType(source, R.id.web_web_content, "field 'webWebContent'", WebView.class);
  }

  @Override
  public void unbind() {
    WebAty target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webWebContent = null;
  }
}
