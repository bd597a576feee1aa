/*
 * Holds a trip's employee and time, the projects visited and tag groups stored under the keys 5
 * down to 1.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripCommentRes extends BaseResBean {

    public class TripInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String employee_url;
        public String trip_datetime;
    }

    public class ProjectsInfo {
        public String project_id;
        public String project_name;
    }

    public class OneInfo {
        public String id;
        public String grade_levels;
        public String name;
    }

    public class AllOneInfo {
        public List<OneInfo> list;
        public String title;
    }

    public class TagInfo {
        @SerializedName("5")
        public AllOneInfo five;
        @SerializedName("4")
        public AllOneInfo four;
        @SerializedName("3")
        public AllOneInfo three;
        @SerializedName("2")
        public AllOneInfo two;
        @SerializedName("1")
        public AllOneInfo one;
    }

    public TripInfo trip;
    public List<ProjectsInfo> projects;
    public TagInfo tag;

}
