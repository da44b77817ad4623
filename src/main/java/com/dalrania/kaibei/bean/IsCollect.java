/*
 * Holds a favorites id and a favorites flag, both as Strings. The flag is text, not a boolean, so
 * callers must compare its contents rather than test it directly.
 */
package com.dalrania.kaibei.bean;

public class IsCollect
{

    private String favoritesId;
    private String isFavorites;

    public String getFavoritesId()
    {
        return favoritesId;
    }

    public void setFavoritesId(String favoritesId) {
        this.favoritesId = favoritesId;
    }

    public String getIsFavorites() {
        return isFavorites;
    }

    public void setIsFavorites(String isFavorites) {
        this.isFavorites = isFavorites;
    }


}
