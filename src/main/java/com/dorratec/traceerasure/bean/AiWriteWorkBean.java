/*
 * Read-only record: every field has a getter and none has a setter.
 */
package com.dorratec.traceerasure.bean;

/**
 * A saved AI writing work.
 */
public class AiWriteWorkBean {
    private long id;
    private String toolName;
    private String toolType;
    /**
     * length is an int kept apart from content; this class does not derive it from the text.
     */
    private int length;
    private String writerTime;
    /**
     * The work's text is held as a single string.
     */
    private String content;

    public long getId() {
        return id;
    }

    public String getToolName() {
        return toolName;
    }

    public String getToolType() {
        return toolType;
    }

    public int getLength() {
        return length;
    }

    public String getWriterTime() {
        return writerTime;
    }

    public String getContent() {
        return content;
    }
}
