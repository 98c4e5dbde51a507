// Stand-in for the app's share.OneKeyShare: sharing to platforms, where nothing is shared.
package share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.milatec.share.listener.OnShareListener;
import com.milatec.share.platform.ShareMedia;

/**
 * Collects what to share; {@link #show()} shares nothing and the listener hears onCancel for the
 * first platform.
 */
public class OneKeyShare {
    private ShareMedia[] platforms = new ShareMedia[0];
    private OnShareListener listener;

    public OneKeyShare(Activity activity) {
    }

    public OneKeyShare setPlatformList(ShareMedia... platforms) {
        this.platforms = platforms;
        return this;
    }

    public OneKeyShare setImage(Bitmap image, boolean compress) {
        return this;
    }

    public OneKeyShare setListener(OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void showText(boolean show) {
    }

    public void showCancel(boolean show) {
    }

    public void show() {
        if (listener != null) listener.onCancel(platforms.length > 0 ? platforms[0].name() : "");
    }
}
