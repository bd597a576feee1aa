/*
 * Binds one conversation row from the chat SDK's message-center model: name, last message,
 * formatted last time, an unread badge and a round avatar loaded through the app's shared image
 * loader.
 */
package com.telroro.kanjiaestate.im.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.utils.DateUtil;

public class ChatListAdapter extends BaseQuickAdapter<SobotMsgCenterModel, BaseViewHolder> {

    ImageLoader mImageLoader;

    public ChatListAdapter() {
        super(R.layout.item_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SobotMsgCenterModel item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_content,item.getLastMsg());
        helper.setText(R.id.tv_time, DateUtil.formatDateTimeForLastMsg(item.getLastDateTime()));
        // Zero or negative counts hide the badge without removing its space. Counts above 20 are
        // capped, so 21 shows "20+" while 20 shows "20".
        if(item.getUnreadCount()<=0){
            helper.setVisible(R.id.tv_unread_count,false);
        }else {
            if(item.getUnreadCount()>20){
                helper.setText(R.id.tv_unread_count,"20+");
            }else {
                helper.setText(R.id.tv_unread_count,String.valueOf(item.getUnreadCount()));
            }
            helper.setVisible(R.id.tv_unread_count,true);
        }

        // Fetched once on the first bind and reused for every later row.
        if(mImageLoader == null){
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        ImageView headImage = helper.getView(R.id.iv_head);
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForChatListCircleAvatar(item.getFace(),headImage));
    }
}
