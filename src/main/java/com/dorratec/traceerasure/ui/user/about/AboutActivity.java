/*
 * Shows the about screen: the title from the mine_about_us string, the app logo, and the installed
 * version name prefixed with "V".
 */
package com.dorratec.traceerasure.ui.user.about;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.databinding.ActivityAboutBinding;
import com.dorratec.traceerasure.util.AppVersionUtils;

/**
 * 关于我们
 */
public class AboutActivity extends SimpleActivity {
    private ActivityAboutBinding ui;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText(R.string.mine_about_us);
        initToolbar(ui.title.commonToolbar);
        ui.imgAppLogo.setImageResource(R.mipmap.app_logo);
        // For a version name "1.2.0" this shows "V1.2.0".
        ui.tvVersionNo.setText("V" + AppVersionUtils.getAppVersionName(mContext));
    }
}
