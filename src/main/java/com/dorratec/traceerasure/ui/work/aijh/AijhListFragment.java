/*
 * Shows a list of AijhBean works under a horizontal row of type tabs, which may be preselected
 * from the subType argument. The selected tab's index minus one is written to the base list's
 * searchKey, and the list view is refreshed on each tab change. Deleting goes through a confirm
 * dialog and the presenter. Tapping a row opens AijhDetailActivity with the item id.
 */
package com.dorratec.traceerasure.ui.work.aijh;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.base.BaseListFragment;
import com.dorratec.traceerasure.base.BaseListPresenter;
import com.dorratec.traceerasure.bean.AijhBean;
import com.dorratec.traceerasure.bean.WorkTypeBean;
import com.dorratec.traceerasure.databinding.ActivityShareListViewBinding;
import com.dorratec.traceerasure.databinding.FragmentAijhListBinding;
import com.dorratec.traceerasure.ui.aijh.detail.AijhDetailActivity;
import com.dorratec.traceerasure.ui.work.WorkTypeListAdapter;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.Params;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

public class AijhListFragment extends BaseListFragment<AijhBean> {
    private FragmentAijhListBinding ui;
    private AijhListPresenter mPresenter;
    private AijhListAdapter mAdapter;
    private String subType;
    private WorkTypeListAdapter mTypeAdapter;

    public AijhListFragment() {
    }

    /**
     * Stores subType in the arguments bundle so initEventAndData can read it back.
     */
    public AijhListFragment(String subType) {
        setArguments(new Bundle());
        getArguments().putString("subType", subType);
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentAijhListBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }


    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup container) {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<AijhBean> getPresenter() {
        mPresenter = new AijhListPresenter(this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        subType = getArguments().getString("subType");
        mTypeAdapter = new WorkTypeListAdapter(mContext);
        mTypeAdapter.update(WorkTypeBean.getAijhTypeData());
        if (!TextUtils.isEmpty(subType)) {
            mTypeAdapter.setCurrentIndex(mTypeAdapter.getDataSet().indexOf(new WorkTypeBean(subType)));
            // The tab is found by equality with a WorkTypeBean built from subType, and the offset
            // of one maps tab 0 to "-1". The presenter treats "-1" as no type filter, and tab 3
            // maps to type "2". If subType matches no tab, indexOf gives -1 and searchKey becomes
            // "-2".
            searchKey = String.valueOf(mTypeAdapter.getCurrentIndex() - 1);
        }
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((itemView, position) -> {
            // Tapping the current tab is ignored. Otherwise the highlight moves, searchKey is
            // recomputed with the same offset and the list view is refreshed.
            if (position == mTypeAdapter.getCurrentIndex()) return;
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = String.valueOf(mTypeAdapter.getCurrentIndex() - 1);
            ui.recycler.xrvList.refresh();
        });
        mAdapter = new AijhListAdapter(mContext, position -> {
            ActivityUtility.showDialog(mContext, "确认删除该作品吗?之后你将无法恢复它", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // deletePosition records which row the confirmed delete is for. The id is read
                    // at the position passed from bindData, unshifted.
                    deletePosition = position;
                    mPresenter.delete(mContext, mAdapter.getItem(position).getId());
                }

                @Override
                public void onCancel() {

                }
            });
        });
        initList(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // Row clicks look up the item at position minus one, unlike the delete callback, which
            // uses the bound position unchanged.
            Params params = new Params("param_bean", mAdapter.getItem(position - 1).getId());
            ActivityUtility.switchTo(mContext, AijhDetailActivity.class, params);
        });
    }
}
