package com.dorratec.traceerasure.bean;

/**
 * Holds only an int status; getInstance always creates a fresh instance.
 */
public class WxPayResultBean {

    public int status;


    public static WxPayResultBean getInstance(int newstatus){
        return new WxPayResultBean(newstatus);
    }

    public WxPayResultBean(int status){
        this.status = status;
    }
}
