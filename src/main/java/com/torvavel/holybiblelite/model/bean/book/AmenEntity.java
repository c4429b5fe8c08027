/*
 * Serializable value object for one verse entry: verse text, source, thoughts, prayer, several int
 * type codes, a like flag, a date and a list of integer positions. Three setters return this so
 * calls can be chained, and clone builds a partial copy by hand.
 */
package com.torvavel.holybiblelite.model.bean.book;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class AmenEntity implements Serializable , Cloneable{
    private String verse;
    private String from;
    private String thoughts;
    private String prayer;
    /**
     * amenType and atyType start at 0 unless set.
     */
    private int amenType = 0;
    private int atyType = 0;
    private boolean isLike;
    private String date;
    private int mor_nig;
    private List<Integer> posList;


    public int getAmenType() {
        return amenType;
    }

    public int getAtyType() {
        return atyType;
    }

    public String getDate() {
        return date;
    }

    public String getFrom() {
        return from;
    }

    public int getMor_nig() {
        return mor_nig;
    }

    public List<Integer> getPosList() {
        return posList;
    }

    public String getPrayer() {
        return prayer;
    }

    public String getThoughts() {
        return thoughts;
    }

    public String getVerse() {
        return verse;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Returns this so calls chain, e.g. entity.setAmenType(1).setDate(d).setMor_nig(0). setDate
     * and setMor_nig do the same.
     */
    public AmenEntity setAmenType(int amenType) {
        this.amenType = amenType;
        return this;
    }

    public void setAtyType(int atyType) {
        this.atyType = atyType;
    }

    public AmenEntity setDate(String date) {
        this.date = date;
        return this;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public AmenEntity setMor_nig(int mor_nig) {
        this.mor_nig = mor_nig;
        return this;
    }

    public void setPosList(List<Integer> posList) {
        this.posList = posList;
    }

    public void setPrayer(String prayer) {
        this.prayer = prayer;
    }

    public void setThoughts(String thoughts) {
        this.thoughts = thoughts;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    @Override
    public String toString() {
        // The text leaves out atyType and isLike.
        return "AmenEntity{" +
                "verse='" + verse + '\'' +
                ", from='" + from + '\'' +
                ", thoughts='" + thoughts + '\'' +
                ", prayer='" + prayer + '\'' +
                ", amenType=" + amenType +
                ", date='" + date + '\'' +
                ", mor_nig=" + mor_nig +
                ", posList=" + posList +
                '}';
    }

    @NonNull
    @Override
    public AmenEntity clone() {
        // Builds a new object through setters instead of super.clone. Only verse, from, thoughts,
        // prayer and amenType carry over. In the copy, atyType and mor_nig are 0, isLike is false,
        // and date and posList are null.
        AmenEntity amenEntity = new AmenEntity();
        amenEntity.setVerse(this.verse);
        amenEntity.setFrom(this.from);
        amenEntity.setThoughts(this.thoughts);
        amenEntity.setPrayer(this.prayer);
        amenEntity.setAmenType(this.amenType);
        return amenEntity;
    }
}
