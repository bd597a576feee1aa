package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.HourTimeCountDownInAdapter;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.TileViewUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.tile.TileView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {

    private Context mContext;

    @BindView(R.id.il_house_detail_discount_bg)
    LinearLayout ilHouseDetailDiscountBg;//优惠政策

    @BindView(R.id.tv_see_car_content)
    TextView tvSeeCarContent;//看房用车

    @BindView(R.id.rl_discount_bg)
    RelativeLayout rlDiscountBg;//优惠政策背景

    @BindView(R.id.tv_discount_button)
    TextView tvDiscountButton;//优惠按钮

    @BindView(R.id.tv_discount_content)
    TextView tvDiscountContent;//内容

    @BindView(R.id.iv_special_icon)
    ImageView ivSpecialIcon;

    @BindView(R.id.iv_buy_expensive_pay)
    ImageView ivBuyExpensivePay;

    @BindView(R.id.rl_special_house_bg)
    RelativeLayout rlSpecialHouseBg;//房源背景

    @BindView(R.id.tv_special_house_introduce)
    TextView tvSpecialHouseIntroduce;//特价房介绍

    @BindView(R.id.tv_special_house_all)
    TextView tvSpecialHouseAll;//特价房全部

    @BindView(R.id.ll_special_house_item_bg)
    LinearLayout llSpecialHouseItemBg;//item背景

    @BindView(R.id.il_house_synopsis)
    View ilHouseSynopsis;//概要

    @BindView(R.id.tv_synopsis_title)
    TextView tvSynopsisTitle;//概要标题

    @BindView(R.id.tv_synopsis_title_content)
    TextView tvSynopsisContent;//概要内容

    @BindView(R.id.iv_synopsis_pic)
    ImageView ivSynopsisPic;//顾问头像

    @BindView(R.id.tv_synopsis_name)
    TextView tvSynopsisName;//顾问名称

    @BindView(R.id.tv_synopsis_consultant_title)
    TextView tvSynopsisConsultantTitle;//顾问

    @BindView(R.id.tv_synopsis_project_label)
    TextView tvSynopsisProjectLabel;//项目特色标签

    @BindView(R.id.tv_synopsis_project_labels)
    TextView tvSynopsisProjectLabels;//项目需注意标签

    @BindView(R.id.tv_synopsis_epilogue_content)
    TextView tvSynopsisEpilogueContent;//后记内容

    @BindView(R.id.rl_build_bg)
    RelativeLayout rlBuildBg;//本楼盘所有楼栋

    @BindView(R.id.tv_house_build_size)
    TextView tvHouseBuildSize;//楼栋数量

    @BindView(R.id.ll_build_detail_bg)
    LinearLayout llBuildDetailBg;//本楼盘楼栋

    @BindView(R.id.ll_build_pic_bg)
    LinearLayout llBuildPicBg;//楼栋图

    @BindView(R.id.iv_1v1_view)
    ImageView m1V1EntranceView;//1v1入口

    private TileView mTileBuildDetail;

    private Subscription mSubscription;//时间定时

    private String projectId = "";

    /**
     * 设置优惠政策，看房用车
     */
    private void setCarAndDiscount(EastateRes eastateRes) {
        if (eastateRes != null) {
            EastateRes.EastateDetailInfo info = eastateRes.info;
            EastateRes.SpecialCarInfo special_car = eastateRes.special_car;
            // Hidden only when info is present with empty pay_info and there is no special car. A
            // null info with no car still shows the block.
            if ((info != null && TextUtils.isEmpty(info.pay_info)) && special_car == null) {
                ilHouseDetailDiscountBg.setVisibility(View.GONE);
                return;
            } else {
                ilHouseDetailDiscountBg.setVisibility(View.VISIBLE);
            }
            // Both helpers run after visibility is set and each handles its own null input.
            setPayInfoLogic(info);
            setFreeCarLogic(special_car);
        }
    }

    /**
     * 看房用车
     *
     * @param specialCarInfo specialCarInfo
     */
    private void setFreeCarLogic(EastateRes.SpecialCarInfo specialCarInfo) {
        if (specialCarInfo != null) {
            String txt = specialCarInfo.txt;
            // Empty text leaves whatever the view already shows.
            if (txt != null && !TextUtils.isEmpty(txt)) {
                tvSeeCarContent.setText(txt);
            }
        }
    }

    /**
     * 优惠政策逻辑
     *
     * @param info info
     */
    private void setPayInfoLogic(EastateRes.EastateDetailInfo info) {
        if (info != null) {
            String payInfo = info.pay_info;
            if (!TextUtils.isEmpty(payInfo)) {
                rlDiscountBg.setVisibility(View.VISIBLE);
                tvDiscountContent.setText(payInfo);
                // The button label reflects login state at bind time only.
                if (LoginManager.isLogin()) {
                    tvDiscountButton.setText(R.string.abtest_take_discount);
                } else {
                    tvDiscountButton.setText(R.string.abtest_login_discount);
                }
            } else {
                rlDiscountBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置1v1入口
     *
     * @param professor professor
     */
    public void set1V1Entry(final EastateRes.Professor professor) {
        if (professor != null) {
            String image = professor.image_url;
            if (image != null && !TextUtils.isEmpty(image)) {
                m1V1EntranceView.setVisibility(View.VISIBLE);
                ImageUtils.load(mContext, professor.image_url, m1V1EntranceView);
                m1V1EntranceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is logged before login or navigation, so it is counted even if
                        // login is abandoned.
                        add1V1ClickEvent(professor.link_url, professor.id);
                        // Links that need login open only from the login callback; others open at
                        // once with mContext.
                        if (PageSkipUtils.isNeedLogin(professor.link_url)) {
                            LoginManager.checkLogin(getActivity(), new OnLoginListener() {
                                @Override
                                public void onLoginComplete(int from) {
                                    PageSkipUtils.onSkipByProtocol(getActivity(), professor.link_url);
                                }
                            });
                        } else {
                            PageSkipUtils.onSkipByProtocol(mContext, professor.link_url);
                        }
                    }
                });
            }
        }
    }

    /**
     * 点击事件
     */
    private void add1V1ClickEvent(String linkUrl, String bannerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_banner");
        map.put("to_url", linkUrl);
        map.put("banner_id", bannerId);
        Statistics.onEvent("e_click_banner", map);
    }

    /**
     * 设置特殊标签
     */
    private void setSpecialTag(EastateRes eastateRes) {
        // Requires eastateRes.info to be non-null; only the value 1 shows the icon.
        int is_special_price_house = eastateRes.info.is_special_price_house;
        if (1 == is_special_price_house) {
            ivSpecialIcon.setVisibility(View.VISIBLE);
        } else {
            ivSpecialIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置品牌开发商标签
     */
    private void setBuyExpensivePay(EastateRes eastateRes) {
        String brandDeveloperTagImgPath = eastateRes.brand_developer_tag_img_path;
        if (brandDeveloperTagImgPath != null && !TextUtils.isEmpty(brandDeveloperTagImgPath)) {
            ivBuyExpensivePay.setVisibility(View.VISIBLE);
            ImageUtils.load(mContext, brandDeveloperTagImgPath, ivBuyExpensivePay);
        } else {
            ivBuyExpensivePay.setVisibility(View.GONE);
        }

    }

    /**
     * 设置特价房
     *
     * @param eastateRes
     */
    private void setSpecialPriceHouse(EastateRes eastateRes) {
        EastateRes.SpecialPriceHouseInfo specialPriceHouse = eastateRes.special_price_house_list;
        //特价房逻辑
        if (specialPriceHouse != null) {
            List<EastateRes.SpecialHouseList> specialHouseLists = specialPriceHouse.list;
            // Rows are only appended, never removed, so binding again adds duplicate rows.
            if (specialHouseLists != null && specialHouseLists.size() > 0) {
                //计算时间
                NtpUtil.initTimeDif();
                // The offset is treated as ms below; the cast keeps only the int part of the long.
                int timeDif = (int) NtpUtil.getTimeDif();

                rlSpecialHouseBg.setVisibility(View.VISIBLE);
                llSpecialHouseItemBg.setVisibility(View.VISIBLE);
                tvSpecialHouseIntroduce.setText(specialPriceHouse.summarize);

                tvSpecialHouseAll.setText("共" + specialPriceHouse.total + "套");
                //添加特价房
                for (int j = 0; j < specialHouseLists.size(); j++) {
                    final EastateRes.SpecialHouseList houseListInfo = specialHouseLists.get(j);
                    final int index = j;
                    // Inflated with a null parent, so the item root's layout params are dropped
                    // when added.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_detail_special_house, null);

                    setSpecialPriceItemData(view, houseListInfo, index, timeDif, specialHouseLists.size());

                    llSpecialHouseItemBg.addView(view);
                }
            } else {
                rlSpecialHouseBg.setVisibility(View.GONE);
                llSpecialHouseItemBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置数据
     *
     * @param view
     * @param houseListInfo
     * @param index
     * @param timeDif
     * @param size
     */
    private void setSpecialPriceItemData(final View view, final EastateRes.SpecialHouseList houseListInfo, final int index, final int timeDif, int size) {
        final TextView tvSpecialHouseNum = view.findViewById(R.id.tv_special_house_num);//户型号
        final TextView tvSpecialHousePrice = view.findViewById(R.id.tv_special_house_price);
        final CheckBox ckSpecialHouseBt = view.findViewById(R.id.ck_special_house_bt);
        final TextView tvSpecialHouseArea = view.findViewById(R.id.tv_special_house_area);
        final TextView tvSpecialHouseCostPrice = view.findViewById(R.id.tv_special_house_cost_price);

        final View vDeleteLine = view.findViewById(R.id.v_delete_line);//删除线
        View vBelowLine = view.findViewById(R.id.v_below_line);//下划线

        final TextView tvSpecialHouseTime = view.findViewById(R.id.tv_special_house_time);//时间
        final TextView tvSpecialHouseCountDown = view.findViewById(R.id.tv_special_house_count_down);

        final String houseNum = houseListInfo.house_num;
        final String specialPrice = houseListInfo.special_price;
        final String project_id = houseListInfo.project_id;
        tvSpecialHouseNum.setText(houseNum);
        tvSpecialHousePrice.setText("特价：" + specialPrice);
        tvSpecialHouseArea.setText("面积：" + houseListInfo.acreage);
        String price = houseListInfo.price;
        if (price != null && !TextUtils.isEmpty(price)) {
            vDeleteLine.setVisibility(View.VISIBLE);
            tvSpecialHouseCostPrice.setText("原价：" + price);
        } else {
            vDeleteLine.setVisibility(View.GONE);
        }
        // Only the last row hides its bottom divider.
        if (index == (size - 1)) {
            vBelowLine.setVisibility(View.GONE);
        }
        // Each row starts its own one-second ticker, first tick at once, on the io scheduler with
        // results on the main thread; the field is reassigned per row, so after the loop it holds
        // only the last row's subscription.
        mSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onNext(Long count) {
                        // Reset on every tick, so after expiry the label is set to count_down and
                        // then replaced by finish within the same tick.
                        tvSpecialHouseCountDown.setText(R.string.count_down);
                        long end_datetime = houseListInfo.end_datetime;
                        long currentCountTime = 0;
                        // A zero offset or zero end time gives 0 left, so the row shows as
                        // finished on the first tick.
                        if (timeDif == 0 || end_datetime == 0) {
                            currentCountTime = 0;
                        } else {
                            // end_datetime is in seconds and timeDif is in ms, so both sides are
                            // brought to seconds. Example: end 1000100, now 1000000 s, timeDif
                            // 2000 ms gives 100 - 2 = 98 s left.
                            currentCountTime = end_datetime - (System.currentTimeMillis() / 1000) - (timeDif / 1000);
                        }
                        // Converts to ms for HourTimeCountDownInAdapter; the 98 s example becomes
                        // 98000.
                        currentCountTime = currentCountTime * 1000;
                        HourTimeCountDownInAdapter.changeText(currentCountTime, tvSpecialHouseTime);
                        // The ticker keeps running after expiry, so this block re-applies the
                        // gray, disabled state every second.
                        if (currentCountTime <= 0) {//时间到了
                            ckSpecialHouseBt.setEnabled(false);
                            ckSpecialHouseBt.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            ckSpecialHouseBt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_gray_shap));
                            tvSpecialHouseNum.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            tvSpecialHousePrice.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            tvSpecialHouseArea.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            tvSpecialHouseCountDown.setText(R.string.finish);
                            tvSpecialHouseTime.setText(Html.fromHtml("<font color='#999999'>00</font><font color='#000000'>小时</font><font color='#999999'>00</font><font color='#000000'>分</font><font color='#999999'>00</font><font color='#000000'>秒</font>"));
                        }
                    }
                });


        // Starts the special-price lead flow. The confirm map built here is handed to the discount
        // flow rather than sent now.
        ckSpecialHouseBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same op type is passed to DiscountFactory below, so both values must change
                // together.
                buryPointSpecialLeaveEntry("900064", index, houseListInfo);
                DiscountUtils.setDiscount(mContext, getFragmentManager(), DiscountDialogFactory.makeDiscountDialogForGetSpecial("特价：" + specialPrice, houseNum, "抢特价", R.string.abtest_content_special_price), DiscountFactory.makeDiscountForSeeHouse("900064", projectId, mPageName, buryPointSpecialConfirm(index, houseListInfo)));
            }
        });
    }

    /**
     * Confirm-step event fields; original_price is included only when a price is present.
     */
    private Map buryPointSpecialConfirm(int index, EastateRes.SpecialHouseList houseListInfo) {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_special_room");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromItemIndex", String.valueOf(index));

        map.put("toPage", mPageName);
        map.put("project_id", projectId);

        String price = houseListInfo.price;
        if (price != null && !TextUtils.isEmpty(price)) {
            map.put("original_price", price);
        }
        map.put("room_number", houseListInfo.house_num);
        map.put("special_price", houseListInfo.special_price);

        map.put("special_room_id", houseListInfo.id);
        return map;
    }

    /**
     * 点击事件
     */
    private void buryPointSpecialLeaveEntry(String opType, int index, EastateRes.SpecialHouseList houseListInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_special_room");
        map.put("fromItemIndex", String.valueOf(index));

        map.put("toPage", mPageName);
        map.put("project_id", projectId);

        map.put("op_type", opType);

        String price = houseListInfo.price;
        if (price != null && !TextUtils.isEmpty(price)) {
            map.put("original_price", price);
        }
        map.put("room_number", houseListInfo.house_num);
        map.put("special_price", houseListInfo.special_price);

        map.put("special_room_id", houseListInfo.id);
        map.put("fromItem", "i_leave_phone_entry");
        // login_state is 1 when logged in and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    private String mPageName = "p_project_details_project";//页面名称

    /**
     * 设置楼盘概要信息
     *
     * @param eastateRes
     */
    private void setHouseSynopsis(EastateRes eastateRes) {
        EastateRes.IntroduceInfo introduceInfo = eastateRes.introduce;
        if (introduceInfo != null) {
            String title = introduceInfo.title;
            String desc = introduceInfo.desc;
            String conclusion = introduceInfo.conclusion;
            // Title, desc and conclusion must all be non-empty, or the whole section is hidden.
            if (title == null || TextUtils.isEmpty(title) || desc == null || TextUtils.isEmpty(desc) || conclusion == null || TextUtils.isEmpty(conclusion)) {
                ilHouseSynopsis.setVisibility(View.GONE);
                return;
            }
            ilHouseSynopsis.setVisibility(View.VISIBLE);
            tvSynopsisTitle.setText(title);
            tvSynopsisContent.setText(desc);
            tvSynopsisEpilogueContent.setText(conclusion);
            //数量初始化
            int features_num = introduceInfo.features_num;
            int note_num = introduceInfo.note_num;
            // A zero count leaves the label with its layout text, while the notes label is hidden
            // instead.
            if (features_num != 0) {
                tvSynopsisProjectLabel.setText("项目特色 " + features_num + "项");
            }
            if (note_num != 0) {
                tvSynopsisProjectLabels.setVisibility(View.VISIBLE);
                tvSynopsisProjectLabels.setText("项目需注意 " + note_num + "项");
            } else {
                tvSynopsisProjectLabels.setVisibility(View.GONE);
            }

            tvSynopsisConsultantTitle.setText(R.string.synopsis_consultant);
            //设置顾问信息
            EastateRes.BestEmployeeInfo bestEmployeeInfo = eastateRes.bench_employee_info;
            ImageUtils.load(getActivity(), bestEmployeeInfo.avatar, new GlideCircleTransform(mContext), R.drawable.img_man, ivSynopsisPic);
            tvSynopsisName.setText(bestEmployeeInfo.employee_name);
        } else {
            ilHouseSynopsis.setVisibility(View.GONE);
        }
    }

    /**
     * 楼栋信息
     */
    private void setBuild(EastateRes.BuildInfo buildInfo) {
        if (buildInfo != null) {
            List<EastateRes.BuildDetailInfo> buildDetail = buildInfo.list;
            String building_img = buildInfo.building_img;
            // The tile picture is set up before the list rows, and it is driven by building_img
            // even when the list is empty.
            if (building_img != null && !TextUtils.isEmpty(building_img)) {
                llBuildPicBg.setVisibility(View.VISIBLE);
                setBuildPicData(buildInfo, buildDetail);
            } else {
                llBuildPicBg.setVisibility(View.GONE);
            }
            if (buildDetail != null && buildDetail.size() > 0) {
                rlBuildBg.setVisibility(View.VISIBLE);
                tvHouseBuildSize.setText("共" + buildInfo.total + "个");
                // Shows at most two buildings; the header shows buildInfo.total, not the list
                // size.
                for (int j = 0; j < (buildDetail.size() > 2 ? 2 : buildDetail.size()); j++) {
                    // Inflated with the parent and attachToRoot false, so the item layout params
                    // are kept.
                    View build = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_detail_build, llBuildDetailBg, false);
                    TextView tvBuildName = build.findViewById(R.id.tv_build_name);
                    TextView tvBuildStatus = build.findViewById(R.id.tv_build_status);
                    TextView tvBuildSell = build.findViewById(R.id.tv_build_sell);
                    View vLine = build.findViewById(R.id.v_line);

                    llBuildDetailBg.addView(build);
                    // The divider hides only when this row is the last of the whole list, so with
                    // three or more buildings the second shown row keeps it.
                    if (j == (buildDetail.size() - 1)) {
                        vLine.setVisibility(View.INVISIBLE);
                    } else {
                        vLine.setVisibility(View.VISIBLE);
                    }
                    EastateRes.BuildDetailInfo buildDetailInfo = buildDetail.get(j);

                    tvBuildName.setText(buildDetailInfo.building_name);

                    // saling_status must be non-null for every shown building.
                    String buildStatusName = buildDetailInfo.saling_status.name;
                    if (TextUtils.isEmpty(buildStatusName)) {
                        buildStatusName = "暂无";
                    }
                    tvBuildStatus.setText(buildStatusName);
                    CommonUtils.setNewHouseStateTag(mContext, buildDetailInfo.saling_status.value, tvBuildStatus);
                    String batch = buildDetailInfo.batch;
                    if (!TextUtils.isEmpty(batch)) {
                        tvBuildSell.setText(batch);
                    } else {
                        tvBuildSell.setText(R.string.zan_wu);
                    }

                }
                // Returning here skips hiding the block below.
                return;
            }
            rlBuildBg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置楼栋图片
     *
     * @param buildInfo   buildInfo
     * @param buildDetail buildDetail
     */
    private void setBuildPicData(EastateRes.BuildInfo buildInfo, List<EastateRes.BuildDetailInfo> buildDetail) {
        if (buildInfo != null) {
            String buildingImg = buildInfo.building_img;
            EastateRes.BuildImagInfo buildingImgSize = buildInfo.building_img_size;
            // building_img_size must be non-null when building_img is set.
            int x = buildingImgSize.x;
            int y = buildingImgSize.y;

            TileViewUtils.setImag(mTileBuildDetail, x, y, buildingImg);
        }
        // Markers are placed for every building, not just the two listed rows.
        for (int i = 0; i < buildDetail.size(); i++) {
            EastateRes.BuildDetailInfo buildDetailInfo = buildDetail.get(i);
            String buildingName = buildDetailInfo.building_name;
            String salingStatus = buildDetailInfo.saling_status.name;
            String salingStatusValue = buildDetailInfo.saling_status.value;
            // coordinate must be non-null for every building.
            String x = buildDetailInfo.coordinate.x;
            String y = buildDetailInfo.coordinate.y;

            int xInt = 0;
            int yInt = 0;

            if (x != null && !TextUtils.isEmpty(x)) {
                // A missing coordinate counts as 0; non-numeric text throws NumberFormatException.
                xInt = Integer.valueOf(x);
            }
            if (y != null && !TextUtils.isEmpty(y)) {
                yInt = Integer.valueOf(y);
            }


            placeMarker(buildingName, salingStatus, salingStatusValue, xInt, yInt, i);

            // Called for each building, so the view ends framed on the last one.
            TileViewUtils.frameTo(mTileBuildDetail, xInt, yInt);
        }
    }

    /**
     * 添加楼栋
     */
    private View placeMarker(String buildingName, String salingStatus, String salingStatusValue, int x, int y, int i) {
        // Create a marker and position it on the tile view.
        View markerView = LayoutInflater.from(getActivity()).inflate(R.layout.tile_build_tag, null);
        TextView tvBuildName = markerView.findViewById(R.id.tv_build_tag_name);
        TextView tvBuildStatus = markerView.findViewById(R.id.tv_build_tag_status);
        tvBuildName.setText(buildingName);
        tvBuildStatus.setText(TextUtils.isEmpty(salingStatus) ? "暂无" : salingStatus);
        // Status value "3" gets the gray tag and text; any other value, including null, gets blue.
        if ("3".equals(salingStatusValue)) {
            tvBuildName.setBackgroundResource(R.drawable.icon_build_tag_gray);
            tvBuildStatus.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            tvBuildName.setBackgroundResource(R.drawable.icon_build_tag_blue);
            tvBuildStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        mTileBuildDetail.setMarkerAnchorPoints(-0.2f, -0.8f);
        mTileBuildDetail.addMarker(markerView, x, y, null, null);
        return markerView;
    }

}
