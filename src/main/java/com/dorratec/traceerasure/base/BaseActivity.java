package com.dorratec.traceerasure.base;

/**
 * Activity with a presenter, created once before the layout.
 */
public abstract class BaseActivity<P extends IPresenter> extends SimpleActivity {
    protected P mPresenter;

    public abstract P getPresenter();

    @Override
    void beforeLayout() {
        mPresenter = getPresenter();
    }
}
