/*
 * Message object tagged by a string key that carries whichever optional payloads the sender sets:
 * a response, a string with a position, lists, a map, a filter bean, spannable text or any object.
 * Constructors chain through the key-only one, so each sets the key first. Fields left unset stay
 * null or zero, and readers must check the key to know which payload is filled.
 */
package com.telroro.kanjiaestate.bean;

import android.text.SpannableString;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventBusBean {
    private String key;

    private EastateRes data;
    private String string;
    private int position;

    /**
     * Creates an empty list on the first read, so this getter never returns null; it hands back
     * the stored list itself, so items added by callers stay in the bean.
     */
    public List<GlobalHouseEntity> getCheckDataList() {
        if (checkDataList == null) {
            checkDataList = new ArrayList<>();
        }
        return checkDataList;
    }

    private List<GlobalHouseEntity> checkDataList;

    public void setSpannableString(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    private SpannableString spannableString;

    public String title;
    public String content;
    public String face;
    public HouseListEntity houseListEntity;
    public BuyHouseDemandRequest.Filter filter;

    public SpannableString getSpannableString() {
        return spannableString;
    }

    public EventBusBean() {

    }

    public EventBusBean(String key) {
        this.key = key;
    }

    public EventBusBean(String key, EastateRes data) {
        this(key);
        this.data = data;
    }

    public EventBusBean(String key, String string) {
        this(key);
        this.string = string;
    }

    /**
     * Sets the key, string and position together; every other constructor leaves position at zero.
     */
    public EventBusBean(String key, String string, int position) {
        this(key);
        this.string = string;
        this.position = position;
    }

    public EastateRes getData() {
        return data;
    }

    public void setData(EastateRes data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    private List<CurrenCityInfo> listData;

    /**
     * Returns the stored list as is, which may be null, unlike getCheckDataList.
     */
    public List<CurrenCityInfo> getListData() {
        return listData;
    }

    public void setListData(List<CurrenCityInfo> listData) {
        this.listData = listData;
    }

    private HashMap<Integer, String> hashMap;

    public HashMap<Integer, String> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<Integer, String> hashMap) {
        this.hashMap = hashMap;
    }

    private SearchFilterBean searchFilterBean;

    public SearchFilterBean getSearchFilterBean() {
        return searchFilterBean;
    }

    public void setSearchFilterBean(SearchFilterBean searchFilterBean) {
        this.searchFilterBean = searchFilterBean;
    }

    /**
     * Untyped payload; readers must cast it to whatever type the sender stored.
     */
    private Object obj;

    public void setObj(Object obj){
        this.obj = obj;
    }

    public Object getObj(){
        return obj;
    }

    /**
     * Writes the same field that getCheckDataList reads; passing null makes the next read replace
     * it with a fresh empty list.
     */
    public void setChatHouseCardData(List<GlobalHouseEntity> datas) {
        this.checkDataList = datas;
    }
}
