/*
 * Builds the price filter panel: two lists filled by setData, min/max fields for a typed price
 * range, and a confirm button. The constructor registers with EventBus, and onDestroy unregisters
 * it, so onDestroy must be called or the page stays subscribed. On creation it reads the cached
 * price selection, refills the fields from it and posts a price-tab event. switchTab handles
 * "event_bus_key_price" events by switching between the "f" mode (decimal input) and the "c" mode
 * (whole numbers only). Confirm checks the range and posts it as an "event_bus_key_seclet" event
 * for position 2.
 */
package com.telroro.kanjiaestate.page;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.filtercontent.PriceContentsAdapter;
import com.telroro.kanjiaestate.adapter.filtercontent.PriceDetailsAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.BasePage;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.textwatcher.DecimalInputTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TotalPage extends BasePage {

    private PriceContentsAdapter mContentsAdapter;
    private PriceDetailsAdapter mDetailsAdapter;


    private RecyclerView contents;// 内容列表
    private RecyclerView details;// 内容列表

    private View markView;

    private EditText etMinPrice;

    private EditText etMaxPrice;

    private TextView btnConfirm;

    private DecimalInputTextWatcher mMinWatcher;

    private DecimalInputTextWatcher mMaxWatcher;

    private View rootView;

    // 价格筛选条件 元,/平方米,
    private String mTypeKey = "f";

    /**
     * Set only in the constructor, and only when the cached first price entry was typed in by
     * hand.
     */
    private CurrenCityInfo currentInfo;

    public TotalPage(final Context context, final PopupWindow popupWindow) {
        super(context);
        // Registration comes before the event posted further down, so that event also reaches this
        // page's own switchTab.
        EventBus.getDefault().register(this);

        // 从资源文件中加载用户界面
        rootView = LayoutInflater.from(context).inflate(R.layout.page_total_find_house, null);

        contents = rootView.findViewById(R.id.contents_recycler_area_find_house);
        contents.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));

        details = rootView.findViewById(R.id.details_recycler_area_find_house);
        details.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));

        markView = rootView.findViewById(R.id.mask);

        markView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        etMinPrice = rootView.findViewById(R.id.et_min_price);
        etMaxPrice = rootView.findViewById(R.id.et_max_price);

        btnConfirm = rootView.findViewById(R.id.btn_confirm);

        // Both fields start with decimal-type watchers, matching the default "f" mode. switchTab
        // removes and replaces these watchers when the mode changes.
        mMinWatcher = new DecimalInputTextWatcher(etMinPrice,
                DecimalInputTextWatcher.Type.decimal, 1);
        etMinPrice.addTextChangedListener(mMinWatcher);
        mMaxWatcher = new DecimalInputTextWatcher(etMaxPrice,
                DecimalInputTextWatcher.Type.decimal, 1);
        etMaxPrice.addTextChangedListener(mMaxWatcher);

        // Index 2 of the cached find-house data holds the price selection.
        List<CurrenCityInfo> list = CacheUtils.getInstance().getFindHouseData().get(2); // 表示是价格的筛选值

        // Restores the fields only when the cached first entry is a typed price. For example,
        // valueKey "80,120" splits into min 80 and max 120. A valueKey that does not split into
        // exactly two parts leaves the fields empty, but the position event is still posted.
        if(list != null && list.size() >0 && list.get(0).isInputPrice){
            currentInfo = list.get(0);
            String[] prices = currentInfo.valueKey.split(",");
            if(prices.length == 2){
                etMinPrice.setText(prices[0]);
                etMaxPrice.setText(prices[1]);
            }
            EventBusBean eventBusBean = new EventBusBean("event_bus_key_price");
            // A typeKey of "f" selects tab 0; any other value selects tab 1. switchTab turns this
            // back into the matching mode and input type.
            int position = "f".equals(currentInfo.typeKey) ? 0: 1;
            eventBusBean.setPosition(position);
            EventBus.getDefault().post(eventBusBean);
        }

        // mTypeKey follows the first cached entry even when that entry is not a typed price. It
        // falls back to "f" when the list is null or empty.
        if(list != null && list.size()> 0){
            mTypeKey = list.get(0).typeKey;
        }else{
            mTypeKey = "f";
        }

        etMinPrice.setFocusable(true);
        etMinPrice.setFocusableInTouchMode(true);
        // When the field gains focus, the popup is made focusable and updated so the keyboard can
        // type into it, and toggleSoftInput brings the keyboard up. When focus leaves, the popup
        // stops taking focus again.
        etMinPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    popupWindow.setFocusable(true); // 这个很重要
                    popupWindow.update();
                    InputMethodManager imm =
                            (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    popupWindow.setFocusable(false);
                }
            }
        });

        etMaxPrice.setFocusable(true);
        etMaxPrice.setFocusableInTouchMode(true);
        // Same focus handling as the min field, so either field can open the keyboard inside the
        // popup.
        etMaxPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    popupWindow.setFocusable(true); // 这个很重要
                    popupWindow.update();
                    InputMethodManager imm =
                            (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    popupWindow.setFocusable(false);
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CurrenCityInfo cityInfo = new CurrenCityInfo();
                String minPrice = etMinPrice.getText().toString().trim();
                String maxPrice = etMaxPrice.getText().toString().trim();
                // Both fields must hold text. If either is blank, a toast asks for a custom price
                // and nothing is posted.
                if(!TextUtils.isEmpty(maxPrice) && !TextUtils.isEmpty(minPrice)){
                    float min=Float.parseFloat(minPrice);
                    float max=Float.parseFloat(maxPrice);
                    // Equal bounds are accepted. For example, min 50 and max 30 stop here with a
                    // toast, while 80 and 80 go on.
                    if(min>max){
                        XToast.showShort(context,"最高价格不能低于最低价格");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // With min "80" and max "120" the label is "80-120万" and valueKey is "80,120".
                    // That is the same comma form the constructor splits when it restores the
                    // fields.
                    cityInfo.value = minPrice+"-"+maxPrice+"万";
                    cityInfo.typeKey = mTypeKey;
                    cityInfo.valueKey = minPrice+","+maxPrice;
                    cityInfo.isInputPrice = true;
                    List<CurrenCityInfo> currenCityInfoList = new ArrayList<>();
                    currenCityInfoList.add(cityInfo);
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setKey("event_bus_key_seclet");
                    eventBusBean.setListData(currenCityInfoList);
                    // Position 2 matches the index of the price entry in the cached find-house
                    // data that the constructor reads.
                    eventBusBean.setPosition(2);
                    EventBus.getDefault().post(eventBusBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }else{
                    XToast.showShort(context,"请输入自定义价格");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

            }
        });

    }
    /**
     * Runs on the main thread and reacts only to the price key. An event with a non-null obj
     * clears both fields first. The old watchers are removed before new ones are added, so each
     * field keeps a single watcher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchTab(EventBusBean eventBusBean){
        if("event_bus_key_price".equals(eventBusBean.getKey())){
            if(eventBusBean.getObj() != null){
                 etMinPrice.setText("");
                 etMaxPrice.setText("");
            }

            etMinPrice.removeTextChangedListener(mMinWatcher);
            etMaxPrice.removeTextChangedListener(mMaxWatcher);
            // Position 0 means mode "f", with decimal-type watchers and decimal number input. Any
            // other position means mode "c", with default watchers and whole-number input only.
            if(eventBusBean.getPosition() ==0){
                mTypeKey = "f";
                mMinWatcher = new DecimalInputTextWatcher(etMinPrice,
                        DecimalInputTextWatcher.Type.decimal, 1);
                etMinPrice.addTextChangedListener(mMinWatcher);
                etMinPrice.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                mMaxWatcher = new DecimalInputTextWatcher(etMaxPrice,
                        DecimalInputTextWatcher.Type.decimal, 1);
                etMaxPrice.addTextChangedListener(mMaxWatcher);
                etMaxPrice.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }else{
                mTypeKey = "c";
                mMinWatcher = new DecimalInputTextWatcher(etMinPrice);
                etMinPrice.addTextChangedListener(mMinWatcher);
                etMinPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
                mMaxWatcher = new DecimalInputTextWatcher(etMaxPrice);
                etMaxPrice.addTextChangedListener(mMaxWatcher);
                etMaxPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

        }
    }

    @Override public View getView() {
        return this.rootView;
    }

    /**
     * The adapters exist only if setData was called, hence the null checks. Unregistering stops
     * later price events from reaching this page.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if(mContentsAdapter != null){
            mContentsAdapter.onDestroy();
        }
        if(mDetailsAdapter != null){
            mDetailsAdapter.onDestroy();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * 价格类型
     * @param  data
     */
    public void setData(List<List<CurrenCityInfo>> data) {
        // Both adapters receive the same nested list. A second call replaces both adapters.
        mContentsAdapter = new PriceContentsAdapter(mContext, data);
        contents.setAdapter(mContentsAdapter);

        mDetailsAdapter = new PriceDetailsAdapter(mContext, data);
        details.setAdapter(mDetailsAdapter);
    }
}
