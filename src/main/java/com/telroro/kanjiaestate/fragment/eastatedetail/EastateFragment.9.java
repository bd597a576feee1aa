package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogInterface;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     @desc 楼盘基本信息fragment
 * </pre>
 **/
@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {

    private Intent intent;
    public EastateRes mInfo;
    private Map mMap;
    private long mTimeStart;
    private long mTimeEnd;
    private Context mContext;

    /**
     * This starts as an empty string, so events sent before it is assigned carry "" rather than
     * null.
     */
    private String projectId = "";
    /**
     * Every event here uses this as fromPage, and it is also the toPage for actions that stay on
     * this page.
     */
    private String mPageName = "p_project_details_project";
    private CheckBox mQuestionLikeView;
    private TextView mQuestionLikeCount;

    @BindView(R.id.tv_estate_price_trends)
    TextView tvEstatePriceTrends;//价格动态

    @BindView(R.id.tv_get_open_notice)
    TextView tvGetOpenNotice;//开盘通知

    @BindView(R.id.tv_dynamic_sub)
    TextView tvDynamicSub; //楼盘动态

    private String mIsHaveVideo;
    private String mClickPicPosition;


    /**
     * 初始化订阅消息状态
     */
    private void setSubscribedCheckedStyle(int subscribeType) {

        // Types 1, 2 and 3 map to the price, opening and dynamic buttons. Any other value does
        // nothing.
        switch (subscribeType) {
            case 1:
                tvEstatePriceTrends.setTextColor(getResources().getColor(R.color.color_9fa6af));
                tvEstatePriceTrends.setText(R.string.cancel_price_tip);
                break;
            case 2:
                tvGetOpenNotice.setTextColor(getResources().getColor(R.color.color_9fa6af));
                tvGetOpenNotice.setText(R.string.cancel_open_tip);
                break;
            case 3:
                tvDynamicSub.setTextColor(getResources().getColor(R.color.color_9fa6af));
                tvDynamicSub.setText(R.string.cancel_dynmic_tip);
                break;
        }
    }

    /**
     * 订阅消息 恢复原来状态
     */
    private void setSubscribeNormalStyle(int subscribeType) {
        // The same type numbering as setSubscribedCheckedStyle. It restores the accent color and
        // the original label.
        switch (subscribeType) {
            case 1:
                tvEstatePriceTrends.setTextColor(getResources().getColor(R.color.colorKanJia));
                tvEstatePriceTrends.setText(R.string.abtest_price_change_notify);
                break;
            case 2:
                tvGetOpenNotice.setTextColor(getResources().getColor(R.color.colorKanJia));
                tvGetOpenNotice.setText(R.string.abtest_open_notify);

                break;
            case 3:
                tvDynamicSub.setTextColor(getResources().getColor(R.color.colorKanJia));
                tvDynamicSub.setText(R.string.abtest_daynic_notify);
                break;
        }
    }

    /**
     * Only the value 1 changes the look. Any other value leaves the current style as it is, unlike
     * initBuildingDynaView, which sets both states.
     */
    private void initPriceChangedView(int is_subscribe) {
        if (is_subscribe == 1) {
            tvEstatePriceTrends.setTextColor(getResources().getColor(R.color.color_9fa6af));
            tvEstatePriceTrends.setText(R.string.cancel_price_tip);
        }
    }

    /**
     * As with the price view, only 1 switches to the cancel style, and other values change
     * nothing.
     */
    private void initOpenChangedView(int is_open) {
        if (is_open == 1) {
            tvGetOpenNotice.setTextColor(getResources().getColor(R.color.color_9fa6af));
            tvGetOpenNotice.setText(R.string.cancel_open_tip);
        }


    }

    /**
     * Sets both states, so calling this again after a change brings the button back in line.
     */
    private void initBuildingDynaView(int is_building_dyna) {
        if (is_building_dyna == 1) {
            tvDynamicSub.setTextColor(getResources().getColor(R.color.color_9fa6af));
            tvDynamicSub.setText(R.string.cancel_dynmic_tip);
        } else {
            tvDynamicSub.setTextColor(getResources().getColor(R.color.colorKanJia));
            tvDynamicSub.setText(R.string.abtest_daynic_notify);
        }
    }


    public interface OnChangeScrollListener {
        void changeScroll(int position);

    }

    public interface OnCompleteScrollListener {
        void completeScroll();
    }

    public interface OnBeforeScrollListener {
        void beforeScroll();
    }

    /**
     * house picture点击
     *
     * @param ivHeadImg
     * @param imagUrl
     * @param eastateImageResponse
     */
    private void setItemPicClicklistener(View ivHeadImg, String imagUrl, EastateImageResponse eastateImageResponse, int position, String numType) {
        ivHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // This must be stored before buryPointHeadPic runs, because that method reads
                // click_position from this field rather than from a parameter.
                mClickPicPosition = numType;
                Intent intent = new Intent(getActivity(), HousePicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("eventbus_key_house_pic_activity_image_url", imagUrl);
                bundle.putSerializable("eastate_project_pics", eastateImageResponse);
                bundle.putString("project", projectId);
                bundle.putInt("house_detail_pics_postion", position);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                buryPointHeadPic(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void buryPointHeadPic(int itemIndex) {
        mMap = new HashMap<String, Object>();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_project_basic_information");
        mMap.put("fromItem", "i_project_picture");
        mMap.put("fromItemIndex", String.valueOf(itemIndex));
        mMap.put("toPage", "p_project_picture");
        mMap.put("project_id", projectId);
        mMap.put("is_have_video", mIsHaveVideo);
        mMap.put("abtest_name", "video_show");
        mMap.put("abtest_value", SPUtils.get("ab_test_video"));
        mMap.put("click_position",mClickPicPosition);
        Statistics.onEvent("e_click_project_picture", mMap);
    }

    /**
     * 问答入口点击埋点
     *
     * @param projectId
     */
    private void addQAEntryEvent(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_project_qa_entry");
        map.put("toPage", "p_project_qa");
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_project_qa_entry", map);
    }


    private class CkListener implements View.OnClickListener {
        private final QuestionRes.QuesInfo quesInfo;
        private final QuestionRes.AnswerInfo answerInfo;
        private final QuestionRes.QuesEmployeeInfo employeeInfo;
        private final CheckBox ckAskCardLikePic;
        private final TextView tvAskCardLikeNum;

        public CkListener(QuestionRes.QuesInfo quesInfo, QuestionRes.AnswerInfo answerInfo, QuestionRes.QuesEmployeeInfo employeeInfo, CheckBox ckAskCardLikePic, TextView tvAskCardLikeNum) {
            this.quesInfo = quesInfo;
            this.answerInfo = answerInfo;
            this.employeeInfo = employeeInfo;
            this.ckAskCardLikePic = ckAskCardLikePic;
            this.tvAskCardLikeNum = tvAskCardLikeNum;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(final View v) {
            LoginManager.checkLogin(mContext, new OnLoginListener() {
                @Override
                public void onLoginComplete(int mControlType) {
                    CommonUtils.handleDoubleClick(tvAskCardLikeNum, 2000);
                    // mMap is a shared field. It is replaced rather than cleared, so keys from an
                    // earlier event never leak into this one.
                    mMap = new HashMap<>();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_qa_list");
                    mMap.put("fromItem", "i_like");
                    mMap.put("toPage", mPageName);
                    mMap.put("answer_id", answerInfo.id);
                    mMap.put("adviser_id", employeeInfo.employee_id);
                    mMap.put("project_id", projectId);
                    List<String> qids = new ArrayList<>();
                    String qid = quesInfo.id;
                    // A missing or empty id yields an empty question_id list, never a list holding
                    // null.
                    if (qid != null && !TextUtils.isEmpty(qid)) {
                        qids.add(qid);
                    }
                    mMap.put("question_id", qids);

                    // Keeps the views of the card tapped last. Each tap overwrites these fields,
                    // so only one card is held at a time.
                    mQuestionLikeView = ckAskCardLikePic;
                    mQuestionLikeCount = tvAskCardLikeNum;

                    // One code goes to both the request and the event: a checked box sends 2, an
                    // unchecked box sends 1. Keep both calls in step if the mapping changes.
                    if (ckAskCardLikePic.isChecked()) {

                        mPresenter.questionLike(answerInfo.id, 2);
                        mMap.put("like_action", "2");
                    } else {
                        mPresenter.questionLike(answerInfo.id, 1);
                        mMap.put("like_action", "1");
                    }

                    Statistics.onEvent("e_click_like", mMap);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 添加问题卡片事件
     *
     * @param quesId
     * @param postion
     * @param projectId
     */
    private void addQACardEvent(String quesId, int postion, String projectId) {
        Map<String, Object> map = new HashMap<>();
        List<String> qids = new ArrayList<>();
        // As in the like event, an empty or null id produces an empty question_id list.
        if (quesId != null && !TextUtils.isEmpty(quesId)) {
            qids.add(quesId);
        }
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_question_card");
        map.put("fromItemIndex", String.valueOf(postion));
        map.put("toPage", "p_project_qa");
        map.put("question_id", qids);
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_question_card", map);
    }

    /**
     * 图片分类
     *
     * @param type
     */
    private void buryPointHeadPicTag(String type) {

        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_project_basic_information");
        mBuryPointMap.put("fromItem", "i_picture_category");
        mBuryPointMap.put("toPage", mPageName);
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("click_position", type);
        Statistics.onEvent("e_click_picture_category", mBuryPointMap);
    }

    /**
     * 保驾护航banner
     */
    private void buryPointHeadPicSaveBanner() {
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_project_basic_information");
        mBuryPointMap.put("fromItem", "i_banner");
        mBuryPointMap.put("toPage", mPageName);
        mBuryPointMap.put("toModule", "m_security_note_window");
        mBuryPointMap.put("project_id", projectId);
        // tag_type is added only when mInfo exists and its distinguish tag is non-empty.
        if (mInfo != null) {
            if (!TextUtils.isEmpty(mInfo.info.getDistinguishTag())) {
                mBuryPointMap.put("tag_type", mInfo.info.getDistinguishTag());

            }
        }
        Statistics.onEvent("e_click_banner", mBuryPointMap);
    }

    /**
     * 保驾护航 查看详情点击事件
     *
     * @param url
     */
    private void buryPointSaveDetailBt(String url) {
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_julive_security");
        mBuryPointMap.put("fromItem", "i_view_the_details");
        mBuryPointMap.put("toPage", "p_webview");
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("to_url", url);

        Statistics.onEvent("e_cilck_view_the_details", mBuryPointMap);
    }

    /**
     * 保驾护航 点击项
     *
     * @param type
     */
    private void buryPointSaveDetailBt(int postion, int type, String url) {
        // This shares its event name with the one-argument version and the dialog version. They
        // differ by fromModule and by whether fromItemIndex and type are present.
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_julive_security");
        mBuryPointMap.put("fromItem", "i_view_the_details");
        mBuryPointMap.put("fromItemIndex", String.valueOf(postion));
        mBuryPointMap.put("toPage", "p_webview");
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("type", String.valueOf(type));
        mBuryPointMap.put("to_url", url);

        Statistics.onEvent("e_cilck_view_the_details", mBuryPointMap);
    }

    /**
     * 保驾护航 点击标题
     *
     * @param position
     * @param type
     */
    private void buryPointSaveTitle(int position, int type) {

        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_julive_security");
        mBuryPointMap.put("fromItem", "i_title");
        // The index is stored here as an int, while the other events in this class store their
        // indexes as strings.
        mBuryPointMap.put("fromItemIndex", position);
        mBuryPointMap.put("toPage", mPageName);
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("type", String.valueOf(type));

        Statistics.onEvent("e_cilck_title", mBuryPointMap);
    }


    /**
     * 保驾护航弹窗 查看保驾护航
     *
     * @param url
     */
    private void buryPointSaveDialogDetailBt(String url) {
        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_security_note_window");
        mBuryPointMap.put("fromItem", "i_view_the_details");
        mBuryPointMap.put("toPage", "p_webview");
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("to_url", url);

        Statistics.onEvent("e_cilck_view_the_details", mBuryPointMap);
    }


    public class MyAdapter extends PagerAdapter {

        public List<EastateImageResponse.ListsInfo.ImageListInfo> list;
        private EastateImageResponse eastateImageResponse;
        public MyAdapter(List<EastateImageResponse.ListsInfo.ImageListInfo> list, EastateImageResponse eastateImageResponse) {
            this.list = list;
            this.eastateImageResponse = eastateImageResponse;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated without attaching, then added once below. Attaching here as
            // well would add it twice.
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_house_detail_head_pic, container, false);
            ImageView ivHeadImg = (ImageView) rootView.findViewById(R.id.iv_head_img);
            ImageView ivHeadVideo = (ImageView) rootView.findViewById(R.id.iv_head_video);
            String imageUrl = list.get(position).url;
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseMeasureCounselorPic(imageUrl, ivHeadImg));

            // With a null or empty eastateImageResponse, no click listener is set on either image,
            // and the play button keeps whatever visibility the layout gives it.
            if (eastateImageResponse != null && eastateImageResponse.list != null && eastateImageResponse.list.size() > 0) {
                EastateImageResponse.ListsInfo imageListInfo = eastateImageResponse.list.get(0);
                if ("99".equals(imageListInfo.type)) {
                    List<EastateImageResponse.ListsInfo.ImageListInfo> imageList = imageListInfo.img_list;
                    // The position is checked against the first group's img_list, not against the
                    // pager's own list. Pages past that size get no play button and report
                    // click_position "-1".
                    if (position < imageList.size()) {
                        ivHeadVideo.setVisibility(View.VISIBLE);
                        String url = imageList.get(position).url;
                        // The play button reports "2" and the image reports "1". Both open the
                        // same picture screen, but the play button passes the first group's URL at
                        // this position.
                        setItemPicClicklistener(ivHeadVideo, url, eastateImageResponse, position, "2");
                        setItemPicClicklistener(ivHeadImg, imageUrl, eastateImageResponse, position, "1");
                    } else {
                        ivHeadVideo.setVisibility(View.GONE);
                        //无视频播放按钮点击事件
                        setItemPicClicklistener(ivHeadImg, imageUrl, eastateImageResponse, position, "-1");
                    }
                } else {
                    ivHeadVideo.setVisibility(View.GONE);
                    //无视频播放按钮点击事件
                    setItemPicClicklistener(ivHeadImg, imageUrl, eastateImageResponse, position, "-1");
                }
            }

            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same root view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own root view, so an identity check is enough.
            return view == object;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // This is reset on every onStart, so time spent while stopped is never counted.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // view_time is the time in milliseconds between the latest onStart and this onStop. For
        // example, 1000 and 6000 give 5000. Each start/stop pair sends its own event.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("project_id", projectId);
                put("view_time", mTimeEnd - mTimeStart);
            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.details_fragment_houses;
    }

    /**
     * 保存优惠信息并刷新优惠券状态
     */
    private void setDataOrderSuccess() {
        // Nothing is refreshed or stored when mInfo or its info is null.
        if (mInfo != null && mInfo.info != null) {

            String deductionInfo = mInfo.info.pay_info;//优惠
            // The host activity must be a HouseDetailsPageActivity, or the cast throws. A
            // non-empty pay_info writes three keys. An empty one resets only pay_info and
            // pay_info_num, so abtest_discount_content keeps its last value.
            if (!TextUtils.isEmpty(deductionInfo)) {
                ((HouseDetailsPageActivity) getActivity()).couponRefresh(true);
                SPUtils.put(getActivity(), "abtest_discount_content", deductionInfo);
                SPUtils.put(getActivity(), "pay_info", deductionInfo);
                SPUtils.put(getActivity(), "pay_info_num", mInfo.getDiscountTotal());
            } else {
                ((HouseDetailsPageActivity) getActivity()).couponRefresh(false);
                SPUtils.put(getActivity(), "pay_info", "");
                SPUtils.put(getActivity(), "pay_info_num", "");
            }
        }

    }

    /**
     * 领取权益成功弹窗 查看更多
     */
    private void buryPointGuaranteeBt(int item) {

        Map<String, Object> mBuryPointMap = new HashMap<>();
        mBuryPointMap.put("fromPage", mPageName);
        mBuryPointMap.put("fromModule", "m_leave_phone_success_window");
        mBuryPointMap.put("fromItem", "i_view_more");
        mBuryPointMap.put("toPage", "p_user_rights");
        mBuryPointMap.put("project_id", projectId);
        mBuryPointMap.put("type", String.valueOf(item));//事件类型（1：低价保障，7家庭财险）

        Statistics.onEvent("e_click_view_more", mBuryPointMap);
    }



    private class GuaranteeDetailListener implements View.OnClickListener {

        private  int mPosition;
        private  int mGuaranteeListType;
        private  String mToUrl;

        public GuaranteeDetailListener(int position, int type, String toUrl) {
            this.mPosition = position;
            this.mGuaranteeListType = type;
            this.mToUrl = toUrl;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // With an empty URL the tap only reaches the auto-tracker: no event is sent and no
            // page opens.
            if (!TextUtils.isEmpty(mToUrl)) {
                buryPointSaveDetailBt(mPosition,mGuaranteeListType, mToUrl);
                PageSkipUtils.onSkipByProtocol(mContext, mToUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    private class GuaranteeOrderListener implements View.OnClickListener {

        private  int mGuaranteeListType;
        private  String mGuaranteeOpType;
        private  String mGuaranteeOpTypeTitle;
        private  int mGuaranteeOpTypeLoginImage;
        private  int mGuaranteeOpTypeSuccessImage;

        public GuaranteeOrderListener(int type) {
            // Only types 1 and 7 fill the op type, title and images. For any other type the
            // strings stay null and the drawable ids stay 0, and those values still reach the
            // event and the dialog.
            this.mGuaranteeListType = type;
            //获取一些设置项（1：低价保障，7：家庭财险）
            if (mGuaranteeListType == 1){
                mGuaranteeOpType = "900385";
                mGuaranteeOpTypeTitle = "领取低价保障";
                mGuaranteeOpTypeLoginImage = R.drawable.ic_house_detail_guarantee;
                mGuaranteeOpTypeSuccessImage = R.drawable.ic_house_detail_guarantee_success;
            }else if (mGuaranteeListType == 7){
                mGuaranteeOpType = "900386";
                mGuaranteeOpTypeTitle = "领取百万家财险";
                mGuaranteeOpTypeLoginImage = R.drawable.ic_house_detail_family_insurance;
                mGuaranteeOpTypeSuccessImage = R.drawable.ic_house_detail_family_insurance_success;
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {

            // The leave-entry event is sent before the dialog is built, so it is recorded even if
            // the dialog is never completed.
            buryPointLeaveEntry("m_julive_security", mGuaranteeOpType, "");
            // The dialog text depends on the fields set in the constructor. The success line is
            // the front string, then the title, then the behind string.
            DiscountUtils.setDiscount(
                    mContext,
                    getFragmentManager(),
                    DiscountDialogFactory.makeDiscountDialogForCommon(
                            mGuaranteeOpTypeLoginImage,
                            mGuaranteeOpTypeTitle,
                            mContext.getString(R.string.dialog_login_content_equity),
                            mGuaranteeOpTypeSuccessImage,
                            mContext.getString(R.string.abtest_title_receiver_success),
                            mContext.getString(R.string.dialog_success_home_content_equity_front)+ mGuaranteeOpTypeTitle+ mContext.getString(R.string.dialog_success_home_content_equity_behind),0,
                            "查看", ""
                    ),
                    DiscountFactory.makeDiscountForGetSuccessConfrim(mGuaranteeOpType, projectId, mPageName, buryPointLeaveConfirm("m_julive_security", "", "i_confirm_leave_phone"), new DiscountDialogInterface() {
                        @Override
                        public void discountDialogConfirm() {
                            SPUtils.put(mContext,"red_point_on",false);
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            // Opens HomeActivity with entrance value 5, then records the view-more
                            // event using the guarantee type.
                            intent.putExtra("bundle_home_entrance", 5);
                            mContext.startActivity(intent);
                            buryPointGuaranteeBt(mGuaranteeListType);
                        }

                        @Override
                        public void discountSuccess() {
                            // red_point_on is set to true when the discount succeeds. It goes back
                            // to false only when the user confirms and is sent to the home screen.
                            SPUtils.put(mContext,"red_point_on",true);
                        }
                    })
            );
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
