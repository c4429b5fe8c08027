/*
 * Serializable model of one named audio group and its chapters, each chapter holding a size and a
 * URL. Gson fills name and chapters by their SerializedName keys.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AudioEntity implements Serializable {
    @SerializedName("name")
    private String mName;

    @SerializedName("chapters")
    private List<Audio> mChapters;

    public List<Audio> getChapters() {
        return mChapters;
    }

    public String getName() {
        return mName;
    }

    public void setChapters(List<Audio> chapters) {
        mChapters = chapters;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Audio is a non-static inner class, so Java serialization of an Audio also writes the
     * AudioEntity that encloses it; this is why both classes are Serializable.
     */
    public class Audio implements Serializable {
        /**
         * size and url carry no SerializedName, so Gson matches them by these exact field names.
         */
        private long size;
        private String url;

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
