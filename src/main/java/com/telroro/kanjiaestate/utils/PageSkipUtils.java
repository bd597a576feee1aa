/*
 * Turns an in-app link string into navigation. onSkipByProtocol parses the URL and decodes its
 * "data" query parameter through WebActivity.decode into a JSON string. It then requires the
 * scheme and host to equal SCHEME and HOST, and picks a branch by the path constant to start an
 * activity, show a toast or dialog, or post an EventBus event; plain http and https URLs open in
 * WebActivity instead. The boolean result reports whether the link was acted on. The other static
 * helpers decode the whole URL and inspect its path, scheme, host or payload without navigating,
 * the nested beans are Gson targets for the payload, and changeCity stores a newly chosen city.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.activity.DealStoryListActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.activity.MyCommentActivity;
import com.telroro.kanjiaestate.activity.MyPraiseActivity;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.activity.MyServiceListActivity;
import com.telroro.kanjiaestate.activity.MySubActivity;
import com.telroro.kanjiaestate.activity.MyTripDetailActivity;
import com.telroro.kanjiaestate.activity.MyTripListActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.activity.SpecialPriceHouseActivity;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.BuildingInfo;
import com.telroro.kanjiaestate.bean.CommonPageSkipBean;
import com.telroro.kanjiaestate.bean.DistrictId;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.SearchKeywordBean;
import com.telroro.kanjiaestate.bean.response.JingangRes;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.fragment.PrivateCarFragment;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.im.view.activity.ImActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;
import com.telroro.kanjiaestate.widget.XToast;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * des 路由跳转页面工具类
 * <p>
 */
public class PageSkipUtils {
    /* route路目录 */
    public static final String ACTIVITY = "/activity";
    /**
     * SCHEME and HOST must both match with case-sensitive String.equals before any path constant
     * below is consulted. A link with the right scheme but another host matches no route at all.
     */
    public static final String SCHEME = "telroro";
    public static final String HOST = "app.telroro.com";
    /*找房帮助*/public static final String PATH_HELP = "/project_help";
    /*楼盘列表*/public static final String PATH_LIST = "/project_list";
    /*楼盘信息*/public static final String PATH_INFO = "/project_info";
    /*H5页面*/public static final String H5 = "/h5";
    /*提示框*/public static final String TOAST = "/toast";
    /*区域房价*/public static final String AREA_DATA = "/area_price";
    /*城市房价*/public static final String CITY_DATA = "/city_price";
    /*现场楼盘*/public static final String HOUSE_SPOT = "/spot_project";
    /*楼盘地图*/public static final String PATH_MAP = "/project_map";
    /*我的行程列表*/public static final String USER_TRIP_LIST = "/user_trip_list";
    /*我的行程详情*/public static final String USER_TRIP_DETAIL = "/user_trip_detail";
    /*我的服务列表*/public static final String USER_SERVICE_LIST = "/user_service_list";
    /*我的服务详情*/public static final String USER_SERVICE_DETAIL = "/user_service_detail";
    /*项目资讯详情*/public static final String PROJECT_DYNAMIC = "/project_dynamic";
    /*我的收藏*/public static final String MY_FAVORITE = "/my_favorite";
    /*我的预约*/public static final String MY_SUB = "/my_sub";
    /*意见反馈弹窗*/public static final String FEEDBACK_POPUP = "/feedback_popup";
    /*意见反馈*/public static final String FEEDBACK = "/feedback";
    /*意见反馈*/public static final String ADVICE_FEEDBACK = "/opinion";
    /*线上客服*/public static final String CUSTOMER_SERVICE = "/customer_service";
    /*封装协议创建订单*/public static final String CREATE_ORDER = "/create_order";
    /*封装协议查看楼盘评论*/public static final String PROJECT_USER_COMMENT_LIST = "/project_user_comment_list";
    /*封装协议去评价*/public static final String WRITE_USER_COMMENT_PROJECT = "/write_user_comment_project";
    /*封装协议去评价*/public static final String WRITE_EVALUATE = "/write_evaluate";
    /*协议QA问答列表页*/public static final String QA_LIST = "/qa_list";
    /*跳转到个人中心详情页*/public static final String USER_HOME_PAGE = "/user_home_page";
    /*顾问列表*/public static final String HEADER_LIST = "/header_list";
    /*顾问详情页*/public static final String HEADER_DETAIL = "/header_detail";
    /*我的成交*/public static final String DEAL_RECORD = "/deal_record";
    /*特价房*/public static final String SPECIAL_PRICE_ROOM = "/special_price_room";
    /*返回首页*/public static final String HOME = "/home";
    /*我的评论*/public static final String MY_COMMENT = "/my_comment";
    /*我的点赞*/public static final String MY_LIKES = "/my_likes";
    /*合同车*/public static final String CONTRACT_CAR = "/contract_car";
    /*楼盘评论*/public static final String MY_COMMENT_LP = "/my_comment_lp";
    /*行程评论*/public static final String MY_COMMENT_XC = "/my_comment_xc";
    /*成交评论*/public static final String MY_COMMENT_CJ = "/my_comment_cj";
    /*消息免打扰*/public static final String DISTURB = "/disturb";
    /*资讯列表*/public static final String INFORMATION_FLOW = "/information_flow";
    /*达人列表*/public static final String EXPERT_LIST = "/expert_list";
    /*达人详情*/public static final String EXPERT_DETAIL = "/expert_detail";
    /*达人内容详情*/public static final String EXPERT_COMMENT = "/expert_comment";
    /*QA详情*/public static final String QA_DETAIL = "/qa_detail";
    /*顶部切换城市*/public static final String CHANGE_CITY_HOME = "/change_city_home";
    /*楼盘列表-切换城市*/public static final String CHANGE_PROJECT_LIST = "/change_project_list";
    /*视频列表*/public static final String VIDEO_LIST = "/video_list";
    /*我的权益*/public static final String MY_EQUITY = "/my_equity";
    /*推送消息*/public static final String PUSH_LIST = "/push_list";
    /**
     * Compared with String.equals against the scheme exactly as written in the link, so only these
     * lowercase spellings send a link to WebActivity.
     */
    public static final String HTTP = "http";
    public static final String HTTPS = "https";
    /*========= route路目录 end =========*/

    /**
     * @param context 上下文
     * @param url     路由协议
     * @return 是否处理此协议
     */
    public static boolean onSkipByProtocol(Context context, String url) {

        // Shortest form: it forwards an empty from_page, op_type 0 and an empty target_url to the
        // five-argument method, which does all the work.
        return onSkipByProtocol(context, url, "", 0, "");
    }

    /**
     * from_page is forwarded unchanged. Among the routes below, only the two feedback routes read
     * it.
     */
    public static boolean onSkipByProtocol(Context context, String url, String from_page) {

        return onSkipByProtocol(context, url, from_page, 0, "");
    }

    public static boolean onSkipByProtocol(Context context, String url, int op_type) {
        return onSkipByProtocol(context, url, "", 0, "");
    }

    /**
     * target_url is forwarded for the FEEDBACK_POPUP route, the only branch that passes it on, to
     * CommonUtils.showFeedBackDialog.
     */
    public static boolean onSkipByProtocol(Context context, String url, String from_page, String target_url) {
        return onSkipByProtocol(context, url, from_page, 0, target_url);
    }

    /**
     * @param context 上下文
     * @param url     路由协议
     * @return 是否处理此协议
     */
    public static boolean onSkipByProtocol(Context context, String url, String from_page, int op_type, String target_url) {
        // A null or empty link is rejected before parsing, so nothing is started and no toast is
        // shown.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Everything from parsing to startActivity runs inside this try. Any exception, such as a
        // failed cast, a null bean dereference or a decode error, is printed and control falls
        // through to the final return false.
        try {
            // Uri.parse does not validate its input. For a string without a scheme, getScheme
            // returns null, so neither the route branch nor the http branch matches and the result
            // is false.
            Uri uri = Uri.parse(url);
            /*protocol*/
            String scheme = uri.getScheme();
            /*参数*/
            String data = uri.getQueryParameter("data");
            // jsonStr stays null when the data parameter is absent or empty. Routes guarded by
            // jsonStr != null or !isEmpty then fail their condition and fall to the final else.
            // For example, a link with path /project_info and no data shows the error toast and
            // returns false instead of opening details.
            String jsonStr = null;
            if (!TextUtils.isEmpty(data)) {
                // getQueryParameter already returns the percent-decoded value, and
                // WebActivity.decode is applied on top of it. Its result is the JSON text that
                // every branch below parses or searches.
                jsonStr = WebActivity.decode(data);
            }
            /*path */
            String path = uri.getPath();
            /*host*/
            String host = uri.getHost();
            /*是comjia协议*/
            if (SCHEME.equals(scheme) && HOST.equals(host)) {
                // The branch is chosen by plain substring search on the raw JSON, and "filter" is
                // tested first. A payload containing both "filter" and "keyword" therefore takes
                // this branch, which hands the entire JSON string to HouseActivity as the filter
                // extra.
                if (PATH_LIST.equals(path)) {  //楼盘列表
                    if (jsonStr != null && jsonStr.contains("filter")) {
                        Intent intent = new Intent(context, HouseActivity.class);
                        intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                        intent.putExtra("skip_house_list_filter", jsonStr);
                        intent.putExtra("is_skip_house_list_protocol", true);
                        context.startActivity(intent);
                        return true;
                    } else if (jsonStr != null && jsonStr.contains("keyword")) {
                        // If Gson yields null here, this branch does not return. Control leaves
                        // the if chain and reaches the final return false, so the caller sees the
                        // link as unhandled.
                        SearchKeywordBean keywordBean = GsonUtils.fromJson(jsonStr, SearchKeywordBean.class);
                        if (keywordBean != null) {
                            Intent intent = new Intent(context, HouseActivity.class);
                            intent.putExtra("is_skip_house_list_protocol", true);
                            intent.putExtra("find_house_content", keywordBean.keyword);
                            context.startActivity(intent);
                            return true;
                        }
                    } else {
                        // This also covers a missing payload. jsonStr is null then, so the filter
                        // extra is null and HouseActivity opens its list entrance unfiltered.
                        Intent intent = new Intent(context, HouseActivity.class);
                        intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                        intent.putExtra("skip_house_list_filter", jsonStr);
                        intent.putExtra("is_skip_house_list_protocol", true);
                        context.startActivity(intent);
                        return true;
                    }
                } else if (PATH_INFO.equals(path) && jsonStr != null) { // 楼盘详情
                    // Unlike most routes, a payload without project_id is reported to the user
                    // with a toast and returns false. A caller can use that to fall back to other
                    // handling.
                    BuildingInfo buildingInfo = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                    if (buildingInfo != null && buildingInfo.project_id != null) {
                        Intent intent = new Intent(context, HouseDetailsPageActivity.class);
                        intent.putExtra("project", buildingInfo.project_id);
                        context.startActivity(intent);
                    } else {
                        XToast.showShort(context, "数据有误!");
                        return false;
                    }
                    return true;
                } else if (H5.equals(path) && jsonStr != null) {//H5
                    // This returns true even when the payload has no url, in which case nothing is
                    // opened and the caller is still told the link was handled.
                    JingangRes bean = GsonUtils.fromJson(jsonStr, JingangRes.class);
                    if (bean != null && bean.url != null) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("web_view_url", bean.url);
                        context.startActivity(intent);
                    }
                    return true;
                } else if (PATH_HELP.equals(path)) {//找房帮助
                    // No payload is read for this route, so it works with or without a data
                    // parameter.
                    FragmentUtils.skipSeekHouse(context);
                    return true;
                } else if (TOAST.equals(path) && jsonStr != null) {//提示
                    // The toast text comes straight from the payload's content field. A missing
                    // field shows nothing but still returns true.
                    JingangRes bean = GsonUtils.fromJson(jsonStr, JingangRes.class);
                    if (bean != null && bean.content != null) {
                        XToast.showShort(context, bean.content);
                    }
                    return true;
                } else if (AREA_DATA.equals(path) && jsonStr != null) {//区域房价
                    // The parsed bean is used without a null check. A payload that Gson maps to
                    // null makes the district_id access throw, which the outer catch turns into
                    // false.
                    DistrictId districtId = GsonUtils.fromJson(jsonStr, DistrictId.class);
                    Intent intent = new Intent(context, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_AREA_DATA);
                    intent.putExtra("district_id", districtId.district_id);
                    context.startActivity(intent);
                    return true;
                } else if (CITY_DATA.equals(path)) {//城市房价
                    // The city-price and on-site routes differ only in the entrance constant
                    // handed to HouseActivity, and neither reads a payload.
                    Intent intent = new Intent(context, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_CITY_DATA);
                    context.startActivity(intent);
                    return true;
                } else if (HOUSE_SPOT.equals(path)) {//现场楼盘
                    Intent intent = new Intent(context, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_INTELLIGENCE_LIST);
                    context.startActivity(intent);
                    return true;
                } else if (PATH_MAP.equals(path)) {//楼盘地图
                    context.startActivity(new Intent(context, MapFindHouseActivity.class));
                    return true;
                } else if (USER_TRIP_LIST.equals(path)) {//我的行程列表
                    context.startActivity(new Intent(context, MyTripListActivity.class));
                    return true;
                } else if (USER_TRIP_DETAIL.equals(path) && jsonStr != null) {//我的行程详情

                    // Trip detail needs order_id from the payload. Without it nothing opens, but
                    // true is still returned.
                    BuildingInfo info = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                    if (info != null && info.order_id != null) {
                        Intent intent = new Intent(context, MyTripDetailActivity.class);
                        intent.putExtra("trip_orderid", info.order_id);
                        context.startActivity(intent);
                    }
                    return true;
                } else if (USER_SERVICE_LIST.equals(path)) {//我的服务列表
                    context.startActivity(new Intent(context, MyServiceListActivity.class));
                    return true;
                } else if (USER_SERVICE_DETAIL.equals(path) && jsonStr != null) {//我的服务详情

                    // Same parsing as the trip detail route, but the order id travels under the
                    // service_orderid extra key to a different activity.
                    BuildingInfo info = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                    if (info != null && info.order_id != null) {
                        Intent intent = new Intent(context, MyServiceDetailActivity.class);
                        intent.putExtra("service_orderid", info.order_id);
                        context.startActivity(intent);
                    }
                    return true;
                } else if (PROJECT_DYNAMIC.equals(path) && jsonStr != null) {//项目资讯详情

                    // project_id is reused here to open the news page rather than house details. A
                    // missing id opens nothing and still returns true.
                    BuildingInfo info = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                    if (info != null && info.project_id != null) {
                        Intent intent = new Intent(context, NewsContentActivity.class);
                        intent.putExtra("project", info.project_id);
                        context.startActivity(intent);
                    }
                    return true;

                } else if (MY_FAVORITE.equals(path)) {//收藏
                    // Favorites is not a separate activity. CenterActivity opens its collection
                    // entrance selected by this extra.
                    Intent intent = new Intent(context, CenterActivity.class);
                    intent.putExtra("bundle_center_entrance", CenterActivity.ENTER_USER_COLLECTION);
                    context.startActivity(intent);
                    return true;
                } else if (MY_SUB.equals(path)) {//我的预约
                    context.startActivity(new Intent(context, MySubActivity.class));
                    return true;
                } else if (FEEDBACK_POPUP.equals(path) && !TextUtils.isEmpty(jsonStr)) {//意见反馈弹窗
                    // The whole parsed bean, with the caller's from_page and target_url, goes to
                    // CommonUtils.showFeedBackDialog, which decides what the popup shows.
                    FeedBackBean feedBackBean = GsonUtils.fromJson(jsonStr, FeedBackBean.class);
                    CommonUtils.showFeedBackDialog(context, feedBackBean, from_page, target_url);
                    return true;
                } else if (FEEDBACK.equals(path) && !TextUtils.isEmpty(jsonStr)) {//意见反馈
                    FeedBackBean feedBackBean = GsonUtils.fromJson(jsonStr, FeedBackBean.class);
                    Intent intent = new Intent(context, CenterActivity.class);
                    intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_FEEDBACK);
                    // String concatenation turns the int fields into text. getObjId never returns
                    // null, so a missing obj_id becomes "" rather than "null". Example:
                    // {"obj_id":"12","type":3,"source":1} gives extras "1", "12" and "3" for
                    // source, objId and type.
                    intent.putExtra("feedback_soruce", "" + feedBackBean.getSource());
                    intent.putExtra("feedback_objId", "" + feedBackBean.getObjId());
                    intent.putExtra("feedback_type", "" + feedBackBean.getType());
                    intent.putExtra("feedback_frompage", from_page);
                    context.startActivity(intent);
                    return true;
                } else if (ADVICE_FEEDBACK.equals(path)) {//建议（意见）反馈
                    FragmentUtils.adviceFeedBack(context);
                    return true;
                } else if (CUSTOMER_SERVICE.equals(path)) {//线上客服
                    FragmentUtils.customerService(context);
                    return true;
                } else if (CREATE_ORDER.equals(path) && jsonStr != null) {//封装协议创建订单，主要是看房单
                    // The fragment manager needed by DiscountUtils comes from casting the context.
                    // A context that is neither AppSupportActivity nor BaseActivity makes the
                    // second cast throw, and the outer catch returns false. The op_type passed on
                    // is the one read from the payload.
                    BuildingInfo info = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                    if (info != null) {
                        if (context instanceof AppSupportActivity) {
                            DiscountUtils.setDiscount(context,
                                    ((AppSupportActivity) context).getSupportFragmentManager(),
                                    DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                                    DiscountFactory.makeDiscountForSeeHouse(info.op_type, "", "", null));
                        } else {
                            DiscountUtils.setDiscount(context,
                                    ((BaseActivity) context).getSupportFragmentManager(),
                                    DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                                    DiscountFactory.makeDiscountForSeeHouse(info.op_type, "", "", null));
                        }
                    }
                    return true;
                } else if (PROJECT_USER_COMMENT_LIST.equals(path) && !TextUtils.isEmpty(jsonStr)) {//封装协议查看楼盘评论
                    // When Gson returns null, this branch does not return and the method ends with
                    // false. With a bean, the project extra may still be null if project_id was
                    // absent.
                    BuildingInfo info = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                    if (info != null) {
                        Intent intent = new Intent(context, HouseDetailsPageActivity.class);
                        intent.putExtra("itent_key_from_scheme", "scheme");
                        intent.putExtra("project", info.project_id);
                        context.startActivity(intent);
                        return true;
                    }
                } else if (USER_HOME_PAGE.equals(path) && !TextUtils.isEmpty(jsonStr)) {  //跳转到个人中心详情页
                    // The payload must be non-empty for this route to match, but it is never
                    // parsed. Only a keyed event is posted, and its subscriber decides where to
                    // go.
                    EventBus.getDefault().post(new EventBusBean("event_bus_key_to_user_cnter"));
                    return true;
                } else if (WRITE_USER_COMMENT_PROJECT.equals(path) && !TextUtils.isEmpty(jsonStr)) {//封装协议去评价
                    BuildingInfo info = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                    if (info != null) {
                        Intent intent = new Intent(context, HouseDetailsPageActivity.class);
                        intent.putExtra("itent_key_from_scheme", "scheme");
                        intent.putExtra("project", info.project_id);
                        context.startActivity(intent);
                        return true;
                    }
                } else if (WRITE_EVALUATE.equals(path) && !TextUtils.isEmpty(jsonStr)) {//封装协议去评价
                    BuildingInfo info = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                    // A missing or empty see_id leaves the branch without returning, so the result
                    // is false and no comment screen opens.
                    if (info != null && !TextUtils.isEmpty(info.see_id)) {
                        Intent intent = new Intent(context, TripCommentActivity.class);
                        intent.putExtra("tripid", info.see_id);
                        context.startActivity(intent);
                        return true;
                    }
                } else if (QA_LIST.equals(path)) {//封装协议去提问列表页
                    // With a project id, the QA list for that project opens. With an empty payload
                    // or no id, the same "event_bus_key_to_qa" event carrying "p_home" is posted
                    // instead. Either way the result is true.
                    if (!TextUtils.isEmpty(jsonStr)) {
                        BuildingInfo buildingInfo = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                        if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.project_id)) {
                            Intent intent = new Intent(context, QAListActivity.class);
                            intent.putExtra("to_question_pagename", "p_home");
                            intent.putExtra("project", buildingInfo.project_id);
                            context.startActivity(intent);
                        } else {
                            EventBusBean eventBusBean = new EventBusBean();
                            eventBusBean.setKey("event_bus_key_to_qa");
                            eventBusBean.setString("p_home");
                            EventBus.getDefault().post(eventBusBean);
                        }
                        return true;
                    } else {
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setKey("event_bus_key_to_qa");
                        eventBusBean.setString("p_home");
                        EventBus.getDefault().post(eventBusBean);
                        return true;
                    }
                } else if (ACTIVITY.equals(path)) {
                    // The bare ACTIVITY path needs no payload and always starts the same fixed
                    // activity.
                    context.startActivity(new Intent(context, LoginJingDongActivity.class));
                    return true;
                } else if (HEADER_LIST.equals(path)) {
                    // No activity is started here. Navigation to the advisor list is left to
                    // whichever EventBus subscriber handles this key.
                    EventBus.getDefault().post(new EventBusBean("event_bus_key_to_header_list"));
                    return true;
                } else if (HEADER_DETAIL.equals(path)) {
                    // An empty payload skips the whole block and ends in false with no toast. A
                    // payload without employee_id shows a toast and also ends in false. Only a
                    // present employee_id opens the detail and returns true.
                    if (!TextUtils.isEmpty(jsonStr)) {
                        BuildingInfo buildingInfo = GsonUtils.fromJson(jsonStr, BuildingInfo.class);
                        if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.employee_id)) {
                            FragmentUtils.skipCounselorDetail(context, "p_home", buildingInfo.employee_id);
                            return true;
                        } else {
                            XToast.showShort(context, "请检查协议是否正确!");
                        }

                    }
                } else if (DEAL_RECORD.equals(path)) {
                    // The deal record, special price and home routes need no payload and each
                    // simply starts one activity.
                    Intent intent = new Intent(context, DealStoryListActivity.class);
                    context.startActivity(intent);
                    return true;
                } else if (SPECIAL_PRICE_ROOM.equals(path)) {
                    Intent intent = new Intent(context, SpecialPriceHouseActivity.class);
                    context.startActivity(intent);
                    return true;
                } else if (HOME.equals(path)) {
                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                    return true;
                } else if (MY_COMMENT.equals(path)) {
                    Intent intent = new Intent(context, MyCommentActivity.class);
                    // MyCommentActivity receives one selector extra whose key and value are the
                    // same string. The MY_COMMENT, MY_COMMENT_LP, MY_COMMENT_XC and MY_COMMENT_CJ
                    // routes differ only in which key they set.
                    intent.putExtra("eventbus_select_my_comment", "eventbus_select_my_comment");
                    context.startActivity(intent);
                    return true;
                } else if (MY_LIKES.equals(path)) {
                    Intent intent = new Intent(context, MyPraiseActivity.class);
                    context.startActivity(intent);
                    return true;
                } else if (CONTRACT_CAR.equals(path)) {
                    // When the link is handled inside HomeActivity itself, the fragment is pushed
                    // onto that activity instead of launching a new one. Every other context
                    // starts HomeActivity with the private-car entrance.
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).start(PrivateCarFragment.newInstance());
                    } else {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_PRIVATE_CAR);
                        context.startActivity(intent);
                    }
                    return true;
                } else if (MY_COMMENT_LP.equals(path)) {
                    Intent intent = new Intent(context, MyCommentActivity.class);
                    intent.putExtra("eventbus_select_my_comment_house", "eventbus_select_my_comment_house");
                    context.startActivity(intent);
                    return true;
                } else if (MY_COMMENT_XC.equals(path)) {
                    Intent intent = new Intent(context, MyCommentActivity.class);
                    intent.putExtra("eventbus_select_my_comment_trip", "eventbus_select_my_comment_trip");
                    context.startActivity(intent);
                    return true;
                } else if (MY_COMMENT_CJ.equals(path)) {
                    Intent intent = new Intent(context, MyCommentActivity.class);
                    intent.putExtra("eventbus_select_my_comment_deal", "eventbus_select_my_comment_deal");
                    context.startActivity(intent);
                    return true;
                } else if (DISTURB.equals(path)) {
                    // The target is opened only from the login callback, through
                    // ArmsUtils.startActivity rather than context.startActivity. The method
                    // returns true right away, before login has finished or even started.
                    LoginManager.checkLogin(context, -1, null, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int code) {
                            //消息免打扰
                            Intent intent = new Intent(context, CenterActivity.class);
                            intent.putExtra("bundle_center_entrance", CenterActivity.ENTER_FREE_DISTURB);
                            ArmsUtils.startActivity(intent);
                        }
                    });
                    return true;
                } else if (EXPERT_LIST.equals(path)) {
                    // The expert list needs no payload. FragmentUtils decides how the list is
                    // shown for this context.
                    FragmentUtils.skipConnoisseurList(context);
                    return true;
                } else if (EXPERT_DETAIL.equals(path) && !TextUtils.isEmpty(jsonStr)) {
                    // A missing employee id opens nothing, but the route still reports true.
                    CommonPageSkipBean pageSkipBean = GsonUtils.fromJson(jsonStr, CommonPageSkipBean.class);
                    if (pageSkipBean != null) {
                        String id = pageSkipBean.getEmployeeId();
                        if (!TextUtils.isEmpty(id)) {
                            FragmentUtils.skipConnoisseurDetail(context, id);
                        }
                    }
                    return true;
                } else if (EXPERT_COMMENT.equals(path) && !TextUtils.isEmpty(jsonStr)) {
                    CommonPageSkipBean skipBean = GsonUtils.fromJson(jsonStr, CommonPageSkipBean.class);
                    if (skipBean != null) {
                        String commentId = skipBean.getCommentId();
                        if (!TextUtils.isEmpty(commentId)) {
                            // The comment id from the payload selects the content detail. An empty
                            // id opens nothing and still returns true.
                            FragmentUtils.skipConnoisseurCotentDetail(context, commentId);
                        }
                    }
                    return true;
                } else if (QA_DETAIL.equals(path) && !TextUtils.isEmpty(jsonStr)) {
                    CommonPageSkipBean skipBean = GsonUtils.fromJson(jsonStr, CommonPageSkipBean.class);
                    if (skipBean != null) {
                        // The question id travels under the "qa_id_key" extra. An empty id opens
                        // nothing and still returns true.
                        String qa_id = skipBean.getQaId();
                        if (!TextUtils.isEmpty(qa_id)) {
                            Intent intent = new Intent(context, QADetailActivity.class);
                            intent.putExtra("qa_id_key", qa_id);
                            context.startActivity(intent);
                        }
                    }
                    return true;
                } else if (CHANGE_CITY_HOME.equals(path)) {
                    if (!TextUtils.isEmpty(jsonStr)) {
                        // The payload is read as a generic map. It must hold at least two entries
                        // of any keys, and city_id and city_name must be JSON strings, because the
                        // String casts throw on numbers, which Gson reads as Double. Example:
                        // {"city_id":"1","city_name":"A"} switches the city, posts "page_home" and
                        // shows a toast naming A.
                        Map<String, ?> map = GsonUtils.fromJson(jsonStr, new TypeToken<Map<String, ?>>() {
                        }.getType());
                        if (map != null && map.size() >= 2) {
                            String cityId = (String) map.get("city_id");
                            String cityName = (String) map.get("city_name");
                            changeCity(context, cityId, cityName);
                            // The plain string event is posted only after changeCity has stored
                            // the new city, so subscribers that reload read the updated values.
                            EventBus.getDefault().post("page_home");
                            XToast.showShort(context, String.format("已为你切换到%s", cityName));
                        }
                    }
                    return true;
                } else if (CHANGE_PROJECT_LIST.equals(path)) {
                    if (!TextUtils.isEmpty(jsonStr)) {
                        Map<String, ?> map = GsonUtils.fromJson(jsonStr, new TypeToken<Map<String, ?>>() {
                        }.getType());
                        if (map != null && map.size() >= 2) {
                            String cityId = (String) map.get("city_id");
                            String cityName = (String) map.get("city_name");
                            changeCity(context, cityId, cityName);
                            // Same switch as the home-page route, but it posts "page_house_list"
                            // and shows no toast.
                            EventBus.getDefault().post("page_house_list");
                        }
                    }
                    return true;
                } else if (VIDEO_LIST.equals(path)) {
                    // The video, equity and push-list routes each set an entrance extra so one
                    // host activity shows the right screen.
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("bundle_video_entrance", VideoActivity.ENTRANCE_VIDEO_LIST);
                    context.startActivity(intent);
                    return true;
                } else if (MY_EQUITY.equals(path)) {
                    Intent intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_EQUITY);
                    context.startActivity(intent);
                    return true;
                } else if (PUSH_LIST.equals(path)) {
                    Intent intent = new Intent(context, ImActivity.class);
                    intent.putExtra("bundle_im_entrance", ImActivity.ENTER_INFORMATION);
                    context.startActivity(intent);
                    return true;
                } else {
                    // Any other path under the right scheme and host is treated as a bad link: a
                    // toast is shown and false is returned.
                    XToast.showShort(context, "协议错误!");
                    return false;
                }

            } else if (HTTP.equals(scheme) || HTTPS.equals(scheme)) {//h5
                // The original link is passed unchanged, with no data decoding, to the web page
                // activity.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("web_view_url", url);
                context.startActivity(intent);
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for schemes that match neither branch, for route branches that fall through
        // without returning, and after any caught exception.
        return false;
    }

    /**
     * Decodes the whole link before parsing and compares only the path with PATH_INFO, so scheme
     * and host play no part.
     */
    public static boolean hasProductIdInUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = null;
        try {
            uri = Uri.parse(WebActivity.decode(url));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (PATH_INFO.equals(uri.getPath())) {
            return true;
        }
        return false;
    }

    /**
     * 是否为楼盘详情的协议
     */
    public static boolean isPathInfo(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = null;
        try {
            uri = Uri.parse(WebActivity.decode(url));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (PATH_INFO.equals(uri.getPath())) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the helpers around it, this lets UnsupportedEncodingException from WebActivity.decode
     * reach the caller.
     */
    public static String getPath(String url) throws UnsupportedEncodingException {
        Uri uri = Uri.parse(WebActivity.decode(url));
        return uri.getPath();
    }

    /**
     * Gson target for the data payload read by getBaseEvent. Field names match the JSON keys
     * directly, since no SerializedName is used.
     */
    public class BaseEventBean {
        public TrackFromBean track_from;
        public TrackToBean track_to;
        public int is_login;
        public int order_source;
        public int op_type;
    }

    /**
     * Plain string fields for the tracking origin. Gson leaves any field that is absent from the
     * JSON as null.
     */
    public static class TrackFromBean {
        public String page;
        public String block;
        public String item;
        public String index;
    }

    /**
     * Same four fields as TrackFromBean, describing the tracking target instead.
     */
    public static class TrackToBean {
        public String page;
        public String block;
        public String item;
        public String index;
    }

    /**
     * checkSchemeValid decodes and checks the link, then the link is decoded and parsed again
     * here. Unlike onSkipByProtocol, the data value goes to Gson without a second
     * WebActivity.decode. Null comes back for a foreign scheme or host, or when data is empty.
     */
    public static BaseEventBean getBaseEvent(String url) {
        if (checkSchemeValid(url)) {
            Uri uri = null;
            try {
                uri = Uri.parse(WebActivity.decode(url));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String data = uri.getQueryParameter("data");
            if (!TextUtils.isEmpty(data)) {
                return GsonUtils.fromJson(data, BaseEventBean.class);
            }
        }
        return null;
    }

    /**
     * True only when the decoded link's scheme equals SCHEME and its host equals HOST. The path is
     * not checked.
     */
    public static boolean checkSchemeValid(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = null;
        try {
            uri = Uri.parse(WebActivity.decode(url));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return PageSkipUtils.SCHEME.equals(scheme) && PageSkipUtils.HOST.equals(host);
    }

    /**
     * Only is_login is mapped. Any other keys in the payload are ignored by Gson.
     */
    public static class NeedLoginBean{
        public int is_login;
    }

    /**
     * Returns false for a null or empty link, for a missing or empty data parameter, and for any
     * exception while decoding or parsing.
     */
    public static boolean isNeedLogin(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(WebActivity.decode(url));
            String data = uri.getQueryParameter("data");
            if (TextUtils.isEmpty(data)) {
                return false;
            }
            NeedLoginBean bean = GsonUtils.fromJson(data, NeedLoginBean.class);
            // Only an is_login of exactly 1 counts. A missing field stays at the int default 0, so
            // it reads as no login needed.
            return bean.is_login == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Gson maps the snake_case JSON keys onto these fields through SerializedName. A missing type
     * or source stays 0, and a missing obj_id stays null until read through its getter.
     */
    public static class FeedBackBean {

        @SerializedName("obj_id")
        private String objId;
        @SerializedName("type")
        private int type;

        @SerializedName("source")
        private int source;

        public String getObjId() {
            // Normalizes a missing obj_id to "", so callers that concatenate it never produce the
            // text "null".
            return objId == null ? "" : objId;
        }

        public int getType() {
            return type;
        }

        public int getSource() {
            return source;
        }
    }

    /**
     * MainActivity receives the tag under "to_fragment" and chooses the fragment to show from it.
     */
    public static void toFragment(Context context, String fragmentTag) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("to_fragment", fragmentTag);
        context.startActivity(intent);
    }

    /*切换城市*/
    private static void changeCity(Context mContext, String cityId, String cityName) {
        // The previous city id is read before the new values are written, so the later comparison
        // can tell whether the city actually changed.
        String cityIdBefore = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "");
        /*更新城市信息*/
        SPUtils.put(mContext, SPUtils.CITY_NAME, cityName);
        // After the new city is stored, CacheUtils is cleared every time. "city_changed" is then
        // posted only when the stored id differs from the one read earlier, so choosing the
        // current city again clears the cache but posts nothing.
        SPUtils.put(mContext, SPUtils.CITY_ID, cityId);
        /*清除缓存*/
        CacheUtils.getInstance().clear();
        /*如果城市变化*/
        if (!cityIdBefore.equals(SPUtils.get(mContext, SPUtils.CITY_ID, "")))
            EventBus.getDefault().post(new EventBusBean("city_changed"));
    }
}
