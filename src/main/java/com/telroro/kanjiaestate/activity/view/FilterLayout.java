/*
 * Provides a slide-in house filter panel over a dimmed mask, with tag groups for total price,
 * type, room, feature and sale, plus a typed low/high price range. setHouseFilterData builds one
 * TagAdapter per non-empty section and keeps the caller's map. showFilter either clears the panel
 * or refills it from that map. Confirm validates the range, writes every section's selected
 * positions back into the same map, then notifies the FilterUpdateListener. A typed price range
 * and price tags exclude each other: focusing an input clears the price tags, and any tag click
 * clears both inputs.
 */
package com.telroro.kanjiaestate.activity.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.HouseFilterData;
import com.telroro.kanjiaestate.stats.Statistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterLayout extends FrameLayout implements View.OnClickListener {

    private LinearLayout llFilterLayout;
    private LinearLayout llTotalPrice;
    private LinearLayout llTotalPriceInput;
    private LinearLayout llType;
    private LinearLayout llRoom;
    private LinearLayout llFeature;
    private LinearLayout llSale;

    private View mMaskView;
    private EditText mTotalLowText;
    private EditText mTotalHighText;
    private TextView mClearView;
    private TextView mConfirmView;
    private TagFlowLayout mTotalPriceLayout;
    private TagFlowLayout mTypeLayout;
    private TagFlowLayout mRoomLayout;
    private TagFlowLayout mFeatureLayout;
    private TagFlowLayout mSaleLayout;

    /**
     * Selected positions for the type, room and feature groups, kept here so the click listeners
     * can apply the "all" rule; price and sale rely only on the TagFlowLayout's own selection.
     */
    private Set<Integer> selectedTypeSet = new HashSet<>();
    private Set<Integer> selectedRoomSet = new HashSet<>();
    private Set<Integer> selectedFeatureSet = new HashSet<>();
    /**
     * Each adapter stays null until setHouseFilterData finds a non-empty list for its section,
     * which is why clearFilter and restoreFilterMap check for null first.
     */
    private TagAdapter mTotalPriceAdapter;
    private TagAdapter mTypeAdapter;
    private TagAdapter mRoomAdapter;
    private TagAdapter mFeatureAdapter;
    private TagAdapter mSaleAdapter;

    private LayoutInflater mLayoutInflater;
    // 是否正在执行动画
    private boolean mAnimating = false;
    /**
     * Slide animations loaded in initAnimation; their listeners toggle this view's visibility and
     * mAnimating.
     */
    private Animation mEndAnimation;
    private Animation mStartAnimation;
    /**
     * Optional; confirmFilter only calls it when it is non-null.
     */
    private FilterUpdateListener mFilterUpdateListener;
    // 点击确定
    public static boolean click = false;

    public FilterLayout(Context context) {
        this(context, null);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initAnimation and initListener, because the mask animator and the
     * click listeners both need mMaskView and the buttons it looks up.
     */
    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mLayoutInflater = LayoutInflater.from(context);
        // Inflated without a root and then added by hand, so this FrameLayout is the parent of the
        // whole panel.
        View view = mLayoutInflater.inflate(R.layout.filter_layout, null, false);
        addView(view);
        // The panel starts hidden; the start animation's listener makes it visible when showFilter
        // runs.
        setVisibility(GONE);
        initView();
        initAnimation();
        initListener();
    }

    private void initView() {
        mMaskView = findViewById(R.id.view_mask);
        mClearView = findViewById(R.id.tv_clear);
        mConfirmView = findViewById(R.id.tv_confirm);
        llFilterLayout = findViewById(R.id.ll_filter_layout);
        llTotalPrice = findViewById(R.id.ll_total_price);
        llTotalPriceInput = findViewById(R.id.ll_total_price_input);
        llType = findViewById(R.id.ll_type);
        llRoom = findViewById(R.id.ll_room);
        llFeature = findViewById(R.id.ll_feature);
        llSale = findViewById(R.id.ll_sale);
        mTotalLowText = findViewById(R.id.text_total_low);
        mTotalHighText = findViewById(R.id.text_total_high);
        mTotalPriceLayout = findViewById(R.id.flow_layout_total_price);
        mTotalPriceLayout.setOnTagClickListener(mTagClickListener);
        // Focusing either price input clears the price tag selection, so a typed range and a
        // preset price tag are never both selected.
        mTotalLowText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) { // 总价输入框获得焦点 取消总价选项选择
                    mTotalPriceAdapter.setSelectedList(new HashSet());
                }
            }
        });
        mTotalHighText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) { // 总价输入框获得焦点 取消总价选项选择
                    mTotalPriceAdapter.setSelectedList(new HashSet());
                }
            }
        });
        mTypeLayout = findViewById(R.id.flow_layout_type);
        mTypeLayout.setOnTagClickListener(mTypeTagClickListener);
        mRoomLayout = findViewById(R.id.flow_layout_room);
        mRoomLayout.setOnTagClickListener(mRoomTagClickListener);
        mFeatureLayout = findViewById(R.id.flow_layout_feature);
        mFeatureLayout.setOnTagClickListener(mFeatureTagClickListener);
        // Sale shares the price listener: it only clears the price inputs and leaves the tag
        // selection to the layout, so sale keeps no set here.
        mSaleLayout = findViewById(R.id.flow_layout_sale);
        mSaleLayout.setOnTagClickListener(mTagClickListener);
    }

    /**
     * Replaces any earlier listener; passing null turns off the confirm callback.
     */
    public void setFilterUpdateListener(FilterUpdateListener listener) {
        mFilterUpdateListener = listener;
    }

    private void initListener() {
        mMaskView.setOnClickListener(this);
        mClearView.setOnClickListener(this);
        mConfirmView.setOnClickListener(this);
    }

    private HouseFilterData.Filter mHouseFilterData;
    private Map<String, List<Integer>> mFilterMap;
    /**
     * filterMap is stored by reference, so saveFilterMap later changes the caller's own map. A
     * null filterData returns at once and leaves the sections exactly as an earlier call set them.
     */
    public void setHouseFilterData(HouseFilterData.Filter filterData, Map<String, List<Integer>> filterMap, String defaultValue) {
        mHouseFilterData = filterData;
        mFilterMap = filterMap;
        if (mHouseFilterData == null)
            return;

        llFilterLayout.setVisibility(VISIBLE);
        // A section, its header row and, for price, the input row are shown only when its value
        // list exists and has at least one entry; otherwise they are set to GONE.
        if (mHouseFilterData.totalPrice != null && mHouseFilterData.totalPrice.value != null && mHouseFilterData.totalPrice.value.size() > 0) {
            mTotalPriceAdapter = new TagAdapter<HouseFilterData.TotalPrice>(mHouseFilterData.totalPrice.value) {
                @Override
                public View getView(FlowLayout parent, int position, HouseFilterData.TotalPrice totalPriceVo) {
                    // Each tag is a TextView inflated from the shared item layout and labelled
                    // with the entry's name.
                    TextView tag = (TextView) mLayoutInflater.inflate(R.layout.item_house_filter_flow, mTotalPriceLayout, false);
                    tag.setText(totalPriceVo.name);
                    return tag;
                }
            };
            mTotalPriceLayout.setAdapter(mTotalPriceAdapter);
            llTotalPrice.setVisibility(VISIBLE);
            llTotalPriceInput.setVisibility(VISIBLE);
            mTotalPriceLayout.setVisibility(VISIBLE);
        } else {
            llTotalPrice.setVisibility(GONE);
            llTotalPriceInput.setVisibility(GONE);
            mTotalPriceLayout.setVisibility(GONE);
        }
        if (mHouseFilterData.type != null && mHouseFilterData.type.value != null && mHouseFilterData.type.value.size() > 0) {
            mTypeAdapter = new TagAdapter<HouseFilterData.Type>(mHouseFilterData.type.value) {
                @Override
                public View getView(FlowLayout parent, int position, HouseFilterData.Type typeVo) {
                    TextView tag = (TextView) mLayoutInflater.inflate(R.layout.item_house_filter_flow, mTypeLayout, false);
                    tag.setText(typeVo.name);
                    return tag;
                }
            };
            mTypeLayout.setAdapter(mTypeAdapter);
            llType.setVisibility(VISIBLE);
            mTypeLayout.setVisibility(VISIBLE);
        } else {
            llType.setVisibility(GONE);
            mTypeLayout.setVisibility(GONE);
        }
        if (mHouseFilterData.room != null && mHouseFilterData.room.value != null && mHouseFilterData.room.value.size() > 0) {
            mRoomAdapter = new TagAdapter<HouseFilterData.Room>(mHouseFilterData.room.value) {
                @Override
                public View getView(FlowLayout parent, int position, HouseFilterData.Room roomVo) {
                    TextView tag = (TextView) mLayoutInflater.inflate(R.layout.item_house_filter_flow, mTypeLayout, false);
                    tag.setText(roomVo.name);
                    return tag;
                }
            };
            mRoomLayout.setAdapter(mRoomAdapter);
            mRoomLayout.setVisibility(VISIBLE);
            llRoom.setVisibility(VISIBLE);
        } else {
            mRoomLayout.setVisibility(GONE);
            llRoom.setVisibility(GONE);
        }
        if (mHouseFilterData.feature != null && mHouseFilterData.feature.value != null && mHouseFilterData.feature.value.size() > 0) {
            mFeatureAdapter = new TagAdapter<HouseFilterData.Feature>(mHouseFilterData.feature.value) {
                @Override
                public View getView(FlowLayout parent, int position, HouseFilterData.Feature featureVo) {
                    TextView tag = (TextView) mLayoutInflater.inflate(R.layout.item_house_filter_flow, mTypeLayout, false);
                    // A feature whose style is "1" gets the red text color and red selector
                    // background; any other style, including null, gets the grey pair.
                    if ("1".equals(featureVo.style)) {
                        tag.setTextColor(Color.parseColor("#F44E4B"));
                        tag.setBackgroundResource(R.drawable.selector_filter_flag_red);
                    } else {
                        tag.setTextColor(Color.parseColor("#999999"));
                        tag.setBackgroundResource(R.drawable.selector_filter_flag);
                    }
                    tag.setText(featureVo.name);
                    return tag;
                }
            };
            mFeatureLayout.setAdapter(mFeatureAdapter);
            mFeatureLayout.setVisibility(VISIBLE);
            llFeature.setVisibility(VISIBLE);
        } else {
            mFeatureLayout.setVisibility(GONE);
            llFeature.setVisibility(GONE);
        }
        if (mHouseFilterData.sale != null && mHouseFilterData.sale.value != null && mHouseFilterData.sale.value.size() > 0) {
            mSaleAdapter = new TagAdapter<HouseFilterData.Sale>(mHouseFilterData.sale.value) {
                @Override
                public View getView(FlowLayout parent, int position, HouseFilterData.Sale saleVo) {
                    TextView tag = (TextView) mLayoutInflater.inflate(R.layout.item_house_filter_flow, mTypeLayout, false);
                    tag.setText(saleVo.name);
                    return tag;
                }
            };
            mSaleLayout.setAdapter(mSaleAdapter);
            mSaleLayout.setVisibility(VISIBLE);
            llSale.setVisibility(VISIBLE);
        } else {
            mSaleLayout.setVisibility(GONE);
            llSale.setVisibility(GONE);
        }
    }

    /**
     * Pass false to reset every section (this also fires the clear statistics event), or true to
     * refill the panel from the saved map before it slides in.
     */
    public void showFilter(boolean isInit) {
        if (!isInit) {
            clearFilter();
        } else {
            restoreFilterMap();
        }
        // The visibility change happens in the start animation's onAnimationStart, not here.
        startAnimation(mStartAnimation);
    }

    /**
     * Hides the soft keyboard first; the end animation's listener hides the mask and then sets the
     * view GONE.
     */
    public void hideFilter() {
        // 关闭键盘
        KeyboardUtil.hideKeyboard(this);
        startAnimation(mEndAnimation);
    }

    private void initAnimation() {
        // 遮罩层透明度动画
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mMaskView, "alpha", 0f, 0.6f);
        objectAnimator.setDuration(500);

        // 开始显示动画控制
        mStartAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.show_filter_anim);
        mStartAnimation.setDuration(500);
        // Start animation: marks the panel as animating and makes it visible at the start, then
        // clears the flag, shows the mask and fades it in at the end.
        mStartAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mAnimating = true;
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAnimating = false;
                objectAnimator.start();
                mMaskView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        // 隐藏时的动画控制
        mEndAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hide_filter_anim);
        mEndAnimation.setDuration(500);
        mEndAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mAnimating = true;
                // The mask disappears as soon as hiding begins, so it is not visible while the
                // panel slides out.
                mMaskView.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAnimating = false;
                // GONE after the slide-out, so the hidden panel takes no space and gets no touches
                // until the next showFilter.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A mask tap closes the panel only when it is fully shown and no animation is running, so
        // taps during a slide cannot start a second animation.
        switch (view.getId()) {
            case R.id.view_mask:
                // 只能在显示的时候点击遮罩层，才能隐藏过滤器
                if (getVisibility() == VISIBLE && !mAnimating) {
                    hideFilter();
                }
                break;
            case R.id.tv_clear:
                clearFilter();
                break;
            case R.id.tv_confirm:
                confirmFilter();
                break;
        }
        // Every click handled here, including a mask tap that was ignored, is passed to the
        // analytics click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击确定
     */
    private void confirmFilter() {
        // Order: validate the range, log the event, write the map, set the flag, notify, then
        // hide. The listener runs after saveFilterMap, so it sees the new selections; an invalid
        // range stops here and leaves the panel open with the error shown.
        if (!checkInputValue())
            return;
        // 埋点
        addConfirmFilterEvent();
        saveFilterMap();
        // Static, so other classes can see that a confirm happened; this class only ever sets it
        // to true.
        click = true;
        if (mFilterUpdateListener != null) {
            mFilterUpdateListener.onFilterUpdate();
        }
        hideFilter();
    }

    /**
     * Logs the confirm click with fixed page and module names.
     */
    private void addConfirmFilterEvent() {
        Map<String, Object> e_click_affirm = new HashMap<>();
        e_click_affirm.put("fromPage", "p_map_find_room");
        e_click_affirm.put("fromModule", "m_filter");
        e_click_affirm.put("toPage", "p_map_find_room");
        Statistics.onEvent("e_click_affirm", e_click_affirm);
    }

    /**
     * Returns true when either input is empty. Only when both are filled does it compare them as
     * integers.
     */
    private boolean checkInputValue() {
        String lowPrice = mTotalLowText.getText().toString();
        String highPrice = mTotalHighText.getText().toString();
        if (!TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(highPrice)) { // 两个输入框都填入数据
            // Example: low 500 and high 300 puts the error on the high field and returns false;
            // 300 and 500, or 500 and 500, pass.
            if (Integer.parseInt(lowPrice) > Integer.parseInt(highPrice)) {
                mTotalHighText.setError("最高价不能小于最低价");
                return false;
            }
        }
        return true;
    }

    /**
     * 点击清空
     */
    private void clearFilter() {
        // 埋点参数
        addClearFilterEvent();
        // Resets the tracked sets, empties both inputs and clears the selection in every adapter
        // that exists.
        selectedTypeSet.clear();
        selectedRoomSet.clear();
        selectedFeatureSet.clear();
        mTotalLowText.setText("");
        mTotalHighText.setText("");
        if (mTotalPriceAdapter != null) mTotalPriceAdapter.setSelectedList(new HashSet());
        if (mTypeAdapter != null) mTypeAdapter.setSelectedList(new HashSet());
        if (mRoomAdapter != null) mRoomAdapter.setSelectedList(new HashSet());
        if (mFeatureAdapter != null) mFeatureAdapter.setSelectedList(new HashSet());
        if (mSaleAdapter != null) mSaleAdapter.setSelectedList(new HashSet());
    }

    /**
     * Logs the clear click with the same page and module names as the confirm event.
     */
    private void addClearFilterEvent() {
        Map<String, Object> filterClearParams = new HashMap<>();
        filterClearParams.put("fromPage", "p_map_find_room");
        filterClearParams.put("fromModule", "m_filter");
        filterClearParams.put("toPage", "p_map_find_room");
        Statistics.onEvent("e_click_clear", filterClearParams);
    }

    /**
     * Any tag click hides the keyboard, takes focus off both price inputs and empties them, so a
     * tag choice replaces a typed range.
     */
    private TagFlowLayout.OnTagClickListener mTagClickListener = new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // 关闭键盘
            KeyboardUtil.hideKeyboard(view);
            // 取消焦点，清空最大值、最小值
            mTotalLowText.clearFocus();
            mTotalHighText.clearFocus();
            mTotalLowText.setText("");
            mTotalHighText.setText("");
            return true;
        }
    };

    /**
     * Type groups treat position 0 as "all", which excludes the rest. Example: with {0} selected,
     * tapping 2 gives {2}; tapping 3 then gives {2, 3}; tapping 0 gives {0}; tapping 0 again gives
     * {}. The result is pushed to the adapter, and the listener also clears the price inputs.
     */
    private TagFlowLayout.OnTagClickListener mTypeTagClickListener = new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // 关闭键盘
            KeyboardUtil.hideKeyboard(view);
            // 取消焦点，清空最大值、最小值
            mTotalLowText.clearFocus();
            mTotalHighText.clearFocus();
            mTotalLowText.setText("");
            mTotalHighText.setText("");
            // Tapping "all" when it is off replaces any other choices with it alone; tapping it
            // when it is on empties the selection.
            if (position == 0) {
                if (!selectedTypeSet.contains(position)) {
                    selectedTypeSet.clear();
                    selectedTypeSet.add(position);
                } else { // 全部选项只能通过该操作取消选中状态
                    selectedTypeSet.clear();
                }
            } else {
                // Choosing any specific option drops "all" first, then toggles that option on or
                // off.
                if (selectedTypeSet.contains(0)) { // 点击已选中全部选项，应该取消选中状态
                    selectedTypeSet.remove(0);
                }
                if (selectedTypeSet.contains(position)) { // 点击已经选过的选项，取消选中状态
                    selectedTypeSet.remove(position);
                } else {
                    selectedTypeSet.add(position);
                }
            }
            ((TagFlowLayout) parent).getAdapter().setSelectedList(selectedTypeSet);
            return true;
        }
    };

    /**
     * Same "all"-at-position-0 rule as the type listener, applied to selectedRoomSet.
     */
    private TagFlowLayout.OnTagClickListener mRoomTagClickListener = new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // 关闭键盘
            KeyboardUtil.hideKeyboard(view);
            // 取消焦点，清空最大值、最小值
            mTotalLowText.clearFocus();
            mTotalHighText.clearFocus();
            mTotalLowText.setText("");
            mTotalHighText.setText("");
            if (position == 0) {
                if (!selectedRoomSet.contains(position)) {
                    selectedRoomSet.clear();
                    selectedRoomSet.add(position);
                } else { // 全部选项只能通过该操作取消选中状态
                    selectedRoomSet.clear();
                }
            } else {
                if (selectedRoomSet.contains(0)) { // 点击已选中全部选项，应该取消选中状态
                    selectedRoomSet.remove(0);
                }
                if (selectedRoomSet.contains(position)) { // 点击已经选过的选项，取消选中状态
                    selectedRoomSet.remove(position);
                } else {
                    selectedRoomSet.add(position);
                }
            }
            ((TagFlowLayout) parent).getAdapter().setSelectedList(selectedRoomSet);
            return true;
        }
    };

    /**
     * Same "all"-at-position-0 rule as the type listener, applied to selectedFeatureSet.
     */
    private TagFlowLayout.OnTagClickListener mFeatureTagClickListener = new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // 关闭键盘
            KeyboardUtil.hideKeyboard(view);
            // 取消焦点，清空最大值、最小值
            mTotalLowText.clearFocus();
            mTotalHighText.clearFocus();
            mTotalLowText.setText("");
            mTotalHighText.setText("");
            if (position == 0) {
                if (!selectedFeatureSet.contains(position)) {
                    selectedFeatureSet.clear();
                    selectedFeatureSet.add(position);
                } else { // 全部选项只能通过该操作取消选中状态
                    selectedFeatureSet.clear();
                }
            } else {
                if (selectedFeatureSet.contains(0)) { // 点击已选中全部选项，应该取消选中状态
                    selectedFeatureSet.remove(0);
                }
                if (selectedFeatureSet.contains(position)) { // 点击已经选过的选项，取消选中状态
                    selectedFeatureSet.remove(position);
                } else {
                    selectedFeatureSet.add(position);
                }
            }
            ((TagFlowLayout) parent).getAdapter().setSelectedList(selectedFeatureSet);
            return true;
        }
    };

    /**
     * Rebuilds the shared map from scratch, so sections that have nothing selected end up as empty
     * lists rather than keeping old values.
     */
    private void saveFilterMap() {
        mFilterMap.clear();
        final String lowPrice = mTotalLowText.getText().toString();
        final String highPrice = mTotalHighText.getText().toString();
        // With both inputs filled, "c" holds [low, high] as typed, for example [200, 500];
        // otherwise it holds the selected price tag positions.
        if (!TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(highPrice)) { // 两个输入框都填入数据
            mFilterMap.put("c", new ArrayList<Integer>() {
                {
                    add(Integer.parseInt(lowPrice));
                    add(Integer.parseInt(highPrice));
                }
            });
        } else {
            mFilterMap.put("c", new ArrayList<Integer>(mTotalPriceLayout.getSelectedList()));
        }
        // The other sections store tag positions read from each layout's own selected list, not
        // from the local sets.
        mFilterMap.put("e", new ArrayList<Integer>(mTypeLayout.getSelectedList()));
        mFilterMap.put("d", new ArrayList<Integer>(mRoomLayout.getSelectedList()));
        mFilterMap.put("h", new ArrayList<Integer>(mFeatureLayout.getSelectedList()));
        mFilterMap.put("j", new ArrayList<Integer>(mSaleLayout.getSelectedList()));
    }

    /**
     * Does nothing until setHouseFilterData has stored a map; otherwise it mirrors saveFilterMap
     * key by key.
     */
    private void restoreFilterMap() {
        if (mFilterMap == null)
            return;
        List<Integer> totalPriceList = mFilterMap.get("c");
        // A two-element "c" list is read back as the typed low/high range; any other size empties
        // both inputs.
        if (totalPriceList != null && totalPriceList.size() == 2) {
            mTotalLowText.setText(String.valueOf(totalPriceList.get(0)));
            mTotalHighText.setText(String.valueOf(totalPriceList.get(1)));
        } else {
            mTotalLowText.setText("");
            mTotalHighText.setText("");
        }
        // A one-element "c" list is read back as a selected price tag position; any other size
        // clears the price tags.
        if (mTotalPriceAdapter != null && totalPriceList != null && totalPriceList.size() == 1) {
            mTotalPriceAdapter.setSelectedList(new HashSet(totalPriceList));
        } else if (mTotalPriceAdapter != null) {
            mTotalPriceAdapter.setSelectedList(new HashSet());
        }
        List<Integer> typeList = mFilterMap.get("e");
        // The local set is refilled as well as the adapter, so the next tap toggles from the
        // restored selection instead of from an empty set.
        selectedTypeSet.clear();
        if (typeList != null && typeList.size() > 0) {
            selectedTypeSet.addAll(typeList);
            if (mTypeAdapter != null) mTypeAdapter.setSelectedList(new HashSet(typeList));
        } else if (mTypeAdapter != null) {
            mTypeAdapter.setSelectedList(new HashSet());
        }
        List<Integer> roomList = mFilterMap.get("d");
        selectedRoomSet.clear();
        if (roomList != null && roomList.size() > 0) {
            selectedRoomSet.addAll(roomList);
            if (mRoomAdapter != null) mRoomAdapter.setSelectedList(new HashSet(roomList));
        } else if (mRoomAdapter != null) {
            mRoomAdapter.setSelectedList(new HashSet());
        }
        List<Integer> featureList = mFilterMap.get("h");
        selectedFeatureSet.clear();
        if (featureList != null && featureList.size() > 0) {
            selectedFeatureSet.addAll(featureList);
            if (mFeatureAdapter != null) mFeatureAdapter.setSelectedList(new HashSet(featureList));
        } else if (mFeatureAdapter != null) {
            mFeatureAdapter.setSelectedList(new HashSet());
        }
        List<Integer> saleList = mFilterMap.get("j");
        // Sale has no local set, so only its adapter is restored.
        if (mSaleAdapter != null && saleList != null && saleList.size() > 0) {
            mSaleAdapter.setSelectedList(new HashSet(saleList));
        } else if (mSaleAdapter != null) {
            mSaleAdapter.setSelectedList(new HashSet());
        }
    }

    /**
     * Notified after a confirmed filter has been written into the shared map.
     */
    public interface FilterUpdateListener {
        void onFilterUpdate();
    }
}
