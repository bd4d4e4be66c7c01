package com.dorratec.traceerasure.bean;

import com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A type chip of the works lists; two chips are equal when their labels are.
 */
public class WorkTypeBean {
    private String toolName;
    private String toolType;

    public WorkTypeBean() {
    }

    public WorkTypeBean(String toolName) {
        this.toolName = toolName;
    }

    public String getToolName() {
        return toolName;
    }

    public String getToolType() {
        return toolType;
    }

    /**
     * 全部 followed by the 降痕 types in the create screen's order.
     */
    public static List<WorkTypeBean> getAijhTypeData() {
        List<WorkTypeBean> list = new ArrayList<>();
        list.add(new WorkTypeBean("全部"));
        for (String name : AijhCreateActivity.mListGjlx) list.add(new WorkTypeBean(name));
        return list;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkTypeBean && Objects.equals(toolName, ((WorkTypeBean) o).toolName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(toolName);
    }
}
