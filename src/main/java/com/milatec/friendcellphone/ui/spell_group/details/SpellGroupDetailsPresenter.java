/*
 * Defines the three actions the details screen asks of its presenter: initial load, reload and
 * button clicks.
 */
package com.milatec.friendcellphone.ui.spell_group.details;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class SpellGroupDetailsPresenter<T> extends BasePresenter<T> {
    abstract void acquireGroupDetail();

    abstract void refreshDetail();

    abstract void clickBtn(View v);
}
