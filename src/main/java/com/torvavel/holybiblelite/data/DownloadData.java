/*
 * Builds a two-level expandable tree for a download list. Each DownloadData is a book node whose
 * child list holds DownloadChild chapter nodes, and each chapter is a leaf. Both levels carry
 * finish, display-check and length fields; only chapters carry a download URL. The adapter's node
 * classes read children through getChildNode.
 */
package com.torvavel.holybiblelite.data;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class DownloadData extends BaseExpandNode {
    //是否下载完毕
    private boolean mFinish;

    private String bookName;
    private boolean mDisplayCheck;
    private long length;

    public String getBookName() {
        return bookName;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns the same list reference as getList, so a later setList changes which children
        // the tree sees.
        return list;
    }

    public long getLength() {
        return length;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setDisplayCheck(boolean displayCheck) {
        mDisplayCheck = displayCheck;
    }

    public boolean isFinish() {
        return mFinish;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setFinish(boolean finish) {
        mFinish = finish;
    }

    public boolean isDisplayCheck() {
        return mDisplayCheck;
    }

    public List<BaseNode> getList() {
        return list;
    }

    public void setList(List<BaseNode> list) {
        this.list = list;
    }

    /**
     * Declared as List<BaseNode> so it can hold DownloadChild leaves; nothing here checks the
     * element types.
     */
    private List<BaseNode> list;

    public static class DownloadChild extends BaseNode {
        private String chapterName;
        private boolean mFinish;

        private long length;
        private String downloadUrl;
        private boolean mDisplayCheck;

        public String getChapterName() {
            return chapterName;
        }

        public boolean isDisplayCheck() {
            return mDisplayCheck;
        }

        public boolean isFinish() {
            return mFinish;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setDisplayCheck(boolean displayCheck) {
            mDisplayCheck = displayCheck;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setFinish(boolean finish) {
            mFinish = finish;
        }

        public long getLength() {
            return length;
        }

        public void setLength(long length) {
            this.length = length;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // Returning null marks a chapter as a leaf with no children of its own.
            return null;
        }
    }
}
