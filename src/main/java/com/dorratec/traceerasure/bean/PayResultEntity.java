/*
 * Serializable holder for a payment response: a trade number and two payment-parameter fields of
 * different types, one a PayParamResultEntity and one a plain string. It has only getters and
 * setters, so any field that is never set stays null.
 */
package com.dorratec.traceerasure.bean;

import java.io.Serializable;

public class PayResultEntity implements Serializable {

    private String tradeNo;
    private PayParamResultEntity wxParam;
    private String zfbParam;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public PayParamResultEntity getWxParam() {
        return wxParam;
    }

    public void setWxParam(PayParamResultEntity wxParam) {
        this.wxParam = wxParam;
    }

    public String getZfbParam() {
        return zfbParam;
    }

    public void setZfbParam(String zfbParam) {
        this.zfbParam = zfbParam;
    }
}
