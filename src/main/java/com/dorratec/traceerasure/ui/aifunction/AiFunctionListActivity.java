/*
 * Screen that lists AI tool categories using the shared list layout, with loading handed to
 * AiFunctionListPresenter. The base list activity runs the list flow; this class only supplies the
 * presenter, the view binding, the inner list container and the category adapter.
 */
package com.dorratec.traceerasure.ui.aifunction;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.base.BaseListActivity;
import com.dorratec.traceerasure.base.BaseListPresenter;
import com.dorratec.traceerasure.bean.AiWriteFunctionBaseBean;
import com.dorratec.traceerasure.databinding.ActivityShareListBinding;
import com.dorratec.traceerasure.databinding.ActivityShareListViewBinding;

/**
 * AI工具
 */
public class AiFunctionListActivity extends BaseListActivity<AiWriteFunctionBaseBean> {
    private AiFunctionBaseAdapter mAdapter;
    private ActivityShareListBinding ui;

    @Override
    public BaseListPresenter<AiWriteFunctionBaseBean> getPresenter() {
        return new AiFunctionListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // ui is only assigned here, so getListLayout and initEventAndData depend on this having
        // run first.
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI工具");
        initToolbar(ui.title.commonToolbar);
        mAdapter = new AiFunctionBaseAdapter(mContext);
        initList(mAdapter);
    }
}
