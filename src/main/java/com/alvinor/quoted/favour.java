/*
 * Plain data record for one favourite, holding its quote text, a numeric id and a category. Each
 * constructor fills some of these fields and leaves the rest at null or 0. The_Quote uses
 * favour(text, id), so those objects keep category 0.
 */
package com.alvinor.quoted;

public class favour {
    private String favorite;
    private int Id;
    private int category;
    public favour(String song){
        this.favorite = song;
    }

    public favour() {

    }
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
    public favour(String favorite, int id, int category) {
        this.favorite = favorite;
        Id = id;
        this.category = category;
    }

    public favour(int id) {
        Id = id;
    }

    public favour(String favorite, int id) {
        this.favorite = favorite;
        Id = id;
    }
    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }


}
