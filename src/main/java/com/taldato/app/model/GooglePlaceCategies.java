package com.taldato.app.model;

/**
 * A row of the place category list: type 1 is a section header, type 0 a category.
 */
public class GooglePlaceCategies {

    public int type;
    private String text;

    public GooglePlaceCategies(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
