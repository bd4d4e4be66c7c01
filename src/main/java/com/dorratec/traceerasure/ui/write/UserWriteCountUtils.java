/*
 * Fetches the logged-in user's remaining free tool uses, formats counts for display, and gates
 * tool use on VIP status or a positive count. loadToolCount reports through LoadCountResult. The
 * format helpers and freeCount are static calls used by screens such as WriteBaseActivity.
 */
package com.dorratec.traceerasure.ui.write;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.bean.UserInfoBean;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.util.SPUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class UserWriteCountUtils {

    public static void loadToolCount(Context context, LoadCountResult loadCountResult) {
        boolean isLogin = (boolean) SPUtils.get(context, "system_user_login_is_login", false);
        // When the stored login flag is false, no request is made and neither callback runs.
        if (isLogin)
            HttpUtils.getInstance().get(context, HttpApi.QUERY_USER_WRITE_COUNT, new HttpParams(), "", new HttpListener() {
                @Override
                public void onSuccess(String data) {
                    // The response body is parsed as a bare JSON integer.
                    int count = new Gson().fromJson(data, int.class);
                    if (loadCountResult != null)
                        loadCountResult.loadCountSuccess(count);
                }

                @Override
                public void onFailed(String msg) {
                    if (loadCountResult != null)
                        loadCountResult.loadCountError(msg);
                }
            });
    }

    /**
     * 返回免费次数格式化
     */
    public static String getToolCountFormat(int count) {
        return "免费" + count + "次";
    }

    /**
     * 返回剩余字符数格式化
     */
    public static String getCountFormat(long count) {
        return "剩" + getCountFormatNum(count) + "字符";
    }


    public static String getCountFormatNum(long count) {
        // Counts from 10000 up are shown in units of 万 with at most one decimal, truncated rather
        // than rounded and without grouping. For example, 12345 gives "1.2万", 19999 gives "1.9万"
        // and 10000 gives "1万", while 9999 stays "9999". The decimal mark follows the default
        // locale.
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置最大的小数位数
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setGroupingUsed(false);
        numberFormat.setRoundingMode(RoundingMode.DOWN);
        if (count >= 10000)
            return numberFormat.format(count / 10000.0) + "万";
        return count + "";
    }

    public static boolean freeCount(Context context, int count) {
        return freeCount(context, count, context.getString(R.string.vip_go_open));
    }


    public static boolean freeCount(Context context, int count, String tips) {
        UserInfoBean userInfoBean = CommonUtils.getLoginData(context);
        // VIP members always pass. Others pass only with a count above zero; a count of zero or
        // less opens the VIP dialog with tips and returns false.
        if (userInfoBean != null && userInfoBean.getMember().isVip()) {
            return true;
        }
        if (count <= 0) {
            CommonUtils.showVipOpenDialog(context, tips);
            return false;
        }
        return true;
    }

    public interface LoadCountResult {
        void loadCountSuccess(int count);

        void loadCountError(String msg);
    }
}
