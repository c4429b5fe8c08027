/*
 * Maps JSON keys, mostly prefixed n_, onto string fields for book, chapter and section positions,
 * colour type, notes and times, plus an int id, adding accessors on top of BaseDbData. Only
 * getColorType and getNotes turn null into an empty string. Every other String getter returns its
 * field as stored, so callers may see null. toString also prints server_id and n_state, which come
 * from BaseDbData rather than this class.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

public class SyncEntity extends BaseDbData {
    @SerializedName("n_book_id")
    private String book_id;
    @SerializedName("n_chapter_id")
    private String chapter_id;
    @SerializedName("n_section_id")
    private String section_id;
    @SerializedName("n_start_section_id")
    private String start_section_id;
    /**
     * The only numeric field; the other ids, such as book_id and section_id, are strings.
     */
    @SerializedName("n_id")
    private int id;
    @SerializedName("color_type")
    private String colorType;
    @SerializedName("n_create_time")
    private String createTime;
    @SerializedName("n_update_time")
    private String updateTime;
    /**
     * Starts as "KJV" when the object is constructed, so it stays "KJV" when the JSON has no
     * n_bible_type key. Unlike colorType and notes, its getter has no null fallback.
     */
    @SerializedName("n_bible_type")
    private String bible_type="KJV";
    @SerializedName("n_sectionStr")
    private String sectionStr;
    @SerializedName("n_notes")
    private String notes;

    @SerializedName("n_book_name")
    private String bookName;

    public String getBible_type() {
        return bible_type;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getColorType() {
        // Example: a record whose JSON lacks color_type leaves colorType null and this returns "";
        // setColorType(null) gives the same result.
        return colorType==null?"":colorType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getNotes() {
        return notes==null?"":notes;
    }

    public String getStart_section_id() {
        return start_section_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSectionStr() {
        return sectionStr;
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

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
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

    public void setStart_section_id(String start_section_id) {
        this.start_section_id = start_section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSectionStr(String sectionStr) {
        this.sectionStr = sectionStr;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // The labels are its own rather than the @SerializedName keys, for example server_id
        // printed as service_id and book_id without n_, so this text does not match the JSON form.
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
                '}';
    }




}
