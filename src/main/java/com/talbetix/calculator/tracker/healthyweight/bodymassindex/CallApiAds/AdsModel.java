/*
 * Holds one ad unit record for Gson: the @SerializedName annotations map the JSON keys unit_id,
 * unit_order and unit_name onto ads_id, id and name, which plain getters and setters expose.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds;

import com.google.gson.annotations.SerializedName;

public class AdsModel {
    @SerializedName("unit_id")
    String ads_id;
    @SerializedName("unit_order")
    int id;
    @SerializedName("unit_name")
    String name;

    /**
     * The arguments come in the order id, name, ads_id, which differs from the field order.
     */
    public AdsModel(int id, String name, String ads_id) {
        this.id = id;
        this.name = name;
        this.ads_id = ads_id;
    }

    public String getAds_id() {
        return ads_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAds_id(String ads_id) {
        this.ads_id = ads_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
