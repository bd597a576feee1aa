/*
 * A title strip that shows one entry as plain text, or two to four entries as radio buttons whose
 * selection rotates every five seconds while the view is attached. setData fills the buttons and
 * installs a check listener that restyles them, records position and notifies an OnTitleSelect
 * listener. A Timer posts each rotation step onto the UI thread, where it checks the next button
 * and so triggers the same listener. The isClick flag tells that listener whether a change came
 * from a tap, which restarts the timer with a full delay, or from the code, which does not.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HouseOperateTitleView extends FrameLayout {
    @BindView(R.id.rg_house_operate)
    RadioGroup radioGroup;
    @BindView(R.id.rb_house_operate1)
    RadioButton radioButton1;
    @BindView(R.id.rb_house_operate2)
    RadioButton radioButton2;
    @BindView(R.id.rb_house_operate3)
    RadioButton radioButton3;
    @BindView(R.id.rb_house_operate4)
    RadioButton radioButton4;
    @BindView(R.id.tv_house_operate_title)
    TextView tvTitle;

    private List<HomeNewFragmentEntity.FreeInfo.FreeList> mList;

    /**
     * Buttons are kept in list-index order, so button i shows entry i.
     */
    List<RadioButton> radioButtons;
    /**
     * Index of the checked button, written by the check listener and read by the rotation step.
     */
    int position = 0;
    int autoChangeDelay  = 5 * 1000;
    Timer timer;
    TitleAutoChangeTask titleAutoChangeTask;
    private OnTitleSelect mOnTitleSelect;

    /**
     * Cleared just before each setChecked made by the code, so the listener reports false and
     * leaves the timer alone; the listener sets it back to true afterwards.
     */
    private boolean isClick = true;
    /**
     * Lets autoChange restart rotation only while the view is attached to a window.
     */
    private boolean isAttachedToWindow = false;

    public HouseOperateTitleView(@NonNull Context context) {
        super(context);
        // Only XML inflation triggers onFinishInflate, so an instance built in code calls it here
        // to inflate and bind.
        onFinishInflate();
    }

    public HouseOperateTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseOperateTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_house_operate_title, this);
        ButterKnife.bind(this);
        radioButtons = new ArrayList<>();
        radioButtons.add(radioButton1);
        radioButtons.add(radioButton2);
        radioButtons.add(radioButton3);
        radioButtons.add(radioButton4);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;
        // Starts at once; each tick does nothing until setData has supplied more than one entry.
        runTask();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWindow = false;
        cancelTask();
    }


    /**
     * 取消任务
     */
    private void cancelTask() {
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so both references are dropped and runTask
            // or runTaskDelay builds fresh ones.
            timer.cancel();
            timer = null;
        }
        if (titleAutoChangeTask != null) {
            titleAutoChangeTask.cancel();
            titleAutoChangeTask = null;
        }
    }

    /**
     * 开启切换定时任务
     */
    private void runTask() {
        if (timer != null) {
            timer.cancel();
        }
        if (titleAutoChangeTask != null) {
            titleAutoChangeTask.cancel();
        }
        timer = new Timer();
        titleAutoChangeTask = new TitleAutoChangeTask(this);
        timer.schedule(titleAutoChangeTask, new Date(), autoChangeDelay);
    }

    /**
     * 开启延迟切换定时任务
     */
    private void runTaskDelay() {
        if (timer != null) {
            timer.cancel();
        }
        if (titleAutoChangeTask != null) {
            titleAutoChangeTask.cancel();
        }
        timer = new Timer();
        titleAutoChangeTask = new TitleAutoChangeTask(this);
        // Same as runTask, except the first tick waits a full period, so after a tap the chosen
        // title stays for five seconds before rotation resumes.
        timer.schedule(titleAutoChangeTask, new Date(System.currentTimeMillis() + autoChangeDelay), autoChangeDelay);
    }


    /**
     * 设置数据
     * @param list
     */
    public void setData(List<HomeNewFragmentEntity.FreeInfo.FreeList> list) {
        // Null or empty input keeps the previous list and views.
        if (list == null || list.size() <= 0) {
            return;
        }
        this.mList = list;
        if (list.size() == 1) {
            tvTitle.setVisibility(VISIBLE);
            radioGroup.setVisibility(GONE);
            tvTitle.setText(list.get(0).getTitle());
        } else {
            tvTitle.setVisibility(GONE);
            radioGroup.setVisibility(VISIBLE);
            for (int i = 0; i < radioButtons.size(); i++) {
                if (i < list.size()) {
                    radioButtons.get(i).setVisibility(VISIBLE);
                    radioButtons.get(i).setText(list.get(i).getTitle());
                } else {
                    // Unused buttons become invisible rather than gone, so they keep their space
                    // in the group; entries past the fourth are not shown.
                    radioButtons.get(i).setVisibility(INVISIBLE);
                }
            }

            // Replaces any listener set by an earlier setData call.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    for (int i = 0; i < radioButtons.size(); i++) {
                        if (radioButtons.get(i).getId() == checkedId) {
                            position = i;
                            radioButtons.get(i).setTextColor(getContext().getResources().getColor(R.color.white));
                            radioButtons.get(i).setBackgroundResource(R.drawable.bg_house_operate_select);
                        } else {
                            radioButtons.get(i).setTextColor(getContext().getResources().getColor(R.color.color_3e4a59));
                            radioButtons.get(i).setBackgroundResource(R.drawable.bg_house_operate_unselect);
                        }
                    }
                    if (mOnTitleSelect != null) {
                        mOnTitleSelect.onTitleSelect(position, isClick);
                    }

                    if (isClick) {
                        cancelTask();
                        runTaskDelay();
                    }
                    isClick = true;
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                }
            });
            // Checking the first button fires the listener as a change made by the code, which
            // styles all buttons and reports position 0 without restarting the timer.
            isClick = false;
            radioButtons.get(0).setChecked(true);
            isClick = true;
        }
    }

    public void setOnTitleSelect(OnTitleSelect onTitleSelect) {
        this.mOnTitleSelect = onTitleSelect;
    }

    /**
     * 是否可以自动滚动
     * @param autoChange
     */
    public void canAutoChange(boolean autoChange) {
        // true restarts rotation with a full-period delay; false stops it until the timer is
        // started again.
        if (autoChange) {
            runTaskDelay();
        } else {
            cancelTask();
        }
    }

    /**
     * 取消自动切换
     */
    public void cancelAutoChange() {
        cancelTask();
    }

    /**
     * 多条数据且已附加到窗口时重新开始自动切换
     */
    public void autoChange() {
        // With at most one entry, or while detached, nothing happens; otherwise rotation restarts
        // at once, so the next button is checked right away.
        if (mList == null || mList.size() <= 1) {
            return;
        }
        if (isAttachedToWindow) {
            isClick = false;
            runTask();
        }
    }

    public interface OnTitleSelect{
        /**
         * position is the entry index; isClick is true for taps and false for changes made by the
         * timer or by setData.
         */
        void onTitleSelect(int position, boolean isClick);
    }

    /**
     * Runs on the Timer's thread and posts each step to the view's UI thread, where the radio
     * buttons are changed.
     */
    class TitleAutoChangeTask extends TimerTask {
        private final WeakReference<HouseOperateTitleView> reference;

        TitleAutoChangeTask(HouseOperateTitleView appView) {
            reference = new WeakReference<>(appView);
        }

        @Override
        public void run() {
            if (reference.get() == null){
                return;
            }
            Log.e("task", "isRunning====================");
            reference.get().post(() -> {
                // A hidden group means a single-title list, and fewer than two entries leave
                // nothing to rotate.
                if (radioGroup == null || radioGroup.getVisibility() == GONE) {
                    return;
                }
                if (reference.get() == null || mList == null || mList.size() <= 1) {
                    return;
                }
                // Wraps to the first button after the last entry or after the fourth button. With
                // 3 entries, position goes 0, 1, 2, 0; with 6 entries it goes 0, 1, 2, 3, 0,
                // because only four buttons exist.
                if (position >= mList.size() - 1)  {
                    isClick = false;
                    radioButtons.get(0).setChecked(true);
                } else {
                    isClick = false;
                    if (position < 3) {
                        radioButtons.get(position + 1).setChecked(true);
                    } else {
                        radioButtons.get(0).setChecked(true);
                    }
                }
            });
        }
    }
}
