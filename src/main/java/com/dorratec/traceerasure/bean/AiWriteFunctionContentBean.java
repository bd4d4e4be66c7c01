package com.dorratec.traceerasure.bean;

import java.io.Serializable;

/**
 * One AI writing function; type names it on the server.
 */
public class AiWriteFunctionContentBean implements Serializable {
    private String name;
    private String type;
    private String icon;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }
}
