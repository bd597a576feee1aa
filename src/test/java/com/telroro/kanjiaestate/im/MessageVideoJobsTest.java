package com.telroro.kanjiaestate.im;

import static com.telroro.kanjiaestate.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.im.view.activity.ChatListActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.im.view.activity.ImActivity;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;
import com.telroro.kanjiaestate.video.view.view.JuliveVideoView;
import com.telroro.kanjiaestate.video.widget.media.IjkVideoView;
import com.telroro.kanjiaestate.widget.dialog.VideoCardDialog;
import com.telroro.kanjiaestate.widget.dialog.VideoNetTipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Messages and short videos, from the intents PageSkipUtils builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MessageVideoJobsTest {

    @Before
    public void backend() {
        startBackend();
        com.telroro.kanjiaestate.consultant.AdviceJobsTest.register();
    }

    static Activity start(Class<? extends Activity> cls, String key, int entrance) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, entrance));
    }

    static Activity start(Class<? extends Activity> cls, Intent i) {
        Activity a = Robolectric.buildActivity(cls, i).setup().visible().get();
        idle(300);
        return a;
    }

    @Test
    public void messageListShowsTheStandInsMessages() {
        Activity a = start(ImActivity.class, ImActivity.BUNDLE_IM_ENTRANCE, ImActivity.ENTER_INFORMATION);
        assertTrue(idleUntil(() -> visibleText(a.getWindow().getDecorView()).contains("欢迎使用"), 5000));
        tapShown(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) a.findViewById(R.id.title_bar)).getLeftImageButton());
        assertTrue(a.isFinishing());
    }

    /** Logged in, the chat tab asks the Sobot stand-in, which holds no conversation: the empty state shows; the second tab lists the messages; the back icon closes the page. */
    @Test
    public void chatListShowsTheStandInsConversations() {
        com.telroro.kanjiaestate.consultant.AdviceJobsTest.logIn();
        Activity a = start(ChatListActivity.class, "", 0);
        View list = a.findViewById(R.id.rv_chat);
        assertTrue(idleUntil(() -> list.getVisibility() == View.GONE && visibleText(a.getWindow().getDecorView()).contains("暂无数据咨询"), 5000));
        ((TabLayout) a.findViewById(R.id.tab_chat)).getTabAt(1).select();
        assertTrue(idleUntil(() -> visibleText(a.getWindow().getDecorView()).contains("欢迎使用"), 5000));
        // the message centre's title bar is for the message centre alone: no empty band above the list
        assertEquals(View.GONE, a.findViewById(R.id.title_bar).getVisibility());
        tapShown(a.findViewById(R.id.iv_back));
        assertTrue(idleUntil(a::isFinishing, 3000));
    }

    @Test
    public void videoFeedPagesAndLikeIsStored() {
        com.telroro.kanjiaestate.consultant.AdviceJobsTest.logIn();
        Activity a = start(VideoActivity.class, VideoActivity.BUNDLE_VIDEO_ENTRANCE, VideoActivity.ENTRANCE_VIDEO_LIST);
        assertTrue(((FragmentActivity) a).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoListFragment));
        RecyclerView feed = a.findViewById(R.id.rv_video_list);
        assertTrue(idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() >= 10, 5000));
        feed.scrollBy(0, 100000);
        assertTrue(idleUntil(() -> feed.getAdapter().getItemCount() >= 12, 5000));
        feed.scrollToPosition(0);
        idle(100);
        View like = feed.getChildAt(0).findViewById(R.id.cb_item_like);
        assertNull(((android.widget.CheckBox) like).getButtonDrawable()); // the like box draws its heart, no system tick
        like.performClick();
        assertTrue(idleUntil(() -> StubServer.records("likes").toString().contains("video/like"), 5000));
        Activity again = start(VideoActivity.class, VideoActivity.BUNDLE_VIDEO_ENTRANCE, VideoActivity.ENTRANCE_VIDEO_LIST);
        assertTrue(idleUntil(() -> visibleText(again.findViewById(R.id.rv_video_list)).contains("已有11人喜欢"), 5000));
    }

    /** The video feed closed by its back icon leaves no list of videos listening on the event bus. */
    @Test
    public void videoFeedClosedStopsListening() {
        org.robolectric.android.controller.ActivityController<VideoActivity> v = Robolectric.buildActivity(VideoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoActivity.class).putExtra(VideoActivity.BUNDLE_VIDEO_ENTRANCE, VideoActivity.ENTRANCE_VIDEO_LIST)).setup().visible();
        RecyclerView feed = v.get().findViewById(R.id.rv_video_list);
        assertTrue(idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0, 5000));
        Object videos = feed.getAdapter();
        tapShown(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) v.get().findViewById(R.id.title_bar)).getLeftImageButton());
        assertTrue(idleUntil(v.get()::isFinishing, 3000));
        v.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(videos));
    }

    /**
     * The video feed on mobile data: the prompt tells that playing uses data; 继续播放 plays the first video. Its two estates'
     * cards read each one's state, price and address, and close by their icon; a tap on the video shows its controls, pause
     * pauses it; its controls row lies at its foot, inline and in full screen, where the video lies above the list, so a tap
     * there reaches it.
     */
    @Test
    public void videoFeedPlayerTakesTaps() {
        // frames at the clock's pace: Robolectric's unpaused choreographer moves the clock on at each frame, so the
        // controls' 10 ms progress loop would run past their 3.5 s fade-out within one idle
        ShadowChoreographer.setPaused(true);
        Activity a = start(VideoActivity.class, VideoActivity.BUNDLE_VIDEO_ENTRANCE, VideoActivity.ENTRANCE_VIDEO_LIST);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VideoNetTipDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertTrue(visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("流量"));
        tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continus));
        View row = ((RecyclerView) a.findViewById(R.id.rv_video_list)).getChildAt(0);
        // the cover's picture shows over the player's box
        View cover = row.findViewById(R.id.iv_cover);
        assertTrue(cover.getWidth() > 0 && cover.getHeight() > 0);
        ViewGroup box = row.findViewById(R.id.v_video_continer);
        assertTrue(idleUntil(() -> box.getChildCount() > 0 && ((JuliveVideoView) box.getChildAt(0)).isPlaying(), 5000));
        JuliveVideoView player = (JuliveVideoView) box.getChildAt(0);
        tapShown(row.findViewById(R.id.tv_house_name));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VideoCardDialog
                && visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("翠湖名苑"), 5000));
        Dialog card = ShadowDialog.getLatestDialog();
        String cards = visibleText(card.getWindow().getDecorView());
        assertTrue(cards, cards.contains("在售") && cards.contains("40000元/㎡") && cards.contains("朝阳-核心区")
                && cards.contains("待售") && cards.contains("43500元/㎡") && cards.contains("海淀-核心区"));
        tapShown(card.findViewById(R.id.tv_house_adress)); // a finger reaches the card's address
        tapShown(card.findViewById(R.id.iv_dialog_delete));
        assertFalse(card.isShowing());
        touch(player, 0.5f);
        assertTrue(hittable(player.findViewById(R.id.sb_video_process), 0.5f));
        touch(player.findViewById(R.id.iv_pause), 0.5f);
        assertFalse(player.isPlaying());
        assertTrue(atFoot(player.findViewById(R.id.iv_full_screen), player));
        touch(player.findViewById(R.id.iv_full_screen), 0.5f);
        assertSame(a.findViewById(R.id.cl_full_screen_video_coniner), player.getParent());
        // black behind the player: the list and title bar do not show through
        assertEquals(android.graphics.Color.BLACK, ((android.graphics.drawable.ColorDrawable) player.findViewById(R.id.cl_root).getBackground()).getColor());
        assertTrue(atFoot(player.findViewById(R.id.sb_video_process), player));
        boolean controls = player.findViewById(R.id.iv_pause).isShown();
        touch(player, 0.5f);
        assertNotEquals(controls, player.findViewById(R.id.iv_pause).isShown());
    }

    /** The second video's play button tapped while the first plays: the first video's player is stopped as it leaves the screen. */
    @Test
    public void videoFeedStopsThePlayerItLeaves() {
        Activity a = start(VideoActivity.class, VideoActivity.BUNDLE_VIDEO_ENTRANCE, VideoActivity.ENTRANCE_VIDEO_LIST);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VideoNetTipDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
        tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continus));
        RecyclerView feed = a.findViewById(R.id.rv_video_list);
        ViewGroup box = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_video_continer);
        assertTrue(idleUntil(() -> box.getChildCount() > 0 && ((JuliveVideoView) box.getChildAt(0)).isPlaying(), 5000));
        IjkVideoView first = (IjkVideoView) ((ViewGroup) box.getChildAt(0).findViewById(R.id.cl_root)).getChildAt(0);
        tapShown(feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_play));
        java.util.function.Supplier<ViewGroup> next = () -> feed.findViewHolderForAdapterPosition(1) == null ? null
                : feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.v_video_continer);
        assertTrue(idleUntil(() -> next.get() != null && next.get().getChildCount() > 0 && ((JuliveVideoView) next.get().getChildAt(0)).isPlaying(), 5000));
        assertEquals(IjkVideoView.STATE_IDLE, first.getCurrentState());
    }

    /** The controls row lies at the player's foot: shown, in the player's lowest quarter. */
    static boolean atFoot(View v, View player) {
        int[] at = new int[2], box = new int[2];
        v.getLocationInWindow(at);
        player.getLocationInWindow(box);
        return v.isShown() && at[1] + v.getHeight() > box[1] + player.getHeight() * 3 / 4;
    }

    /**
     * 取消 on the mobile-data tip, so no video has played: a card's 查看详情 opens its estate and so does an estate card of its estates dialog.
     */
    @Test
    public void videoLinkAndEstateCardOpenTheEstateBeforeAnyVideoPlayed() {
        Activity a = start(VideoActivity.class, VideoActivity.BUNDLE_VIDEO_ENTRANCE, VideoActivity.ENTRANCE_VIDEO_LIST);
        RecyclerView feed = a.findViewById(R.id.rv_video_list);
        assertTrue(idleUntil(() -> feed.getChildCount() > 0
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.telroro.kanjiaestate.widget.dialog.VideoNetTipDialog, 5000));
        tapShown(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        touch(feed.getChildAt(0).findViewById(R.id.tv_link), 0.3f);
        Intent estate = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseDetailsPageActivity.class.getName(), estate.getComponent().getClassName());
        assertEquals("1001", estate.getStringExtra("project"));
        tapShown(feed.getChildAt(0).findViewById(R.id.tv_house_name));
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof VideoCardDialog, 5000));
        touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_house_bg), 0.5f);
        Intent card = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseDetailsPageActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("1001", card.getStringExtra("project"));
    }

    /**
     * The demand card from the chat (user already up): a district picked and confirmed is stored by the stand-in; the
     * card handed to the chat holds the estates of that district within the budget shown (0-500万): 阳光花园, not 枫林湾.
     */
    @Test
    public void buyHouseDemandIsStored() {
        Activity a = start(ImActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImActivity.class)
                .putExtra(ImActivity.BUNDLE_IM_ENTRANCE, ImActivity.ENTRANCE_BUY_HOUSE_DEMAND).putExtra(Constants.KEY_USER_IS_UP, "1"));
        ViewGroup districts = a.findViewById(R.id.tfl_district);
        assertTrue(idleUntil(() -> districts.getChildCount() > 0 && a.findViewById(R.id.ll_root_view).getVisibility() == View.VISIBLE, 5000));
        assertTrue(visibleText(a.getWindow().getDecorView()).contains("0-500万"));
        Picked card = new Picked();
        EventBus.getDefault().register(card);
        districts.getChildAt(0).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        assertTrue(idleUntil(() -> StubServer.records("demands").toString().contains("理想区域:朝阳") && a.isFinishing(), 5000));
        EventBus.getDefault().unregister(card);
        assertEquals("card_house", card.bean.getKey());
        assertEquals(1, card.bean.houseListEntity.getHouses().size());
        assertEquals("阳光花园", card.bean.houseListEntity.getHouses().get(0).getName());
    }

    /** 请顾问帮我推荐 starts ticked (user not yet up); a tap on its row unticks it, and the box then shows another picture. */
    @Test
    public void demandAdviserBoxShowsOnAndOff() {
        Activity a = start(ImActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImActivity.class)
                .putExtra(ImActivity.BUNDLE_IM_ENTRANCE, ImActivity.ENTRANCE_BUY_HOUSE_DEMAND).putExtra(Constants.KEY_USER_IS_UP, "0"));
        android.widget.ImageView box = a.findViewById(R.id.iv_checked);
        assertTrue(idleUntil(box::isShown, 5000));
        java.util.function.IntSupplier colour = () -> ((android.graphics.drawable.GradientDrawable) box.getDrawable().getCurrent()).getColor().getDefaultColor();
        int on = colour.getAsInt();
        tapShown(a.findViewById(R.id.ll_checked_container));
        assertTrue(idleUntil(() -> !box.isSelected(), 3000));
        assertNotEquals(on, colour.getAsInt());
    }

    public static class Picked {
        EventBusBean bean;
        @Subscribe
        public void on(EventBusBean b) { bean = b; }
    }

    /** The house-card picker's "我的浏览" lists the estate the user just viewed (its size range); one picked and sent is handed back to the chat. */
    @Test
    public void houseCardPickerHandsBackThePick() {
        com.telroro.kanjiaestate.consultant.AdviceJobsTest.logIn();
        org.robolectric.android.controller.ActivityController<HouseDetailsPageActivity> estate = Robolectric.buildActivity(HouseDetailsPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1003")).setup().visible();
        assertTrue(idleUntil(() -> StubServer.records("browses").toString().contains("1003"), 5000));
        estate.pause().stop().destroy();
        Activity a = start(ImActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImActivity.class)
                .putExtra(ImActivity.BUNDLE_IM_ENTRANCE, ImActivity.ENTER_CHAT_HOUSE_CARD).putExtra(ImActivity.BUNDLE_IM_ENTRANCE_TITLE, 2));
        RecyclerView list = a.findViewById(R.id.rl_recycleview);
        assertTrue(idleUntil(() -> list.getAdapter() != null && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 && visibleText(list).contains("金色家园"), 5000));
        assertTrue(visibleText(list).contains("建面  110-160㎡"));
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        list.getChildAt(0).performClick();
        tapShown(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) a.findViewById(R.id.title_bar)).getRightTextView());
        idle(300);
        EventBus.getDefault().unregister(picked);
        assertEquals("chat_house_card_data", picked.bean.getKey());
        assertEquals(1, picked.bean.getCheckDataList().size());
        assertTrue(a.isFinishing());
    }
}
