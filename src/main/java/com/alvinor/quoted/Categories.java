package com.alvinor.quoted;

/**
 * One row of the category table: its _id and its name.
 */
public class Categories {
    private int category_id;
    private String name;

    public Categories() {
    }

    public Categories(String name) {
        this.name = name;
    }

    public Categories(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
