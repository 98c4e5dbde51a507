/*
 * Declares the list actions a document screen's presenter must handle: first load, refresh,
 * load-more and a row click by position.
 */
package com.milatec.friendcellphone.ui.mine.setting.document;

import com.milatec.frame.ui.BasePresenter;

public abstract class DocumentPresenter<T> extends BasePresenter<T>{
    /**
     * 请求文档列表
     */
    abstract void initDocument();

    /**
     * 刷新文档
     */
    abstract void refreshDocument();

    /**
     * 加载更多
     */
    abstract void loadDocument();

    /**
     * 点击文档
     * @param position
     */
    abstract void clickDocument(int position);
}
