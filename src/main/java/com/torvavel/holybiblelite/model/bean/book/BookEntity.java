/*
 * Mutable holder for one parsed book with its chapters. The nested ChaptersBean and VerseBean give
 * each chapter a number and a list of verse ids. Fields start as 0 or null and change only through
 * setters.
 */
package com.torvavel.holybiblelite.model.bean.book;

import java.util.List;

/**
 * One book of the legacy asset data.json: its id, name and chapters, each chapter giving its
 * verse count. The verse lists are filled by the presenters after parsing.
 */
public class BookEntity {
    private int id;
    private String name;
    /**
     * Not tied to chapters: nothing here keeps it equal to the size of that list.
     */
    private int chapter_num;
    private List<ChaptersBean> chapters;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChaptersBean> chapters) {
        this.chapters = chapters;
    }

    public static class ChaptersBean {
        private int num;
        /**
         * Stays null until setVerses is called, so getVerses can return null.
         */
        private List<VerseBean> verses;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<VerseBean> getVerses() {
            return verses;
        }

        /**
         * Stores the list reference as given, without a copy, so later changes to that list show
         * up here.
         */
        public void setVerses(List<VerseBean> verses) {
            this.verses = verses;
        }
    }

    public static class VerseBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
