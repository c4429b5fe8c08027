package com.torvavel.holybiblelite.data;

/**
 * Result of a church check-in: the rank of this check-in. The app stamps it with the church id
 * and attaches the church it was made for.
 */
public class ChurchCheckInResult {

    private int id;

    private int rank;

    public ChurchData churchData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
