/*
 * Turns each district's average price and deal volume into one list row, adding a trend suffix and
 * color chosen from each value's flag. getItemCount shows at most five rows until setChecked(true)
 * lets the full data list show. BaseQuickAdapter then calls convert once for each visible row.
 * setChecked issues no notify call itself, so the new row count appears only on the adapter's next
 * refresh.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.graphics.Color;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;

/**
 * 房价行情列表
 */
public class CityAreaRankAdapter extends BaseQuickAdapter<CityDataEntity.AreaAvgPriceInfo, BaseViewHolder> {
    /**
     * When false, a list of more than five entries shows only its first five rows; getItemCount
     * reads it on each layout pass.
     */
    public boolean isChecked = false;
    /**
     * Hex strings passed to Color.parseColor for the suffix: up for flag 1, down for flag -1, same
     * for flag 0 or any other flag.
     */
    private String up = "#FF6E72";
    private String down = "#4ACDA9";
    private String same = "#77808A";

    public CityAreaRankAdapter() {
        super(R.layout.item_city_area_rank);
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int getItemCount() {
        int size = getData().size();
        // Example: 8 entries give 5 rows while unchecked and 8 when checked; 3 entries give 3 rows
        // either way.
        if (size > 5) {
            return isChecked ? size : 5;
        } else {
            return size;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDataEntity.AreaAvgPriceInfo item) {
        helper.setText(R.id.tv_area_name, item.district_name);

        // 均价处理
        String priceText = "";
        // A flag other than 1, -1 or 0 leaves the suffix empty with the neutral color, so only the
        // bare number shows.
        String priceColor = same;
        if (item.price_info.flag == 1) {
            priceText = item.price_info.avg_price_scale + "↑";
            priceColor = up;
        } else if (item.price_info.flag == -1) {
            priceText = item.price_info.avg_price_scale + "↓";
            priceColor = down;
        } else if (item.price_info.flag == 0) {
            priceText = item.price_info.avg_price_scale + "--";
            priceColor = same;
        }
        // 成交量处理
        String setText = "";
        String setColor = same;
        if (item.deal.flag == 1) {
            setText = item.deal.deal_total_scale + "↑";
            setColor = up;
        } else if (item.deal.flag == -1) {
            setText = item.deal.deal_total_scale + "↓";
            setColor = down;
        } else if (item.deal.flag == 0) {
            setText = item.deal.deal_total_scale + "--";
            setColor = same;
        }

        // Builds one spannable: the raw value in a fixed dark color, a space, then the scale and
        // its arrow or dashes in the trend color.
        helper.setText(R.id.tv_area_price, new SpanUtils().append(String.valueOf(item.price_info.price)).setForegroundColor(Color.parseColor("#3E4A59")).append(" ").append(priceText).setForegroundColor(Color.parseColor(priceColor)).create());

        helper.setText(R.id.tv_area_set, new SpanUtils().append(String.valueOf(item.deal.deal_total)).setForegroundColor(Color.parseColor("#3E4A59")).append(" ").append(setText).setForegroundColor(Color.parseColor(setColor)).create());
    }
}
