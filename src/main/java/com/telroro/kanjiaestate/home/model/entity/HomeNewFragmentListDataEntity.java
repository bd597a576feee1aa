/*
 * Holds one page of home list data: a title, GlobalHouseEntity items, the page number, a has_more
 * flag and an optional slogan banner read from project_list_slogan.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeNewFragmentListDataEntity {
    private String title;
    private List<GlobalHouseEntity> list;
    private int page;
    /**
     * has_more is an int, 0 when the key is missing.
     */
    @SerializedName("has_more")
    private int hasmore;
    @SerializedName("project_list_slogan")
    private projectListSloganInfo projectlistslogan;

    /**
     * Returns null when project_list_slogan is absent; the slogan's own getters default to "".
     */
    public projectListSloganInfo getProjectlistslogan() {
        return projectlistslogan;
    }

    public int getHasmore() {
        return hasmore;
    }

    public int getPage() {
        return page;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }



    /**
     * Creates and keeps an empty list when list is null, so callers need no null check.
     */
    public List<GlobalHouseEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public class projectListSloganInfo {
        private String id;
        private String url;
        private String img;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }


        public String getUrl() {
            return url == null ? "" : url;
        }

    }


}
