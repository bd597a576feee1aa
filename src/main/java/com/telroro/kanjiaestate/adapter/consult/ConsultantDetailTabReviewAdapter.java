/*
 * Binds each SearchEastateResponse.EastateInfo to a consultant review row showing cover image,
 * name, trade area, an area line, tags, sale status, price and the review text. For the area line,
 * convert prefers the built-up acreage. It falls back to showAcAcreage for the in-suite figure
 * when acreage is null or has show_type 0. Tapping the row background opens
 * HouseDetailsPageActivity for the item's project_id. The tv_consultant_detail_bt button is only
 * registered as a child click, for whatever listener is set on the adapter.
 */
package com.telroro.kanjiaestate.adapter.consult;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

/**
 * Description:点评tab点评列表数据适配
 */

public class ConsultantDetailTabReviewAdapter extends BaseQuickAdapter<SearchEastateResponse.EastateInfo, BaseViewHolder> {

    /**
     * Uses rv_item_consultant_detail as the single row layout and starts with no data.
     */
    public ConsultantDetailTabReviewAdapter() {
        super(R.layout.rv_item_consultant_detail);

    }


    /**
     * BaseQuickAdapter calls this for each bound row. A null item leaves the recycled views as
     * they were.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchEastateResponse.EastateInfo item) {
        if (item != null) {
            ImageView ivHousePic = helper.getView(R.id.iv_house_pic);
            String imgUrl = item.index_img;
            // The image URL goes through ImageUtils.getResizeUrl with the target view before
            // loading, and accountbitmap is the placeholder drawable passed to ImageUtils.load.
            String resizeUrl = ImageUtils.getResizeUrl(ivHousePic, imgUrl);
            ImageUtils.load(mContext, resizeUrl, R.drawable.accountbitmap, ivHousePic);
            helper.setText(R.id.tv_find_house_name, item.name);
            helper.setText(R.id.tv_house_adress, item.trade_area_desc);
            TextView tvHouseAcreage = helper.getView(R.id.tv_house_acreage);
            SearchEastateResponse.AcreageInfo acreage = item.acreage;
            SearchEastateResponse.AcreageInfo ac_acreage = item.ac_acreage;
            if (acreage != null) {
                //显示建面
                tvHouseAcreage.setVisibility(View.VISIBLE);
                // The area text is built by string concatenation from the list of values, followed
                // by the unit.
                String acreageText = ""; //建面区间文本
                // A show_type other than 0, 1 or 2 leaves the view visible and does not set its
                // text here.
                int jmShowType = acreage.show_type;
                String jmUnit = acreage.unit;
                List<String> jmAcreageValues = acreage.acreage;
                // show_type 2 adds a dash after the first value and appends the rest directly, so
                // values [80, 120] with unit m² give 建面  80-120m².
                if (jmShowType == 2) {
                    //区间
                    for (int i = 0; i < jmAcreageValues.size(); i++) {
                        if (i == 0) {
                            acreageText += jmAcreageValues.get(i) + "-";
                        } else {
                            acreageText += jmAcreageValues.get(i);
                        }
                    }
                    tvHouseAcreage.setText("建面  " + acreageText + jmUnit);
                } else if (jmShowType == 1) {
                    //单点
                    for (int i = 0; i < jmAcreageValues.size(); i++) {
                        // show_type 1 joins every value with no separator, so a single value [90]
                        // with unit m² gives 建面  90m².
                        acreageText += jmAcreageValues.get(i);
                    }
                    tvHouseAcreage.setText("建面  " + acreageText + jmUnit);
                } else if (jmShowType == 0) {
                    // show_type 0 is handled like missing acreage. The in-suite area is shown if
                    // present; otherwise the view becomes INVISIBLE, which keeps its space in the
                    // layout.
                    if (ac_acreage != null) {
                        showAcAcreage(ac_acreage, tvHouseAcreage);
                    } else {
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                //无建面时显示套内面积
                if (ac_acreage != null) {
                    showAcAcreage(ac_acreage, tvHouseAcreage);
                } else {
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }
            //房企标签
            List<String> houseTagList = item.tags;
            // A space follows each of the first two tags and none of the later ones, so [A, B, C]
            // gives "A B C".
            String houseNorTags = "";
            for (int i = 0; i < houseTagList.size(); i++) {
                if (i == 0) {
                    houseNorTags += houseTagList.get(i) + " ";
                } else if (i == 1) {
                    houseNorTags += houseTagList.get(i) + " ";
                } else {
                    houseNorTags += houseTagList.get(i);
                }
            }
            helper.setText(R.id.tv_house_biaoqian, houseNorTags);
            //楼盘状态
            TextView houseStateTv = helper.getView(R.id.tv_house_status);
            // When a status exists, its name is shown and its value goes to
            // CommonUtils.setHouseStateTag together with the view. Without one, the view is GONE
            // and takes no space.
            SearchEastateResponse.StatusInfo houseStatus = item.status;
            if (houseStatus != null) {
                houseStateTv.setVisibility(View.VISIBLE);
                houseStateTv.setText(item.status.name);
                String housestateTag = houseStatus.value;
                CommonUtils.setHouseStateTag(mContext, housestateTag, houseStateTv);
            } else {
                houseStateTv.setVisibility(View.GONE);
            }
            TextView houseTag = helper.getView(R.id.tv_house_price_label);
            TextView houseAveragePrice = helper.getView(R.id.tv_house_price);
            SearchEastateResponse.CardPriceInfo cardPrice = item.card_price;
            // When card_price is null, the label is hidden and the price is cleared.
            if (cardPrice != null) {
                String houseTagData = cardPrice.label;
                String priceNum = cardPrice.value;
                String priceUnit = cardPrice.unit;
                // The label is shown only when non-empty. The price text is value and unit joined
                // with no space.
                if (houseTagData != null && !TextUtils.isEmpty(houseTagData)) {
                    houseTag.setVisibility(View.VISIBLE);
                    houseTag.setText(houseTagData);
                } else {
                    houseTag.setVisibility(View.GONE);
                }
                houseAveragePrice.setText(priceNum + priceUnit);
            } else {
                houseTag.setVisibility(View.GONE);
                houseAveragePrice.setText("");
            }
            //文本内容
            final TextView messageItem = helper.getView(R.id.tv_consultant_detail_content);
            final CheckBox checkBox = helper.getView(R.id.ck_consultant_detail);
            String review = item.review;
            // A null or empty review hides the text view with GONE.
            if (review != null && !TextUtils.isEmpty(review)) {
                messageItem.setVisibility(View.VISIBLE);
                messageItem.setText(review);
            } else {
                messageItem.setVisibility(View.GONE);
            }
            // setLineStyle runs for any non-null review, including an empty one that was just
            // hidden.
            if (review != null) {
                CommonUtils.setLineStyle(messageItem, review, 3, checkBox);

            }
            // ckTxtListener gets an empty map here, while HouseReviewListAdapter fills its map
            // with tracking fields. The checkbox labels are 收起 and 查看全部.
            HashMap maps = new HashMap<>();
            CommonUtils.ckTxtListener(checkBox, messageItem, 3, "收起", "查看全部", maps);

            // Registering the view with BaseQuickAdapter routes its clicks to any
            // OnItemChildClickListener set on this adapter.
            helper.addOnClickListener(R.id.tv_consultant_detail_bt);
            RelativeLayout bgLayout = helper.getView(R.id.rl_house_bg);
            // A new listener is attached on every bind and replaces the previous one, so a tap
            // always uses the item bound to this row.
            bgLayout.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    String projectId = item.project_id;
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", projectId);
                    mContext.startActivity(intent);
                    // The click is reported to Sensors Data after the activity has been started.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 套内面积处理
     *
     * @param ac_acreage
     * @param tvHouseAcreage
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo ac_acreage, TextView tvHouseAcreage) {
        // Formats the in-suite area the same way as built-up acreage but with the 套内 prefix, so
        // [60, 90] with show_type 2 gives 套内  60-90 plus the unit. Any other show_type leaves the
        // view visible with its current text.
        tvHouseAcreage.setVisibility(View.VISIBLE);
        String ac_acareage_text = ""; //套内面积区间文本
        int ac_show_type = ac_acreage.show_type;  //展示方式
        String ac_unit = ac_acreage.unit;
        List<String> ac_value = ac_acreage.acreage;
        if (ac_show_type == 2) {
            //区间
            for (int i = 0; i < ac_value.size(); i++) {
                if (i == 0) {
                    ac_acareage_text += ac_value.get(i) + "-";
                } else {
                    ac_acareage_text += ac_value.get(i);
                }
            }
            tvHouseAcreage.setText("套内  " + ac_acareage_text + ac_unit);
        } else if (ac_show_type == 1) {
            //单点
            for (int i = 0; i < ac_value.size(); i++) {
                ac_acareage_text += ac_value.get(i);
            }
            tvHouseAcreage.setText("套内  " + ac_acareage_text + ac_unit);
        }
    }
}
