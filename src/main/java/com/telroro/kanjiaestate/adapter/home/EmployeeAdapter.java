/*
 * Binds each adviser entry of the home page list into a row, and wires three click targets on it.
 * The row shows the avatar, name, school, an optional specialty and an active-service count. The
 * avatarEditionvalue string picks the avatar style. "B" loads the picture through Glide, trims off
 * its right quarter and rounds it; any other value goes through the injected ImageLoader's
 * circle-avatar config. Tapping the ask button sends an entry event, then opens a consultation
 * dialog through DiscountUtils that carries a prebuilt confirm-event map. Tapping the card or the
 * avatar sends a card event and opens the adviser detail page.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页 - 专属置业顾问adapter
 */
class EmployeeAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.EmployeeInfo.employList, BaseViewHolder> {

    /**
     * Used only for the non-"B" avatar path.
     */
    private ImageLoader imageLoader;
    /**
     * Supplies the support FragmentManager that the consultation dialog is shown with.
     */
    private FragmentActivity mActivity;
    private String avatarEditionName;
    /**
     * Compared against "B" (and against "A" in the card event) to choose the row style and the
     * abtest_value reported in the events.
     */
    private String avatarEditionvalue;

    public EmployeeAdapter(int layoutResId, ImageLoader imageLoader, String
            avatarEditionName, String avatarEditionvalue, FragmentActivity activity) {
        super(layoutResId);
        this.mActivity = activity;
        this.imageLoader = imageLoader;
        this.avatarEditionName = avatarEditionName;
        this.avatarEditionvalue = avatarEditionvalue;
    }

    /**
     * position is read once at bind time, so every click handler reports the index the row had
     * when it was last bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.EmployeeInfo.employList item) {
        final int position = helper.getLayoutPosition();
        if (item != null) {
            // Tags the avatar view with the item it is currently bound to. The asynchronous Glide
            // callback checks this tag, so a recycled view that has since been rebound to another
            // adviser does not receive the old avatar.
            helper.getView(R.id.iv_head_pic).setTag(R.id.iv_head_pic, item);
            if (item.getHeadImage() != null) {
                if (avatarEditionvalue.equals("B")) {
                    //这个是头像测试的样式
                    ImageView imagePic = helper.getView(R.id.iv_head_pic);
                    Glide.with(mContext)
                            .asBitmap()
                            .load(item.getHeadImage())
                            .apply(new RequestOptions().centerCrop())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap,
                                                            @Nullable Transition<? super Bitmap> transition) {

                                    // Drops the result if the view now belongs to another item.
                                    // The clip starts at the top-left corner and keeps the left
                                    // three quarters: a 400x400 bitmap becomes 300x400.
                                    if (bitmap != null && imagePic.getTag(R.id.iv_head_pic) == item) {
                                        Bitmap bit = ImageUtils.clip(bitmap, 0, 0, bitmap.getWidth() - (bitmap.getWidth() / 4), bitmap.getHeight());
                                        if (bit != null) {
                                            // A second load takes the clipped bitmap, center-crops
                                            // it and rounds it with GlideRoundTransform into the
                                            // view; the ALL disk cache setting applies to this
                                            // request only.
                                            Glide.with(mContext)
                                                    .load(bit)
                                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                            .centerCrop()
                                                            .transform(new GlideRoundTransform(mContext)))
                                                    .into(imagePic);
                                        }
                                    }
                                }
                            });
                } else {
                    //这个是原始的效果
                    imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(
                            item.getHeadImage(), (ImageView)
                                    helper.getView(R.id.iv_head_pic)));
                }
            }

            // Only the "B" style touches the specialty label. In BaseViewHolder, setGone(id, true)
            // makes the view visible and false removes it from the layout.
            if (avatarEditionvalue.equals("B")) {
                if (!TextUtils.isEmpty(item.getGoodskill())) {
                    helper.setGone(R.id.tv_goot_at, true);
                    helper.setText(R.id.tv_goot_at, item.getGoodskill());
                } else {
                    helper.setGone(R.id.tv_goot_at, false);
                }
            }

            if (item.getEmployeename() != null) {
                helper.setText(R.id.tv_name, item.getEmployeename());
            }

            if (item.getAcademy() != null) {
                helper.setText(R.id.tv_school, item.getAcademy());
            }

            // The count is shown only when it is above zero. For example, "3" renders "3个"
            // followed by "用户服务进行中", each at 12dp in its own colour. setVisible(false) hides the
            // label but keeps its space.
            if (!TextUtils.isEmpty(item.getServiceCount()) && Integer.valueOf(item.getServiceCount()) > 0) {
                helper.setVisible(R.id.tv_service_num, true);
                helper.setText(R.id.tv_service_num, new SpanUtils()
                        .append(item.getServiceCount() + "个").setFontSize(12,
                                true).setForegroundColor(Color.parseColor("#47b3e3"))
                        .append("用户服务进行中").setFontSize(12,
                                true).setForegroundColor(Color.parseColor("#77808a"))
                        .create());
            } else {
                helper.setVisible(R.id.tv_service_num, false);
            }

            // Ask button: the entry event is sent right away, while the confirm map is only built
            // here and handed to the consultation flow. Any edition value other than "B" is
            // reported as "A".
            helper.getView(R.id.tv_ask).setOnClickListener(view -> {
                CommonUtils.handleDoubleClick(helper.getView(R.id.tv_ask), 2000);
                if (avatarEditionvalue.equals("B")) {
                    buryPointLeaveEntry(position, item.getId(), "B");
                    itemCounselorClick(item, buryPointLeaveConfirm(item, position, "B"));
                } else {
                    buryPointLeaveEntry(position, item.getId(), "A");
                    itemCounselorClick(item, buryPointLeaveConfirm(item, position, "A"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // The card root and the avatar both open the adviser detail page. The last argument (2
            // for the card, 1 for the avatar) ends up as click_position.
            helper.getView(R.id.ll_item_root).setOnClickListener(view -> {
                readGoDetailClick(helper.getView(R.id.ll_item_root), item, position, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            helper.getView(R.id.iv_head_pic).setOnClickListener(view -> {
                readGoDetailClick(helper.getView(R.id.iv_head_pic), item, position, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Builds the dialog's adviser card from the item. It then passes the dialog config, plus an IM
     * discount config carrying the confirm-event map, to DiscountUtils.setDiscount. The prompt
     * text is passed with its %s placeholder unfilled. A null item would pass a null entity.
     */
    private void itemCounselorClick(HomeNewFragmentEntity.EmployeeInfo.employList item, Map map) {
        EmployeeEntity employeeEntity = null;
        if (item != null) {
            employeeEntity = new EmployeeEntity(item.getHeadImage(), item.getEmployeename(),
                    item.getSeenum(), item.getOrdernum(), "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～");
        }
        DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(
                        R.drawable.ic_area_rank_no_top, "免费咨询", employeeEntity),
                DiscountFactory.makeDiscountForIM("900057",
                         "", "p_home", map));
    }

    /**
     * 首页触点1，埋点：  留电浮层入口点击上报
     *
     * @param position
     */
    private void buryPointLeaveEntry(int position, String adviserId, String abTestValue) {
        // Attributes for the ask-button tap; adviser_id and the bound position identify which card
        // was tapped.
        Map<String, Object> attribute = new HashMap<>();
        attribute.put("fromPage", "p_home");
        attribute.put("fromModule", "m_adviser");
        attribute.put("adviser_id", adviserId);
        attribute.put("fromItemIndex", String.valueOf(position));
        attribute.put("fromItem", "i_leave_phone_entry");
        attribute.put("op_type", "900299");
        attribute.put("toPage", "p_home");
        attribute.put("abtest_name", "adviser_card_picture_test");
        attribute.put("abtest_value", abTestValue);

        // login_state is 1 when logged in and 2 otherwise.
        if (LoginManager.isLogin()) {
            attribute.put("login_state", 1);
        } else {
            attribute.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", attribute);
    }


    /**
     * Builds but does not send the confirm-event attributes. They differ from the entry event by
     * fromItem, and they carry no op_type or login_state.
     */
    private Map buryPointLeaveConfirm(HomeNewFragmentEntity.EmployeeInfo.employList item, int position, String value) {
        Map<String, Object> attribute = new HashMap<>();
        attribute.put("fromPage", "p_home");
        attribute.put("toPage", "p_home");
        attribute.put("fromItem", "i_confirm_leave_phone");
        attribute.put("fromItemIndex", String.valueOf(position));
        attribute.put("fromModule", "m_adviser");
        attribute.put("adviser_id", item.getId());
        attribute.put("abtest_name", "adviser_card_picture_test");
        attribute.put("abtest_value", value);

        return attribute;
    }

    /**
     * Shared handler for card and avatar taps. It calls handleDoubleClick on the tapped view,
     * sends the card event, then navigates with the item id and "p_home" as the source page.
     */
    private void readGoDetailClick(View view, HomeNewFragmentEntity.EmployeeInfo.employList item,
                                   int position, int type) {
        CommonUtils.handleDoubleClick(view, 2000);
        buryPointRootCard(item, position, type);
        FragmentUtils.skipCounselorDetail(mContext, "p_home",
                item.getId());
    }

    /**
     * 首页触点 1，埋点： 首页咨询师列表点击上报
     *
     * @param item
     * @param position
     * @param clickPosition
     */
    private void buryPointRootCard(HomeNewFragmentEntity.EmployeeInfo.employList item, int position, int clickPosition) {
        // Anonymous HashMap subclass filled in its initializer. It reports abtest_value "A" only
        // for an exact "A" and "B" for anything else.
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_adviser");
                put("fromItemIndex", String.valueOf(position));
                put("adviser_id", item.getId());
                put("fromItem", "i_adviser_card");
                put("toPage", "p_adviser_details");
                put("abtest_name", "adviser_card_picture_test");
                if (avatarEditionvalue.equals("A")) {
                    put("abtest_value", "A");
                } else {
                    put("abtest_value", "B");
                }

                put("click_position", clickPosition);

            }
        });
    }
}
