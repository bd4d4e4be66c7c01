/*
 * Read-only pair; neither field has a setter.
 */
package com.dorratec.traceerasure.bean;

/**
 * 常见问题：问题与回答
 */
public class QuestionBean {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
