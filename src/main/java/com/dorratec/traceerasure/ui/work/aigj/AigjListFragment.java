/*
 * Lists the user's saved AI writing works, filterable by writing type. A horizontal type bar is
 * filled from a server request in loadType, with an all-types entry put first; choosing a type
 * stores its code in searchKey and refreshes the list, which AigjListPresenter then requests page
 * by page. Deletion goes through a confirm dialog before the presenter is called, and tapping a
 * row opens the work's detail screen by id. subType travels in the arguments bundle so a recreated
 * fragment still sees the preset type.
 */
package com.dorratec.traceerasure.ui.work.aigj;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BaseListFragment;
import com.dorratec.traceerasure.base.BaseListPresenter;
import com.dorratec.traceerasure.bean.AiWriteWorkBean;
import com.dorratec.traceerasure.bean.WorkTypeBean;
import com.dorratec.traceerasure.databinding.ActivityShareListViewBinding;
import com.dorratec.traceerasure.databinding.FragmentAijhListBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;
import com.dorratec.traceerasure.ui.work.WorkTypeListAdapter;
import com.dorratec.traceerasure.ui.write.detail.AiWriteWorkDetailActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.Params;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class AigjListFragment extends BaseListFragment<AiWriteWorkBean> {
    private FragmentAijhListBinding ui;
    private AigjListPresenter mPresenter;
    private AigjListAdapter mAdapter;
    private WorkTypeListAdapter mTypeAdapter;
    private String subType;

    public AigjListFragment() {
    }

    public AigjListFragment(String subType){
        // Stored in arguments rather than a field because the framework recreates fragments
        // through the empty constructor and restores only their arguments.
        setArguments(new Bundle());
        getArguments().putString("subType", subType);
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentAijhListBinding.inflate(getLayoutInflater(),container,false);
        return ui;
    }
    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup container) {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<AiWriteWorkBean> getPresenter() {
        // Kept in mPresenter as well as returned, because the delete confirmation calls it
        // directly.
        mPresenter = new AigjListPresenter(this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        subType = getArguments().getString("subType");
        mTypeAdapter = new WorkTypeListAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((itemView, position) -> {
            // Tapping the already-selected chip is ignored, so no redundant reload happens.
            if (position != mTypeAdapter.getCurrentIndex()) {
                mTypeAdapter.setCurrentIndex(position);
                mTypeAdapter.postChange();
                // searchKey is read by the list query, so it must be set before the refresh below.
                searchKey = mTypeAdapter.getCurrentType();
                ui. recycler.xrvList.refresh();
            }
        });
        mAdapter = new AigjListAdapter(mContext, position -> ActivityUtility.showDialog(mContext, "确认删除该作品吗?之后你将无法恢复它", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Recorded before the request so the list row to remove is known when the delete
                // result returns.
                deletePosition = position;
                // Uses the id of the item at the captured position, so the work deleted matches
                // the row whose button was tapped.
                mPresenter.delete(mContext, mAdapter.getItem(position).getId());
            }

            @Override
            public void onCancel() {

            }
        }));
        initList(mAdapter, false);
        //点击跳转
        mAdapter.setOnItemClickListener((itemView, position) -> {
            Params params = new Params("param_bean", mAdapter.getItem(position -1).getId());
            ActivityUtility.switchTo(mContext, AiWriteWorkDetailActivity.class, params);
        });
        // Runs last, after the type adapter and list exist, since its callback updates both.
        loadType();
    }

    private void  loadType(){
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_WRITE_TYPE_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                List<WorkTypeBean> list = gson.fromJson(data, new TypeToken<List<WorkTypeBean>>() {
                }.getType());
                // Inserted at index 0 so the all-types chip comes first and is the default
                // selection.
                list.add(0, new WorkTypeBean("全部"));
                mTypeAdapter.update(list);
                mTypeAdapter.postChange();
                //自动显示指定类型
                int index = list.indexOf(new WorkTypeBean(subType));
                // With no preset subType or no match, the selection stays on index 0 and searchKey
                // is left as it was.
                if(!TextUtils.isEmpty(subType)&&index!=-1){
                    mTypeAdapter.setCurrentIndex(index);
                    searchKey = mTypeAdapter.getCurrentType();
                }
                // The list refreshes only after the types arrive, so a preset subType already
                // applies to this refresh.
                ui.recycler.xrvList.refresh();
            }

            @Override
            public void onFailed(String message) {
                // On failure the list is not refreshed from here.
                showError(message);
            }
        });
    }

}
