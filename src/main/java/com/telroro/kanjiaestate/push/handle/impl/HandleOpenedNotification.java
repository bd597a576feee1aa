/*
 * Handles a tapped push notification: it records a recall-open statistic when the message extra is
 * a matching telroro link, then opens the app. If MainActivity is already in the stack, the extra
 * reaches PushActivity through the "scheme_content" preference. Otherwise the package's launch
 * intent starts with the extra under "jpush_data". asString normalises the parsed JSON values
 * before buryPointRecallOpen records them, with empty strings for missing fields.
 */
package com.telroro.kanjiaestate.push.handle.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.push.PushActivity;
import com.telroro.kanjiaestate.push.model.ReceiverMessage;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 点击跳转
 */

public class HandleOpenedNotification implements BaseHandleListener{

    @Override
    public void handle(Context context, ReceiverMessage receiverMessage) {
        if(receiverMessage==null || TextUtils.isEmpty(receiverMessage.getExtra())){
            return;
        }
        Uri data = Uri.parse(receiverMessage.getExtra());
        // Only links with the telroro scheme and this host carry recall data; any other non-empty
        // extra skips the statistic but is still navigated to below.
        if(data!=null&&"app.estate.example".equals(data.getHost()) && "telroro".equals(data.getScheme())){
            String content = data.getQueryParameter("data");
            if(!TextUtils.isEmpty(content)){
                // Any exception in parsing or recording is swallowed, so a malformed data
                // parameter never blocks the navigation that follows.
                try {
                    Type type = new TypeToken<Map<String, ?>>() {}.getType();//不能去掉{}
                    // Gson reads JSON numbers in this map as Double, so values are turned into
                    // text by asString below.
                    Map<String, ?> map = GsonUtils.fromJson(content, type);
                    if(map!=null&&map.size()>0){
                        //召回统计
                        buryPointRecallOpen(data.toString(),  asString(map.get("recall_id")), asString(map.get("recall_type")), asString(map.get("batch")), asString(map.get("strategy")),receiverMessage.getPushId(),receiverMessage.getPushType());
                    }
                } catch (Exception e) {
                }
            }
        }

        // A MainActivity in the stack means the app is running, so PushActivity handles the link;
        // the value must be stored before the start because PushActivity reads it in onCreate.
        if(ActivityUtils.isActivityExistsInStack(MainActivity.class)){
            SPUtils.put(context, "scheme_content",receiverMessage.getExtra());
            Intent intent = new Intent(context, PushActivity.class);
            // NEW_TASK is required because the context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.telroro.kanjiaestate");
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntent.putExtra("jpush_data", receiverMessage.getExtra());
            context.startActivity(launchIntent);
        }
    }


    /**
     * Turns whole-number Doubles into integer text, e.g. 12.0 becomes "12" rather than "12.0". 1.5
     * stays "1.5", infinities and NaN fall through to String.valueOf, strings pass unchanged and
     * null stays null.
     */
    private static String asString(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return String.valueOf((long) d);
            }
        }
        return value == null ? null : String.valueOf(value);
    }

    private void buryPointRecallOpen(final String to_url, final String recall_id,
                                      final String recall_type, final String batch,
                                      final String strategy,final String push_id,final String push_type){
        // Null or empty fields are stored as empty strings, so every event carries all seven keys.
        Statistics.onEvent("e_recall_open", new HashMap<String, Object>(){
            {
                put("to_url", to_url);
                put("recall_id", TextUtils.isEmpty(recall_id) ? "" : recall_id);
                put("recall_type",TextUtils.isEmpty(recall_type) ? "" : recall_type);
                put("batch",TextUtils.isEmpty(batch) ? "" : batch);
                put("strategy",TextUtils.isEmpty(strategy) ? "" : strategy);
                put("push_id",TextUtils.isEmpty(push_id) ? "" : push_id);
                put("push_type",TextUtils.isEmpty(push_type) ? "" : push_type);
            }
        });
    }
}
