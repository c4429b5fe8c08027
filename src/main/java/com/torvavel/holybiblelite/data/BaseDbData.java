/*
 * Serializable base class whose two int fields, n_state and server_id, are reachable from
 * subclasses.
 */
package com.torvavel.holybiblelite.data;

import java.io.Serializable;

public class BaseDbData implements Serializable {
    //本地记录状态
    protected int n_state;
    protected int server_id;

    public int getN_state() {
        return n_state;
    }

    public void setN_state(int n_state) {
        this.n_state = n_state;
    }

    /**
     * The accessors are named Service_id, but they read and write the server_id field.
     */
    public int getService_id() {
        return server_id;
    }

    public void setService_id(int server_id) {
        this.server_id = server_id;
    }
}
