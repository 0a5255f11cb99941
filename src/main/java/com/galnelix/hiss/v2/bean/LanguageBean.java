package com.galnelix.hiss.v2.bean;

/**
 * One row of the language list: flag image, name and whether it is chosen.
 */
public class LanguageBean {

    private int languageImg;
    private String languageName;
    private boolean selected;

    public int getLanguageImg() {
        return languageImg;
    }

    public void setLanguageImg(int languageImg) {
        this.languageImg = languageImg;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
