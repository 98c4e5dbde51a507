/*
 * Binds the comment thumbnail ImageView of a CommentAdt.ViewHolder by resource id when
 * constructed, and clears it on unbind. Each binding can be unbound once; a second unbind call
 * throws IllegalStateException.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.adt;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class CommentAdt$ViewHolder_ViewBinding implements Unbinder {
    private CommentAdt.ViewHolder target;

    public CommentAdt$ViewHolder_ViewBinding(CommentAdt.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the row layout lacks this id or the view is not an ImageView, so
        // after construction the field is never left null.
        target.commentIvImgContent = Utils.findRequiredViewAsType(source, R.id.comment_iv_img_content, "field 'commentIvImgContent'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommentAdt.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentIvImgContent = null;
    }
}
