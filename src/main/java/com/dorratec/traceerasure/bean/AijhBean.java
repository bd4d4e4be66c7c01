/*
 * Serializable, so a whole job can be placed in an Intent or Bundle.
 */
package com.dorratec.traceerasure.bean;

import java.io.Serializable;

/**
 * One 智能降痕 job: type 0..4, version v2/v3, level 1..5, the original text and, once status is 1,
 * the rewritten result.
 */
public class AijhBean implements Serializable {
    /**
     * Setters exist only for type, version, level, text and completed; id, length, result, status
     * and resultLength can only be read.
     */
    private long id;
    private int type;
    private String version;
    private int level;
    private String text;
    private int length;
    /**
     * completed is a String, not a boolean or a number.
     */
    private String completed;
    private String result;
    private int status;
    /**
     * resultLength is kept apart from both result and length, so the original and rewritten sizes
     * are two separate values.
     */
    private int resultLength;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLength() {
        return length;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public int getResultLength() {
        return resultLength;
    }
}
