/*
 * Maps a theme configuration for the tab bar: a version string and a tab block holding a display
 * window and a list of per-tab items. TabConfig.isValidTime tells whether the corrected current
 * time falls inside the window, and each ItemConfig supplies images, text and colors. All three
 * classes are Serializable, so the whole config can be passed or stored as one object.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.utils.NtpUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThemeConfigEntity implements Serializable {
    @SerializedName("version_code")
    private String version;
    @SerializedName("tab")
    private TabConfig tab;

    public String getVersion() {
        return version == null ? "" : version;
    }

    public TabConfig getTab() {
        return tab;
    }

    public static class ItemConfig implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("image")
        private String defaultImage;
        @SerializedName("image_selected")
        private String selectedImage;
        @SerializedName("text")
        private String text;
        @SerializedName("color")
        private String defaultColor;
        @SerializedName("color_selected")
        private String selectedColor;

        public int getId() {
            return id;
        }

        public String getDefaultImage() {
            return defaultImage == null ? "" : defaultImage;
        }

        public String getSelectedImage() {
            return selectedImage == null ? "" : selectedImage;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        /**
         * Prefixes the server value with #, so FFFFFF becomes #FFFFFF. Only null falls back to the
         * preset color; an empty string yields just #.
         */
        public String getDefaultColor() {
            return defaultColor == null ? "#77808A" : String.format("#%s", defaultColor);
        }

        public String getSelectedColor() {
            return selectedColor == null ? "#47B3E3" : String.format("#%s", selectedColor);
        }
    }

    public static class TabConfig implements Serializable {
        @SerializedName("show_start_date")
        private long startDate;
        @SerializedName("show_end_date")
        private long endDate;
        @SerializedName("list")
        private List<ItemConfig> items;

        /**
         * Adds the NtpUtil offset to the local clock and divides by 1000, so start and end are
         * compared in seconds, with both ends inclusive. For example, start 100, end 200 and a
         * corrected time of 200 gives true. If neither date is sent, both are 0, and any time
         * after the epoch gives false.
         */
        public boolean isValidTime() {
            long currentTime = (System.currentTimeMillis() + NtpUtil.getTimeDif()) / 1000;
            return currentTime >= startDate && currentTime <= endDate;
        }

        /**
         * Replaces a missing item list with a stored empty list, so callers can iterate without a
         * null check.
         */
        public List<ItemConfig> getItems() {
            if (items == null) {
                items = new ArrayList<>();
            }
            return items;
        }
    }
}
