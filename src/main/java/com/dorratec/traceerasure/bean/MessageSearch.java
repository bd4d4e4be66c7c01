/*
 * Carries a search key and an optional type. The one-argument factory and the public constructor
 * leave the type null; the two-argument factory sets both through the private constructor.
 */
package com.dorratec.traceerasure.bean;

public class MessageSearch {

    public String searchKey;
    public String searchType;

    public static MessageSearch getInstance(String key){
        return new MessageSearch(key);
    }

    public static MessageSearch getInstance(String key,String type){
        return new MessageSearch(key,type);
    }

    private MessageSearch(String key, String type){
        this.searchKey = key;
        this.searchType = type;
    }

    public MessageSearch(String key){
        this.searchKey = key;
    }
}
