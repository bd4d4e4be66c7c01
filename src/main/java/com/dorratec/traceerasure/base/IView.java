package com.dorratec.traceerasure.base;

/**
 * Every screen can show an error message handed back by its presenter.
 */
public interface IView {
    void showError(String msg);
}
