package com.torvavel.holybiblelite.model.bean.book;

/**
 * The last place read in the older Bible screen, one-based, kept as JSON in prefs.
 */
public class BookHistoryEntity {
    private int bookId;
    private int chapterId;
    private int sectionId;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }
}
