/*
 * Pairs the home screen's view and presenter: each presenter method takes a context to start a
 * request and reports its result back through the matching view callback.
 */
package com.dorratec.traceerasure.ui.main.home;

import android.content.Context;

import com.dorratec.traceerasure.base.IPresenter;
import com.dorratec.traceerasure.base.IView;
import com.dorratec.traceerasure.bean.AiWriteFunctionContentBean;
import com.dorratec.traceerasure.bean.UpdateEntity;

import java.util.List;

public interface HomeContract {
    interface View extends IView {
        void updateVersionSuccess(UpdateEntity data);

        void loadAigjSuccess(List<AiWriteFunctionContentBean> data);
    }

    interface Presenter extends IPresenter {
        void updateVersion(Context context);

        void loadAigj(Context context);
    }
}
