/*
 * Holds the display text for one employee, with every value kept as a string. Every getter turns a
 * null field into an empty string, so callers never receive null from it.
 */
package com.telroro.kanjiaestate.app.discount.entity;

public class EmployeeEntity {
    private String photo;
    private String name;
    private String school;
    /**
     * goodRate is a string rather than a number, so any formatting is left to whoever sets it.
     */
    private String goodRate;
    private String lookHouse;
    private String serviceClient;
    private String loginContent;

    /**
     * The constructor leaves school and goodRate unset, so their getters return an empty string
     * until setSchool or setGoodRate is called.
     */
    public EmployeeEntity(String photo, String name, String lookHouse, String serviceClient,String loginContent) {
        this.photo = photo;
        this.name = name;
        this.lookHouse = lookHouse;
        this.serviceClient = serviceClient;
        this.loginContent = loginContent;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getGoodRate() {
        return goodRate == null ? "" : goodRate;
    }
    public String getSchool() {
        return school == null ? "" : school;
    }
    public String getLookHouse() {
        return lookHouse == null ? "":lookHouse;
    }

    public String getServiceClient() {
        return serviceClient == null ? "" : serviceClient;
    }

    public String getLoginContent() {
        return loginContent == null ? "" : loginContent;
    }

    /**
     * The setters accept null, which then reads back as an empty string through the matching
     * getter.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setLookHouse(String lookHouse) {
        this.lookHouse = lookHouse;
    }

    public void setServiceClient(String serviceClient) {
        this.serviceClient = serviceClient;
    }

    public void setLoginContent(String loginContent) {
        this.loginContent = loginContent;
    }
}
