/*
 * Lists nearby projects with MapBuildingInfoRes's static MapBuildingInfo entry type, so code
 * written for that entry serves both replies.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.ArrayList;

public class NearbyBuildingInfoRes extends BaseResBean {

    public ArrayList<MapBuildingInfoRes.MapBuildingInfo> near_project_list;

}
