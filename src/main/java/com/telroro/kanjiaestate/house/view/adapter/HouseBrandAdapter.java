/*
 * Binds filter conditions to a row of toggleable cells. Position 0 shows an image button, and
 * later positions show a text label whose width is derived from the screen width. A click flips
 * the selection on both the view and the condition object. It then sends an analytics event tagged
 * with the page name and posts a filter_request_house_list event on the default EventBus. Because
 * the selection is stored on the condition objects, a rebound row restores its look from
 * item.selected.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class HouseBrandAdapter extends BaseQuickAdapter<HouseFilterCondition.FilterCondition, BaseViewHolder> {

    /**
     * 展示数为3
     * 宽度 = (屏幕宽 - 左右边距20*2 - 间距15*3 - 92)/3
     */
    private int mWidth;
    /** 埋点用来区分不同的业务场景 */
    private String mPageName;

    public HouseBrandAdapter(String pageName) {
        super(R.layout.item_house_brand);
        // The page name is sent as both fromPage and toPage in every filter-tag event.
        mPageName = pageName;
        // Computed once, in pixels, at construction. For example, a 1080px screen at density 3
        // gives (1080 - 120 - 135 - 276) / 3 = 183, and integer division drops any remainder.
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) * 2 - SizeUtils.dp2px(15) * 3 - SizeUtils.dp2px(92))/3;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseFilterCondition.FilterCondition item) {
        if (item != null) {
            final int position = helper.getAdapterPosition();
            FrameLayout frameLayout = helper.getView(R.id.fl_brand_container);
            // Position 3 gets no right margin, and every other position gets 15dp. Both branches
            // set the margin because a recycled view may carry the other value.
            if (position == 3) {
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) layoutParams;
                param.rightMargin = SizeUtils.dp2px(0);
                frameLayout.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) layoutParams;
                param.rightMargin = SizeUtils.dp2px(15);
                frameLayout.setLayoutParams(layoutParams);
            }
            // Position 0 shows only the image button and hides the text; all other positions show
            // only the text.
            if (position == 0) {
                ImageButton iButton = helper.getView(R.id.ib_item);
                iButton.setVisibility(View.VISIBLE);
                if (item.selected) {
                    iButton.setSelected(true);
                } else {
                    iButton.setSelected(false);
                }
                iButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.handleDoubleClick(iButton, 1000L);
                        // Flips the button and item.selected together, so the next bind restores
                        // the same state, then records the new state and posts the filter event.
                        if (iButton.isSelected()) {
                            iButton.setSelected(false);
                            item.selected = false;

                            //埋点
                            buryPointClickFilterTag(item.value,item.selected);
                            EventBus.getDefault().post(new EventBusBean("filter_request_house_list"));
                        } else {
                            iButton.setSelected(true);
                            item.selected = true;
                            //埋点
                            buryPointClickFilterTag(item.value,item.selected);
                            EventBus.getDefault().post(new EventBusBean("filter_request_house_list"));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                helper.setGone(R.id.tv_item, false);
            } else {
                TextView textView = helper.getView(R.id.tv_item);
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.name);
                if (item.selected) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                // Every text cell gets the width computed in the constructor.
                layoutParams.width = mWidth;
                textView.setLayoutParams(layoutParams);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.handleDoubleClick(textView, 1000L);
                        // The view and item flip together here as well, before the event is
                        // recorded and posted.
                        if (item.selected) {
                            textView.setSelected(false);
                            item.selected = false;

                            //埋点
                            buryPointClickFilterTag(item.value,item.selected);
                            EventBus.getDefault().post(new EventBusBean("filter_request_house_list"));
                        } else {
                            textView.setSelected(true);
                            item.selected = true;
                            //埋点
                            buryPointClickFilterTag(item.value,item.selected);
                            EventBus.getDefault().post(new EventBusBean("filter_request_house_list"));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.setGone(R.id.ib_item, false);
            }
        }
    }

    /**
     * 点击筛选
     */
    private void buryPointClickFilterTag(String tag, boolean selected) {
        // Builds the property map through an anonymous HashMap initializer. fromModule and
        // fromItem are fixed, and select_status is 1 after selecting and 2 after deselecting.
        Statistics.onEvent("e_click_filter_tag", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_project_subject");
                put("fromItem", "i_filter_tag");
                put("toPage", mPageName);
                put("tag", tag);
                if (selected) {
                    put("select_status", 1);
                } else {
                    put("select_status", 2);
                }
            }
        });
    }
}
