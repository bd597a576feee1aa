/*
 * Shows one project's house types, filtered by a room-type tag and a sale status, and renders each
 * response the presenter returns. initVariables reads the project id. initViews wires the tag row
 * and the list, and onActivityCreated makes the first request through updateData. Picking a tag or
 * a status from the popup sets room_type or status and calls updateData again. houseTypeSuccess
 * appends results to typeInfoList, builds the tag labels while none exist, and switches the tag
 * row, empty-result and no-network views. The latest response is kept in mInfo, and the tag
 * listener and popup adapter both index into its room_type and status lists.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.DoorModelAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.TagDoorAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.fragment.view.IHouseTypeView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.HouseTypePresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseTypePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@EPageView(pageName = "p_house_type_list")
@SensorsDataFragmentTitle(title = "户型分析")
public class RoomModelFragment extends MvpFragment<IHouseTypePresenter>
        implements IHouseTypeView {
    @BindView(R.id.fl_tag_door)
    FlowTagLayout flTagDoor;
    @BindView(R.id.tv_door_model_status)
    TextView tvDoorModelStatus;
    @BindView(R.id.iv_icon_details_door_model)
    ImageView ivIconDetailsDoorModel;
    @BindView(R.id.iv_nodata_find_house)
    ImageView ivNodataFindHouse;
    @BindView(R.id.tv_nodata_find_house)
    TextView tvNodataFindHouse;
    @BindView(R.id.rv_door_model)
    RecyclerView rvDoorModel;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    private DoorModelAdapter mModelAdapter;
    /**
     * Both filters start empty and go with every request. Each is replaced by the value of the
     * status or tag the user picks, and stays in force until the next pick.
     */
    private String status = "";
    private String room_type = "";
    private TagDoorAdapter tagAdapter;
    /**
     * Labels of the form name(num), one per room type. They are built only while this list is
     * empty, so later responses leave them unchanged.
     */
    private List<String> typeList;
    private PopupWindow popupWindow;
    private String projectId;
    /**
     * Set when the popup opens and cleared by its dismiss listener, so clicking the arrow or
     * status text while the popup is showing does not show it again.
     */
    private boolean isOpen;
    /**
     * Replaced by every successful response, including a null one. The tag listener and popup read
     * from it without their own null check.
     */
    private HouseTypeResponse mInfo;
    /**
     * Lowered on resume and by each successful response. While it is true, updateData keeps the
     * current list, so the next response is appended instead of replacing it.
     */
    private boolean iseRefresh = false;
    /**
     * Accumulates list items across responses. The adapter holds this same instance, so clearing
     * or appending here changes what it shows after the next notify.
     */
    private List<HouseTypeResponse.ListInfo> typeInfoList = new ArrayList<HouseTypeResponse.ListInfo>();
    private String mPageName = "p_house_type_list";
    /**
     * Replaced with a fresh map before each analytics event, so keys from one event never carry
     * into another.
     */
    private HashMap mMap;

    @Override
    protected IHouseTypePresenter createPresenter(IBaseView view) {
        // The presenter gets this fragment as its view and reports back through houseTypeSuccess
        // or houseTypeFail.
        return new HouseTypePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.details_fragment_door_model;
    }

    @Override
    public void initVariables() {
        // Arguments must be set before the fragment is created; without them getArguments returns
        // null and the next line throws.
        Bundle bundle = getArguments();
        projectId = bundle.getString("project");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the first request. updateData touches rvDoorModel and mPresenter, so both must
        // already be set at this point.
        updateData();
    }

    @Override
    public void updateData() {
        if (!iseRefresh) {
            // Empties the list before the request goes out and scrolls to the top, so the new
            // results start at the first row.
            typeInfoList.clear();
            rvDoorModel.scrollToPosition(0);
        }
        // Sends the project id and both current filters; the answer arrives through
        // houseTypeSuccess or houseTypeFail.
        mPresenter.houseType(projectId, status, room_type);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //动态添加tag
        typeList = new ArrayList<>();
        tagAdapter = new TagDoorAdapter<String>(getActivity());
        // The listener reads only the first selected index, matching this single-check mode.
        flTagDoor.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flTagDoor.setAdapter(tagAdapter);

        mModelAdapter = new DoorModelAdapter(getActivity(), projectId);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        rvDoorModel.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rvDoorModel.setAdapter(mModelAdapter);
        initListener();
    }

    private void initListener() {
        flTagDoor.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // A null or empty selection changes nothing, so the previous room_type stays in
                // force.
                if (selectedList != null && selectedList.size() > 0) {
                    // The tag index maps straight onto mInfo.room_type because the labels were
                    // built from that list in the same order.
                    room_type = mInfo.room_type.get(selectedList.get(0)).value;
                    String name = mInfo.room_type.get(selectedList.get(0)).name;
                    // The request is sent before the click event is logged.
                    updateData();
                    mMap = new HashMap();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_house_type_list");
                    mMap.put("fromItem", "i_click_house_type_tag");
                    mMap.put("fromItemIndex", String.valueOf(selectedList.get(0)));
                    mMap.put("toPage", mPageName);
                    mMap.put("toModule", "m_house_type_list");
                    mMap.put("project_id", projectId);
                    mMap.put("tag_title", name);
                    Statistics.onEvent("e_click_house_type_tag", mMap);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Nothing reloads on resume, so no list is kept for one: the next tag, status or retry
        // replaces the list.
        iseRefresh = false;
        super.onResume();
    }

    @Override
    public void houseTypeSuccess(HouseTypeResponse info) {
        // View fields are nulled on unbind, so a response that arrives after that must not touch
        // them.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        mInfo = info;
        if (mInfo != null) {
            iseRefresh = false;
            if (mInfo.list != null) {
                // Example: after updateData clears the list, a response with 3 items leaves 3. If
                // the list were not cleared, 3 existing plus 3 new would leave 6.
                typeInfoList.addAll(mInfo.list);
            }
            mModelAdapter.setData(typeInfoList);
            // && binds tighter than ||, so this reads (room types present and no labels yet) or
            // iseRefresh. iseRefresh was just lowered, so labels are built only on the first
            // response that carries room types. Example: a room type named A with num 4 gives the
            // label A(4).
            if (mInfo.room_type != null && mInfo.room_type.size() > 0 && typeList.size() == 0 || iseRefresh) {
                iseRefresh = false;
                typeList.clear();
                for (int i = 0; i < mInfo.room_type.size(); i++) {
                    typeList.add(mInfo.room_type.get(i).name + "(" + mInfo.room_type.get(i).num + ")");
                }
                tagAdapter.onlyAddAll(typeList);
            }
            mModelAdapter.notifyDataSetChanged();
        }

        // After unbind every view field is null; this returns before the visibility changes below
        // would dereference them.
        if (flTagDoor == null) {
            return;
        }
        // With no labels, the tag row, the status arrow and the status text are hidden and the
        // empty-result view is shown.
        if (typeList.size() == 0) {
            flTagDoor.setVisibility(View.GONE);
            ivIconDetailsDoorModel.setVisibility(View.GONE);
            tvDoorModelStatus.setVisibility(View.GONE);
            rlNoResult.setVisibility(View.VISIBLE);
        } else {
            flTagDoor.setVisibility(View.VISIBLE);
            ivIconDetailsDoorModel.setVisibility(View.VISIBLE);
            tvDoorModelStatus.setVisibility(View.VISIBLE);
            rlNoResult.setVisibility(View.GONE);
        }

        //数据为空的状态
        if (info != null && info.list != null && info.list.size() != 0) {
            rlNoResult.setVisibility(View.GONE);
            if (rvDoorModel != null) {
                rvDoorModel.setVisibility(View.VISIBLE);
            }
        } else {
            rlNoResult.setVisibility(View.VISIBLE);
            if (rvDoorModel != null) {
                rvDoorModel.setVisibility(View.GONE);
            }
        }

        // The final empty-result state follows typeInfoList. Example: 5 items already shown plus
        // an empty response hides the recycler, yet rlNoResult stays hidden.
        if (typeInfoList.size() == 0) {
            rlNoResult.setVisibility(View.VISIBLE);
        } else {
            rlNoResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void houseTypeFail(String msg) {
        // Only shows the message and the no-network panel; typeInfoList and the filters keep their
        // contents.
        XToast.showShort(getActivity(), msg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_icon_details_door_model, R.id.tv_door_model_status, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_icon_details_door_model:
            case R.id.tv_door_model_status:
                // Opens the popup and flips the arrow up only when it is closed. The entry event
                // is logged on every click either way.
                if (!isOpen) {
                    showPopupWindow();
                    ivIconDetailsDoorModel.setImageResource(R.drawable.details_icon_triangle_up);
                    isOpen = true;
                }
                mMap = new HashMap();
                mMap.put("fromPage", mPageName);
                mMap.put("fromModule", "m_house_type_list");
                mMap.put("fromItem", "i_house_type_sale_status_entry");
                mMap.put("toPage", mPageName);
                mMap.put("toModule", "m_house_type_list");
                Statistics.onEvent("e_click_house_type_sale_status_entry", mMap);
                break;
            case R.id.bt_again_load:
                // Without a connection the retry only toasts and sends no request.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    updateData();
                }
                break;
        }

        // Runs after every case, so retry clicks are reported too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 显示popWindow
     */
    private void showPopupWindow() {
        // The popup is created on first use and reused afterwards. Its dismiss listener flips the
        // arrow back down and clears isOpen.
        if (popupWindow == null) {
            View view = View.inflate(getActivity(), R.layout.popupwindow, null);
            // Fixed at 100dp by 196dp. The true argument makes the popup focusable.
            popupWindow = new PopupWindow(view, ConvertUtils.dp2px(100.0F), ConvertUtils.dp2px(196.0F), true);
            popupWindow.setOutsideTouchable(true);
            // The background drawable goes with outside-touchable so that a touch outside the
            // popup dismisses it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            setPopupWindowView(view);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivIconDetailsDoorModel.setImageResource(R.drawable.details_icon_triangle_down);
                    isOpen = false;
                }
            });
        }
        // The x offset puts the popup's left edge 90dp left of the icon's right edge; the y offset
        // is 22 raw pixels. Example: a 30px icon at 2x density gives 30 - 180 = -150.
        popupWindow.showAsDropDown(ivIconDetailsDoorModel, ivIconDetailsDoorModel.getWidth() - ConvertUtils.dp2px(90.0F), 22);
    }

    public void setPopupWindowView(View view) {
        // Builds the status list from mInfo.status. The adapter reads mInfo each time it binds, so
        // the entries follow whichever response is current.
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(View.inflate(getActivity(), R.layout.item_text_white, null));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ViewHolder) holder).setData(mInfo.status.get(position));
            }

            @Override
            public int getItemCount() {
                // Returns 0 until a response exists; binding reads mInfo.status without this
                // guard.
                return mInfo == null ? 0 : mInfo.status.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {

                private TextView tv_item;

                public ViewHolder(View itemView) {
                    super(itemView);
                    tv_item = itemView.findViewById(R.id.tv_item_white);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            // The layout position picks the status whose value becomes the filter
                            // and whose name replaces the status text.
                            status = mInfo.status.get(getLayoutPosition()).value;
                            tvDoorModelStatus.setText(mInfo.status.get(getLayoutPosition()).name);
                            // Dismissing runs the dismiss listener, which resets the arrow and
                            // isOpen before the reload starts.
                            popupWindow.dismiss();
                            updateData();
                            mMap = new HashMap();
                            mMap.put("fromPage", mPageName);
                            mMap.put("fromModule", "m_house_type_list");
                            mMap.put("fromItem", "i_house_type_sale_status");
                            mMap.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                            mMap.put("toPage", mPageName);
                            mMap.put("toModule", "m_house_type_list");
                            Statistics.onEvent("e_click_house_type_sale_status", mMap);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }

                /**
                 * Each row shows only the status name; its value is read from mInfo when the row
                 * is clicked.
                 */
                public void setData(HouseTypeResponse.Status data) {
                    tv_item.setText(data.name);
                }
            }
        });
    }
}
