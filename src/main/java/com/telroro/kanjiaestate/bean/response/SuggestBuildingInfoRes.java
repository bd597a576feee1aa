/*
 * Holds a list of suggestion entries, each with a description, an int total, a jump url and an int
 * show_type.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class SuggestBuildingInfoRes extends BaseResBean {


    public static class BuildingEntity {
        public String desc;
        public int total;
        public String jump_url;
        public int show_type;

    }

    public List<BuildingEntity> list;


}
