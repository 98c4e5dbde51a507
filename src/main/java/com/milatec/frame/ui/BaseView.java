package com.milatec.frame.ui;

/**
 * What every presenter may ask of its screen: toasts and the modal progress indicator.
 */
public interface BaseView {

    void showToast(String msg);

    void showProgress();

    /**
     * Hides the progress indicator; does nothing when none is shown.
     */
    void removeProgress();
}
