/*
 * Shows a paged, auto-advancing banner whose height is a fixed share of the screen width, with a
 * row of dot indicators and analytics for clicks and user slides. setData fills mList, installs a
 * fresh adapter and jumps to a central start page. When there is more than one banner, it also
 * builds the dots and wires the page-change and touch listeners. Auto-scroll is loopRunnable,
 * posted on a static Handler, which re-posts itself through startScroll after each page change.
 * Attaching to the window or lifting a finger starts the loop, and detaching or touching stops it.
 * The isTouch and isSlideByUser flags are static, so every instance of this view in the process
 * shares them.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.BannerEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.viewpager.CustomDurationViewPager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeBannerView extends FrameLayout {

    @BindView(R.id.vp_banner)
    CustomDurationViewPager vpBanner; // 轮播图
    @BindView(R.id.ll_indicator)
    LinearLayout indicator; // 轮播图的底部指示器
    /**
     * Read by setData to decide whether to start the loop at once; if the view is not attached
     * yet, onAttachedToWindow starts it later.
     */
    private boolean isAttachedToWindow = false;
    /**
     * Milliseconds between automatic page changes; each post from startScroll, including every
     * re-post by the loop, waits this long.
     */
    private long autoChangeDelay = 3000;
    private double bannerScale = 0.6; // 轮播图的高度与屏幕宽度的比例
    /**
     * Static and so shared by all banners. The touch listener sets it on DOWN/MOVE, and it is
     * cleared after every page selection and before every automatic advance, so only a page
     * reached after a touch is reported as a slide.
     */
    private static boolean isSlideByUser = false; //是否是用户滑动翻页
    /**
     * Static flag read by loopRunnable: while it is true, ticks do not advance the page.
     */
    private static boolean isTouch = false; // 是否手动触摸
    private int bannerHeight; // 轮播图的高度
    ViewGroup.LayoutParams layoutParams;

    /**
     * Null until setData runs; after that it always holds at least one entry, a blank BannerEntity
     * when there was no data.
     */
    public List<BannerEntity> mList; // 轮播图数据
    BannerPageAdapter bannerPageAdapter; // 轮播图适配器
    private ImageView[] indicator_imgs; // 轮播图的底部指示器图片

    // 轮播图item点击埋点需要
    String abtestName;
    String abtestVaule;

    /**
     * A view built in code is not inflated from XML, so this constructor calls onFinishInflate
     * itself to inflate the layout and bind the fields. The XML constructors leave that call to
     * the framework.
     */
    public HomeBannerView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HomeBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_banner, this);
        // Binding must follow the inflate so that vp_banner and ll_indicator exist as children of
        // this frame.
        ButterKnife.bind(this);
        // For example, a 1080 px wide screen gives a height of (int)(1080 * 0.6) = 648 px; only
        // the height is overridden, and the width stays as the layout sets it.
        bannerHeight = (int) (ScreenUtils.getScreenWidth() * bannerScale);
        layoutParams = vpBanner.getLayoutParams();
        layoutParams.height = bannerHeight;
        vpBanner.setLayoutParams(layoutParams);
        vpBanner.setScrollDuration(1000);
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;
        // The loop only runs with two or more banners; with a single entry the adapter has just
        // one page.
        if (mList != null && mList.size() > 1){
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWindow = false;
        // Removes this view's pending tick from the shared static handler, so no further page
        // changes are scheduled while it is off screen.
        stopScroll();
    }

    /**
     * A null entity, or an empty banner list, is replaced by one placeholder BannerEntity so the
     * pager always has a page. The analytics tags come from getFlags/getEdition, or are empty
     * strings when the entity is null. The method can be called again: each call creates a new
     * adapter and rebuilds the dots and listeners.
     */
    public void setData(HomeNewFragmentEntity.HomeBanners entity){
        if (entity == null){
            mList = new ArrayList<>();
            mList.add(new BannerEntity());
            abtestName = "";
            abtestVaule = "";
        } else {
            List<BannerEntity> list = entity.getBanners();
            if (list != null && list.size() > 0) {
                mList = list;
            } else {
                mList = new ArrayList<>();
                mList.add(new BannerEntity());
            }
            abtestName = entity.getFlags();
            abtestVaule = entity.getEdition();
        }
        bannerPageAdapter = new BannerPageAdapter();
        vpBanner.setAdapter(bannerPageAdapter);
        // Must follow setAdapter, because getFirstPosition reads the adapter's count; with several
        // banners the start page is a multiple of mList.size(), so it maps to real index 0.
        vpBanner.setCurrentItem(getFirstPosition());
        //绑定指示器
        if (mList != null && mList.size() > 1) {
            // One dot per banner. Dot 0 starts highlighted because the start page maps to index 0.
            indicator_imgs = new ImageView[mList.size()];
            indicator.removeAllViews();
            for (int i = 0; i < mList.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the spacing does not scale with screen density.
                params.setMargins(15, 0, 15, 0);
                imageView.setLayoutParams(params);
                indicator_imgs[i] = imageView;
                if (i == 0) {
                    indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_rect2_white);
                } else {
                    indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_rect_white);
                }
                indicator.addView(indicator_imgs[i]);
            }
            indicator.setVisibility(VISIBLE);
            // Clearing first keeps repeated setData calls from stacking page-change listeners.
            vpBanner.clearOnPageChangeListeners();
            vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                int bannerPostion;
                String url, id;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Maps the virtual page number onto a real index; with 4 banners, page
                    // 1073741821 gives dot 1.
                    setSelecteDot(position % mList.size());
                    // 用户手动滑动翻页时上报
                    if (isSlideByUser) {
                        // The listener keeps index, url and id in its own fields so that the
                        // HashMap initializer below can read them.
                        bannerPostion = position % mList.size();
                        url = mList.get(bannerPostion).getUrl();
                        id = mList.get(bannerPostion).getId();
                        Statistics.onEvent("e_slide_banner", new HashMap<String, Object>() {
                            {
                                put("fromPage", "p_home");
                                put("fromItem", "i_banner");
                                put("fromItemIndex", bannerPostion);
                                put("to_url", url);
                                put("banner_id", id);
                                put("abtest_name", abtestName);
                                put("abtest_value", abtestVaule);
                            }
                        });
                    }
                    // Reset after every selection, whether it was reported or not, so that the
                    // next automatic advance is not counted as a user slide.
                    isSlideByUser = false;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //手动滑动的监听
            vpBanner.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the event to the ViewPager, so swiping still works
                    // while the listener only tracks the touch state.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            isTouch = true;
                            isSlideByUser = true;
                            stopScroll();
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        // Lifting or cancelling restarts the loop with a full autoChangeDelay
                        // before the next automatic advance.
                        case MotionEvent.ACTION_UP:
                            isTouch = false;
                            startScroll();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
            if (isAttachedToWindow) {
                startScroll();
            }
        } else {
            // With a single banner the touch and page listeners are removed, the dots are hidden
            // and any running loop stops.
            vpBanner.setOnTouchListener(null);
            vpBanner.clearOnPageChangeListeners();
            indicator.setVisibility(GONE);
            stopScroll();
        }
    }

    // 设置轮播图的底部指示器
    private void setSelecteDot(int position) {
        // indicator_imgs is only filled on the multi-banner path, which is also the only place
        // that registers the listener calling this method.
        for (int i = 0; i < indicator_imgs.length; i++) {
            if (i == position) {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_rect2_white);
            } else {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_rect_white);
            }
        }
    }

    /**
     * Static, so it is shared by every instance; the no-argument Handler uses the Looper of the
     * thread that first initializes this class. removeCallbacks only drops the given instance's
     * runnable.
     */
    private static Handler handler = new Handler();
    /**
     * Each tick advances one page with animation and then re-posts itself through startScroll,
     * which keeps the loop running until stopScroll removes it.
     */
    private Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (HomeBannerView.class) {
                // While a finger is down, this step is skipped but the loop still re-posts, so it
                // resumes once the touch ends.
                if (!isTouch) {
                    // No upper bound is applied, because the adapter reports Integer.MAX_VALUE
                    // pages and onPageSelected reduces the position with a modulo.
                    int nextIndex = vpBanner.getCurrentItem() + 1; //取下一个位置
                    // Cleared before the page change so that the synchronous onPageSelected treats
                    // this advance as automatic.
                    isSlideByUser = false;
                    vpBanner.setCurrentItem(nextIndex, true);
                }
                startScroll();
            }
        }
    };

    // 获取开始位置
    public int getFirstPosition(){

        // The adapter is null before the first setData, so the pager starts at 0.
        if (bannerPageAdapter == null){
            return 0;
        }

        if (bannerPageAdapter.getCount() == Integer.MAX_VALUE){

            //允许向左循环轮播
            int loopCount = Integer.MAX_VALUE / 2;
            //基数为奇数 轮播条数大于1条
            int firstPagerPosition = loopCount - loopCount % mList.size();
            return firstPagerPosition;
        }else {

            //无限轮播关闭
            return 0;
        }
    }

    /**
     * 开始滚动
     */
    public  void startScroll() {
        synchronized (HomeBannerView.class) {
            // Removing before posting keeps at most one pending tick for this view and restarts
            // the delay, however often attach, touch-up or the loop itself calls this method.
            handler.removeCallbacks(loopRunnable);
            handler.postDelayed(loopRunnable, autoChangeDelay);
        }
    }

    /**
     * 停止滚动
     */
    public  void stopScroll() {
        handler.removeCallbacks(loopRunnable);
    }

    /**
     * Non-static inner adapter that reads the enclosing view's mList, so its page count follows
     * the list set by setData.
     */
    class BannerPageAdapter extends PagerAdapter {

        private ImageLoader mImageLoader;

        @Override
        public int getCount() {
            // A single banner gives one page and no wrap-around; any larger list gives
            // Integer.MAX_VALUE virtual pages.
            if (mList.size() == 1){
                 return 1;
            }
            return Integer.MAX_VALUE;
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with no parent and added to the container at the end, and the view itself
            // is returned as the page key, which is why isViewFromObject compares identity.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner, null, false);
            ImageView ivBanner = view.findViewById(R.id.iv_banner);
            // Captured by the click lambda, so a click always refers to the banner this page was
            // built for.
            int realPosition = position % mList.size();
            // The image loader is fetched lazily from the app component and reused for the rest of
            // this adapter's life.
            if (mImageLoader == null){
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(container.getContext()).imageLoader();
            }
            // A banner with no image URL, including the placeholder entry, shows the local
            // img_home_banner drawable.
            if (StringUtil.isEmpty(mList.get(realPosition).getImg())){
                ivBanner.setImageResource(R.drawable.img_home_banner);
            } else {
                mImageLoader.loadImage(container.getContext(),ImageConfigFactory.makeConfigForHomeBannerImage(mList.get(realPosition).getImg(), ivBanner));
            }
            // 轮播图的点击监听
            ivBanner.setOnClickListener(v -> {
                String url = mList.get(realPosition).getUrl();
                String id = mList.get(realPosition).getId();
                // With an empty URL there is no navigation and no click event, but the Sensors
                // click tracking below still runs.
                if (!StringUtils.isEmpty(url)) {
                    // For URLs that need login, navigation waits for onLoginComplete from the
                    // login check.
                    if (PageSkipUtils.isNeedLogin(url)) {
                        LoginManager.checkLogin(v.getContext(), new OnLoginListener() {
                            @Override
                            public void onLoginComplete(int loginType) {
                                PageSkipUtils.onSkipByProtocol(v.getContext(), url);
                            }
                        });
                    } else {
                        PageSkipUtils.onSkipByProtocol(v.getContext(), url);
                    }
                    // The event is sent as soon as navigation or the login check starts, not after
                    // login completes.
                    Statistics.onEvent("e_click_banner", new HashMap<String, Object>() {
                        {
                            put("fromPage", "p_home");
                            put("fromItem", "i_banner");
                            put("fromItemIndex", realPosition);
                            put("toPage", "p_home");
                            put("to_url", url);
                            put("banner_id", id);
                            put("abtest_name", abtestName);
                            put("abtest_value", abtestVaule);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The base PagerAdapter returns POSITION_UNCHANGED, so existing pages are not rebuilt
            // on notifyDataSetChanged; setData installs a new adapter instead.
            return super.getItemPosition(object);
        }

    }


}
