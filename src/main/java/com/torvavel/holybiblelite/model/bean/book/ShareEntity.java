package com.torvavel.holybiblelite.model.bean.book;

import java.io.Serializable;

/**
 * One passage handed to the share screens: the verse text, its reference and an optional note.
 */
public class ShareEntity implements Serializable {
    private String content;
    private String from;
    private String note;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
