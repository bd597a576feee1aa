/*
 * A ViewPager that holds, as a decor view, an inner ViewPager of collection cards and a row of
 * indicator dots. setNewData only stores the list and the maximum page count; setAdapterData then
 * passes them to the inner pager's CustomVpBannerAdapter and builds the dots through
 * BrowseBannerUtils. The banner listens to the inner pager's page changes and moves the enabled
 * dot. Because the constructor runs while no list is stored, callers must call setNewData and then
 * setAdapterData to show anything.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.utils.BrowseBannerUtils;

import java.util.List;

public class CustomViewpagerBanner extends ViewPager implements ViewPager.OnPageChangeListener{
    private Context mContext;
    private ViewPager mVp;
    private LinearLayout mLlPointBg;
    private CustomVpBannerAdapter mAdapter;
    private List<CollectionRes.CollectionInfo> mList;
    private int mMaxSize;
    private int mPrePosition=0;

    public CustomViewpagerBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        View inflaterView = LayoutInflater.from(context).inflate(R.layout.custom_viewpager_banner, null);
        mVp=inflaterView.findViewById(R.id.vp);
        mLlPointBg=inflaterView.findViewById(R.id.ll_point_bg);
        mAdapter=new CustomVpBannerAdapter(context);
        setAdapterData();
        if (mList!=null&&mList.size()>0){
            BrowseBannerUtils.addPoint(context,mLlPointBg,mList,mMaxSize,R.drawable.point_selector,8,8);
        }
        mVp.addOnPageChangeListener(this);
        ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
        // A decor view is not treated as a page by ViewPager, so the inflated layout is laid out
        // around any pages instead of being paged.
        lp.isDecor = true;
        addView(inflaterView, lp);
    }

    /**
     * 描述：设置item数据
     */
    public void setNewData(List<CollectionRes.CollectionInfo> list,int maxSize){
        // Nothing changes on screen here; the values take effect only when setAdapterData runs.
        mList=list;
        mMaxSize=maxSize;
    }

    /**
     * 描述：设置adapter数据
     */
    public void setAdapterData() {
        if (mList!=null &&mList.size()>0){
            mAdapter.setNewData(mList,mMaxSize);
            mVp.setAdapter(mAdapter);
            BrowseBannerUtils.addPoint(mContext,mLlPointBg,mList,mMaxSize,R.drawable.point_selector,8,8);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (mList!=null&&mList.size()>0){
            // The position is wrapped into the list's range, so with 3 items position 4 becomes
            // dot 1. Only dots 0 to 4 are ever switched, and the dot enabled before is turned off
            // before the new one is turned on.
            int resultPosition=position%mList.size();
            if (resultPosition<5){
                mLlPointBg.getChildAt(mPrePosition).setEnabled(false);
                mLlPointBg.getChildAt(resultPosition).setEnabled(true);
                mPrePosition = resultPosition;
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
