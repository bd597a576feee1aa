/*
 * Confirm-order response read by Gson: an expert's profile, a district list, day labels and groups
 * of time slots. The list getters do not return null: districts and dayStock are replaced in place
 * by an empty list on first read, and getTimeStock assembles a new outer list from the TimeStock
 * entries on each call. Time implements IPickerViewData so its value can be shown as picker text.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConnoisseurConfirmOrderEntity {
    @SerializedName("expert_info")
    private ExpertInfo expertInfo;
    @SerializedName("district")
    private List<Condition> districts;
    @SerializedName("day_stock")
    private List<String> dayStock;
    @SerializedName("time_stock")
    private List<TimeStock> timeStocks;

    /**
     * Unlike the list getters, returns null when expert_info is absent from the response.
     */
    public ExpertInfo getExpertInfo() {
        return expertInfo;
    }

    /**
     * The empty list is stored in the field, so later calls return the same list and changes a
     * caller makes to it are kept.
     */
    public List<Condition> getDistricts() {
        if (districts == null)
            districts = new ArrayList<>();

        return districts;
    }

    public List<String> getDayStock() {
        if (dayStock == null)
            dayStock = new ArrayList<>();

        return dayStock;
    }


    /**
     * Collects getTimes() of each TimeStock in order; for example two entries with three and zero
     * slots give [[a, b, c], []]. The outer list is new on each call, but the inner lists are the
     * entries' own lists.
     */
    public List<List<Time>> getTimeStock() {
        List<List<Time>> timeStockList = new ArrayList<>();
        // A missing or empty time_stock yields an empty outer list rather than null.
        if (null != timeStocks && timeStocks.size() > 0) {
            for (TimeStock time : timeStocks) {
                timeStockList.add(time.getTimes());
            }
        }
        return timeStockList;
    }

    /**
     * Expert profile; every getter maps a missing value to an empty string, and rate and see_num
     * arrive as strings, so callers parse them if they need numbers.
     */
    public static class ExpertInfo {
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("employee_title")
        private String employeeTitle;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("rate")
        private String rate;
        @SerializedName("see_num")
        private String seeNum;
        @SerializedName("academy")
        private String academy;

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getEmployeeTitle() {
            return employeeTitle == null ? "" : employeeTitle;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getRate() {
            return rate == null ? "" : rate;
        }

        public String getSeeNum() {
            return seeNum == null ? "" : seeNum;
        }

        public String getAcademy() {
            return academy == null ? "" : academy;
        }
    }

    /**
     * One group of slots from the time_stock array; getTimes stores an empty list in place when
     * time is absent.
     */
    public static class TimeStock {
        @SerializedName("time")
        private List<Time> times;

        public List<Time> getTimes() {
            if (times == null)
                times = new ArrayList<>();

            return times;
        }
    }

    public static class Time implements IPickerViewData {
        @SerializedName("id")
        private String id;
        @SerializedName("value")
        private String value;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        /**
         * Returns the raw value, without the null-to-empty replacement that getValue applies.
         */
        @Override
        public String getPickerViewText() {
            return value;
        }
    }
}
