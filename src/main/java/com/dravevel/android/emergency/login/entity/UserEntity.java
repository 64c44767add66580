/*
 * Holds the user fields Gson fills from a login reply's data; with only getters, its values come
 * solely from deserialization.
 */
package com.dravevel.android.emergency.login.entity;

public class UserEntity {
    private String appKey;
    private String region;
    private String name;
    private String phone;
    private String areaName;

    public String getAppKey() {
        return appKey;
    }

    public String getRegion() {
        return region;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreaName() {
        return areaName;
    }
}
