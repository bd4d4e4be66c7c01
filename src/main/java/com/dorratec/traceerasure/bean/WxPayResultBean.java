/*
 * Wraps one integer status; getInstance only forwards to the public constructor.
 */
package com.dorratec.traceerasure.bean;

public class WxPayResultBean {

    public int status;


    public static WxPayResultBean getInstance(int status){
        return new WxPayResultBean(status);
    }

    public WxPayResultBean(int status){
        this.status = status;
    }
}
