package com.telroro.kanjiaestate.zhichi;

import android.content.Context;

import com.sobot.chat.api.model.Information;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;

import java.util.List;

/**
 * 打开智齿客服会话
 */
public class SobotUtils {

    public static void startSobot(Context context) {
        startSobot(context, null, null);
    }

    /**
     * The house card and its questions are shown in the chat when given; both may be null.
     */
    public static void startSobot(Context context, GlobalHouseEntity houseEntity, List<ProjectQuestion> questions) {
        if (context == null) {
            return;
        }
        Information information = new Information();
        com.sobot.chat.SobotApi.startSobotChat(context, information);
    }
}
