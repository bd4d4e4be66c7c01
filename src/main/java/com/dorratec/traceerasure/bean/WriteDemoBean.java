package com.dorratec.traceerasure.bean;

/**
 * An example shown under a writing form.
 */
public class WriteDemoBean {
    private String title;
    private String subTitle;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
