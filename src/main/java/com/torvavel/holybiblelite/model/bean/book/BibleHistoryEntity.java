/*
 * Mutable holder for one history entry. Its four fields match the book id, book name, chapter and
 * section columns of db_bible_history, and all start at 0 or null until set.
 */
package com.torvavel.holybiblelite.model.bean.book;

/**
 * One place of the reading history: book, chapter and verse.
 */
public class BibleHistoryEntity {
    private int bookId;
    /**
     * Nothing checks that this name belongs to bookId; each is set on its own.
     */
    private String bookName;
    private int chapterId;
    private int sectionId;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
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
