/*
 * Plain holder of public fields with no behaviour; int fields default to zero and strings to null.
 */
package com.telroro.kanjiaestate.bean;

public class BuildingInfo {
    public int obj_id;
    public int type;
    public String fic_id;
    public String employee_id;
    public String order_id;
    public String order_source;
    public String op_type;
    public String see_id;
    public String project_id;
    public int soruce;
}
