/*
 * Pairs a view and a presenter for the screen: the presenter starts the tao can list load and the
 * hyxz text load with a Context, and the view receives each result.
 */
package com.dorratec.traceerasure.ui.vip.jhzf;

import android.content.Context;

import com.dorratec.traceerasure.base.IPresenter;
import com.dorratec.traceerasure.base.IView;
import com.dorratec.traceerasure.bean.VipTaoCanBean;

import java.util.List;

public interface VipJhzfContract {
    interface View extends IView{
        void loadTaoCanSuccess(List<VipTaoCanBean> beans);
        void loadHyxzSuccess(String content);
    }

    interface Presenter extends IPresenter{
        void loadTaoCan(Context context);
        void loadHyxz(Context context);
    }
}
