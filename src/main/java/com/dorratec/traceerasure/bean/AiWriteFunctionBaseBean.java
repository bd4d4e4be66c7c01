/*
 * Both fields are only read from outside; the group's name labels the functions held in its list.
 */
package com.dorratec.traceerasure.bean;

import java.util.List;

/**
 * A group of AI writing functions.
 */
public class AiWriteFunctionBaseBean {
    private String name;
    private List<AiWriteFunctionContentBean> list;

    public String getName() {
        return name;
    }

    public List<AiWriteFunctionContentBean> getList() {
        return list;
    }
}
