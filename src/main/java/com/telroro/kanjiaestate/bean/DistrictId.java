/*
 * Carries one district_id string in a public field, with no methods.
 */
package com.telroro.kanjiaestate.bean;

public class DistrictId {
    public String district_id;
}
