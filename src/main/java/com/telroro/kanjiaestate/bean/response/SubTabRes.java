/*
 * Holds one tab entry with a title and two counters, project and spy, each an int num with a name;
 * the nested types are non-static.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class SubTabRes extends BaseResBean {

    public class SubProjectInfo {
        public int num;
        public String name;
    }

    public class SubSpyInfo {
        public int num;
        public String name;
    }

    public class SubTabListInfo {
        public String title;
        public SubProjectInfo project;
        public SubSpyInfo spy;
    }

    public SubTabListInfo list;

}
