package com.dorratec.traceerasure.bean;

import java.util.List;

/**
 * One input of a writing function's form: paramType is text, textarea, length or select; options
 * are the choices of a select.
 */
public class AiWriteParamsBean {
    private String paramName;
    private String paramKey;
    private String paramType;
    private String placeholder;
    private List<String> options;

    public String getParamName() {
        return paramName;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamType() {
        return paramType;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public List<String> getOptions() {
        return options;
    }
}
