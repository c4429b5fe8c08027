package com.torvavel.holybiblelite.model.bean.book;

/**
 * One verse shown in the older Bible screen: its zero-based index in the chapter, text, book
 * name, whether it is selected, and its marks (bookmark, note, highlight) when it has any.
 */
public class SectionsEntity {
    private int id;
    private String content;
    private String bookname;
    private boolean select;
    private boolean hasLabel;
    private SectionsLabelEntity label;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isHasLabel() {
        return hasLabel;
    }

    public void setHasLabel(boolean hasLabel) {
        this.hasLabel = hasLabel;
    }

    public SectionsLabelEntity getLabel() {
        return label;
    }

    public void setLabel(SectionsLabelEntity label) {
        this.label = label;
    }
}
