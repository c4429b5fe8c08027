/*
 * Collects label data for one verse in three parallel groups: note, mark and colour. Each group
 * has a verse list, a start verse and an id. Separate boolean flags tell whether each label is
 * present, and the colour group also carries a colour type. The setters are independent, so
 * nothing keeps a flag consistent with its list or id.
 */
package com.torvavel.holybiblelite.model.bean.book;

import java.util.List;

public class SectionsLabelEntity {
    /**
     * Note group: verse list, start verse, note text and note id. isNotes is set separately.
     */
    private List<Integer> noteSection;
    private int noteStartSection;
    private String noteStr;
    private int notesId;
    /**
     * Mark group: verse list, start verse and id. isMarks is set separately.
     */
    private List<Integer> marksSection;
    private int marksStartSection;
    private int marksId;
    /**
     * Colour group: verse list, start verse, id and colorType. hasColor is set separately.
     */
    private List<Integer> colorSection;
    private int colorStartSection;
    private int colorId;
    private int colorType;
    /**
     * The three flags default to false and change only through their own setters.
     */
    private boolean isMarks;
    private boolean isNotes;
    private boolean hasColor;

    public int getColorId() {
        return colorId;
    }

    public List<Integer> getColorSection() {
        return colorSection;
    }

    public int getColorStartSection() {
        return colorStartSection;
    }

    public int getColorType() {
        return colorType;
    }

    public int getMarksId() {
        return marksId;
    }

    public List<Integer> getMarksSection() {
        return marksSection;
    }

    public int getMarksStartSection() {
        return marksStartSection;
    }

    public List<Integer> getNoteSection() {
        return noteSection;
    }

    public int getNoteStartSection() {
        return noteStartSection;
    }

    public String getNoteStr() {
        return noteStr;
    }

    public int getNotesId() {
        return notesId;
    }

    public boolean isHasColor() {
        return hasColor;
    }

    public boolean isMarks() {
        return isMarks;
    }

    public boolean isNotes() {
        return isNotes;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setColorSection(List<Integer> colorSection) {
        this.colorSection = colorSection;
    }

    public void setColorStartSection(int colorStartSection) {
        this.colorStartSection = colorStartSection;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setHasColor(boolean hasColor) {
        this.hasColor = hasColor;
    }

    public void setMarks(boolean marks) {
        isMarks = marks;
    }

    public void setMarksId(int marksId) {
        this.marksId = marksId;
    }

    public void setMarksSection(List<Integer> marksSection) {
        this.marksSection = marksSection;
    }

    public void setMarksStartSection(int marksStartSection) {
        this.marksStartSection = marksStartSection;
    }

    public void setNoteSection(List<Integer> noteSection) {
        this.noteSection = noteSection;
    }

    public void setNoteStartSection(int noteStartSection) {
        this.noteStartSection = noteStartSection;
    }

    public void setNoteStr(String noteStr) {
        this.noteStr = noteStr;
    }

    public void setNotes(boolean notes) {
        isNotes = notes;
    }

    public void setNotesId(int notesId) {
        this.notesId = notesId;
    }
}
