package com.dravevel.android.emergency.index.entity;

/**
 * How many resources of one type (scenery, hotel, travel, guide, cultureVenues) a region has.
 */
public class ResourceCountEntity {
    private String type;
    private int total;

    public String getType() {
        return type;
    }

    public int getTotal() {
        return total;
    }
}
