package com.dorratec.traceerasure.bean;

/**
 * A newer version offered by the version check.
 */
public class UpdateEntity {
    private String versionName;
    private String content;

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }
}
