/*
 * Records a recall-reach statistic when a push message arrives, without any navigation. The
 * message extra must be a telroro link with the expected host, and its data query parameter must
 * hold a JSON object. That object's recall_id, recall_type, batch and strategy entries, plus the
 * push id and type, go to buryPointRecallReach.
 */
package com.telroro.kanjiaestate.push.handle.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.push.model.ReceiverMessage;
import com.telroro.kanjiaestate.stats.Statistics;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class HandleReceivedNotification implements BaseHandleListener{
    @Override
    public void handle(Context context, ReceiverMessage receiverMessage) {
        if(receiverMessage==null || TextUtils.isEmpty(receiverMessage.getExtra())){
            return;
        }
        Uri data = Uri.parse(receiverMessage.getExtra());
        if(data!=null&&"app.estate.example".equals(data.getHost()) && "telroro".equals(data.getScheme())){
            String content = data.getQueryParameter("data");
            if(!TextUtils.isEmpty(content)){
                try {
                    // Values are read straight into a String map, with no asString step as in the
                    // opened handler; any parse failure lands in the catch and nothing is
                    // recorded.
                    Type type = new TypeToken<Map<String,String>>() {}.getType();//不能去掉{}
                    Map<String,String> map = GsonUtils.fromJson(content, type);
                    // A null or empty map, e.g. from the JSON text {}, records nothing.
                    if(map!=null&&map.size()>0){
                        //召回统计到达
                        buryPointRecallReach(data.toString(),map.get("recall_id"),map.get("recall_type"),map.get("batch"),map.get("strategy"),receiverMessage.getPushId(),receiverMessage.getPushType());
                    }
                } catch (Exception e) {
                }
            }
        }
    }


    private void buryPointRecallReach(final String to_url, final String recall_id,
                                      final String recall_type, final String batch,
                                      final String strategy,final String push_id,final String push_type){
        // Missing or empty values become empty strings, which keeps the key set the same as in the
        // e_recall_open event.
        Statistics.onEvent("e_recall_reach", new HashMap<String, Object>(){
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
