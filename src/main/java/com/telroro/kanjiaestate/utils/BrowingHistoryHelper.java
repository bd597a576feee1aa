/*
 * Keeps the list of recently viewed estates. putBrowingBeanToSp copies a detail response into a
 * history record, drops earlier records with the same project id from the in-memory list, puts the
 * new record first, and writes the list as JSON, plus a view total, through SPUtils.
 * getOutBrowingBeanToSp reads that JSON back, trims it to the stored SHOW_MAX count (default "5"),
 * and sets it with the total on the shared in-memory entity. Saving works from the in-memory list,
 * not from the stored JSON, so what gets written is whatever that list held plus the new record.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Lazily created singleton with no locking. Each detail save builds a new record object.
 */
public class BrowingHistoryHelper {

    private static BrowingHistoryHelper mBrowingHistoryHelper;
    /**
     * This is the shared home-history entity: putHomeBrowingBeanToSp and getOutBrowingBeanToSp
     * replace its contents, and each save prepends a record to its list.
     */
    private HomeNewFragmentBrowingHistoyEntity mBrowingHistoyEntity;
    private BrowingHistoryList mBrowingListEntity ;
    /**
     * This is a field rather than a local: it is replaced only when the new record has no dynamic
     * tag; otherwise the instance from an earlier save is updated and attached.
     */
    private   BrowingHistoryList.DynamicInfo  dynamicInfo;

    private BrowingHistoryHelper() {
        // The constructor only makes sure mBrowingListEntity is non-null; it does not read any
        // history from storage.
        getBrowingHistoyListEntity();
    }

    public static BrowingHistoryHelper getInstance() {
        if (mBrowingHistoryHelper == null) {
            mBrowingHistoryHelper = new BrowingHistoryHelper();
        }
        return mBrowingHistoryHelper;
    }

    public HomeNewFragmentBrowingHistoyEntity getBrowingHistoryEntity(){
        if(mBrowingHistoyEntity==null){
            mBrowingHistoyEntity = new HomeNewFragmentBrowingHistoyEntity();
        }
        return mBrowingHistoyEntity;
    }

    public BrowingHistoryList getBrowingHistoyListEntity(){
        if(mBrowingListEntity ==null){
            mBrowingListEntity = new BrowingHistoryList();
        }
        return mBrowingListEntity;
    }
    /**
     * 缓存首页浏览记录数据
     * @param entity 首页浏览记录
     */
    public void putHomeBrowingBeanToSp(HomeNewFragmentBrowingHistoyEntity entity){
      if(entity==null){
          return;
      }
        entity.getList();
        mBrowingHistoyEntity = getBrowingHistoryEntity();
        // Replaces the shared entity by reference, so later saves prepend into this entity's list.
        mBrowingHistoyEntity = entity;
    }


    /**
     * 浏览记录数据保存sp
     * @param entity 楼盘详情
     */
    public void putBrowingBeanToSp(EastateRes.EastateDetailInfo entity) {

        if (entity == null) {
            return;
        }
        // A new record object is built for each save so earlier entries keep their fields.
        mBrowingListEntity = new BrowingHistoryList();
        mBrowingListEntity.setAddress(entity.address);
        mBrowingListEntity.setName(entity.name);
        mBrowingListEntity.setProjectId(entity.project_id);

        mBrowingListEntity.setIndexImg(entity.index_img);
        mBrowingListEntity.setTradeAreaDesc(entity.trade_area_desc);
        mBrowingListEntity.setIsSpecialpricehouse(entity.is_special_price_house);
        mBrowingListEntity.setDaysmsg(entity.days_msg);
        mBrowingListEntity.setVideo(entity.getVideo());

        BrowingHistoryList.TotalpriceminInfo history_totalpricemin = mBrowingListEntity.getTotalpricemin();
        EastateRes.EastateDetailInfo.TotalpriceminInfo entity_total_price_min = entity.total_price_min;
        // When total_price_min is null, the record has no price.
        if(entity_total_price_min!=null){
            String price = entity_total_price_min.price;
            String unit = entity_total_price_min.unit;
            // Reuses the record's price object when it has one, and creates one otherwise.
            if(history_totalpricemin==null){
                history_totalpricemin = new BrowingHistoryList.TotalpriceminInfo();
            }
            history_totalpricemin.setPrice(price);
            history_totalpricemin.setUnit(unit);
            mBrowingListEntity.setTotalpricemin(history_totalpricemin);
        }


        BrowingHistoryList.statusInfo history_status = mBrowingListEntity.getStatus();
        if(history_status==null){
            history_status = new BrowingHistoryList.statusInfo();
        }
        // entity.status must be non-null, because it is dereferenced here without a check.
        history_status.setName(entity.status.name);
        history_status.setValue(entity.status.value);
        mBrowingListEntity.setStatus(history_status);


        BrowingHistoryList.DynamicInfo history_dynamictag = mBrowingListEntity.getDynamictag();
        EastateRes.EastateDetailInfo.DynamicTagInfo entity_dynamic_tag = entity.dynamic_tag;
        if(history_dynamictag==null){
            dynamicInfo = new BrowingHistoryList.DynamicInfo();
        }
        // entity.dynamic_tag must be non-null, because its fields are read without a check.
        dynamicInfo.setContent(entity_dynamic_tag.content);
        dynamicInfo.setType(entity_dynamic_tag.type);

        mBrowingListEntity.setDynamictag(dynamicInfo);

        if(mBrowingHistoyEntity ==null){
            mBrowingHistoyEntity = getBrowingHistoryEntity();
        }
        List<BrowingHistoryList>  list = mBrowingHistoyEntity.getList();
        // Removing the same project id before inserting keeps the newest view first; for example,
        // ids [7, 3] become [3, 7] after saving 3. getList() must return a non-null list, because
        // add(0, …) is called on it directly.
        updateData(list,mBrowingListEntity);
        list.add(0,mBrowingListEntity);
        // A null or empty view total is stored as "0".
        String totalData = TextUtils.isEmpty(entity.project_view_total)? "0" : entity.project_view_total;
        SPUtils.put(BaseApplication.getInstance(),"project_id_tatal",totalData);
        // The whole in-memory list is serialized without trimming; trimming to SHOW_MAX happens
        // only when the list is read back.
        String json = GsonUtils.toJson(list);
        SPUtils.put(BaseApplication.getInstance(),"project_history_bean",json);
    }

    /**
     * 数据去重
     * @param projectLists 已有浏览记录
     */
    private void updateData(List<BrowingHistoryList> projectLists ,BrowingHistoryList browingHistoryList) {
        if (projectLists != null && projectLists.size() > 0) {
            for(int i=0;i<projectLists.size();i++){
                // Ids are compared with equals, so each stored record's project id must be
                // non-null.
                if(projectLists.get(i).getProjectId().equals(browingHistoryList.getProjectId())){
                    projectLists.remove(i);
                }
            }

        }
    }



    public HomeNewFragmentBrowingHistoyEntity getOutBrowingBeanToSp(){

        // The cast assumes the stored value is a String.
        String json = (String) SPUtils.get(BaseApplication.getInstance(),"project_history_bean","");
        if(json==null){
            return null;
        }
        Type type = new TypeToken<List<BrowingHistoryList>>(){}.getType();
        List<BrowingHistoryList> tgList = GsonUtils.fromJson(json,type);
        if(tgList!=null&&tgList.size()>0){
            //最多展示 SHOW_MAX 条
            String showmx = (String) SPUtils.get(BaseApplication.getInstance(),SPUtils.SHOW_MAX,"5");
            // SHOW_MAX is stored as a string and parsed with Integer.valueOf. For example, with
            // "5" and 8 stored records, subList(0,5) keeps the five newest; lists of 5 or fewer
            // are kept whole.
            if (tgList.size()>=Integer.valueOf(showmx)){
                tgList = tgList.subList(0,Integer.valueOf(showmx));
            }
            String totalData = (String) SPUtils.get(BaseApplication.getInstance(), "project_id_tatal","0");
            if(mBrowingHistoyEntity == null){
                mBrowingHistoyEntity = getBrowingHistoryEntity();
            }
            // The trimmed list becomes the in-memory list, so the next save prepends to at most
            // SHOW_MAX entries and writes that shorter list back.
            mBrowingHistoyEntity.setList(tgList);
            mBrowingHistoyEntity.setTotal(totalData);
            return mBrowingHistoyEntity;
        }else {
            return null;
        }
    }


}
