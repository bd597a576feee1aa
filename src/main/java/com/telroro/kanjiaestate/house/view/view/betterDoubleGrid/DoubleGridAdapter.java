/*
 * Lays out five filter sections (type, sale, area, feature and developer) as one flat RecyclerView
 * list, in which each non-null section contributes a title row followed by one row per condition.
 * Positions come only from list sizes: getItemViewType, the section boundary helpers and
 * getItemCount all compute the same running offsets, and onBindViewHolder subtracts a section's
 * start to index its list. Taps write straight into each FilterCondition's selected flag and then
 * ask the adapter to rebind the affected rows. Type, area and feature items toggle independently,
 * while sale and developer keep at most one choice each. Every list starts null, so the count is
 * zero until setData supplies them.
 */
package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.view.view.betterDoubleGrid.holder.TitleViewHolder;
import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoubleGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1; // Normal type.
    private static final int TYPE_TITLE = 0; // Title type.

    /**
     * The five condition lists are held by reference, so taps change the selected flags on the
     * caller's FilterCondition objects. A null list removes its whole section, title included.
     */
    private List<HouseFilterCondition.FilterCondition> developerList;
    private List<HouseFilterCondition.FilterCondition> typeList;
    private List<HouseFilterCondition.FilterCondition> areaList;
    private List<HouseFilterCondition.FilterCondition> featureList;
    private List<HouseFilterCondition.FilterCondition> saleList;
    private Context mContext;

    /**
     * These four title positions are recomputed on every getItemViewType call. A section whose
     * list is null gets the same value as the section before it.
     */
    private int developTitlePos = 0; //要特殊显示的条目positon
    private int saleTitlePos = 0; //要特殊显示的条目positon
    private int areaTitlePos = 0; //要特殊显示的条目positon
    private int featrueTitlePos = 0; //要特殊显示的条目positon
    /**
     * Adapter position of the last tapped developer or sale item, with 0 meaning none. Position 0
     * is always a title row, so it can never match an item position.
     */
    private int clickDeveloperPos = 0;
    private int clickSalePos = 0;

    /**
     * Snapshots of each list's selected flags, keyed by index within that list and filled by
     * setData. Taps in this adapter do not update them. The maps are only added to, never cleared,
     * so an index keeps the value from the latest setData whose list reached it.
     */
    public Map<Integer, Boolean> selectedTypePosMap = new HashMap<> ();
    public Map<Integer, Boolean> selectedDevelopPosMap = new HashMap<> ();
    public Map<Integer, Boolean> selectedSalePosMap = new HashMap<> ();
    public Map<Integer, Boolean> selectedAreaPosMap = new HashMap<> ();
    public Map<Integer, Boolean> selectedFeaturePosMap = new HashMap<> ();

    public DoubleGridAdapter(Context context){
        mContext = context;
    }


    /**
     * Rebuilds the title positions as running sums of size plus one per non-null list before
     * testing. onBindViewHolder reads those fields right after calling this. Example: with type 3,
     * sale 2, area 4 and feature 2, the titles sit at 0, 4, 7, 12 and 15. Position 0 always counts
     * as a title because the first present section starts there.
     */
    @Override
    public int getItemViewType(int position) {
        saleTitlePos = (typeList == null ? 0 : typeList.size() + 1);
        areaTitlePos = (saleList == null ? saleTitlePos : saleTitlePos + saleList.size() + 1);
        featrueTitlePos = (areaList == null ? areaTitlePos : areaTitlePos + areaList.size() + 1);
        developTitlePos = (featureList == null ? featrueTitlePos : featrueTitlePos + featureList.size() + 1);
        return position == 0 || position == saleTitlePos || position == areaTitlePos || position == featrueTitlePos || position == developTitlePos ? TYPE_TITLE : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TITLE:
                holder = new TitleViewHolder(mContext, parent);
                break;
            case TYPE_ITEM:
                // Inflated without a parent, so the layout_ attributes on the root of holder_item
                // are not applied.
                holder = new ItemViewHolder(View.inflate(parent.getContext(), R.layout.holder_item, null));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Calling getItemViewType here also refreshes the title position fields that the title
        // branch compares against.
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                TitleViewHolder headerHolder = (TitleViewHolder) holder;
                // The null checks work with the collapsed positions: when a list is null, its
                // title position equals the next section's, so the test falls through to the next
                // present section. The chain ends in the developer title, which is reached for any
                // title not matched above. The first title gets 10dp top padding and later ones
                // 20dp.
                if (position == 0 && typeList != null) {
                    headerHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    headerHolder.bind("类型(可多选)", 2);
                } else if (position == saleTitlePos && saleList != null) {
                    headerHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    headerHolder.bind("售卖情况", 0);
                } else if (position == areaTitlePos && areaList != null) {
                    headerHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    headerHolder.bind("面积(可多选)", 2);
                } else if (position == featrueTitlePos && featureList != null) {
                    headerHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    headerHolder.bind("特色(可多选)", 2);
                } else {
                    headerHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    headerHolder.bind("品牌开发商", 0);
                }
                break;
            case TYPE_ITEM:
                final ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // Type items start right after the type title at 0, so the list index is position
                // - 1. When typeList is null, typePosition() is 0 and this branch never matches.
                if (position < typePosition() && typeList != null) {
                    itemHolder.textView.setText(typeList.get(position - 1).name);
                    itemHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                    itemHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    if(typeList.get(position - 1).selected){
                        itemHolder.textView.setSelected(true);
                    } else {
                        itemHolder.textView.setSelected(false);
                    }
                    // The listener captures the bound position, flips that condition's flag and
                    // rebinds only that row, so several type items can be chosen together.
                    itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if(typeList.get(position - 1).selected){
                                typeList.get(position - 1).selected = false;
                            } else {
                                typeList.get(position - 1).selected = true;
                            }
                            DoubleGridAdapter.this.notifyItemChanged(position);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (position < salePosition() && saleList != null) {
                    // Sale items follow the sale title at typePosition(). With 3 type items,
                    // position 5 maps to saleList index 0.
                    itemHolder.textView.setText(saleList.get(position - typePosition() - 1).name);
                    itemHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                    itemHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    if(saleList.get(position - typePosition() - 1).selected){
                        itemHolder.textView.setSelected(true);
                    } else {
                        itemHolder.textView.setSelected(false);
                    }
                    itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // A second tap on the last tapped sale item clears it while it is still
                            // chosen, so the section allows at most one choice. A selection set
                            // through setData is not recorded here, so the first tap on that item
                            // selects it again rather than clearing it.
                            if (position == clickSalePos && saleList.get(position - typePosition() - 1).selected) {
                                saleList.get(position - typePosition() - 1).selected = false;
                                DoubleGridAdapter.this.notifyItemChanged(position);
                                // Resetting to 0 makes the next tap on any sale item take the
                                // select branch.
                                clickSalePos = 0;
                            } else {
                                for (int i = 0; i < saleList.size(); i++) {
                                    saleList.get(i).selected = false;
                                }
                                saleList.get(position - typePosition() - 1).selected = true;
                                // Rebinds only the sale item rows, starting one past the sale
                                // title, so the item chosen before is redrawn unselected. With 3
                                // type and 2 sale items, that is positions 5 and 6.
                                DoubleGridAdapter.this.notifyItemRangeChanged(typePosition() + 1, saleListSize());
                                clickSalePos = position;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (position < areaPosition() && areaList != null) {
                    // Area items are indexed from salePosition(), which is the area title. With 3
                    // type and 2 sale items, position 8 is areaList index 0.
                    itemHolder.textView.setText(areaList.get(position - salePosition() - 1).name);
                    itemHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                    itemHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    if(areaList.get(position - salePosition() - 1).selected){
                        itemHolder.textView.setSelected(true);
                    } else {
                        itemHolder.textView.setSelected(false);
                    }
                    itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if(areaList.get(position - salePosition() - 1).selected){
                                areaList.get(position - salePosition() - 1).selected = false;
                            } else {
                                areaList.get(position - salePosition() - 1).selected = true;
                            }
                            DoubleGridAdapter.this.notifyItemChanged(position);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (position < featruePosition() && featureList != null) {
                    itemHolder.textView.setText(featureList.get(position - areaPosition() - 1).name);
                    // Two specific feature names get their own background and a fixed text color.
                    // setTextColor with a plain int does not vary with selected state, unlike the
                    // color state list used elsewhere, so only their background can reflect
                    // selection.
                    if(featureList.get(position - areaPosition() - 1).name.equals("优惠楼盘") || featureList.get(position - areaPosition() - 1).name.equals("近期开盘")){
                        itemHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid_feature);
                        itemHolder.textView.setTextColor(Color.parseColor("#FA5F35"));
                    } else {
                        // Both styling calls are repeated here because item views are recycled
                        // across positions and may still carry the special feature styling.
                        itemHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                        itemHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    }
                    if(featureList.get(position - areaPosition() - 1).selected){
                        itemHolder.textView.setSelected(true);
                    } else {
                        itemHolder.textView.setSelected(false);
                    }
                    itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if(featureList.get(position - areaPosition() - 1).selected){
                                featureList.get(position - areaPosition() - 1).selected = false;
                            } else {
                                featureList.get(position - areaPosition() - 1).selected = true;
                            }
                            DoubleGridAdapter.this.notifyItemChanged(position);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // The remaining positions belong to developers, indexed from
                    // featruePosition(), the developer title. In the example, position 16 is
                    // developerList index 0. Reaching here implies developerList is non-null,
                    // because getItemCount adds no rows past the feature section when it is null.
                    itemHolder.textView.setText(developerList.get(position - featruePosition() - 1).name);
                    itemHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                    itemHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    if(developerList.get(position - featruePosition() - 1).selected){
                        itemHolder.textView.setSelected(true);
                    } else {
                        itemHolder.textView.setSelected(false);
                    }
                    itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Uses the same single-choice toggle as the sale section, with
                            // clickDeveloperPos recording the last tapped developer position.
                            if (position == clickDeveloperPos && developerList.get(position - featruePosition() - 1).selected) {
                                developerList.get(position - featruePosition() - 1).selected = false;
                                DoubleGridAdapter.this.notifyItemChanged(position);
                                clickDeveloperPos = 0;
                            } else {
                                for (int i = 0; i < developerList.size(); i++) {
                                    developerList.get(i).selected = false;
                                }
                                developerList.get(position - featruePosition() - 1).selected = true;
                                // Refreshes only the developer item rows. For five developers
                                // after a title at 15, that is positions 16 to 20.
                                DoubleGridAdapter.this.notifyItemRangeChanged(featruePosition() + 1, developerListSize());
                                clickDeveloperPos = position;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Each non-null list adds its size plus one title row, an empty list adds only its title,
        // and a null list adds nothing. The example sizes, with five developers, give 4 + 6 + 3 +
        // 5 + 3 = 21 rows.
        return (typeList == null ? 0 : typeList.size() + 1) + (developerList == null ? 0 : developerList.size() + 1)
                + (saleList == null ? 0 : saleList.size() + 1) + (areaList == null ? 0 : areaList.size() + 1) + (featureList == null ? 0 : featureList.size() + 1);
    }

    /**
     * The parameter order differs from the display order, which is type, sale, area, feature,
     * developer. The lists are stored as given, and each one's flags are copied into its map
     * before notifyDataSetChanged redraws every row.
     */
    public void setData(List<HouseFilterCondition.FilterCondition> typeList ,List<HouseFilterCondition.FilterCondition> developerList,
                        List<HouseFilterCondition.FilterCondition> saleList, List<HouseFilterCondition.FilterCondition> areaList,
                        List<HouseFilterCondition.FilterCondition> featureList) {
        this.typeList = typeList;
        this.developerList = developerList;
        this.saleList = saleList;
        this.areaList = areaList;
        this.featureList = featureList;
        if(this.typeList != null){
            for (int i = 0; i < this.typeList.size(); i++) {
                this.selectedTypePosMap.put(i, this.typeList.get(i).selected);
            }
        }
        if(this.developerList != null){
            for (int i =0; i < this.developerList.size(); i++){
                this.selectedDevelopPosMap.put(i, this.developerList.get(i).selected);
            }
        }
        if(this.saleList != null){
            for (int i = 0; i < this.saleList.size(); i++){
                this.selectedSalePosMap.put(i, this.saleList.get(i).selected);
            }
        }
        if(this.areaList != null){
            for (int i = 0; i < this.areaList.size(); i++){
                this.selectedAreaPosMap.put(i, this.areaList.get(i).selected);
            }
        }
        if(this.featureList != null){
            for (int i = 0; i < this.featureList.size(); i++){
                this.selectedFeaturePosMap.put(i, this.featureList.get(i).selected);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * A null list counts as size 0. developerListSize and saleListSize give the row counts for the
     * single-choice range refreshes.
     */
    public int developerListSize() {
        return developerList == null ? 0 : developerList.size();
    }

    public int saleListSize() {
        return saleList == null ? 0 : saleList.size();
    }

    public int featureListSize() {
        return featureList == null ? 0 : featureList.size();
    }

    /**
     * Each of these helpers returns the exclusive end of its section, which is also the next
     * title's position. They repeat the running sums in getItemViewType, so typePosition,
     * salePosition, areaPosition and featruePosition equal saleTitlePos, areaTitlePos,
     * featrueTitlePos and developTitlePos and must change with them. In the example, these values
     * are 4, 7, 12 and 15.
     */
    public int typePosition() {
        return typeList == null ? 0 : typeList.size() + 1;
    }

    public int salePosition() {
        return saleList == null ? typePosition() : saleList.size() + typePosition() + 1;
    }

    public int areaPosition() {
        return areaList == null ? salePosition() : areaList.size() + salePosition() + 1;
    }

    public int featruePosition() {
        return featureList == null ? areaPosition() : featureList.size() + areaPosition() + 1;
    }

    /**
     * This is the end of the last section, so it equals getItemCount(), 21 in the example.
     */
    public int developPosition() {
        return developerList == null ? featruePosition() : developerList.size() + featruePosition() + 1;
    }

    /**
     * onBindViewHolder sets the text, background, color, selected state and listener of this view
     * on every item bind, so nothing carries over when a holder is reused at another position.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public FilterCheckedTextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item);
        }
    }

}
