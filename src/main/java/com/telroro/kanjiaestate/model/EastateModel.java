/*
 * Turns project, search, comment, favorite and map queries into request beans. Each server call
 * goes with the caller's callback to the inherited deploy, so results and failures arrive only
 * through that callback. Most methods copy their arguments into a fresh request bean and fire one
 * call, while several endpoints take a bare BaseReqBean because they need no arguments. The one
 * step that reshapes data is reBuildParam, which strips empty filter entries before a list search.
 * The class keeps no fields between calls, and onDestroy only defers to the base class.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.FilterUpdate;
import com.telroro.kanjiaestate.bean.FindHouseConditionBean;
import com.telroro.kanjiaestate.bean.request.AroundReq;
import com.telroro.kanjiaestate.bean.request.BrowseReq;
import com.telroro.kanjiaestate.bean.request.BuildDetailReq;
import com.telroro.kanjiaestate.bean.request.ConsultLikeReq;
import com.telroro.kanjiaestate.bean.request.EastateReq;
import com.telroro.kanjiaestate.bean.request.FavoriteReq;
import com.telroro.kanjiaestate.bean.request.HouseSynopsisReq;
import com.telroro.kanjiaestate.bean.request.HouseTypeReq;
import com.telroro.kanjiaestate.bean.request.MapFindHousesReq;
import com.telroro.kanjiaestate.bean.request.NearbyBuildingReq;
import com.telroro.kanjiaestate.bean.request.NewsContentReq;
import com.telroro.kanjiaestate.bean.request.NewsDetailReq;
import com.telroro.kanjiaestate.bean.request.QueryQeq;
import com.telroro.kanjiaestate.bean.request.RoommodelReq;
import com.telroro.kanjiaestate.bean.request.SearchEastateReq;
import com.telroro.kanjiaestate.bean.request.SpecialHouseReq;
import com.telroro.kanjiaestate.bean.request.SpecialPriHouseceReq;
import com.telroro.kanjiaestate.bean.request.SubHouseReq;
import com.telroro.kanjiaestate.bean.request.SubSpyReq;
import com.telroro.kanjiaestate.bean.request.SuggestBuildingReq;
import com.telroro.kanjiaestate.bean.request.UserLikeReq;
import com.telroro.kanjiaestate.bean.request.WriteCommentReq;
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
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EastateModel extends BaseModel implements IEastateModel {
    /**
     * Sends a fresh QueryQeq with no fields set, so the caller supplies nothing but the callback.
     */
    @Override
    public void query(ICallback<ResponseBean<QueryRes>> callback) {
        deploy(api.queryEestateCondition(new QueryQeq()), callback);
    }


    /**
     * The caller's FindHouseConditionBean is itself the request body, with no copy or cleanup, so
     * every field the caller leaves set is sent as is.
     */
    @Override
    public void seekResult(FindHouseConditionBean findHouseConditionBean, ICallback<ResponseBean<SeekResultRes>> callback) {
        deploy(api.seekresult(findHouseConditionBean), callback);
    }

    /**
     * Builds an EastateReq holding only project_id; eastatePic builds the same bean shape but
     * targets the image list endpoint instead.
     */
    @Override
    public void eastate(String project_id, ICallback<ResponseBean<EastateRes>> callback) {
        EastateReq eastateReq = new EastateReq();
        eastateReq.project_id = project_id;
        deploy(api.eastate(eastateReq), callback);
    }

    @Override
    public void eastatePic(String project_id, ICallback<ResponseBean<EastateImageResponse>> callback) {
        EastateReq eastateReq = new EastateReq();
        eastateReq.project_id = project_id;
        deploy(api.eastateImageList(eastateReq), callback);
    }

    /**
     * Both house_id and room_type travel as strings exactly as given, with no parsing or check for
     * empty values.
     */
    @Override
    public void roomModel(String house_id, String room_type, ICallback<ResponseBean<RoommodelRes>> callback) {
        RoommodelReq roommodelReq = new RoommodelReq();
        roommodelReq.house_id = house_id;
        roommodelReq.room_type = room_type;
        deploy(api.roomModel(roommodelReq), callback);
    }

    /**
     * params passes through reBuildParam first, so empty strings, empty lists and other value
     * types never reach the server; when params is null the filter field is null rather than an
     * empty map. The page number is sent unchecked, including zero or negative values.
     */
    @Override
    public void searchEastateList(String location,String keyword, HashMap<String,Object> params, int currentPage, ICallback<ResponseBean<SearchEastateResponse>> callback) {
        SearchEastateReq searchEastateReq = new SearchEastateReq();
        searchEastateReq.filter = reBuildParam(params);
        searchEastateReq.location = location;
        searchEastateReq.page = currentPage;
        searchEastateReq.keyword = keyword;
        deploy(api.queryEestateList(searchEastateReq), callback);
    }

    /**
     * 去除筛选条件中的空条件
     */
    private HashMap<String, Object> reBuildParam(Map<String, Object> params) {
        // Only String and List values survive. Strings are kept only when non-empty. Lists are
        // kept only when non-empty. A null value or any other type is dropped. Example:
        // {"price":"", "area":[], "room":["2"], "n":5} becomes {"room":["2"]}.
        HashMap<String, Object> requestMap = new HashMap<>();
        // A null map yields null while an empty map yields an empty HashMap, and callers see the
        // filter differently in these two cases; the caller's map is never changed because
        // survivors go into a new map.
        if (params != null) {
            for (Map.Entry entry : params.entrySet()) {
                Object o = entry.getValue();
                // Strings are tested by isEmpty, so a value made only of spaces still counts as
                // non-empty and is kept.
                if (o instanceof String) {
                    String value = (String) o;
                    if (!value.isEmpty()) {
                        requestMap.put((String) entry.getKey(), value);
                    }
                } else if (o instanceof List) {
                    List value = (List) o;
                    if (value != null && value.size() > 0) {
                        requestMap.put((String) entry.getKey(), value);
                    }
                }
            }
            return requestMap;
        }
        return null;
    }

    @Override
    public void houseType(String project_id, String status, String room_type, ICallback<ResponseBean<HouseTypeResponse>> callback) {
        HouseTypeReq houseTypeReq = new HouseTypeReq();
        houseTypeReq.project_id = project_id;
        houseTypeReq.status = status;
        houseTypeReq.room_type = room_type;
        deploy(api.houseType(houseTypeReq), callback);
    }

    @Override
    public void searchEastateCondition(ICallback<ResponseBean<SerachConditionsRes>> callback) {
        deploy(api.getSerchConditon(new BaseReqBean()), callback);
    }

    @Override
    public void searchProjectDynamic(ICallback<ResponseBean<ProjectDynamicResponse>> callback) {
        deploy(api.getProjectDynamic(new BaseReqBean()), callback);
    }

    @Override
    public void searchEastateConditionForMap(ICallback<ResponseBean<HouseFilterData>> callback) {
        deploy(api.getSerchConditonForMap(new BaseReqBean()), callback);
    }

    @Override
    public void newsContent(String project_id, ICallback<ResponseBean<NewsContentResponse>> callback) {
        NewsContentReq newsContentReq = new NewsContentReq();
        newsContentReq.project_id = project_id;
        deploy(api.newsContent(newsContentReq), callback);
    }

    @Override
    public void around(String project_id, ICallback<ResponseBean<ArounRes>> callback) {
        AroundReq aroundReq = new AroundReq();
        aroundReq.project_id = project_id;
        deploy(api.around(aroundReq), callback);
    }

    @Override
    public void writeCommnet(String project_id, String user_status, String content, String comment_rate, List<String> img, ICallback<ResponseBean<WriteCommentResponse>> callback) {
        WriteCommentReq writeCommentReq = new WriteCommentReq();
        writeCommentReq.project_id = project_id;
        writeCommentReq.user_status = user_status;
        writeCommentReq.content = content;
        writeCommentReq.comment_rate = comment_rate;
        writeCommentReq.img_list = img;
        deploy(api.writeComment(writeCommentReq), callback);
    }

    @Override
    public void userLike(String comment_id, int status, ICallback<ResponseBean<UserLikeResponse>> callback) {
        UserLikeReq userLikeReq = new UserLikeReq();
        userLikeReq.comment_id = comment_id;
        userLikeReq.status = status;
        deploy(api.userLike(userLikeReq), callback);
    }

    @Override
    public void favorite(List<String> project_ids, int type, ICallback<ResponseBean<FavoriteRes>> callback) {
        FavoriteReq favoriteReq = new FavoriteReq();
        favoriteReq.project_id = project_ids;
        favoriteReq.status = type;
        deploy(api.favorite(favoriteReq), callback);
    }

    @Override
    public void collection(ICallback<ResponseBean<CollectionRes>> callback) {
        deploy(api.collection(new BaseReqBean()), callback);
    }

    @Override
    public void browse(String type, ICallback<ResponseBean<CollectionRes>> callback) {
        BrowseReq browseReq = new BrowseReq();
        browseReq.type = type;
        deploy(api.browse(browseReq), callback);
    }

    @Override
    public void suggestByKeyword(String keyword,ICallback<ResponseBean<SuggestBuildingInfoRes>> callback) {
        SuggestBuildingReq suggestBuildingReq = new SuggestBuildingReq();
        suggestBuildingReq.keyword = keyword;
        deploy(api.suggestBuilding(suggestBuildingReq), callback);
    }

    @Override
    public void searchHousesByMap(FilterUpdate filter, int type, List<String> polygon, ICallback<ResponseBean<MapBuildingInfoRes>> callback) {
        MapFindHousesReq mapFindHouseceReq = new MapFindHousesReq();
        mapFindHouseceReq.filter = filter;
        // type picks district or building results; the polygon list is passed through unchanged.
        mapFindHouseceReq.type = type;
        mapFindHouseceReq.polygon = polygon;
        deploy(api.requestBuildingByMap(mapFindHouseceReq), callback);
    }

    @Override
    public void subHouse(int currentPage, ICallback<ResponseBean<SubHouseRes>> callback) {
        SubHouseReq req = new SubHouseReq();
        req.page = currentPage;
        deploy(api.subHouse(req),callback);
    }

    @Override
    public void subSpy(int page, ICallback<ResponseBean<SubSpyRes>> callback) {
        SubSpyReq req = new SubSpyReq();
        req.page = page;
        deploy(api.subSpy(req),callback);
    }

    @Override
    public void consultLike(String id, int status, ICallback<ResponseBean<ConsultLikeResponse>> callback) {
        ConsultLikeReq req = new ConsultLikeReq();
        req.id = id;
        req.status = status;
        deploy(api.consultLike(req), callback);
    }

    @Override
    public void questionLike(String id, int status, ICallback<ResponseBean<QuestionLikeRes>> callback) {
        ConsultLikeReq req = new ConsultLikeReq();
        req.id = id;
        req.status = status;
        deploy(api.questionLike(req), callback);
    }

    @Override
    public void getNearbyBuilding(String project_id, ICallback<ResponseBean<NearbyBuildingInfoRes>> callback) {
        NearbyBuildingReq nearbyBuildingReq = new NearbyBuildingReq();
        nearbyBuildingReq.project_id = project_id;
        deploy(api.getNearby(nearbyBuildingReq), callback);
    }

    @Override
    public void buildDetail(String project_id, ICallback<ResponseBean<BuildDetailRes>> callback) {
        BuildDetailReq req = new BuildDetailReq();
        req.project_id = project_id;
        deploy(api.buildDetail(req), callback);
    }

    @Override
    public void newsDetail(String id, int type, ICallback<ResponseBean<NewsDetailRes>> callback) {
        NewsDetailReq req = new NewsDetailReq();
        req.id = id;
        req.type = type;
        deploy(api.newsDetail(req), callback);
    }

    @Override
    public void specialPriceHouse(int page, ICallback<ResponseBean<SpecialPriceHouseRes>> callback) {
        SpecialPriHouseceReq req = new SpecialPriHouseceReq();
        req.page = page;
        deploy(api.specialPrice(req), callback);
    }

    @Override
    public void houseSynopsisCallback(String project_id, ICallback<ResponseBean<HouseSynopsisRes>> callback) {
        HouseSynopsisReq req = new HouseSynopsisReq();
        req.project_id = project_id;
        deploy(api.houseSynopsis(req), callback);
    }

    @Override
    public void specialHouseCallback(String project_id, int page, String sort, ICallback<ResponseBean<SpecialHouseRes>> callback) {
        SpecialHouseReq req = new SpecialHouseReq();
        req.project_id = project_id;
        req.page = page;
        req.sort = sort;
        deploy(api.specialHouse(req), callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
