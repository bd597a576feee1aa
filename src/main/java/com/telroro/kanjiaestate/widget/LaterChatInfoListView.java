/*
 * Shows a row of overlapping avatar images next to a line of text giving a consultation count, or
 * else a plain message with the row hidden. setData(ChatUserInfoListRes) fills in defaults, sets
 * up a reversed horizontal RecyclerView with a negative-offset decoration, and passes the image
 * URLs to ImageAdapter, which loads each one through the app's ImageLoader. Taps on the whole view
 * and taps on any avatar both go to the single OnLaterChatClickLisener, when one is set.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 咨询用户信息列表
 */
public class LaterChatInfoListView extends FrameLayout{

    private LayoutInflater inflater;
    /**
     * Kept so the next setData call can remove the old decoration before adding a new one;
     * RecyclerView adds up the insets of all its decorations, so without this each call would pile
     * on another overlap.
     */
    private RecyclerView.ItemDecoration mHeadDecoration;

    @BindView(R.id.rv_head)
    RecyclerView rvHead;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public LaterChatInfoListView(@NonNull Context context) {
        super(context);
        // When the view is inflated from XML, the framework calls onFinishInflate; a view built in
        // code with this constructor calls it here so the layout is inflated, the fields are bound
        // and the click listener is set.
        onFinishInflate();
    }

    public LaterChatInfoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LaterChatInfoListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout becomes children of this FrameLayout, which
        // ButterKnife.bind then searches for rv_head and tv_content.
        inflater.inflate(R.layout.view_later_chat_info_list, this,true);
        ButterKnife.bind(this);
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if(mLaterChatClickLisener != null){
                    mLaterChatClickLisener.onLaterChatClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置咨询用户信息
     * @param res
     */
    public void setData(ChatUserInfoListRes res){
        // Missing parts are filled in on the passed object itself, so a non-null caller instance
        // gets the defaults written into it.
        if(null == res) {
            res = new ChatUserInfoListRes();
        }
        // A null or empty list gets three "xx" entries, so the row still binds three items.
        if(res.getHead_imgs() == null || res.getHead_imgs().size() <= 0){
            res.head_imgs = new ArrayList<>();
            res.getHead_imgs().add("xx");
            res.getHead_imgs().add("xx");
            res.getHead_imgs().add("xx");
        }

        // An empty count falls back to "60", which the text line below then shows.
        if(StringUtil.isEmpty(res.getPeople_num())){
            res.people_num = "60";
        }

        // Shows the row again, since setData(String) may have hidden it.
        rvHead.setVisibility(VISIBLE);
        // The reverse-layout flag puts position 0 at the right end of the row, with each later
        // item to its left in a left-to-right layout.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true);
        manager.setStackFromEnd(true);
        rvHead.setLayoutManager(manager);
        // A local that is never reassigned, so the anonymous decoration can capture it; res itself
        // may be reassigned above.
        ChatUserInfoListRes finalData = res;
        if (mHeadDecoration != null) {
            rvHead.removeItemDecoration(mHeadDecoration);
        }
        mHeadDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //除最后一项外，每项向左偏移8dp，形成头像叠加的效果
                if(parent.getChildPosition(view) != finalData.getHead_imgs().size() - 1){
                    outRect.left = -ConvertUtils.dp2px(8.0F);
                }
            }
        };
        rvHead.addItemDecoration(mHeadDecoration);

        // A new adapter on each call, so earlier data and the earlier item listener are dropped.
        ImageAdapter adapter = new ImageAdapter();
        rvHead.setAdapter(adapter);
        adapter.setNewData(res.getHead_imgs());
        tvContent.setText(String.format("1小时内共有%s人向在线客服咨询房源信息", res.getPeople_num()));

        // The adapter handles item taps itself, so they are routed to the same listener as a tap
        // on the rest of the view.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mLaterChatClickLisener != null){
                    mLaterChatClickLisener.onLaterChatClick();
                }
            }
        });
    }

    /**
     * Text-only mode; the avatar row comes back on the next setData(ChatUserInfoListRes).
     */
    public void setData(String msg){
        rvHead.setVisibility(GONE);
        tvContent.setText(msg);
    }

    class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private ImageLoader mImageLoader;
        public ImageAdapter() {
            super(R.layout.item_img_chat_user);
        }

        @Override
        protected void convert(BaseViewHolder helper, String imgUrl) {
            // The loader is looked up once, when the first item is bound, from the app component
            // reached through the adapter's context, and is then reused for every later item.
            if (this.mImageLoader == null) {
                AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this.mContext);
                this.mImageLoader = appComponent.imageLoader();
            }
            this.mImageLoader.loadImage(this.mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(imgUrl, (ImageView) helper.getView(R.id.iv_head)));
        }
    }

    public interface OnLaterChatClickLisener{
        void onLaterChatClick();
    }

    public RecyclerView getRvHead() {
        return rvHead;
    }

    /**
     * When null, a tap on the view only reaches the analytics tracking call.
     */
    private OnLaterChatClickLisener mLaterChatClickLisener;
    public void setOnLaterChatClickLisener(OnLaterChatClickLisener laterChatClickLisener) {
        this.mLaterChatClickLisener = laterChatClickLisener;
    }
}
