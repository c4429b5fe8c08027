/*
 * Pairs a Book with an int chapter value. Both are set in the constructor and can be replaced
 * through setters.
 */
package com.torvavel.holybiblelite.model.bean.book;

import com.garmevik.maser.lib.Book;

/**
 * 书籍阅读实体类
 */
public class BookProgressEntity  {
    private Book bookEntity;
    private int readingChapter;

    public BookProgressEntity(Book bookEntity, int readingChapter) {
        this.bookEntity = bookEntity;
        this.readingChapter = readingChapter;
    }

    public Book getBookEntity() {
        return bookEntity;
    }

    public int getReadingChapter() {
        return readingChapter;
    }

    public void setBookEntity(Book bookEntity) {
        this.bookEntity = bookEntity;
    }

    public void setReadingChapter(int readingChapter) {
        this.readingChapter = readingChapter;
    }
}
