/*
 * Holds a page of service entries, each joining a city, an employee profile and a list of status
 * steps with icon, name and int status, plus has_more, jump_type and a title. Nested types are
 * non-static, so building one in code needs an enclosing ServiceListRes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class ServiceListRes extends BaseResBean {

    public class ServiceStatusList {
        public String icon;
        public String name;
        public int status;
    }

    public class ServiceCityInfo {
        public String id;
        public String name;
    }

    public class ServiceEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String essay;
        public String order_num;
        public String see_num;
        public String accid;
        public String academy;
        public String mobile;
        public String high_rate;
        public List<String> tag;
    }

    public class ServiceList {
        public String id;
        public ServiceCityInfo city_info;
        public ServiceEmployeeInfo employee_info;
        public List<ServiceStatusList> status_list;
    }

    public int has_more;
    public int jump_type;
    public String title;
    public List<ServiceList> list;
}
