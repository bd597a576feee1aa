/*
 * Header for the recommendation list. With one entry it shows a plain "为你推荐" title; with several,
 * it shows up to four radio tabs, each with a bold title over a smaller subtitle. setData fills
 * the tabs and installs a checked-change listener, which restyles every visible tab, sends a
 * tab-click event and passes the selected index to an OnHeadSelectTitleListener. It then checks
 * the first tab, so that chain runs once during setData. The listener must be set before setData
 * to receive that first callback.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeRecommendHeadView extends FrameLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_house_operate1)
    RadioButton radioButton1;
    @BindView(R.id.rb_house_operate2)
    RadioButton radioButton2;
    @BindView(R.id.rb_house_operate3)
    RadioButton radioButton3;
    @BindView(R.id.rb_house_operate4)
    RadioButton radioButton4;

    /**
     * The order follows rb_house_operate1 to 4, so button i always shows list entry i.
     */
    List<RadioButton> radioButtons;
    /**
     * Index of the last selected tab; buryPointClickTab and the callback both read it.
     */
    private int position = 0;

    /**
     * Calls onFinishInflate itself so that a view built in code also inflates its layout and binds
     * the buttons.
     */
    public HomeRecommendHeadView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_item_recommend_head, this);
        ButterKnife.bind(this);
        radioButtons = new ArrayList<>();
        radioButtons.add(radioButton1);
        radioButtons.add(radioButton2);
        radioButtons.add(radioButton3);
        radioButtons.add(radioButton4);
    }


    public void setData(List<HomeNewFragmentEntity.ReferInfoList> list) {
        // A null or empty list leaves the header exactly as it was.
        if (list == null || list.size() <= 0) {
            return;
        }
        if (list.size() == 1) {
            tvTitle.setVisibility(VISIBLE);
            radioGroup.setVisibility(GONE);
            tvTitle.setText("为你推荐");
        } else {
            // 设置标题和标题tab
            tvTitle.setVisibility(GONE);
            radioGroup.setVisibility(VISIBLE);
            // Only the first four entries are shown. Unused buttons are INVISIBLE rather than
            // GONE, so they still take up space in the group.
            for (int i = 0; i < radioButtons.size(); i++) {
                if (i < list.size()) {
                    radioButtons.get(i).setVisibility(VISIBLE);
                    radioButtons.get(i).setText(list.get(i).getTitle());
                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_stokecdd7e1_ffffff);
                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#3E4A59", "#77808a");
                } else {
                    radioButtons.get(i).setVisibility(INVISIBLE);
                }
            }
            // 设置tab片段选中监听事件
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                for (int i = 0; i < radioButtons.size(); i++) {
                    if (i < list.size()) {
                        if (radioButtons.get(i).getId() == checkedId) {
                            position = i;
                            // The selected tab's colour is chosen by the entry id "1" to "5"; any
                            // other id leaves that tab's text and background as they were.
                            switch (list.get(i).getId()) {
                                case "1":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");
                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_blue);
                                    break;
                                case "2":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");
                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_yellow);
                                    break;
                                case "3":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");
                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_green);
                                    break;
                                case "4":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");
                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_purple);
                                    break;
                                case "5":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");
                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_red);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#3E4A59", "#77808a");
                            radioButtons.get(i).setBackgroundResource(R.drawable.iv_stokecdd7e1_ffffff);
                        }
                    }
                }
                // If checkedId matches no visible tab, position keeps its old value, and the event
                // and callback report the previously selected index.
                buryPointClickTab(list.get(position).getId());
                if (mOnHeadSelectTitle != null) {
                    // The callback interface declares UnsupportedEncodingException, so the
                    // exception is caught and printed here instead of leaving the listener.
                    try {
                        mOnHeadSelectTitle.onHeadSelectTitle(position);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            });
            // Checking the first tab fires the listener above at once, which styles tab 0 as
            // selected, reports it and sends the first callback.
            radioButtons.get(0).setChecked(true);
        }
    }

    // 取消tab的选中状态
    public void clearChecked() {
        // Only the first tab is unchecked; the guard covers a header whose views were never bound.
        if (radioGroup != null) {
            radioButtons.get(0).setChecked(false);
        }
    }

    // 上报埋点
    private void buryPointClickTab(String id) {
        // Reports the selected index as a string together with the entry id of that tab.
        Statistics.onEvent("e_click_tab", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_home_recommend");
                put("fromItemIndex", String.valueOf(position));
                put("tab_id", id);
                put("fromItem", "i_project_select_tab");
                put("toPage", "p_home");
            }
        });
    }

    // tab选中监听
    public interface OnHeadSelectTitleListener {
        void onHeadSelectTitle(int position) throws UnsupportedEncodingException;
    }

    private OnHeadSelectTitleListener mOnHeadSelectTitle;

    public void setOnHeadSelectTitle(OnHeadSelectTitleListener onHeadSelectTitle) {
        mOnHeadSelectTitle = onHeadSelectTitle;
    }

    // 给tab添加文案
    private void setHeadText(String title, String subTitle, RadioButton radioButton, String titleColor, String subTitleColor) {
        // The title and subtitle go on two lines, at sizes 16 (bold) and 12. Color.parseColor
        // needs a valid "#RRGGBB" string, and every caller passes a fixed one.
        CharSequence spannableString = new SpanUtils()
                .append(title).setFontSize(16, true).setBold().setForegroundColor(Color.parseColor(titleColor))
                .append("\n" + subTitle).setFontSize(12, true).setForegroundColor(Color.parseColor(subTitleColor))
                .create();
        radioButton.setText(spannableString);
    }
}
