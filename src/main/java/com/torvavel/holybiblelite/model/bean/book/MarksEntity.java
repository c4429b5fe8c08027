/*
 * Gson-mapped record of a mark or note on a Bible passage. It holds book, chapter and verse ids,
 * the selected verse list, a start verse, note text, a colour code and create and update times.
 * Each mapped field is read and written under an "n_"-prefixed JSON key. It extends BaseDbData,
 * whose server_id and n_state fields appear in toString. content can hold nested MarksEntity
 * items.
 */
package com.torvavel.holybiblelite.model.bean.book;

import com.torvavel.holybiblelite.data.BaseDbData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarksEntity extends BaseDbData {
    @SerializedName("n_sectionStr")
    private String sectionStr;
    @SerializedName("n_book_name")
    private String bookName;

    /**
     * Defaults to "KJV" for objects built by either constructor. Gson replaces it when the JSON
     * holds a value under n_bible_type.
     */
    @SerializedName("n_bible_type")
    private String bible_type="KJV";
    @SerializedName("n_book_id")
    private int book_id;
    @SerializedName("n_chapter_id")
    private int chapter_id;
    /**
     * Holds the selected verse numbers. start_section_id is kept separately, and nothing here ties
     * it to this list.
     */
    @SerializedName("n_section_id")
    private List<Integer> section_id;
    @SerializedName("n_start_section_id")
    private int start_section_id;
    @SerializedName("n_notes")
    private String notes;
    @SerializedName("n_id")
    private int id;
    @SerializedName("n_color_type")
    private int colorType;
    @SerializedName("n_create_time")
    private String createTime;
    @SerializedName("n_update_time")
    private String updateTime;
    private List<MarksEntity> content;

    /**
     * No-argument constructor used for Gson-style creation; every field keeps its default.
     */
    public MarksEntity() {
    }

    /**
     * Leaves section_id, notes, id, colorType and both times at null or 0, and bible_type at
     * "KJV".
     */
    public MarksEntity(int book_id, int chapter_id, int start_section_id, String bookName,String sectionStr) {
        this.book_id = book_id;
        this.chapter_id = chapter_id;
        this.start_section_id = start_section_id;
        this.bookName = bookName;
        this.sectionStr=sectionStr;
    }

    public String getBible_type() {
        return bible_type;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBook_id() {
        return book_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getColorType() {
        return colorType;
    }

    public List<MarksEntity> getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public String getSectionStr() {
        return sectionStr;
    }

    public List<Integer> getSection_id() {
        return section_id;
    }

    public int getStart_section_id() {
        return start_section_id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBible_type(String bible_type) {
        this.bible_type = bible_type;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setContent(List<MarksEntity> content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSectionStr(String sectionStr) {
        this.sectionStr = sectionStr;
    }

    public void setSection_id(List<Integer> section_id) {
        this.section_id = section_id;
    }

    public void setStart_section_id(int start_section_id) {
        this.start_section_id = start_section_id;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Prints the inherited server_id under the label "service_id", so match on that label when
        // reading logs. The nested content list is printed recursively through each element's
        // toString.
        return "MarksEntity{" +
                "sectionStr='" + sectionStr + '\'' +
                ", bookName='" + bookName + '\'' +
                ", service_id='" + server_id + '\'' +
                ", n_state='" + n_state + '\'' +
                ", bible_type='" + bible_type + '\'' +
                ", book_id=" + book_id +
                ", chapter_id=" + chapter_id +
                ", section_id=" + section_id +
                ", start_section_id=" + start_section_id +
                ", notes='" + notes + '\'' +
                ", id=" + id +
                ", colorType=" + colorType +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", content=" + content +
                '}';
    }
}
