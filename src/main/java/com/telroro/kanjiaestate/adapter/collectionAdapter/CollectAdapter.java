/*
 * Binds saved listings into a list that uses a single row layout containing both a new-development
 * block and a resale-house block; convert picks the block by whether the item carries a project
 * and fills the matching views. An edit-mode flag shows a checkbox on each row and disables
 * tapping the row body and image. Checkbox changes update the item's checked flag, send a
 * selection event to Statistics, and pass the full data list to DeleteCollectListener. selectJudge
 * sets every item's flag at once, and deleteAll collects checked ids into a SparseArray. The
 * listener must be registered before any checkbox can be toggled, because the checkbox handler
 * calls it directly.
 */
package com.telroro.kanjiaestate.adapter.collectionAdapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏适配器
 **/
public class CollectAdapter extends BaseQuickAdapter<CollectionDataEntity.CollectionList, BaseViewHolder> {

    /**
     * Set by convert to the layout position of the row it is binding, so it tracks the last row
     * bound rather than any selected row.
     */
    private int mPosition;
    /**
     * Created lazily from the app component on the first bind and then shared by every row for
     * both the cover image and the activity badge.
     */
    private ImageLoader mImageLoader;
    /**
     * A value of 1 means edit mode; any other value means normal browsing. convert reads it only
     * while binding, so rows already on screen keep their old mode until the adapter is notified.
     */
    private int isEdit = 0;
    /**
     * Receives the complete data list, not only the checked items, after every checkbox toggle and
     * every select-all call.
     */
    private DeleteCollectListener mDeleteCollectListener;

    private int getIsEdit() {
        return isEdit;
    }

    /**
     * Only stores the value; the caller must refresh the adapter for visible rows to show or hide
     * their checkboxes.
     */
    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Both listing kinds share this layout, so each convert branch hides the other kind's views.
     */
    public CollectAdapter() {
        super(R.layout.item_collection_fragment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionDataEntity.CollectionList item) {
        // A null item skips all binding, but the click listeners at the end of convert are still
        // registered.
        if (item != null) {
            mPosition = helper.getLayoutPosition();
            // A non-null project means a new-development listing. Otherwise the item is treated as
            // resale, and getHouse must then be non-null.
            if (item.getProject() != null) {
                //----------- 新房 ----------
                CollectionDataEntity.CollectionList.projectInfo project = item.getProject();
                // This check is needed before the first load in either branch, because the
                // activity badge further down also uses this loader.
                if (mImageLoader == null)
                    mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(project.getIndexImg(), (ImageView) helper.getView(R.id.iv_icon)));
                //设置新房和二手房的item
                helper.setGone(R.id.ll_project, true);
                // Rows are recycled between both kinds, so every shared view's visibility is set
                // on each bind to keep state from a previous item from showing.
                helper.setGone(R.id.ll_house, false);
                //设置动态信息是否存在
                helper.setGone(R.id.ll_below_bg, true);
                //设置楼盘项目名称
                helper.setText(R.id.tv_house_name, project.getName());
                //设置楼盘销售状态
                if (project.getStatus() != null) {
                    // The status name is the text, and its value chooses the tag styling applied
                    // by CommonUtils.
                    helper.setText(R.id.tv_house_state, project.getStatus().getName());
                    CommonUtils.setNewHouseStateTag(mContext, project.getStatus().getValue(), (TextView) helper.getView(R.id.tv_house_state));
                    helper.setGone(R.id.tv_house_state, true);
                } else {
                    helper.setGone(R.id.tv_house_state, false);
                }
                //设置楼盘卡片价格
                if (project.getCardPrice() != null) {
                    CollectionDataEntity.CollectionList.projectInfo.CardPriceInfo cardPrice = project.getCardPrice();
                    // Through SpanUtils, the size and colour calls style only the label segment,
                    // which ends in a carriage return when it is present. For example, label "均价"
                    // with value "30000" and unit "元/㎡" renders a small coloured "均价" and then
                    // "30000元/㎡" in the default style.
                    helper.setText(
                            R.id.tv_house_price,
                            new SpanUtils()
                                    .append(TextUtils.isEmpty(cardPrice.getLabel()) ? "" : cardPrice.getLabel() + "\r")
                                    .setFontSize(11, true)
                                    .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                                    .append(cardPrice.getValue() + cardPrice.getUnit())
                                    .create()
                    );
                } else {
                    // Cleared explicitly so that a recycled row does not keep the previous
                    // listing's price.
                    helper.setText(R.id.tv_house_price, "");
                }
                //设置楼盘所在区域和地址
                if (!TextUtils.isEmpty(project.getTradeAreaDesc())) {
                    helper.setText(R.id.tv_house_address, project.getTradeAreaDesc());
                    helper.setGone(R.id.tv_house_address, true);
                } else {
                    helper.setGone(R.id.tv_house_address, false);
                }
                //设置楼盘建面
                String acreageDesc = makeAcreageDesc(project.getAcreage(), project.getAcAcreage());
                // setVisible is used here instead of setGone, so an empty area still takes up its
                // space in the row.
                if (!TextUtils.isEmpty(acreageDesc)) {
                    helper.setText(R.id.tv_house_acreage, String.format("建面 %s", acreageDesc));
                    helper.setVisible(R.id.tv_house_acreage, true);
                } else {
                    helper.setVisible(R.id.tv_house_acreage, false);
                }
                //设置特惠标签
                if (!TextUtils.isEmpty(project.getCooperationTag())) {
                    helper.setText(R.id.tv_house_expensive_tag, project.getCooperationTag());
                    helper.setGone(R.id.tv_house_expensive_tag, true);
                } else {
                    helper.setGone(R.id.tv_house_expensive_tag, false);
                }
                //流布局展示tag
                FlowTagLayout tagLayout = helper.getView(R.id.ftl_tags);
                List<String> tags = project.getTags();
                if (tags != null && tags.size() > 0) {
                    helper.setVisible(R.id.ftl_tags, true);
                    // A new TagAdapter is built on every bind and replaces whatever adapter the
                    // recycled FlowTagLayout held.
                    TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_line);
                    tagLayout.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(tags);
                } else {
                    helper.setVisible(R.id.ftl_tags, false);
                }
                //设置楼盘动态信息
                CollectionDataEntity.CollectionList.projectInfo.dynamicTagInfo dynamicTag = project.getDynamicTag();
                // The dynamic strip appears only when the date is present and the content is
                // non-empty; in every other case it is hidden again, overriding the earlier
                // setGone(true).
                if (dynamicTag != null && dynamicTag.getDate() != null && dynamicTag.getContent() != null
                        && !TextUtils.isEmpty(dynamicTag.getContent())) {
                    helper.setGone(R.id.ll_below_bg, true);
                    helper.setText(R.id.tv_house_below_time, dynamicTag.getDate());
                    helper.setText(R.id.tv_house_below_content, dynamicTag.getContent());
                } else {
                    helper.setGone(R.id.ll_below_bg, false);
                }

                //特价信息
                if (1 == project.getIsSpecialpriceHouse()) {
                    helper.setGone(R.id.iv_special_price_icon, true);
                    helper.setGone(R.id.iv_house_tag_icon, false);
                } else {
                    helper.setGone(R.id.iv_special_price_icon, false);
                    String appActivityPicUrl = project.getAppAcitivitypic();
                    if (appActivityPicUrl != null && !TextUtils.isEmpty(appActivityPicUrl)) {
                        helper.setGone(R.id.iv_house_tag_icon, true);
                        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForCollectionImage(appActivityPicUrl, (ImageView) helper.getView(R.id.iv_house_tag_icon)));
                    } else {
                        helper.setGone(R.id.iv_house_tag_icon, false);
                    }
                }
            } else {
                //----------- 二手房 ----------
                CollectionDataEntity.CollectionList.houseInfo house = item.getHouse();
                if (mImageLoader == null)
                    mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
                // Only the first apartment image is shown. With no images the drawable is cleared,
                // so a recycled row does not show a stale picture.
                if (house.getApartImg() != null && house.getApartImg().size() > 0) {
                    mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(house.getApartImg().get(0), (ImageView) helper.getView(R.id.iv_icon)));
                } else {
                    helper.setImageDrawable(R.id.iv_icon, null);
                }
                //设置新房和二手房的item
                helper.setGone(R.id.ll_project, false);
                helper.setGone(R.id.ll_house, true);
                //设置动态信息是否存在
                helper.setGone(R.id.ll_below_bg, false);
                helper.setGone(R.id.iv_special_price_icon, false);
                helper.setGone(R.id.iv_house_tag_icon, false);
                //设置房源标题
                helper.setText(R.id.tv_item_house_title, house.getSummary());
                //设置楼盘销售状态
                if (house.getStatus() != null) {
                    helper.setText(R.id.tv_sell_state, house.getStatus().getName());
                    CommonUtils.setNewHouseStateTag(mContext, house.getStatus().getValue(), (TextView) helper.getView(R.id.tv_sell_state));
                    helper.setGone(R.id.tv_sell_state, true);
                } else {
                    helper.setGone(R.id.tv_sell_state, false);
                }
                //设置楼盘名
                if (house.getProjectName() != null) {
                    helper.setText(R.id.tv_item_house_name, house.getProjectName());
                } else {
                    helper.setText(R.id.tv_item_house_name, "");
                }
                //设置朝向
                String face = house.getOrientation();
                // The string "0" is treated the same as no orientation, and both the value and its
                // title are hidden.
                if (!TextUtils.isEmpty(face) && !face.equals("0")) {
                    helper.setGone(R.id.tv_orientation, true);
                    helper.setGone(R.id.tv_orientation_title, true);
                    helper.setText(R.id.tv_orientation, face);
                } else {
                    helper.setGone(R.id.tv_orientation, false);
                    helper.setGone(R.id.tv_orientation_title, false);
                }
                //设置面积
                if (house.getAcreage() != null && !house.getAcreage().equals("0")) {
                    helper.setText(R.id.tv_area, house.getAcreage() + "㎡");
                    helper.setText(R.id.tv_area_title, "建面:");
                } else if (house.getaAcreage() != null && !house.getaAcreage().equals("0")) {
                    helper.setText(R.id.tv_area_title, "套内:");
                    helper.setText(R.id.tv_area, house.getaAcreage() + "㎡");
                } else {
                    helper.setText(R.id.tv_area_title, "建面:");
                    helper.setText(R.id.tv_area, R.string.collection_item_tobe_add);
                }
                //设置单价
                String price = house.getOfferPrice();
                // "0" shows the undetermined text, while null or empty shows the
                // to-be-supplemented text; "0".equals is null-safe, and TextUtils.isEmpty treats
                // null as empty.
                if ("0".equals(price)) {
                    helper.setText(R.id.tv_unit_price, R.string.undetermined);
                } else {
                    if (TextUtils.isEmpty(price)) {
                        helper.setText(R.id.tv_unit_price, R.string.to_be_supplemented);
                    } else {
                        helper.setText(R.id.tv_unit_price, price + "元/㎡");
                    }
                }
                //设置总价
                price = house.getPrice();
                // The same three-way rule as the unit price, with 万 as the suffix.
                if ("0".equals(price)) {
                    helper.setText(R.id.tv_total_price, R.string.undetermined);
                } else {
                    if (TextUtils.isEmpty(price)) {
                        helper.setText(R.id.tv_total_price, R.string.to_be_supplemented);
                    } else {
                        helper.setText(R.id.tv_total_price, price + "万");
                    }
                }
            }
            //设置是否是编辑状态
            CheckBox checkBox = helper.getView(R.id.ck_collection);
            // In edit mode the row body and image are disabled, so taps go to the checkbox instead
            // of opening the listing.
            if (getIsEdit() == 1) {
                checkBox.setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_house_bg).setEnabled(false);
                helper.getView(R.id.iv_icon).setEnabled(false);
            } else {
                checkBox.setVisibility(View.GONE);
                helper.getView(R.id.rl_house_bg).setEnabled(true);
                helper.getView(R.id.iv_icon).setEnabled(true);
            }
            //条目选择监听
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked());
            // The listener captures this row's item, so each toggle updates the model entry
            // directly rather than looking it up by position.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        item.setChecked(true);
                        getId(item, 1);
                    } else {
                        item.setChecked(false);
                        getId(item, 0);
                    }
                    // The whole list is passed so that the receiver can count or inspect the
                    // checked items itself.
                    mDeleteCollectListener.deleteCollect(getData());
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
        }
        //增加点击事件
        helper.addOnClickListener(R.id.rl_house_bg)
                .addOnClickListener(R.id.iv_icon);
    }

    /**
     * 根据条目类型上报选择埋点
     */
    private void getId(CollectionDataEntity.CollectionList item, int flag) {
        //判断楼盘或者二手房
        if (item.getProject() != null && item.getProject().getProjectId() != null) {
            // The project id is used when both the project and its id are present; otherwise the
            // house type id is read, which requires getHouse to be non-null.
            buryPointChecked(item.getProject().getProjectId(), "", flag);
        } else {
            buryPointChecked("", item.getHouse().getHouseTypeId(), flag);
        }
    }

    /**
     * 建面描述
     */
    private String makeAcreageDesc(CollectionDataEntity.CollectionList.projectInfo.AcreageInfo acreageInfo, CollectionDataEntity.CollectionList.projectInfo.AcreageInfo acAcreageInfo) {
        // Uses the first two entries as a range. For example, ["80","120"] with unit "㎡" gives
        // "80-120㎡", and ["95"] gives "95㎡". Returns null when neither info has entries.
        String acreageRange = null;
        if (acreageInfo != null && acreageInfo.getAcreage() != null && acreageInfo.getAcreage().size() > 0) {
            if (acreageInfo.getAcreage().size() == 1)
                acreageRange = acreageInfo.getAcreage().get(0);
            else if (acreageInfo.getAcreage().size() >= 2)
                acreageRange = String.format("%s-%s", acreageInfo.getAcreage().get(0), acreageInfo.getAcreage().get(1));
            acreageRange += acreageInfo.getUnit();
        }

        // The second info is consulted only when the first produced nothing, so construction area
        // takes priority over the second info's area.
        if (TextUtils.isEmpty(acreageRange)
                && acAcreageInfo != null
                && acAcreageInfo.getAcreage() != null
                && acAcreageInfo.getAcreage().size() > 0) {
            if (acAcreageInfo.getAcreage().size() == 1)
                acreageRange = acAcreageInfo.getAcreage().get(0);
            else if (acAcreageInfo.getAcreage().size() >= 2)
                acreageRange = String.format("%s-%s", acAcreageInfo.getAcreage().get(0), acAcreageInfo.getAcreage().get(1));
            acreageRange += acAcreageInfo.getUnit();
        }
        return acreageRange;
    }

    /**
     * 选择卡片埋点
     */
    private void buryPointChecked(String projectId, String houseTypeId, int flag) {
        // The id that does not apply is sent as an empty string. select_status is 1 on check and 0
        // on uncheck.
        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put("fromPage", "p_user_collection");
                put("fromItem", "i_select_card");
                put("toPage", "p_user_collection");
                put("project_id", projectId);
                put("house_type_id", houseTypeId);
                put("select_status", flag);
            }
        };
        Statistics.onEvent("e_click_select_card", params);
    }

    /**
     * 全选
     */
    public void selectJudge(boolean isSelect) {
        // The flags are changed and the listener is told. notifyDataSetChanged rebinds the rows,
        // and that rebinding applies the new state to the checkboxes.
        List<CollectionDataEntity.CollectionList> list = getData();
        // Changes only the model flags; visible checkboxes stay unchanged until the rebind below.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(isSelect);
        }
        // Unlike the checkbox handler, this path tolerates a missing listener.
        if (mDeleteCollectListener != null) {
            mDeleteCollectListener.deleteCollect(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 把所有要删除的id获取并返回，若新房和二手房(sparseArray的0是new 1是second)
     */
    public SparseArray<ArrayList<String>> deleteAll() {
        // Keys 0 and 1 are always present, holding possibly empty lists. Checked items without a
        // project go to key 1 through getHouse.
        SparseArray<ArrayList<String>> deleteIds = new SparseArray<>();
        ArrayList<String> newHouseId = new ArrayList<>();
        ArrayList<String> secondHouseId = new ArrayList<>();
        List<CollectionDataEntity.CollectionList> list = getData();
        for (int i = 0; i < list.size(); i++) {
            // Unchecked items are skipped, so with nothing selected both lists come back empty.
            if (list.get(i).isChecked()) {
                if (list.get(i).getProject() != null) {
                    newHouseId.add(list.get(i).getProject().getProjectId());
                } else {
                    secondHouseId.add(list.get(i).getHouse().getHouseTypeId());
                }
            }
        }
        deleteIds.put(0, newHouseId);
        deleteIds.put(1, secondHouseId);
        return deleteIds;
    }


    /**
     * Despite its name, it is invoked on every selection change, not only on deletion, and always
     * receives the adapter's full list.
     */
    public interface DeleteCollectListener {
        void deleteCollect(List<CollectionDataEntity.CollectionList> dataEntity);
    }

    public void setDeleteCollectListener(DeleteCollectListener deleteCollectListener) {
        // Set this before binding rows, because a checkbox toggle calls the listener without
        // checking for null.
        this.mDeleteCollectListener = deleteCollectListener;
    }
}
