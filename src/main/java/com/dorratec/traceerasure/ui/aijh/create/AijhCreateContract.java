/*
 * Defines the calls between the create form and its presenter: the view receives the new id with
 * the submitted bean, or the remaining count; the presenter submits and loads.
 */
package com.dorratec.traceerasure.ui.aijh.create;

import android.content.Context;

import com.dorratec.traceerasure.base.IPresenter;
import com.dorratec.traceerasure.base.IView;
import com.dorratec.traceerasure.bean.AijhBean;

public interface AijhCreateContract {
    interface View extends IView {
        //提交成功
        void submitSuccess(long logId, AijhBean aiPassBean);

        //查询字数成功
        void loadCountSuccess(int count);
    }

    interface Presenter extends IPresenter {
        //提交降痕
        void submit(Context mContext, AijhBean aiPassBean);

        //查询剩余字数
        void loadCount(Context mContext);
    }
}
