package com.torvavel.holybiblelite.model.bean.book;

/**
 * One slot of the invitation list: its number and whether a friend has filled it.
 */
public class InvitationEntity {
    private int num;
    private boolean status;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
