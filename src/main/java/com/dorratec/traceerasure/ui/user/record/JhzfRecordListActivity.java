/*
 * Shows the paged list of usage records, each a gain or spend of tokens, by plugging a presenter,
 * a layout and an adapter into BaseListActivity. getListLayout reads ui, which is set only inside
 * getLayout, so it depends on getLayout being called first.
 */
package com.dorratec.traceerasure.ui.user.record;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.base.BaseListActivity;
import com.dorratec.traceerasure.base.BaseListPresenter;
import com.dorratec.traceerasure.bean.JhzfRecordBean;
import com.dorratec.traceerasure.databinding.ActivityShareListBinding;
import com.dorratec.traceerasure.databinding.ActivityShareListViewBinding;

/**
 * 使用记录：降痕字符的消耗与增加
 */
public class JhzfRecordListActivity extends BaseListActivity<JhzfRecordBean> {
    private ActivityShareListBinding ui;

    @Override
    public BaseListPresenter<JhzfRecordBean> getPresenter() {
        return new JhzfRecordListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // The binding is kept so that getListLayout and initEventAndData can reach the title bar
        // and the recycler views.
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("使用记录");
        initToolbar(ui.title.commonToolbar);
        initList(new JhzfRecordListAdapter(mContext));
    }
}
