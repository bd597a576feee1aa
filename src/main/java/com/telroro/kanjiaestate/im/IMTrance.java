/*
 * Sends analytics events for the online service chat screen: each logging method fills a parameter
 * map with page, module and item tags plus call-specific values and hands it to Statistics.onEvent
 * under a fixed event name. The maps are anonymous HashMap subclasses whose initializer blocks
 * capture the effectively final parameters. The leave-phone methods share a lookup that turns an
 * opType code into a click_type, and setBuryPointLogic turns a server response into the order id
 * and state given to clickConfirmLeavePhone. The class keeps no state, so calls need no particular
 * order.
 */
package com.telroro.kanjiaestate.im;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.sobot.chat.utils.ChatUtils;

import java.util.HashMap;

public class IMTrance {

    public static void clickReleaseSpeak(String status, long time) {
        // Any time below 1000 returns without an event; exactly 1000 is logged.
        if (time < 1000) {
            return;
        }
        // The method is static, so the anonymous map captures only status and time, not an
        // enclosing instance.
        Statistics.onEvent("e_click_release_speak", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_release_speak");
                put("toPage", "p_online_service");
                put("status", status);
                // The number is sent as text, e.g. 2500 becomes "2500".
                put("speak_time", String.valueOf(time));
            }
        });
    }

    /**
     * Unlike the release event, the hold event has no threshold and is sent on every call.
     */
    public static void clickHoldSpeak() {
        Statistics.onEvent("e_click_hold_speak", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_hold_speak");
                put("toPage", "p_online_service");
            }
        });
    }

    public static void clickSendEmojiEntry() {
        Statistics.onEvent("e_click_send_emoji_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_send_emoji_entry");
                put("toPage", "p_online_service");
            }
        });
    }

    public static void clickSendVoiceEntry(int clickType) {
        Statistics.onEvent("e_click_send_voice_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_send_voice_entry");
                put("toPage", "p_online_service");
                // The int is stringified, so click_type always arrives as text.
                put("click_type", String.valueOf(clickType));
            }
        });
    }

    public static void clickSendMessageEntry(int clickType) {
        Statistics.onEvent("e_click_send_message_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_send_message_entry");
                put("toPage", "p_online_service");
                put("click_type", String.valueOf(clickType));
            }
        });
    }

    public static void clickTakePicture() {
        // This event and the photo album event carry only fromPage and fromItem, with no module or
        // target page.
        Statistics.onEvent("e_click_take_picture", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_take_picture_button");
            }
        });
    }

    public static void clickPhotoAlbum() {
        Statistics.onEvent("e_click_photo_album", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_photo_album_button");
            }
        });
    }

    public static void setBuryPointLogic(ResponseBean<DiscountBean> beanResponseBean, String  opType,boolean isInner){
        // A null response sends nothing.
        if (beanResponseBean == null) {
            return;
        }
        // The code checks come before the data check, so 7002 (state "3") and 7001 (state "2") are
        // logged with order id "-1" even when data is null.
        if (beanResponseBean.code == 7002){
            clickConfirmLeavePhone("-1", "3", opType,isInner);
        }else {
            if (beanResponseBean.code == 7001){
                clickConfirmLeavePhone("-1", "2", opType,isInner);
            }else{
                // Any other code needs data for the order id; without it nothing is sent.
                if (beanResponseBean.data == null) {
                    return;
                }
                String orderId = beanResponseBean.data.getOrderId();
                // State "1" is sent only if orderId is non-empty; an empty id is turned into "-1"
                // with state "2" by clickConfirmLeavePhone.
                clickConfirmLeavePhone(orderId, "1", opType,isInner);
            }
        }
    }

    /* order_id
    当leave_phone_state为1时，关联的订单id
    leave_phone_state
    留电状态：
    1-有效留电
            2-无效留电
            3-已经留过电*/
    public static void clickConfirmLeavePhone(String orderID,
            String leavePhoneState, String opType,boolean isInner) {
        // Read before the map is built so the initializer can capture the result; "-1" is passed
        // as the second argument.
        String serviceId = ChatUtils.obtainCurrentAid(BaseApplication.getInstance().getApplicationContext(), "-1");

        Statistics.onEvent("e_click_confirm_leave_phone", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_reconfirm");
                put("fromItem", "i_confirm_leave_phone");
                put("toPage", "p_online_service");
                // An empty or null orderID becomes "-1" here and also forces leave_phone_state to
                // "2" on the next line, whatever state was passed. The "-1" from setBuryPointLogic
                // is not empty, so its "3" or "2" is kept.
                put("order_id", TextUtils.isEmpty(orderID) ? "-1" : orderID);
                put("leave_phone_state", TextUtils.isEmpty(orderID) ? "2" : leavePhoneState);
                put("op_type",opType);

                String clickType = "";
                // A null opType throws NullPointerException in this String switch. The table maps
                // 900408 to "1", 900407 to "2", 900404 to "3", 900405 to "4", 900406 to "5" and
                // 900410 to "6"; any other code leaves click_type empty. The same table is
                // repeated in four other methods, so a new code must be added to each copy.
                switch (opType){
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900408":
                        clickType = "1";
                        break;
                    case "900410":
                        clickType = "6";
                        break;

                }
                put("click_type", clickType);
                // "1" marks the inner popup, "2" any other.
                put("rewindow_type",isInner?"1":"2");
                put("service_id", serviceId);
            }
        });
    }

    /**
     * 留电入口点击事件
     */
    public static void clickLeavePhoneEntry(int loginState, String opType) {
        String serviceId = ChatUtils.obtainCurrentAid(BaseApplication.getInstance().getApplicationContext(), "-1");
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_leave_phone_entry");
                put("toPage", "p_online_service");
                put("toModule", "m_reconfirm");
                // The login state is sent as text, e.g. 0 becomes "0".
                put("login_state", String.valueOf(loginState));
                put("op_type", opType);
                String clickType = "";
                // Same opType table as in clickConfirmLeavePhone; this event carries no
                // rewindow_type.
                switch (opType){
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900408":
                        clickType = "1";
                        break;
                    case "900410":
                        clickType = "6";
                        break;

                }
                put("click_type", clickType);
                put("service_id", serviceId);
            }
        });
    }

    /**
     * 留电弹框取消按钮点击
     */
    public static void clickCancel(String opType,boolean isInner) {
        // Unlike clickConfirmLeavePhone, this event has no op_type or service_id, only the derived
        // click_type.
        Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_reconfirm");
                put("fromItem", "i_cancel");
                put("toPage", "p_online_service");
                String clickType = "";
                switch (opType){
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900408":
                        clickType = "1";
                        break;
                    case "900410":
                        clickType = "6";
                        break;

                }
                put("click_type", clickType);
                put("rewindow_type",isInner?"1":"2");
            }
        });
    }

    /**
     * 留电弹框确认按钮点击
     */
    public static void clickConfirm(String opType,boolean isInner) {
        // Mirrors clickCancel field for field except for the fromItem tag and the event name.
        Statistics.onEvent("e_click_confirm", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_reconfirm");
                put("fromItem", "i_confirm");
                put("toPage", "p_online_service");
                String clickType = "";
                switch (opType){
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900408":
                        clickType = "1";
                        break;
                    case "900410":
                        clickType = "6";
                        break;

                }
                put("click_type", clickType);
                put("rewindow_type",isInner?"1":"2");
            }
        });
    }

    /**
     * 留电弹框曝光
     */
    public static void showReconfirm(String opType) {
        // The one-argument form treats the popup as inner, so rewindow_type is "1".
        showReconfirm(opType,true);
    }
    /**
     * 留电弹框曝光
     */
    public static void showReconfirm(String opType, boolean isInner) {
        // An exposure event, so it has no fromItem, unlike the click events.
        Statistics.onEvent("e_show_reconfirm", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_reconfirm");
                put("toPage", "p_online_service");
                String clickType = "";
                switch (opType){
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900408":
                        clickType = "1";
                        break;
                    case "900410":
                        clickType = "6";
                        break;

                }
                put("click_type", clickType);
                put("rewindow_type",isInner?"1":"2");
            }
        });
    }

    /**
     * 快速操作点击事件
     */
    public static void clickFastOperateEntry(@NonNull Object index, @NonNull String clickType) {

        Statistics.onEvent("e_click_fast_operate_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_fast_operate");
                put("fromItem", "i_fast_operate");
                put("fromItemIndex", index);

                String toPage = "";
                String toModule = "";
                switch (clickType) {
                    case "1":
                        toPage = "p_online_service";
                        toModule = "m_fill_demand_layer";
                        break;
                    case "2":
                        toPage = "p_online_service";
                        toModule = "m_fill_demand_layer";
                        break;
                    case "3":
                        toPage = "p_last_view_project_list";
                        toModule = "m_fill_demand_layer";
                        break;
                    case "4":
                        toPage = "p_collection_project_list";
                        toModule = "m_fill_demand_layer";
                        break;
                    case "5":
                        toPage = "p_chat_project_list";
                        toModule = "m_fill_demand_layer";
                        break;
                }

                put("toPage", toPage);

                // Every listed case sets a module, so only an unlisted clickType (toPage "")
                // leaves toModule out of the map.
                if (!TextUtils.isEmpty(toModule)) {
                    put("toModule", toModule);
                }

                put("click_type", clickType);
            }
        });
    }

    /**
     * 项目卡片点击
     *
     * @param projectID 项目ID
     * @param sendType  发送类型
     */
    public static void clickLoginEntry(@NonNull String projectID, @NonNull String sendType) {

        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_project_card");
                put("toPage", "p_project_details_project");
                put("project_id", projectID);
                put("send_type", sendType);
            }
        });
    }


    /**
     * 登录
     */
    public static void clickLoginEntry() {

        // The style comes from the A/B helper for this page; a null result throws in the switch
        // below.
        String loginStyle = ABTestHelper.getLoginStyle("p_online_service");
        //登录页面A，一键登录页面B，登录复用模块C

        String toPage = "";
        String toModule = "";

        // "A" targets the login page, "B" the one-key page, and "C" stays on the chat page with
        // the one-key module; any other style leaves both empty, yet toModule is still put, unlike
        // clickFastOperateEntry.
        switch (loginStyle) {

            case "A":
                toPage = "p_user_login";
                break;

            case "B":
                toPage = "p_onekey_login";
                break;

            case "C":
                toPage = "p_online_service";
                toModule = "m_onekey_login";

                break;
        }
        // The switch reassigns toPage and toModule, so they are not effectively final and the
        // anonymous initializer can read only these final copies.
        final String finalToPage = toPage;
        final String finalToModule = toModule;

        Statistics.onEvent("e_click_login_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_notice_toast");
                put("fromItem", "i_login_entry");
                put("toPage", finalToPage);
                put("toModule", finalToModule);
                put("abtest_name", "login_mode");
                // The raw style letter is recorded, so unmatched styles can still be told apart.
                put("abtest_value", loginStyle);
            }
        });
    }

    /**
     * 聊天点击
     */
    public static void clickSobotNotification() {

        // There is no fromPage; entry_type "im_push" marks entry through a push.
        Statistics.onEvent("e_click_service_chat_entry", new HashMap<String, Object>() {
            {
                put("fromModule", "m_push");
                put("toPage", "p_online_service");
                put("entry_type", "im_push");
            }
        });
    }

    /**
     * 推送模块曝光
     */
    public static void showSobotNotification() {

        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                // The exposure uses the same module as both source and target.
                put("fromModule", "m_push");
                put("toModule", "m_push");
            }
        });
    }

    /**
     * 点击留言
     */
    public static void clickLeaveMessage() {

        Statistics.onEvent("e_click_leave_message", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_leave_message");
                // Unlike the other bottom bar events, this one leaves the chat page for
                // p_leave_message.
                put("toPage", "p_leave_message");
            }
        });
    }

    /**
     * 点击重新建立会话
     */
    public static void clickChatEntryAgin() {

        Statistics.onEvent("e_click_chat_entry_again", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                // The item tag i_build_chat_again differs from the wording of the event name, so
                // both must be matched when querying.
                put("fromItem", "i_build_chat_again");
                put("toPage", "p_online_service");
            }
        });
    }
}
