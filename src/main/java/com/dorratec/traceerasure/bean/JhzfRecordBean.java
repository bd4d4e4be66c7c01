/*
 * Read-only entry; the sign of tokens tells whether characters were spent or added.
 */
package com.dorratec.traceerasure.bean;

/**
 * 降痕字符使用记录
 */
public class JhzfRecordBean {

    private long id;
    private String title;
    /**
     * For example, -500 records 500 characters spent.
     */
    private long tokens; // 负数为消耗，正数为增加
    private String createTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getTokens() {
        return tokens;
    }

    public String getCreateTime() {
        return createTime;
    }
}
