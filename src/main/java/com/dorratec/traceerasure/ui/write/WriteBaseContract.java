/*
 * Pairs the writing-form screen with its presenter. The presenter loads parameter definitions and
 * demo texts for a function type, and the view receives each non-empty result list.
 */
package com.dorratec.traceerasure.ui.write;

import android.content.Context;

import com.dorratec.traceerasure.base.IPresenter;
import com.dorratec.traceerasure.base.IView;
import com.dorratec.traceerasure.bean.AiWriteParamsBean;
import com.dorratec.traceerasure.bean.WriteDemoBean;

import java.util.List;

public interface WriteBaseContract {
    interface View extends IView {
        void loadParamsSuccess(List<AiWriteParamsBean> list);

        void loadDemoListSuccess(List<WriteDemoBean> list);
    }

    interface Presenter extends IPresenter {
        void loadParams(Context context, String type);

        void loadDemoList(Context context, String type);
    }
}
