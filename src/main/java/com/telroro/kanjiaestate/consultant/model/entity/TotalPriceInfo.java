/*
 * Gson model of a price with a format type and unit. It renders a display string once and caches
 * it.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TotalPriceInfo {
    @SerializedName("price")     public List<String> price;
    @SerializedName("price_type")public int priceType;
    @SerializedName("unit")      public String unit;

    private String priceInfo;

    /**
     * Type 2 builds a range: the first element gets "-" and later ones are joined with no
     * separator. ["300","500"] with unit "万" and prefix "预算  " gives "300-500万预算  ". Type 1 keeps
     * only the last element before appending unit and prefix. Any other type returns unit alone,
     * with no prefix. The first non-empty result is cached, so a later call with a different
     * prefix returns the earlier text. Types 1 and 2 need price to be non-null.
     */
    public String getPriceInfo(String prefix) {
        if (TextUtils.isEmpty(priceInfo)) {
            if (priceType == 2) {
                priceInfo = "";
                for (int i =0;i<price.size();i++){
                    if(i == 0){
                        priceInfo = priceInfo +  price.get(i)+"-";

                    }else {
                        priceInfo = priceInfo +  price.get(i);

                    }

                }
                priceInfo =priceInfo + unit + prefix;

            }else if (priceType == 1){
                for (int i =0;i<price.size();i++){
                    priceInfo = price.get(i) ;

                }
                priceInfo =priceInfo + unit + prefix;

            }else{

                priceInfo = unit;
            }
        }
        return priceInfo;
    }

    /**
     * Supplies the default budget suffix, which Question.getNameInfos uses.
     */
    public String getPriceInfo() {
        return getPriceInfo("预算  ");
    }

}
