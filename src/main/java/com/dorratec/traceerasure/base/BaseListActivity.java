/*
 * Activity form of the paged list. initList wraps the adapter in a BaseListDelegate whose queries
 * always pass an empty search key, and each view callback forwards to that delegate. initList must
 * run before any presenter answer arrives, because the callbacks dereference delegate.
 */
package com.dorratec.traceerasure.base;

import com.dorratec.traceerasure.databinding.ActivityShareListViewBinding;

import java.util.List;

/**
 * An activity showing one paged list; the subclass supplies the list layout and the adapter.
 */
public abstract class BaseListActivity<T> extends BaseActivity<BaseListPresenter<T>> implements BaseListContract.View<T> {
    private BaseListDelegate<T> delegate;

    public abstract ActivityShareListViewBinding getListLayout();

    protected void initList(BaseRecyclerAdapter<T> adapter) {
        delegate = new BaseListDelegate<>(getListLayout(), adapter, page -> mPresenter.queryList(mContext, page, ""));
        // refresh fires the delegate's onRefresh, so page 1 is requested at once.
        getListLayout().xrvList.refresh();
    }

    @Override
    public void loadListSuccess(int page, List<T> list) {
        delegate.loadListSuccess(page, list);
    }

    @Override
    public void loadListEmpty(String msg) {
        delegate.loadListEmpty(msg);
    }

    @Override
    public void deleteSuccess() {
    }

    @Override
    public void showError(String msg) {
        delegate.showError(msg);
    }
}
