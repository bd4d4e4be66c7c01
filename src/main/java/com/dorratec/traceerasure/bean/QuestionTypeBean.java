/*
 * Read-only category: id identifies it and name is its label.
 */
package com.dorratec.traceerasure.bean;

/**
 * 常见问题分类
 */
public class QuestionTypeBean {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
