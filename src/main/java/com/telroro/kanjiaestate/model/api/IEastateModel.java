/*
 * Declares the callback-style calls a model offers for estates, houses, news, search and likes.
 * Every method returns void and takes, as its last argument, an ICallback of ResponseBean typed
 * with that call's response class, so an implementation can hand back results only through that
 * callback. Through IBaseModel, any implementation also takes on that interface's members.
 */
package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.bean.FilterUpdate;
import com.telroro.kanjiaestate.bean.FindHouseConditionBean;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HouseFilterData;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.bean.response.ProjectDynamicResponse;
import com.telroro.kanjiaestate.bean.response.QueryRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.RoommodelRes;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SeekResultRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.bean.response.SubSpyRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.HashMap;
import java.util.List;

/**
 * 楼盘
 */

public interface IEastateModel extends IBaseModel {
    void query(ICallback<ResponseBean<QueryRes>> callBack);

    /**
     * One int status is shared by the whole list of estate_id values, so a single call carries the
     * same status for every id in the list.
     */
    void favorite(List<String> estate_id, int status, ICallback<ResponseBean<FavoriteRes>> callBack);

    void collection(ICallback<ResponseBean<CollectionRes>> callBack);

    /**
     * Answers with the same CollectionRes type as collection, but takes a String type where
     * collection takes no arguments.
     */
    void browse(String type, ICallback<ResponseBean<CollectionRes>> callBack);

    /**
     * eastate, around, eastatePic, houseSynopsisCallback and getNearbyBuilding are keyed by
     * estate_id, while houseType, writeCommnet, newsContent, specialHouseCallback and buildDetail
     * take project_id instead.
     */
    void eastate(String estate_id, ICallback<ResponseBean<EastateRes>> callBack);

    void around(String estate_id, ICallback<ResponseBean<ArounRes>> callBack);

    void eastatePic(String estate_id, ICallback<ResponseBean<EastateImageResponse>> callBack);

    void roomModel(String house_id, String room_type, ICallback<ResponseBean<RoommodelRes>> callBack);

    /**
     * subHouse, specialPriceHouse, specialHouseCallback, searchEastateList and subSpy take an int
     * page; no other method in this interface does.
     */
    void subHouse(int page, ICallback<ResponseBean<SubHouseRes>> callBack);

    /**
     * status and room_type are Strings here, whereas favorite, userLike, consultLike and
     * questionLike take status as an int.
     */
    void houseType(String project_id, String status, String room_type, ICallback<ResponseBean<HouseTypeResponse>> callBack);

    /**
     * comment_rate is declared as a String rather than a number and img as a List of Strings, so
     * turning the rate into a number is left to the implementation.
     */
    void writeCommnet(String project_id, String user_status, String content, String comment_rate, List<String> img, ICallback<ResponseBean<WriteCommentResponse>> callBack);

    void searchEastateCondition(ICallback<ResponseBean<SerachConditionsRes>> callBack);

    /**
     * Free-form conditions go in a HashMap keyed by String with Object values, unlike seekResult,
     * which takes a typed FindHouseConditionBean.
     */
    void searchEastateList(String location, String keyword, HashMap<String, Object> condition, int page,
                           ICallback<ResponseBean<SearchEastateResponse>> callBack);

    /**
     * Takes news_id with an int type, so one method covers each type value the implementation
     * accepts.
     */
    void newsDetail(String news_id, int type, ICallback<ResponseBean<NewsDetailRes>> callBack);

    void newsContent(String project_id, ICallback<ResponseBean<NewsContentResponse>> callBack);

    void houseSynopsisCallback(String estate_id, ICallback<ResponseBean<HouseSynopsisRes>> callBack);

    void specialPriceHouse(int page, ICallback<ResponseBean<SpecialPriceHouseRes>> callBack);

    void seekResult(FindHouseConditionBean condition, ICallback<ResponseBean<SeekResultRes>> callBack);

    void specialHouseCallback(String project_id, int page, String sort, ICallback<ResponseBean<SpecialHouseRes>> callBack);

    /**
     * Neither this nor searchEastateCondition takes arguments, yet they answer with different
     * types, HouseFilterData here and SerachConditionsRes there.
     */
    void searchEastateConditionForMap(ICallback<ResponseBean<HouseFilterData>> callBack);

    void searchProjectDynamic(ICallback<ResponseBean<ProjectDynamicResponse>> callBack);

    void getNearbyBuilding(String estate_id, ICallback<ResponseBean<NearbyBuildingInfoRes>> callBack);

    void buildDetail(String project_id, ICallback<ResponseBean<BuildDetailRes>> callBack);

    /**
     * Map search takes a FilterUpdate, the request type (district or building) and the polygon
     * list.
     */
    void searchHousesByMap(FilterUpdate filterUpdate, int type, List<String> polygon,
                           ICallback<ResponseBean<MapBuildingInfoRes>> callBack);
    /**
     * Takes only a keyword with no page, unlike searchEastateList, which also takes location,
     * conditions and a page.
     */
    void suggestByKeyword( String keyword,ICallback<ResponseBean<SuggestBuildingInfoRes>> callBack);

    void subSpy(int page, ICallback<ResponseBean<SubSpyRes>> callBack);

    /**
     * Keyed by comment_id rather than a generic id, with an int status like the two like calls
     * below.
     */
    void userLike(String comment_id,int status, ICallback<ResponseBean<UserLikeResponse>> callBack);
    /**
     * consultLike and questionLike have the same parameter and callback types as their IHomeModel
     * counterparts. A class implementing both interfaces satisfies each pair with a single method.
     */
    void consultLike(String id,int status, ICallback<ResponseBean<ConsultLikeResponse>> callBack);
    void questionLike(String id,int status, ICallback<ResponseBean<QuestionLikeRes>> callBack);
}
