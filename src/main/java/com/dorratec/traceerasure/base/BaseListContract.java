package com.dorratec.traceerasure.base;

import java.util.List;

/**
 * Paged lists: the presenter hands each loaded page, the empty message or a finished delete back.
 */
public interface BaseListContract {
    interface View<T> extends IView {
        void loadListSuccess(int page, List<T> list);

        void loadListEmpty(String msg);

        void deleteSuccess();
    }
}
