/*
 * Immutable description of one speed-dial entry, built through its Builder. The id and optional
 * icon are fixed when the Builder is constructed. Label, label background color or drawable, arrow
 * flag and button visibility have setters, with defaults of a white background, no drawable and
 * the button shown.
 */
package com.telroro.kanjiaestate.widget.speeddialog;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

/**
 * SpeedDialView的一个菜单项：id、图标、标签及标签背景
 */
public class SpeedDialActionItem {

    /**
     * Caller-chosen id, returned unchanged by getId.
     */
    private final int mId;
    private final Drawable mFabImageDrawable;
    private final String mLabel;
    private final int mLabelBackgroundColor;
    /**
     * Drawable resource id; 0 means unset, and FabWithLabelView then falls back to the background
     * color.
     */
    private final int mLabelBackgroundDrawable;
    private final boolean mLabelArrow;
    private final boolean mFabEnable;

    private SpeedDialActionItem(Builder builder) {
        mId = builder.mId;
        mFabImageDrawable = builder.mFabImageDrawable;
        mLabel = builder.mLabel;
        mLabelBackgroundColor = builder.mLabelBackgroundColor;
        mLabelBackgroundDrawable = builder.mLabelBackgroundDrawable;
        mLabelArrow = builder.mLabelArrow;
        mFabEnable = builder.mFabEnable;
    }

    public int getId() {
        return mId;
    }

    public Drawable getFabImageDrawable() {
        return mFabImageDrawable;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getLabelBackgroundColor() {
        return mLabelBackgroundColor;
    }

    public int getLabelBackgroundDrawable() {
        return mLabelBackgroundDrawable;
    }

    public boolean isLabelArrow() {
        return mLabelArrow;
    }

    public boolean isFabEnable() {
        return mFabEnable;
    }

    public static class Builder {
        private final int mId;
        private final Drawable mFabImageDrawable;
        private String mLabel;
        /**
         * Opaque white unless setLabelBackgroundColor is called.
         */
        private int mLabelBackgroundColor = 0xFFFFFFFF;
        private int mLabelBackgroundDrawable;
        private boolean mLabelArrow;
        /**
         * True by default, so entries show their button unless setFabEnable(false) is called.
         */
        private boolean mFabEnable = true;

        public Builder(int id) {
            // No icon; FabWithLabelView sets an image only when the drawable is non-null, so the
            // button keeps its default.
            this(id, null);
        }

        public Builder(int id, Drawable fabImageDrawable) {
            mId = id;
            mFabImageDrawable = fabImageDrawable;
        }

        public Builder setLabel(String label) {
            mLabel = label;
            return this;
        }

        public Builder setLabelBackgroundColor(int color) {
            mLabelBackgroundColor = color;
            return this;
        }

        public Builder setLabelBackgroundDrawable(@DrawableRes int drawableRes) {
            mLabelBackgroundDrawable = drawableRes;
            return this;
        }

        /**
         * 标签是否带指向按钮的箭头（由背景图体现）
         */
        public Builder setLabelArrow(boolean labelArrow) {
            mLabelArrow = labelArrow;
            return this;
        }

        /**
         * false时只显示标签，不显示小按钮
         */
        public Builder setFabEnable(boolean fabEnable) {
            mFabEnable = fabEnable;
            return this;
        }

        /**
         * Each call builds a new item from the current builder values, so one builder can produce
         * several items that differ only in later setter calls.
         */
        public SpeedDialActionItem create() {
            return new SpeedDialActionItem(this);
        }
    }
}
