/*
 * Holds the paging state shared by both list screens. Each load-more asks for one page past the
 * last one received, and page records only pages that actually arrived. The adapter's rows are
 * replaced when page 1 comes back and appended for any later page.
 */
package com.dorratec.traceerasure.base;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.traceerasure.databinding.ActivityShareListViewBinding;
import com.dorratec.traceerasure.util.ToastUtils;

import java.util.List;

/**
 * The paging logic shared by BaseListActivity and BaseListFragment: pull refresh loads page 1,
 * load more the next page, and each answer fills the adapter.
 */
class BaseListDelegate<T> {
    interface Query {
        void query(int page);
    }

    private final ActivityShareListViewBinding list;
    private final BaseRecyclerAdapter<T> adapter;
    /**
     * Last page received, not last page requested; it starts at 1.
     */
    private int page = 1;

    BaseListDelegate(ActivityShareListViewBinding list, BaseRecyclerAdapter<T> adapter, Query query) {
        this.list = list;
        this.adapter = adapter;
        XRecyclerView xrv = list.xrvList;
        xrv.setLayoutManager(new LinearLayoutManager(xrv.getContext()));
        xrv.setAdapter(adapter);
        xrv.setPullRefreshEnabled(true);
        xrv.setLoadingMoreEnabled(true);
        xrv.setEmptyView(list.emptyList.getRoot());
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // page is reset before querying, so a later success for page 1 replaces the rows
                // instead of appending to them.
                page = 1;
                query.query(page);
            }

            @Override
            public void onLoadMore() {
                // page only moves forward in loadListSuccess, so a failed load-more asks for the
                // same page again. For example, with page at 2 this asks for 3; if that fails, the
                // next try also asks for 3.
                query.query(page + 1);
            }
        });
    }

    void loadListSuccess(int page, List<T> data) {
        this.page = page;
        if (page == 1) adapter.update(data);
        else adapter.add(data);
        adapter.postChange();
        complete();
        // A page shorter than PAGE_SIZE is the last one. With PAGE_SIZE 10, a page of 7 rows sets
        // no-more, while a page of exactly 10 allows another load-more, which may come back empty
        // and then set it.
        list.xrvList.setNoMore(data == null || data.size() < BaseListPresenter.PAGE_SIZE);
    }

    void loadListEmpty(String msg) {
        page = 1;
        list.emptyList.tvUitdEmptyText.setText(msg);
        // update(null) leaves the adapter with zero rows, so the empty view set in the constructor
        // shows.
        adapter.update(null);
        adapter.postChange();
        complete();
    }

    void deleteSuccess(int position) {
        adapter.remove(position);
    }

    void showError(String msg) {
        ToastUtils.showShort(msg);
        complete();
    }

    private void complete() {
        // Both are ended because the delegate does not record whether a refresh or a load-more is
        // in flight.
        list.xrvList.refreshComplete();
        list.xrvList.loadMoreComplete();
    }
}
