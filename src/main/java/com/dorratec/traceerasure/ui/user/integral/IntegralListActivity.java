/*
 * Plugs three pieces into BaseListActivity: IntegralListPresenter for fetching records, the
 * recycler part of ActivityShareListBinding as the list layout, and an IntegralListAdapter handed
 * to initList. Beyond that, the activity only sets the title and toolbar.
 */
package com.dorratec.traceerasure.ui.user.integral;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.base.BaseListActivity;
import com.dorratec.traceerasure.base.BaseListPresenter;
import com.dorratec.traceerasure.bean.PayRecordBean;
import com.dorratec.traceerasure.databinding.ActivityShareListBinding;
import com.dorratec.traceerasure.databinding.ActivityShareListViewBinding;

/**
 * 购买记录
 */
public class IntegralListActivity extends BaseListActivity<PayRecordBean> {
    private ActivityShareListBinding ui;

    @Override
    public BaseListPresenter<PayRecordBean> getPresenter() {
        // Returns a new presenter bound to this activity as its view on each call.
        return new IntegralListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        // Reads ui, so it works only after getLayout has inflated the binding.
        return ui.recycler;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("购买记录");
        initToolbar(ui.title.commonToolbar);
        // initList runs after the toolbar is set up and receives the adapter that draws each
        // PayRecordBean.
        initList(new IntegralListAdapter(mContext));
    }
}
