/*
 * Pairs a header string with an int section position; both are set by the constructor and can be
 * replaced through setters.
 */
package com.dalrania.kaibei.model;

public class SectionHeader {
    private String header;
    private int sectionPos;

    public SectionHeader(String header, int sectionPos) {
        this.header = header;
        this.sectionPos = sectionPos;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getSectionPos() {
        return sectionPos;
    }

    public void setSectionPos(int sectionPos) {
        this.sectionPos = sectionPos;
    }
}
