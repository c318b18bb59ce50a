package com.alvinor.quoted;

/**
 * Holds a single int, categorisedi; the no-argument constructor leaves it 0.
 */
public class QuoteAdapter {
    private int categorisedi;

    public  QuoteAdapter(){

    }

    public QuoteAdapter(int categorisedi) {
        this.categorisedi = categorisedi;
    }

    public int getCategorisedi() {
        return categorisedi;
    }

    public void setCategorisedi(int categorisedi) {
        this.categorisedi = categorisedi;
    }
}
