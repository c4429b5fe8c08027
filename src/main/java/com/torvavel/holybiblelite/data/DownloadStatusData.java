/*
 * Holds progress for one download as a total size, a downloaded size and a downloading flag. The
 * setters let the same object be updated as progress changes.
 */
package com.torvavel.holybiblelite.data;

public class DownloadStatusData {


    /**
     * No check ties downloadSize to totalSize, so either can be set on its own.
     */
    private long totalSize;
    private long downloadSize;
    private boolean isDownloading;



    /**
     * This constructor leaves isDownloading false.
     */
    public DownloadStatusData(long totalSize, long downloadSize) {
        this.totalSize = totalSize;
        this.downloadSize = downloadSize;
    }

    public DownloadStatusData(long totalSize, long downloadSize, boolean isDownloading) {
        this.totalSize = totalSize;
        this.downloadSize = downloadSize;
        this.isDownloading = isDownloading;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
