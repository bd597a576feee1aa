/*
 * Shows discounted-room rows, each with a live countdown to the room's end time and a button that
 * opens a special-price dialog. A one-second Rx interval, started when the adapter is built and
 * stopped when it leaves its RecyclerView, redraws the countdown of every holder in the attached
 * set. onViewAttachedToWindow and onViewDetachedFromWindow keep that set current, and convert
 * draws a row's countdown once at bind time. Expired rows are greyed and disabled, then restored
 * from the styles captured on the first draw once time remains again. setNetTime supplies the
 * clock offset and setFragmentManager supplies the dialog host.
 */
package com.telroro.kanjiaestate.adapter.specialhouse;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.HourTimeCountDownInAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialHouseListAdapter extends BaseQuickAdapter<EastateRes.SpecialHouseList, BaseViewHolder> {

    /**
     * Clock offset in milliseconds from setNetTime; while it is zero, every countdown reads as
     * finished.
     */
    private long mTimeDif;
    private FragmentManager mFragmentManager;
    private final String mPageName = "p_project_special_room_list";    //当前页面名
    /**
     * Row styles as inflated, taken on the first draw so a row that is no longer expired can get
     * them back.
     */
    private ColorStateList mDefaultCheckTextColor;
    private ColorStateList mDefaultNumTextColor;
    private ColorStateList mDefaultPriceTextColor;
    private ColorStateList mDefaultAreaTextColor;
    private Drawable.ConstantState mDefaultCheckBackground;
    /**
     * Holders currently attached to the window; the ticker walks only these, so offscreen rows are
     * not redrawn.
     */
    HashSet<BaseViewHolder> baseViewHolders = new HashSet<>();
    /**
     * The interval starts in the field initializer, so ticks begin as soon as the adapter exists;
     * the first fires at once, and results arrive on the main thread because they touch views.
     */
    private final Subscription mSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Long aLong) {
                    // 每秒刷新当前可见条目的倒计时
                    for (BaseViewHolder baseViewHolder : baseViewHolders) {
                        // Layout positions count header rows, so the header count is subtracted;
                        // the bounds check skips headers, footers and holders whose position no
                        // longer maps to an item. With one header, layout position 3 reads mData
                        // index 2.
                        int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
                        if (position >= 0 && position < mData.size()) {
                            EastateRes.SpecialHouseList item = mData.get(position);
                            showCountDownLogic(baseViewHolder, item);
                        }
                    }
                }
            });

    /**
     * Works out the seconds left and styles the row as running or finished; it runs at bind time
     * and again on every tick for the same holder.
     */
    private void showCountDownLogic(BaseViewHolder helper, EastateRes.SpecialHouseList item) {
        long nowDay = System.currentTimeMillis() / 1000 ;
        long cha = 0;
        long endTime = item.end_datetime;
        if (mTimeDif != 0 && endTime != 0) {
            // Seconds left are the end time minus device seconds minus the offset in whole
            // seconds: end 1000100, device 1000000 and offset 20000 ms give 80. The offset
            // division truncates, so 1999 ms counts as 1 second.
            cha = endTime - nowDay - mTimeDif / 1000;
        }

        TextView tvCountDown = helper.getView(R.id.tv_special_house_count_down);
        TextView tvTime = helper.getView(R.id.tv_special_house_time);
        CheckBox checkBox = helper.getView(R.id.ck_special_house_bt);
        TextView tvHouseNum = helper.getView(R.id.tv_special_house_num);
        TextView tvHousePrice = helper.getView(R.id.tv_special_house_price);
        TextView tvHouseArea = helper.getView(R.id.tv_special_house_area);
        // Captured once, before any expired styling has touched the views; every row is later
        // restored from these values, since all rows come from the same layout.
        if (mDefaultCheckTextColor == null) {
            mDefaultCheckTextColor = checkBox.getTextColors();
            mDefaultNumTextColor = tvHouseNum.getTextColors();
            mDefaultPriceTextColor = tvHousePrice.getTextColors();
            mDefaultAreaTextColor = tvHouseArea.getTextColors();
            Drawable background = checkBox.getBackground();
            // Keeping the ConstantState lets each restored row get its own drawable from
            // newDrawable.
            mDefaultCheckBackground = background != null ? background.getConstantState() : null;
        }

        tvCountDown.setText(R.string.count_down);
        HourTimeCountDownInAdapter.changeText(cha * 1000, tvTime);
        // Zero or negative time, including when the offset or end time is zero, marks the row
        // finished: the button is disabled, the texts turn grey and the timer is overwritten with
        // zero hours, minutes and seconds.
        if (cha * 1000 <= 0) {
            checkBox.setEnabled(false);
            checkBox.setTextColor(mContext.getResources().getColor(R.color.colorText));
            checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_gray_shap));
            tvHouseNum.setTextColor(mContext.getResources().getColor(R.color.colorText));
            tvHousePrice.setTextColor(mContext.getResources().getColor(R.color.colorText));
            tvHouseArea.setTextColor(mContext.getResources().getColor(R.color.colorText));
            tvCountDown.setText(R.string.finish);
            tvTime.setText(Html.fromHtml("<font color='#999999'>00</font><font color='#000000'>小时</font><font color='#999999'>00</font><font color='#000000'>分</font><font color='#999999'>00</font><font color='#000000'>秒</font>"));
        } else if (!checkBox.isEnabled()) {
            checkBox.setEnabled(true);
            checkBox.setTextColor(mDefaultCheckTextColor);
            if (mDefaultCheckBackground != null) {
                checkBox.setBackground(mDefaultCheckBackground.newDrawable());
            }
            tvHouseNum.setTextColor(mDefaultNumTextColor);
            tvHousePrice.setTextColor(mDefaultPriceTextColor);
            tvHouseArea.setTextColor(mDefaultAreaTextColor);
        }
    }
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The subscription is made once with the adapter, so it is not restarted after this.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        baseViewHolders.add(holder);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        baseViewHolders.remove(holder);
    }

    public SpecialHouseListAdapter() {
        super(R.layout.rv_item_house_detail_special_house);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EastateRes.SpecialHouseList item) {
        // Captured at bind time and sent as the item index in both statistics maps; it counts
        // header rows.
        final int layoutPosition = helper.getLayoutPosition();
        if (item != null) {
            TextView tv_special_house_num = helper.getView(R.id.tv_special_house_num);//房间号
            final String houseNum = item.house_num;
            tv_special_house_num.setText(houseNum);
            TextView tv_special_house_price = helper.getView(R.id.tv_special_house_price);//特价
            final String specialPrice = item.special_price;
            tv_special_house_price.setText("特价：" + specialPrice);
            View vDeleteLine = helper.getView(R.id.v_delete_line);
            String price = item.price;//原价
            // With no original price, the strike line is hidden and the cost-price text is
            // cleared.
            if (price == null || TextUtils.isEmpty(price)) {
                vDeleteLine.setVisibility(View.GONE);
                helper.setText(R.id.tv_special_house_cost_price, "");
            } else {
                vDeleteLine.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_special_house_cost_price, "原价：" + price);
            }
            TextView tv_special_house_area = helper.getView(R.id.tv_special_house_area);//面积
            tv_special_house_area.setText("面积：" + item.acreage);
            // Draws the countdown immediately so a new row does not wait up to a second for the
            // next tick.
            showCountDownLogic(helper, item);

            CheckBox checkBox = helper.getView(R.id.ck_special_house_bt);
            final String projectId = item.project_id;
            // The listener is replaced on each bind, so a reused checkbox acts for the item now
            // shown.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 戳弹窗点击埋点
                    buryPointSpecialLeaveEntry("900065", layoutPosition, item);
                    // The dialog is shown through mFragmentManager, which stays null until
                    // setFragmentManager is called. The confirm map is built at click time and
                    // handed to the discount with the project id and page name.
                    DiscountUtils.setDiscount(mContext, mFragmentManager,
                            DiscountDialogFactory.makeDiscountDialogForGetSpecial(
                                    "特价：" + specialPrice, houseNum,
                                    "抢特价",
                                    R.string.abtest_content_special_price),
                            DiscountFactory.makeDiscountForSeeHouse("900065",
                                    projectId, mPageName, buryPointSpecialConfirm(layoutPosition, item)));
                }
            });
        }
    }

    /**
     * Builds the statistics map for the confirm step; original_price is added only when the price
     * is non-empty, so a room without one sends no key rather than an empty value.
     */
    private Map buryPointSpecialConfirm(int layoutPosition, EastateRes.SpecialHouseList data) {
        Map appActivateMap = new HashMap();
        appActivateMap.put("fromPage", mPageName);
        appActivateMap.put("fromModule", "m_special_room");
        appActivateMap.put("fromItem", "i_confirm_leave_phone");
        appActivateMap.put("fromItemIndex", String.valueOf(layoutPosition));
        appActivateMap.put("toPage", mPageName);

        appActivateMap.put("project_id", data.project_id);
        String price = data.price;
        if (price != null && !TextUtils.isEmpty(price)) {
            appActivateMap.put("original_price", price);
        }
        appActivateMap.put("room_number", data.house_num);
        appActivateMap.put("special_price", data.special_price);
        appActivateMap.put("special_room_id", data.id);

        return appActivateMap;
    }

    /**
     * Records the click on the leave-phone entry as event e_click_leave_phone_entry, with key as
     * op_type and the same room fields as the confirm map.
     */
    private void buryPointSpecialLeaveEntry(String key, int layoutPosition, EastateRes.SpecialHouseList data) {
        Map<String, Object> appActivateMap = new HashMap();
        appActivateMap.put("fromPage", mPageName);
        appActivateMap.put("fromModule", "m_special_room");
        appActivateMap.put("fromItemIndex", String.valueOf(layoutPosition));
        appActivateMap.put("toPage", mPageName);

        appActivateMap.put("project_id", data.project_id);
        appActivateMap.put("op_type",key);
        String price = data.price;
        if (price != null && !TextUtils.isEmpty(price)) {
            appActivateMap.put("original_price", price);
        }
        appActivateMap.put("room_number", data.house_num);
        appActivateMap.put("special_price", data.special_price);
        appActivateMap.put("special_room_id", data.id);
        appActivateMap.put("fromItem", "i_leave_phone_entry");

        // 登陆状态
        if (LoginManager.isLogin()) {
            appActivateMap.put("login_state", 1);
        } else {
            appActivateMap.put("login_state", 2);
        }

        Statistics.onEvent("e_click_leave_phone_entry", appActivateMap);
    }

    /**
     * Expects milliseconds, since showCountDownLogic divides the value by 1000; zero makes every
     * countdown show as finished.
     */
    public void setNetTime(long timeDif) {
        this.mTimeDif = timeDif;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }
}
