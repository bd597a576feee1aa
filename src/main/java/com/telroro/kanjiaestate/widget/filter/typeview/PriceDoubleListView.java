/*
 * Price filter panel built on DoubleListView. It inflates its own layout, binds the min and max
 * price inputs and the unit label, and validates a custom price range when the confirm button is
 * pressed. setData supplies the condition map and the price list that confirm later reads, and the
 * owner registers an OnFilterDoneListener to receive the result. FilterMenuAdapter calls
 * clearPrice to empty both inputs and to switch the unit label between the two price kinds.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.view.adapter.FilterMenuAdapter;
import com.telroro.kanjiaestate.widget.filter.FilterType;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PriceDoubleListView<LEFT, RIGHT> extends DoubleListView<LEFT, RIGHT> implements FilterMenuAdapter.ClearPriceInterface{


    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;

    /**
     * Selects the price kind on confirm: "f" reports 单价 and passes index 0 to setLeftList, while
     * any other value reports 总价 with index 1.
     */
    public String key = "f";

    private List<FilterType> priceList;
    /**
     * Keyed by condition group; confirm clears the selected flags of the "f" and "c" groups.
     */
    private  Map<String, List<HouseFilterCondition.FilterCondition>> mFilterConditions;

    private Context context;

    public PriceDoubleListView(Context context) {
        super(context);
        this.context = context;
    }

    public PriceDoubleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceDoubleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void inflateView(Context context) {
        // Binding needs the inflated children, so ButterKnife.bind comes after inflate and before
        // the watchers are attached.
        inflate(context, R.layout.merge_filter_price_list, this);
        ButterKnife.bind(this, this);
        etMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops a leading zero once a second character is typed after it. For example, "0"
                // followed by "5" gives "05" at start 1, which becomes "5" with the cursor moved
                // to the end. The setText call re-enters this method with start 0, so it does not
                // loop.
                if(start == 1 && s.length() > 1 && s.toString().substring(0, 1).equals("0")){
                    etMinPrice.setText(s.toString().substring(1));
                    etMinPrice.setSelection(etMinPrice.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same leading-zero rule as the minimum field.
                if(start == 1 && s.length() > 1 && s.toString().substring(0, 1).equals("0")){
                    etMaxPrice.setText(s.toString().substring(1));
                    etMaxPrice.setSelection(etMaxPrice.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Both are kept by reference; onClick needs priceList to be set and the map to be non-null.
     */
    public void setData(Map<String, List<HouseFilterCondition.FilterCondition>> filterConditions,List<FilterType> priceList){
        this.priceList = priceList;
        this.mFilterConditions = filterConditions;
    }

    private OnFilterDoneListener mOnFilterDoneListener;

    public void setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        mOnFilterDoneListener = onFilterDoneListener;
    }

    @SensorsDataInstrumented
    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // Focus in either price input decides the branch. With focus, the custom range is
            // validated and applied; without it, a close-menu event is posted on the default
            // EventBus.
            if(priceList != null){
                if(etMinPrice.hasFocus() || etMaxPrice.hasFocus()){
                    String minPrice = etMinPrice.getText().toString().trim();
                    String maxPrice = etMaxPrice.getText().toString().trim();
                    // At least one bound is needed; a blank bound is passed on as an empty string.
                    if(!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice)){
                        if(!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)){
                            float min = Float.parseFloat(minPrice);
                            float max = Float.parseFloat(maxPrice);
                            // Equal bounds are rejected too. For example, min 200 and max 200
                            // shows the toast and returns before anything changes.
                            if(min >= max){
                                ToastUtils.showLong("最高价格不能低于最低价格");
                                return;
                            }
                        }
                        if(!TextUtils.isEmpty(maxPrice)){
                            float max = Float.parseFloat(maxPrice);
                            // Only a given maximum is checked for zero; a minimum of 0 passes, as
                            // in "0" to "300".
                            if(max == 0){
                                ToastUtils.showLong("最高价格不能为零");
                                return;
                            }
                        }
                        // Preset options in both groups are deselected, so no preset stays marked
                        // alongside the custom range.
                        if(mFilterConditions.get("f") != null){
                            for (int i = 0; i < mFilterConditions.get("f").size(); i++) {
                                mFilterConditions.get("f").get(i).selected = false;
                            }
                        }
                        if(mFilterConditions.get("c") != null){
                            for (int i = 0; i < mFilterConditions.get("c").size(); i++) {
                                mFilterConditions.get("c").get(i).selected = false;
                            }
                        }



                        if(!TextUtils.isEmpty(key) && key.equals("f")) {
                            setLeftList((List<LEFT>) priceList ,0);
                            setRightUnChecked();
                            if(mOnFilterDoneListener != null)
                                mOnFilterDoneListener.onFilterDone("价格", "单价", minPrice, maxPrice, true);
                        }else {
                            setLeftList((List<LEFT>) priceList,1);
                            setRightUnChecked();
                            if(mOnFilterDoneListener != null)
                                mOnFilterDoneListener.onFilterDone("价格", "总价", minPrice, maxPrice, true);
                        }

                        // The keyboard is hidden only after a successful confirm; the validation
                        // toasts leave it open.
                        KeyboardUtils.hideSoftInput(view);
                    }else {
                        ToastUtils.showLong("请输入自定义价格");
                    }
                }else {
                    // Within this method, only this branch reports the click to analytics.
                    EventBusBean event = new EventBusBean("event_bus_key_close_filter_menu");
                    EventBus.getDefault().post(event);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }
        }
    }

    /**
     * The unit label follows the passed key: "f" shows 元, and anything else, null included, shows
     * 万. The key field itself is not updated.
     */
    @Override
    public void clearPrice(String key) {
        etMinPrice.setText("");
        etMaxPrice.setText("");
        if(!TextUtils.isEmpty(key) && key.equals("f")) {
            tvPriceUnit.setText("元");
        }else {
            tvPriceUnit.setText("万");
        }
    }

}
