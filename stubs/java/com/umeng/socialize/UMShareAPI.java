// Stand-in for Umeng's UMShareAPI: nothing is shared or signed in, so results are ignored.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Takes the activity results that the sharing SDK would read; none concern it here.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
