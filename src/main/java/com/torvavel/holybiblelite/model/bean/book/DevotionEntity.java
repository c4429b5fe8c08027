package com.torvavel.holybiblelite.model.bean.book;

import java.io.Serializable;
import java.util.List;

/**
 * One devotion of the asset devotion.json (title and paragraphs), with the day it was shown on,
 * its position in the asset list and whether it was prayed that day (devotionType).
 */
public class DevotionEntity implements Serializable {
    private String title;
    private List<String> content;
    private String date;
    private int pos;
    private int devotionType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getDevotionType() {
        return devotionType;
    }

    /**
     * Returns this entity, so the call can be chained.
     */
    public DevotionEntity setDevotionType(int devotionType) {
        this.devotionType = devotionType;
        return this;
    }
}
