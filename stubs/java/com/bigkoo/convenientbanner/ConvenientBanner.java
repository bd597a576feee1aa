/*
 * Lays the pages out in a horizontal RecyclerView, and a PagerSnapHelper snaps it to whole pages.
 * currentItem is kept in step both by setCurrentItem and by the scroll listener once scrolling
 * comes to rest. Unlike the library, this stub has no page indicator and does not repeat its pages
 * to loop.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ConvenientBanner 2.x: a paging horizontal list of pages that can turn by itself. */
public class ConvenientBanner<T> extends RelativeLayout {
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;
    private boolean canLoop = true;
    private boolean turning;
    private long autoTurningTime;
    private int currentItem;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && !data.isEmpty()) {
                int next = currentItem + 1;
                // With canLoop, the last page turns to the first by scrolling back across every
                // page. The library instead keeps moving forward through repeated pages.
                setCurrentItem(next >= data.size() ? (canLoop ? 0 : currentItem) : next, true);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0 && position != currentItem) {
                        currentItem = position;
                        if (onPageChangeListener != null) {
                            onPageChangeListener.onPageSelected(position);
                        }
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        data.clear();
        if (datas != null) {
            data.addAll(datas);
        }
        currentItem = 0;
        pager.getAdapter().notifyDataSetChanged();
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        boolean changed = position != currentItem;
        currentItem = position;
        if (smoothScroll) {
            pager.smoothScrollToPosition(position);
        } else {
            pager.scrollToPosition(position);
        }
        if (changed && onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, autoTurningTime);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            holder.updateUI(data.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return creator == null ? 0 : data.size();
        }
    }
}
