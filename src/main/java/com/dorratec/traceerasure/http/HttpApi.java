/*
 * Holds the server base addresses, the request paths and a timeout as public static fields. Every
 * path starts with a slash, and every path except FILE_UPLOAD starts with /reduce. No code shown
 * here joins a path to a base address. The fields are not final, so any code can reassign them at
 * run time.
 */
package com.dorratec.traceerasure.http;

/**
 * 接口地址
 */
public class HttpApi {

    /**
     * Static initializers run in textual order, so this is set before PUBLIC_PROTOCOL reads it
     * below.
     */
    public static String BASE_URL = "https://api.app.example/rest";
    public static String BASE_WEB_LOGIN_URL = "https://login.app.example";
    public static String CHECK_VERSION = "/reduce/public/version";
    public static String LOG_OFF = "/reduce/app/logoff";
    public static String LOG_OUT = "/reduce/app/logout";
    public static String NATIVE_TOKEN_LOGIN = "/reduce/app/login/phone";
    public static String QUERY_USER_INFO = "/reduce/app/user/info";
    /**
     * One minute, in milliseconds.
     */
    public static int TIME_OUT_MILLIS = 60*1000;
    public static String VERIFICATION_CODE_LOGIN = "/reduce/app/login/sms";
    public static String WX_LOGIN = "/reduce/app/login/wx";
    /**
     * Built once, when the class is initialized, so reassigning BASE_URL later leaves this value
     * as it was. It ends in type= so a caller appends the type value.
     */
    public static String PUBLIC_PROTOCOL = BASE_URL + "/reduce/public/protocol?platform=app&type=";

    public static String SYSTEM_ACTIVE = "/reduce/public/active";
    public static String QUERY_USER_WRITE_COUNT = "/reduce/app/user/writes";
    public static String QUERY_WRITE_HOT_LIST = "/reduce/public/writer/tool/hots";
    public static String QUERY_WRITE_LIST = "/reduce/public/writer/tool/list";
    public static String QUERY_WRITE_TYPE_LIST = "/reduce/app/writer/log/types";

    public static String FILE_UPLOAD = "/file/upload";
    public static String ADD_REPORT = "/reduce/app/feedback";
    public static String LOAD_CUSTOM_QR_CODE_IMG = "/reduce/public/problem/qrcode";
    public static String LOAD_CUSTOM_URL = "/reduce/public/kefu";
    public static String LOAD_QUESTION_TYPE_LIST = "/reduce/public/problem/categorys";
    public static String LOAD_QUESTION_CONTENT_LIST = "/reduce/public/problem/list";

    public static String LOAD_AI_WRITE_PARAMS = "/reduce/public/writer/tool/param";
    /**
     * Ends in a slash, unlike every other path here, so a further segment is expected after it.
     */
    public static String AI_WRITE_TOOL = "/reduce/app/writer/";

    public static String AI_WRITE_RECORD_LIST = "/reduce/app/writer/log";
    public static String AI_WRITE_RECORD_DELETE = "/reduce/app/writer/log/delete";
    public static String LOAD_AI_WRITE_DETAIL = "/reduce/app/writer/log/details";
    public static String LOAD_WRITE_DEMO_LIST = "/reduce/public/novel/example";
    public static String IS_AI_QUESTION_CREATE = "/reduce/app/writer/flag";
    public static String AI_WRITE_QUESTION_STOP = "/reduce/app/writer/cancel";
    public static String AI_WRITE_QUESTION_READ = "/reduce/app/writer/async/content";

    public static String LOAD_AIXH_SUBMIT = "/reduce/app/reduce";
    public static String LOAD_AIXH_COUNT = "/reduce/app/user/tokens";
    public static String LOAD_AIXH_LIST = "/reduce/app/reduce/list";
    public static String LOAD_AIXH_DETAIL = "/reduce/app/reduce/details";
    public static String LOAD_AIXH_DETAIL_BY_STREAM_ID = "/reduce/app/reduce/get";
    public static String LOAD_AIXH_DELETE = "/reduce/app/reduce/delete";

    public static String QUERY_VIP_XZHY_LIST = "/reduce/public/member/thail";
    public static String QUERY_VIP_JHZF_LIST = "/reduce/public/member/reduce/thail";
    public static String QUERY_VIP_HYXZ_CONTENT = "/reduce/public/member/notice";
    public static String QUERY_VIP_JHXZ_CONTENT = "/reduce/public/member/reduce/notice";
    public static String QUERY_VIP_XZHY_SUBMIT = "/reduce/app/pay/member";
    public static String QUERY_VIP_JHZF_SUBMIT = "/reduce/app/pay/reduce";
    public static String QUERY_VIP_RECORD_LIST = "/reduce/app/pay/records";
    public static String QUERY_JHZF_RECORD_LIST = "/reduce/app/reduce/tokens/log";
}
