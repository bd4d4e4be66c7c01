/*
 * Read-only pair made of the token string and the user's profile with balances.
 */
package com.dorratec.traceerasure.bean;

/**
 * 登录结果：token 与用户信息
 */
public class LoginResultBean {

    private String token;
    private UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
