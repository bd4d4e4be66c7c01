/*
 * Declares the profile screen's contract: the presenter loads user info for a given context, and
 * the view receives the loaded bean.
 */
package com.dorratec.traceerasure.ui.main.person;

import android.content.Context;

import com.dorratec.traceerasure.base.IPresenter;
import com.dorratec.traceerasure.base.IView;
import com.dorratec.traceerasure.bean.UserInfoBean;

public interface PersonContract {

    interface View extends IView {

        void loadUserInfoSuccess(UserInfoBean userInfoBean);

    }

    interface Presenter extends IPresenter {

        void loadUserInfo(Context context);

    }

}
