/*
 * Describes one downloadable Bible edition along with its local download state. Gson fills the
 * SerializedName fields from the server reply, while mProgress is attached separately as an OkGo
 * Progress. isDownloading, isDownloaded and getProgressFloat all derive their answers from that
 * progress, and each treats a missing progress as nothing started.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.Progress;

/**
 * 描述：Bible类型信息
 */
public class BibleTypeData {
    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("download_url")
    private String mDownloadUrl;

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    //是否已下载
    private boolean mDownloaded;

    //下载进度
    private Progress mProgress;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Progress getProgress() {
        return mProgress;
    }

    /**
     * Returns the fraction of bytes received, from 0 to 1. It returns 0 when there is no progress
     * or when totalSize is -1. For example, currentSize 512 with totalSize 2048 gives 0.25.
     */
    public float getProgressFloat() {
        if (mProgress == null) {
            return 0;
        }
        if (mProgress.totalSize == -1) {
            return 0;
        }

        // Multiplying by 1.0f forces float division; integer division would turn 512 over 2048
        // into 0.
        return mProgress.currentSize * 1.0f / mProgress.totalSize;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * The edition named exactly KJV always counts as downloaded; any other edition counts only
     * when its progress status is FINISH.
     */
    public boolean isDownloaded() {
        if ("KJV".equals(mName)) {
            return true;
        }

        if (mProgress == null) {
            return false;
        }
        return mProgress.status == Progress.FINISH;
    }

    /**
     * Every status other than NONE and FINISH counts as downloading.
     */
    public boolean isDownloading() {
        if (mProgress == null) {
            return false;
        }
        return mProgress.status != Progress.NONE && mProgress.status != Progress.FINISH;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public void setDownloaded(boolean downloaded) {
        mDownloaded = downloaded;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setProgress(Progress progress) {
        mProgress = progress;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }
}
