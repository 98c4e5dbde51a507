package com.milatec.frame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments. onCreateView inflates getLayoutResId() (the subclass binds its views in
 * it after super); onViewCreated then attaches the presenter and runs initialized(),
 * onCreateFragment() and requestData(). Progress is the host activity's.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView {

    protected P presenter;

    private View content;

    protected abstract void onCreateFragment(Bundle savedInstanceState);

    protected abstract int getLayoutResId();

    protected abstract void initialized();

    protected abstract void requestData();

    /**
     * The fragment's presenter, or null; asked once the fragment is attached.
     */
    protected abstract P getPresenter();

    /**
     * Id of the layout's own title bar, 0 when it has none.
     */
    protected int getTitlebarResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = inflater.inflate(getLayoutResId(), container, false);
        return content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = getPresenter();
        }
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initialized();
        onCreateFragment(savedInstanceState);
        requestData();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * The host screen, a BaseActivity (callers pass it where a BaseActivity is required).
     */
    @Override
    public BaseActivity<?, ?> getContext() {
        return (BaseActivity<?, ?>) super.getContext();
    }

    /**
     * The root view inflated from getLayoutResId().
     */
    public View getContent() {
        return content;
    }

    @Override
    public void showToast(String msg) {
        if (getContext() != null) {
            getContext().showToast(msg);
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showProgress();
        }
    }

    @Override
    public void removeProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).removeProgress();
        }
    }

    /**
     * Starts cls with extras (may be null).
     */
    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getContext(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
