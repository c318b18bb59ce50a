package com.alvinor.quoted;

/**
 * Holds a category number; the no-argument constructor leaves it 0.
 */
public class QuoteAdapter {
    private int category;

    public  QuoteAdapter(){

    }

    public QuoteAdapter(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
