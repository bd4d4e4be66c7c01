/*
 * Hosts the works screen: a tabbed pager whose pages come from WorkFragmentAdapter, with the start
 * tab taken from the TYPE extra and the SUBTYPE extra passed to both pages.
 */
package com.dorratec.traceerasure.ui.work;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.databinding.ActivityWorkBinding;
import com.dorratec.traceerasure.util.ActivityUtility;

/**
 * 作品列表
 */
public class WorkActivity extends SimpleActivity {

    public static String TYPE = "type";
    public static String SUBTYPE = "subType";
    private ActivityWorkBinding ui;
    private WorkFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        // Assigns ui, which initEventAndData dereferences, so this must run before it.
        ui = ActivityWorkBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        // Missing extra gives 0, the first tab; ViewPager clamps out-of-range values to the last
        // valid page.
        int index = getIntent().getIntExtra(TYPE, 0);
        // May be null when the extra is absent; the null is passed on unchanged to both page
        // fragments.
        String subType = getIntent().getStringExtra(SUBTYPE);
        mAdapter = new WorkFragmentAdapter(getSupportFragmentManager(),subType);
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);
        ui.viewpagerContent.setCurrentItem(index);
    }
}
