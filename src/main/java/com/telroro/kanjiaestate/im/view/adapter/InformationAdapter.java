/*
 * Binds one pushed information item: title, an optional banner image, the source text and a
 * relative push time built by getDateString. The image loader is taken from the app component on
 * the first bind and kept for later rows.
 */
package com.telroro.kanjiaestate.im.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.im.model.entity.InformationEntity;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class InformationAdapter extends BaseQuickAdapter<InformationEntity.InformationItem, BaseViewHolder> {

    private ImageLoader mImageLoader;

    public InformationAdapter(){
        super(R.layout.item_information);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationEntity.InformationItem item) {
        helper.setText(R.id.tv_title,item.getTitle());
        if(mImageLoader == null){
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // An empty image URL removes the image view from the layout rather than leaving a blank
        // space.
        if(!StringUtil.isEmpty(item.getImageUrl())){
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseOperateBannerImage(item.getImageUrl(),(ImageView) helper.getView(R.id.iv_image)));
            helper.setGone(R.id.iv_image,true);
        }else {
            helper.setGone(R.id.iv_image,false);
        }
        helper.setText(R.id.tv_source_from,item.getNotification());
        // The date field is parsed as whole seconds since the epoch; a non-numeric or null value
        // makes Long.parseLong throw while the row binds.
        helper.setText(R.id.tv_time,"推送于"+getDateString(Long.parseLong(item.getDate())));
    }



    /**
     * Formats a push time, in seconds, relative to now: minutes ago, hours ago, "yesterday" with a
     * time, or a date. For example, at 10:00 an item pushed 15 hours earlier gives hour 15. That
     * is above both 10 and 12, but below 34, so it shows yesterday 19:00. A push from before
     * yesterday's midnight shows its date.
     */
    private String getDateString(long sec){
        // The value 60 is used for both steps: seconds to minutes, then minutes to hours.
        long nd = 60;
        long now=System.currentTimeMillis()/1000;
        long cha = now - sec;
        int minute = (int) (cha / nd);
        String ret="";
        // Anything under a full minute, such as 40 seconds, still reads "1分钟前".
        if (minute == 0){
            ret = "1分钟前";
        }else if (minute < 60) {
            ret = minute + "分钟前";
        }else {
            int hour = (int) (minute / nd);
            int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Hours are shown while the push falls within today's elapsed hours or within 12
            // hours. At 02:00, a push 9 hours old still reads "9小时前" though it was made yesterday.
            if(hour<=h ||hour<=12){
                ret = hour + "小时前";
            }else if(minute>=(h+24)*60+Calendar.getInstance().get(Calendar.MINUTE)){
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(sec*1000);
                // The year is dropped for dates in the current year.
                if(Calendar.getInstance().get(Calendar.YEAR)==c.get(Calendar.YEAR)){
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
                    ret = dateFormat.format(sec*1000);
                }else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    ret = dateFormat.format(sec*1000);
                }
            }else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                ret = "昨天"+dateFormat.format(sec*1000);
            }
        }
        return ret;
    }

}
