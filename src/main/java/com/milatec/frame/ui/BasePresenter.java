package com.milatec.frame.ui;

/**
 * Base of the presenters: holds the screen, attached by BaseActivity/BaseFragment and set back to
 * null when the screen is destroyed.
 */
public abstract class BasePresenter<T> {

    protected T view;

    public void attachView(T view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
