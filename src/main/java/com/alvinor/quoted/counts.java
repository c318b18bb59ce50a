/*
 * Mutable holder for one int count; the empty constructor leaves it at 0.
 */
package com.alvinor.quoted;

public class counts {
    private int counts;

    public counts() {
    }

    public counts(int counts) {
        this.counts = counts;
    }

    public int getCounts() {
        return this.counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }
}
