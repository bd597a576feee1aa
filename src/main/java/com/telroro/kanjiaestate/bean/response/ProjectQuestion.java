/*
 * Read-only project question with private id, question and answer strings exposed by getters
 * alone, and Serializable; no setter or constructor here assigns them.
 */
package com.telroro.kanjiaestate.bean.response;

import java.io.Serializable;

/**
 * 楼盘常见问题
 */
public class ProjectQuestion implements Serializable {

    private String id;
    private String question;
    private String answer;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
