/*
 * Pairs a presenter that requests the package list and the notice text with a view that receives
 * each result, so the fragment and presenter meet only through these callbacks.
 */
package com.dorratec.traceerasure.ui.vip.xzhy;

import android.content.Context;

import com.dorratec.traceerasure.base.IPresenter;
import com.dorratec.traceerasure.base.IView;
import com.dorratec.traceerasure.bean.VipTaoCanBean;

import java.util.List;

public interface VipXzhyContract {

    interface Presenter extends IPresenter {

        void loadTaoCan(Context context);

        void loadHyxz(Context context);
    }

    interface View extends IView {

        void loadTaoCanSuccess(List<VipTaoCanBean> beans);

        void loadHyxzSuccess(String content);
    }
}
