package com.alvinor.quoted;

/**
 * One quote row: its _id and its text. The no-argument form leaves the id at 0 and the quote null.
 */
public class Song {
    private int id;
    private String quote;

    public Song() {
    }

    public Song(String quote) {
        this.quote = quote;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }
}
