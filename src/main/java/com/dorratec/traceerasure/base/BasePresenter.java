package com.dorratec.traceerasure.base;

/**
 * Holds the view the presenter reports to.
 */
public class BasePresenter<V extends IView> implements IPresenter {
    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }
}
