package com.telroro.kanjiaestate.house.model.entity;

/**
 * 推荐楼盘点赞结果（只看返回码）
 */
public class HouseMeasureRecommendItemLikeEntity {
}
