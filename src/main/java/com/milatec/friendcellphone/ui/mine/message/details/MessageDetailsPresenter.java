package com.milatec.friendcellphone.ui.mine.message.details;

import com.milatec.frame.ui.BasePresenter;

/**
 * Base presenter for the detail screen, adding one package-private load step.
 */
public abstract class MessageDetailsPresenter<T> extends BasePresenter<T> {
    abstract void loadMsg();
}
