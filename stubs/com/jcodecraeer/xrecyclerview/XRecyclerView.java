// Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (pull-to-refresh list), written from the app's calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the adapter with a refresh header at position 0 and a load-more footer at the end, so a
 * data row's layout position is its data index + 1.
 */
public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isNoMore;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private Adapter mInnerAdapter;
    private WrapAdapter mWrapAdapter;
    private View mEmptyView;
    private final View mHeaderView;
    private final TextView mFooterView;
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
            checkEmpty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + 1, itemCount);
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + 1, itemCount);
            checkEmpty();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyDataSetChanged();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header has no pull animation here: it stays 0 high.
        mHeaderView = new View(context);
        mHeaderView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // The footer is a plain text line in this stub, unlike the library's loading footer, which
        // shows a progress animation.
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mInnerAdapter != null) mInnerAdapter.unregisterAdapterDataObserver(mDataObserver);
        mInnerAdapter = adapter;
        mWrapAdapter = new WrapAdapter();
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
        checkEmpty();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmpty();
    }

    /**
     * Pulling the list down never starts a refresh in this stub, which has no touch handling,
     * unlike the library's pull gesture; only a call to this method reaches onRefresh.
     */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            isRefreshing = true;
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingMore = false;
        setFooterText(isNoMore ? "没有更多了" : null);
    }

    public void setNoMore(boolean noMore) {
        isNoMore = noMore;
        isLoadingMore = false;
        setFooterText(noMore ? "没有更多了" : null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isNoMore || isLoadingMore || isRefreshing) return;
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || layoutManager.getChildCount() == 0) return;
        // The last data row is at getItemCount() - 2; the footer after it is 0 high while idle.
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last >= layoutManager.getItemCount() - 2) {
            isLoadingMore = true;
            setFooterText("正在加载...");
            mLoadingListener.onLoadMore();
        }
    }

    /** null hides the footer (0 high). */
    private void setFooterText(String text) {
        mFooterView.setText(text);
        mFooterView.getLayoutParams().height = text == null ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        mFooterView.setPadding(0, text == null ? 0 : 30, 0, text == null ? 0 : 30);
        mFooterView.requestLayout();
    }

    /** With an empty view set, an empty inner adapter shows that view instead of the list. */
    private void checkEmpty() {
        if (mEmptyView == null || mInnerAdapter == null) return;
        boolean empty = mInnerAdapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return mInnerAdapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH_HEADER;
            if (position == getItemCount() - 1) return TYPE_FOOTER;
            return mInnerAdapter.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) return new ViewHolder(mHeaderView) {
            };
            if (viewType == TYPE_FOOTER) return new ViewHolder(mFooterView) {
            };
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType != TYPE_REFRESH_HEADER && viewType != TYPE_FOOTER) {
                mInnerAdapter.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
