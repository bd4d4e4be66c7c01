/*
 * Fetches the current user's profile with an empty-parameter GET to HttpApi.QUERY_USER_INFO and
 * hands the result back to the view given to the constructor.
 */
package com.dorratec.traceerasure.ui.main.person;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BasePresenter;
import com.dorratec.traceerasure.bean.UserInfoBean;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;

public class PersonPresenter extends BasePresenter<PersonContract.View> implements PersonContract.Presenter {

    public PersonPresenter(PersonContract.View view) {
        super(view);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void loadUserInfo(Context context) {
        HttpParams params = new HttpParams();
        // The whole response body is parsed by Gson straight into UserInfoBean and passed to the
        // view. On failure the error text goes to showError instead.
        HttpUtils.getInstance().get(context, HttpApi.QUERY_USER_INFO, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                mView.loadUserInfoSuccess(userInfoBean);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

}
