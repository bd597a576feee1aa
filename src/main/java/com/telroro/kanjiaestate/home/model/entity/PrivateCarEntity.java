/*
 * Read-only holder for the private-car viewing page. Gson fills it from four JSON string fields: a
 * people count, an average saving and two URLs.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 专车看房页数据
 */
public class PrivateCarEntity {
    /**
     * Counts and money amounts arrive as strings, so any arithmetic on them needs parsing first.
     */
    @SerializedName("total_people")
    private String totalPeople;
    @SerializedName("average_save_money")
    private String averageSaveMoney;
    @SerializedName("guarantee_url")
    private String guaranteeUrl;
    @SerializedName("detail_url")
    private String detailUrl;

    public String getTotalPeople() {
        return totalPeople;
    }

    public String getAverageSaveMoney() {
        return averageSaveMoney;
    }

    public String getGuaranteeUrl() {
        return guaranteeUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
