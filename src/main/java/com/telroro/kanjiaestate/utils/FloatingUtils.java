/*
 * Shows a floating message layout over an activity's content frame for a fixed time, sliding it in
 * and out by animating its y position. showView attaches to the activity's content FrameLayout and
 * takes down any layout already shown. It then fills a FloatingLayout with the given info and adds
 * it, which schedules a delayed removeView(true). The singleton shares the layout, its container,
 * the pending hide animation and the timer across calls, so a new show cancels an in-flight hide
 * and restarts the countdown. attachView and detachView change the container, moving the layout
 * only when it sits where they expect.
 */
package com.telroro.kanjiaestate.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.view.FloatingLayout;
import com.telroro.kanjiaestate.widget.view.IFloatingView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * 悬浮窗工具
 */
public class FloatingUtils implements IFloatingView {
    /**
     * Milliseconds the layout stays up before the animated hide starts.
     */
    private static final int FLOATING_VIEW_SHOW_TIME = 5000;
    private static volatile FloatingUtils mInstance;
    private FloatingLayout floatingLayout; //控制view
    private FrameLayout mContainer; //控制容器
    private Runnable runnable;
    private Handler handler;
    /**
     * Hide animation in progress, or null; its end listener removes the view only while it is
     * still this field's value.
     */
    private ObjectAnimator hideAnimator;

    private FloatingUtils() {
    }

    public static FloatingUtils getInstance() {
        if (mInstance == null) {
            synchronized (FloatingUtils.class) {
                if (mInstance == null) {
                    mInstance = new FloatingUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 关闭浮动层
     */
    @Override
    public void removeView(boolean animator) {
        if (animator) {
            if (floatingLayout != null) {
                // The animated path returns early; the listener removes the view without animation
                // once the slide ends.
                removeViewAfterAnimator(floatingLayout);
                return;
            }
        }
        if (floatingLayout == null) {
            return;
        }
        // Removal applies only to mContainer and only while attached; a layout that was never
        // attached is left alone.
        if (ViewCompat.isAttachedToWindow(floatingLayout)) {
            if (null != mContainer) {
                mContainer.removeView(floatingLayout);
            }
        }
    }

    /**
     * view的位移动画
     *
     * @param view
     */
    public void addViewAnimator(View view) {
        if (view != null) {
            // Slides in from y 0 to 40 dp over 500 ms.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "y",
                    0, SizeUtils.dp2px(40));
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }

    public void removeViewAnimator(View view) {
        if (view != null) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "y",
                    view.getY(), 0);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }

    private void removeViewAfterAnimator(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "y",
                view.getY(), 0);
        objectAnimator.setDuration(500);
        hideAnimator = objectAnimator;
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling also ends the animator, which is why addViewToWindow clears this
                // field before cancelling; the check then fails, and the freshly shown view is
                // kept.
                if (hideAnimator == animation) {
                    hideAnimator = null;
                    removeView(false);
                }
            }
        });
        objectAnimator.start();
    }

    public void showView(Activity context, String name, String img, String number, GlobalHouseEntity entity, ArrayList<ProjectQuestion> projectQuestions) {

        // attachView puts any existing layout into the new container and removeView(false) takes
        // it out again, so addView starts from a detached layout with the right container set.
        getInstance().attachView(context);
        getInstance().removeView(false);
        getInstance().addView(context, name, img, number, entity, projectQuestions);
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {{
            put("fromModule", "m_message_flow");
        }});
    }

    @Override
    public void addView(Context context, String name, String img, String number, GlobalHouseEntity entity, ArrayList<ProjectQuestion> projectQuestions) {
        ensureMiniPlayer(context, name, img, number, entity, projectQuestions);
    }

    /**
     * 创建浮动层（如需要），设置显示信息并添加到容器
     */
    private void ensureMiniPlayer(Context context, String name, String img, String number, GlobalHouseEntity entity, ArrayList<ProjectQuestion> projectQuestions) {
        // A layout is created for the context passed in and reused while that context stays the same.
        if (floatingLayout == null || floatingLayout.getContext() != context) {
            ViewGroup.LayoutParams params = null;
            if (floatingLayout != null) {
                // The old layout params carry over to the replacement, and the old view is taken
                // out of its parent so it does not stay on screen.
                params = floatingLayout.getLayoutParams();
                if (floatingLayout.getParent() instanceof ViewGroup) {
                    ((ViewGroup) floatingLayout.getParent()).removeView(floatingLayout);
                }
            }
            floatingLayout = new FloatingLayout(context);
            if (params != null) {
                floatingLayout.setLayoutParams(params);
            }
        }
        // The info is refreshed on every show, even when the layout is reused.
        floatingLayout.setShowInfo(name, img, number, entity, projectQuestions);
        addViewToWindow(floatingLayout);
    }

    /**
     * 附着到activity
     * @param activity
     */
    @Override
    public FloatingUtils attachView(Activity activity) {
        return attachView(getActivityRoot(activity));
    }

    /**
     * 附着到ViewGroup
     * @param container
     */
    @Override
    public FloatingUtils attachView(FrameLayout container) {
        if (null != container && null != floatingLayout) {
            // Already in this container, so there is nothing to move.
            if (floatingLayout.getParent() == container) {
                return this;
            }
            // Detaches from the previous container only when that container really is the parent.
            if (null != this.mContainer && floatingLayout.getParent() == this.mContainer) {
                this.mContainer.removeView(floatingLayout);
            }
            this.mContainer = container;
            container.addView(floatingLayout);
        } else {
            // With no layout yet, only the container is recorded; a null container stops showing,
            // because addViewToWindow returns early.
            this.mContainer = container;
        }
        return this;
    }

    /**
     * 脱离activity
     * @param activity
     */
    @Override
    public FloatingUtils detachView(Activity activity) {
        return detachView(getActivityRoot(activity));
    }

    /**
     * 脱离ViewGroup
     * @param container
     */
    @Override
    public FloatingUtils detachView(FrameLayout container) {
        if (null != floatingLayout && null != container) {
            if (ViewCompat.isAttachedToWindow(floatingLayout)) {
                container.removeView(floatingLayout);
            }
        }
        // Clears mContainer only when detaching the container it points to, so detaching another
        // activity keeps the current one.
        if (this.mContainer == container) {
            this.mContainer = null;
        }
        return this;
    }


    /**
     * 设置布局参数
     *
     * @param params
     */
    @Override
    public FloatingUtils layoutParams(ViewGroup.LayoutParams params) {
        if (floatingLayout != null) {
            floatingLayout.setLayoutParams(params);
        }
        return this;
    }

    /**
     * 添加到容器，并在显示一段时间后自动移除
     */
    private void addViewToWindow(FloatingLayout floatingLayout) {
        // Without a container nothing is shown and no timer is set.
        if (null == mContainer) {
            return;
        }
        if (hideAnimator != null) {
            // The field is cleared before cancel so the cancelled animator's end callback does not
            // remove the view being shown.
            ObjectAnimator pending = hideAnimator;
            hideAnimator = null;
            pending.cancel();
        }
        // Removing first avoids adding a child that already has this parent, which addView
        // rejects, and puts the layout back on top of the container's other children.
        mContainer.removeView(floatingLayout);
        mContainer.addView(floatingLayout);
        addViewAnimator(floatingLayout);
        if (handler == null) {
            // Created on first use on the calling thread, whose Looper then runs the hide
            // callback; the first show must come from a thread with a Looper.
            handler = new Handler();
        }
        if (runnable != null) {
            // Drops the pending hide, so repeated shows restart the 5000 ms countdown instead of
            // hiding early.
            handler.removeCallbacks(runnable);
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Clears itself after running, so the next show schedules a fresh callback.
                    FloatingUtils.getInstance().removeView(true);
                    runnable = null;
                }
            };
            handler.postDelayed(runnable, FLOATING_VIEW_SHOW_TIME);
        }else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    FloatingUtils.getInstance().removeView(true);
                    runnable = null;
                }
            };
            handler.postDelayed(runnable, FLOATING_VIEW_SHOW_TIME);

        }
    }


    private FrameLayout getActivityRoot(Activity context) {
        if (context == null) {
            return null;
        }
        FrameLayout decorContent = null;
        try {
            // Looks up android.R.id.content, the frame holding the activity's layout; a failure is
            // printed and yields null, as does a null activity.
            decorContent = context.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decorContent;
    }

}
