/*
 * Fragment form of the paged list. Each query reads searchKey at the moment it runs, so changing
 * the key and refreshing reloads with the new filter. deleteSuccess removes the adapter row at
 * deletePosition, which the subclass must set before asking the presenter to delete.
 */
package com.dorratec.traceerasure.base;

import com.dorratec.traceerasure.databinding.ActivityShareListViewBinding;

import android.view.ViewGroup;

import java.util.List;

/**
 * A fragment showing one paged list filtered by searchKey; deletePosition names the row a delete
 * removes when it succeeds.
 */
public abstract class BaseListFragment<T> extends BaseFragment<BaseListPresenter<T>> implements BaseListContract.View<T> {
    protected String searchKey = "";
    protected int deletePosition;
    private BaseListDelegate<T> delegate;

    public abstract ActivityShareListViewBinding getListLayout(ViewGroup container);

    protected void initList(BaseRecyclerAdapter<T> adapter) {
        initList(adapter, true);
    }

    protected void initList(BaseRecyclerAdapter<T> adapter, boolean loadNow) {
        // The lambda reads searchKey each time it is called, not once when it is built.
        delegate = new BaseListDelegate<>(getListLayout(null), adapter, page -> mPresenter.queryList(mContext, page, searchKey));
        // With loadNow false, the list stays empty until something calls refresh.
        if (loadNow) getListLayout(null).xrvList.refresh();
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
        // deletePosition goes straight to adapter.remove, so it must be a data index, not the
        // click's layout position.
        delegate.deleteSuccess(deletePosition);
    }

    @Override
    public void showError(String msg) {
        delegate.showError(msg);
    }
}
