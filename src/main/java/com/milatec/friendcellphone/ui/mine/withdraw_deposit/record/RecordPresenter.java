/*
 * Declares the three paging actions of the record screen's presenter: first load, refresh and
 * load-more.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit.record;

import com.milatec.frame.ui.BasePresenter;

/**
 * presenter
 * 业务处理接口
 */

public abstract class RecordPresenter<T> extends BasePresenter<T> {
    abstract void initRecord();

    abstract void refreshRecord();

    abstract void loadRecord();
}
