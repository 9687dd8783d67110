/*
 * Keeps two separate strings, content and ontent, each with its own accessors; setting one never
 * changes the other.
 */
package com.jalnono.hxt.bean;

public class NoticeBean {
    private String content;
    private String ontent;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOntent() {
        return ontent;
    }

    public void setOntent(String ontent) {
        this.ontent = ontent;
    }
}
