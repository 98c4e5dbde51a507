package com.milatec.frame.tool;

import android.widget.TextView;

/**
 * Small view helpers.
 */
public class Commonly {

    /**
     * The view's text, trimmed; "" when it has none.
     */
    public static String getViewText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString().trim();
    }
}
