/*
 * Serializable text bundle for sharing. Only content, from and prayer come from the constructor;
 * the other fields keep false or null until assigned.
 */
package com.torvavel.holybiblelite.data;

import java.io.Serializable;

public class ShareData implements Serializable {

    public boolean note = false;
    public String userHeadUrl = null;
    public String userName = null;
    public String userTime = null;
    public String noteStr = null;
    public String content = null;
    public String from = null;
    public String prayer = null;

    public ShareData(String content, String from, String prayer) {
        this.content = content;
        this.from = from;
        this.prayer = prayer;
    }
}
