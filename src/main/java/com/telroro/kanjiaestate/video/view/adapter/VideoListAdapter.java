/*
 * Binds each short-video card and drives one shared player view that moves from card to card.
 * convert fills a card's avatar, name, tag, folding caption with an optional link, project tag and
 * like box. starVideoPos takes the single JuliveVideoView out of the previous card, puts it in the
 * current card's container and starts it. switchToFullScreenVideo and switchToListVideo move that
 * same view to and from a separate full-screen container. State shared across cards includes the
 * current position, the full-screen flag, the click type reported with likes and the open
 * project-card dialog, and EventBus messages can tick a card's like box or return from full
 * screen.
 */
package com.telroro.kanjiaestate.video.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BrowseBannerUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.telroro.kanjiaestate.video.view.view.JuliveListCoverView;
import com.telroro.kanjiaestate.video.view.view.JuliveVideoView;
import com.telroro.kanjiaestate.video.view.view.OrientationUtils;
import com.telroro.kanjiaestate.widget.dialog.VideoCardDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Item view types choose the layouts registered in the constructor. The fields below hold at most
 * one player view for the whole list, plus cached views of the card it currently sits in.
 */
public class VideoListAdapter extends BaseMultiItemQuickAdapter<VideoListEntity.VideoDataList, BaseViewHolder> {
    /**
     * Stays -1 until starVideoPos first runs; the mask helpers and switchToListVideo look views up
     * at this position.
     */
    private int mCurrentVideoPos = -1;
    /**
     * Container of the current card that holds videoView; it is looked up again each time the
     * player is placed back into a card.
     */
    private ConstraintLayout videoViewCotiner;
    /**
     * The one player for all cards, created on the first starVideoPos and reused afterwards; it is
     * null until then, which is why the public helpers check it.
     */
    JuliveVideoView videoView;
    /**
     * Obtained from the app component on the first convert call and kept for later binds.
     */
    private ImageLoader mImageLoader;
    /**
     * masktop, mask and maskbottom are views of the current card, fetched again on each lookup
     * rather than kept in step with scrolling.
     */
    View masktop;
    View mask;
    View maskbottom;
    /**
     * oldMask and oldCover belong to the card being left, so its mask and cover can be shown
     * again.
     */
    View oldMask;
    View oldCover;
    /**
     * Set through setFullScreenVideoConier; switchToFullScreenVideo adds the player here, so it
     * must be set before full screen is entered.
     */
    private ConstraintLayout fullVideoConier;
    /**
     * Optional; when it is null, switching modes only moves the player view and does not rotate.
     */
    OrientationUtils orientationUtils;
    /**
     * True from switchToFullScreenVideo until switchToListVideo; while true, starVideoPos sends no
     * pause event and the mask helpers leave the status bar alone.
     */
    private boolean isVideoFullScreen;
    /**
     * At most one dialog is open: a new project dialog or a new video dismisses the old one first.
     */
    private VideoCardDialog mVideoCardDialog;
    private VideoDialogCardAdapter mVideoDialogCardAdapter;
    /**
     * Defaults to "1". A like event message can replace it, and every like or unlike statistic
     * resets it to "1", so a replacement applies to one change only.
     */
    private String clickType = "1";
    /**
     * Remembers which mask state was last applied, so a newly started card gets the same state.
     */
    private boolean isNoTouchHide = false;
    /**
     * Project ids of the last tapped tag. It is cleared and refilled on each tap, and the
     * page-change statistic of the dialog reuses the same list.
     */
    private final ArrayList<String> mProjectIdList = new ArrayList<>();

    /**
     * Receives like and unlike requests after the login check; when it is unset, the local like
     * state is not changed at all.
     */
    private OnItemCheckedLikeListener mOnItemCheckedLikeListener;

    /**
     * Data is supplied later. Landscape items use item_video_list and portrait items use
     * item_video_list_portrait. The isRegistered check avoids registering this adapter with
     * EventBus twice.
     */
    public VideoListAdapter() {
        super(null);
        addItemType(VideoListEntity.VideoDataList.TYPE_VIDEO_LANDSCAPE, R.layout.item_video_list);
        addItemType(VideoListEntity.VideoDataList.TYPE_VIDEO_PORTRAIT, R.layout.item_video_list_portrait);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The position is read from the holder at bind time, and the click listeners set below capture
     * it, so they report the position the card had when it was bound.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final VideoListEntity.VideoDataList item) {
        final int mPosition = holder.getAdapterPosition();
        // Created lazily because mContext is only usable once the adapter is attached.
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // A null item leaves the views as they were last bound.
        if (item != null) {
            ((JuliveListCoverView) holder.getView(R.id.v_video))
                    .initData(item, mPosition, holder.getItemViewType());
            ((JuliveListCoverView) holder.getView(R.id.v_video))
                    .setVisibility(View.VISIBLE);
            // Both types run the same binding; they differ in layout and in the view type passed
            // to the cover view above.
            switch (holder.getItemViewType()) {
                case VideoListEntity.VideoDataList.TYPE_VIDEO_LANDSCAPE:
                    showCommonElement(mImageLoader, holder, item, mPosition);
                    break;
                case VideoListEntity.VideoDataList.TYPE_VIDEO_PORTRAIT:
                    showCommonElement(mImageLoader, holder, item, mPosition);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Binds every visible element except the cover and attaches the mask, tag and like listeners.
     * Each listener closes over this item and position.
     */
    private void showCommonElement(ImageLoader loader, BaseViewHolder holder, final VideoListEntity.VideoDataList item, final int mPosition) {
        //头像
        loader.loadImage(mContext,
                ImageConfigFactory
                        .makeConfigForConsultantCircleAvatar(item.getAvatar(),
                                ((ImageView) holder.getView(R.id.iv_avatar))));
        // Tapping the mask only posts the card position under this key; playback is not started
        // here.
        holder.getView(R.id.v_mask).setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusBean("video_scroll_position",
                    "click_video", mPosition));
        });
        // An empty user name or tag hides its text view, so no stale text from a recycled card
        // stays visible.
        if (!TextUtils.isEmpty(item.getUsername())) {
            holder.setVisible(R.id.tv_name, true);
            holder.setText(R.id.tv_name, item.getUsername());
        } else {
            holder.setVisible(R.id.tv_name, false);
        }
        if (!TextUtils.isEmpty(item.getTag())) {
            holder.setVisible(R.id.tv_desc, true);
            holder.setText(R.id.tv_desc, item.getTag());
        } else {
            holder.setVisible(R.id.tv_desc, false);
        }
        setContentText(mPosition, holder, item);
        final List<VideoListEntity.VideoDataList.ProjectDataInfo> projectInfo = item.getProjectInfo();
        // With two or more projects the tag shows the first project's name and the count, for
        // example three projects give the first name followed by 3; with one it shows that name; a
        // null or empty list hides the tag.
        if (projectInfo != null && projectInfo.size() > 1) {
            holder.setGone(R.id.tv_house_name, true);
            holder.setText(R.id.tv_house_name,
                    String.format("%s等%d个楼盘", projectInfo.get(0).getName(), projectInfo.size()));
        } else if (projectInfo != null && projectInfo.size() == 1) {
            holder.setGone(R.id.tv_house_name, true);
            holder.setText(R.id.tv_house_name, projectInfo.get(0).getName());
        } else {
            holder.setGone(R.id.tv_house_name, false);
        }
        // The tag listener reads projectInfo captured at bind time, not the item's current list.
        holder.getView(R.id.tv_house_name).setOnClickListener(v -> {
            if (mProjectIdList != null) {
                // The shared id list is cleared first, so ids from an earlier tap or card do not
                // carry over.
                mProjectIdList.clear();
            }
            CommonUtils.handleDoubleClick(holder.getView(R.id.tv_house_name), 2000L);
            // An empty project list does nothing on tap.
            if (projectInfo != null && projectInfo.size() > 0) {
                for (int i = 0; i < projectInfo.size(); i++) {
                    if (mProjectIdList != null) {
                        mProjectIdList.add(projectInfo.get(i).getProjectId());
                    }
                }
                // Both branches send the project-card statistic first. One project opens the
                // detail page with its id under "project", and more projects open the card dialog.
                if (projectInfo.size() == 1) {
                    buryPointClickProjectCard(mPosition, item.getId(), projectInfo, mProjectIdList, item.getVideolong());
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", projectInfo.get(0).getProjectId());
                    mContext.startActivity(intent);
                } else {
                    buryPointClickProjectCard(mPosition, item.getId(), projectInfo, mProjectIdList, item.getVideolong());
                    showDialogProjectCard(item, mPosition);
                }
            }
        });
        final CheckBox likeBox = holder.getView(R.id.cb_item_like);
        // A like total of "0" shows the fixed prompt, any other non-empty total is shown inside
        // the count text, and an empty total hides the like box.
        if (!TextUtils.isEmpty(item.getLikeTotal()) && item.getLikeTotal().equals("0")) {
            holder.setVisible(R.id.cb_item_like, true);
            holder.setText(R.id.cb_item_like, "快来喜欢我");
        } else if (!TextUtils.isEmpty(item.getLikeTotal())) {
            holder.setVisible(R.id.cb_item_like, true);
            holder.setText(R.id.cb_item_like, "已有" + item.getLikeTotal() + "人喜欢");
        } else {
            holder.setVisible(R.id.cb_item_like, false);
        }
        final String islike = item.getIsLike();
        // Only an isLike of "1" counts as liked; any other value, empty included, gets the plain
        // icon and grey text.
        if (!TextUtils.isEmpty(islike) && islike.equals("1")) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_love_checked);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            likeBox.setCompoundDrawables(drawable, null, null, null);
            likeBox.setTextColor(mContext.getResources().getColor(R.color.color_b54b2f));
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_love);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            likeBox.setCompoundDrawables(drawable, null, null, null);
            likeBox.setTextColor(mContext.getResources().getColor(R.color.color_77808a));
        }
        // The box starts from the item's stored isLike, set before the listener is attached.
        likeBox.setOnCheckedChangeListener(null);
        likeBox.setChecked("1".equals(islike));
        // This listener also fires for setChecked calls made from code, for example from the like
        // event. The branch follows isChecked: checking likes, unchecking unlikes.
        likeBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //容错快速点击操作
            CommonUtils.handleDoubleClick(likeBox, 1000L);
            // Unchecking sends action 2 and checking sends action 1, both to the statistic and to
            // the listener.
            if (!isChecked) {
                buryPointClickLove(item, "2", clickType);
                // Reset right after the statistic, so a click type set by an event is used for
                // this one change only.
                clickType = "1";
                // The local update runs inside the login check's callback and only if a listener
                // is set.
                LoginManager.checkLogin(mContext, b -> {
                    if (mOnItemCheckedLikeListener != null) {
                        mOnItemCheckedLikeListener
                                .onItemCheckedLike(item.getId(),
                                        2, likeBox, mPosition, item);
                        // The item is changed only when isLike is non-empty and not already "2",
                        // so a repeat callback cannot subtract twice; for example a total of "5"
                        // becomes "4" once.
                        if (!TextUtils.isEmpty(item.getIsLike()) && !item.getIsLike().equals("2")) {
                            item.setIsLike("2");
                            item.setLikeTotal(String.valueOf(Integer.valueOf(item.getLikeTotal()) - 1));
                            // When the total reaches "0", the prompt replaces the count text.
                            if (!TextUtils.isEmpty(item.getLikeTotal()) && item.getLikeTotal().equals("0")) {
                                holder.setText(R.id.cb_item_like, "快来喜欢我");
                            } else {
                                holder.setText(R.id.cb_item_like, "已有" + item.getLikeTotal() + "人喜欢");
                            }
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_love);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            likeBox.setCompoundDrawables(drawable, null, null, null);
                            likeBox.setTextColor(mContext.getResources().getColor(R.color.color_77808a));
                            // The box is already unchecked here, so this call changes nothing and
                            // CompoundButton does not fire the listener again.
                            likeBox.setChecked(false);
                        }
                    }
                });
            } else {
                buryPointClickLove(item, "1", clickType);
                clickType = "1";
                LoginManager.checkLogin(mContext, b -> {
                    if (mOnItemCheckedLikeListener != null) {
                        mOnItemCheckedLikeListener
                                .onItemCheckedLike(item.getId(),
                                        1, likeBox, mPosition, item);
                        // Mirrors the unlike path: only when isLike is non-empty and not already
                        // "1", for example "5" becomes "6", then the checked icon and color are
                        // applied.
                        if (!TextUtils.isEmpty(item.getIsLike()) && !item.getIsLike().equals("1")) {
                            item.setIsLike("1");
                            item.setLikeTotal(String.valueOf(Integer.valueOf(item.getLikeTotal()) + 1));
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_love_checked);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            likeBox.setCompoundDrawables(drawable, null, null, null);
                            holder.setText(R.id.cb_item_like, "已有" + item.getLikeTotal() + "人喜欢");
                            likeBox.setTextColor(mContext.getResources().getColor(R.color.color_b54b2f));
                            likeBox.setChecked(true);
                            // The animation runs on the shared player, whichever card it is
                            // currently attached to.
                            if (videoView != null) {
                                videoView.showLikeAnim();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Lays out the caption with the TextView's own paint and decides among three extras: the link
     * inline after the text, the link on its own line below, and the expand button for captions
     * longer than two lines.
     */
    private void setContentText(final int position, final BaseViewHolder holder, final VideoListEntity.VideoDataList item) {
        final TextView contentText = holder.getView(R.id.tv_content);
        final TextView linkText = holder.getView(R.id.tv_link);
        final TextView linkTextDown = holder.getView(R.id.tv_link_down);
        final TextView expandText = holder.getView(R.id.tv_expand);

        // The current texts of the expand and link views set how much width is reserved for them;
        // the casts need those texts to be plain Strings.
        String etString = (String) expandText.getText();
        final String tiaozhuanString = (String) linkText.getText();
        // A null or empty caption is treated as "", which still gives a one-line layout.
        final String text = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        final String url = item.getUrl();

        TextPaint textPaint = contentText.getPaint();
        int etWidth = (int) textPaint.measureText(etString);
        int pointWidth = (int) textPaint.measureText("...");
        // Available line width is the screen width minus 40 dp; the layout below wraps at this
        // width.
        int textWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40);
        int contentTextWidth = (int) textPaint.measureText(text);
        int tiaozhuanWidth = (int) textPaint.measureText(tiaozhuanString);

        //默认 大于textWidth就折行
        DynamicLayout mDynamicLayout = new DynamicLayout(text, textPaint,
                textWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0.0f, true);
        int lineCount = mDynamicLayout.getLineCount();

        RelativeLayout.LayoutParams linkLayoutParams = (RelativeLayout.LayoutParams) linkText.getLayoutParams();
        if (!TextUtils.isEmpty(url)) {
            // A card with a URL but no caption shows only the link below, with margins reset.
            if (contentTextWidth == 0 && lineCount == 1) {
                expandText.setVisibility(View.GONE);
                linkText.setVisibility(View.GONE);
                linkTextDown.setVisibility(View.VISIBLE);
                linkLayoutParams.setMargins(0, 0, 0, 0);
                linkText.setLayoutParams(linkLayoutParams);
            } else if (lineCount == 1) {
                expandText.setVisibility(View.GONE);
                linkLayoutParams.setMargins(0, 0, 0, 0);
                linkText.setLayoutParams(linkLayoutParams);
                // A single line keeps the link inline only if the line and the link fit together.
                // For example, width 1040, link 120 and text 950 give 920 < 950, so the link goes
                // below.
                if (textWidth - tiaozhuanWidth < contentTextWidth) {
                    linkText.setVisibility(View.GONE);
                    linkTextDown.setVisibility(View.VISIBLE);
                    //重置换行
                    contentText.setText(text);
                } else {
                    linkText.setVisibility(View.VISIBLE);
                    linkTextDown.setVisibility(View.GONE);
                    //重置换行
                    contentText.setText(text);
                }
            } else if (lineCount == 2) {
                expandText.setVisibility(View.GONE);
                linkLayoutParams.setMargins(0, 0, 0, 0);
                linkText.setLayoutParams(linkLayoutParams);
                // Two lines use the same test against the width of the second line only.
                if (textWidth - tiaozhuanWidth < (int) mDynamicLayout.getLineWidth(1)) {
                    linkText.setVisibility(View.GONE);
                    linkTextDown.setVisibility(View.VISIBLE);
                    contentText.setText(text);
                } else {
                    linkText.setVisibility(View.VISIBLE);
                    linkTextDown.setVisibility(View.GONE);
                    //重置换行
                    contentText.setText(text);
                }
            } else {
                // Three or more lines are collapsed to two, with the expand button and the inline
                // link both shown.
                expandText.setVisibility(View.VISIBLE);
                linkText.setVisibility(View.VISIBLE);
                linkTextDown.setVisibility(View.GONE);
                int endPos = mDynamicLayout.getLineEnd(1);
                int startPos = mDynamicLayout.getLineStart(1);
                float lastLineWidth = mDynamicLayout.getLineWidth(lineCount - 1);
                // The inline link gets a 42 dp right margin, and the same 42 dp is subtracted
                // again from the width left for the second line.
                linkLayoutParams.setMargins(0, 0, ConvertUtils.dp2px(42), 0);
                linkText.setLayoutParams(linkLayoutParams);
                // Width left for the second line: the line width minus the link, the dots, the
                // expand label and 42 dp. For example 1040 - 120 - 30 - 80 - 126 leaves 684 px.
                int tiaozhuanValidWidth = textWidth - tiaozhuanWidth - pointWidth - etWidth - ConvertUtils.dp2px(42);
                // The collapsed text is the whole first line, then a part of the second line that
                // fits, then "...". backNum starts at 9, so at least nine characters are dropped
                // from the end of the second line. A shorter second line contributes nothing.
                String trim = text.substring(0, mDynamicLayout.getLineEnd(0)) + getFitPosition(textPaint, text, startPos, endPos, tiaozhuanValidWidth, 9) + "...";
                if (trim.endsWith("\n")) {
                    contentText.setText(trim.substring(0, trim.length() - "\n".length()));
                } else {
                    contentText.setText(trim);
                }
                // Computed from the full text's last line, so the link placement after expanding
                // matches the expanded text.
                final boolean lastStyle = getLastStyle(textWidth, tiaozhuanWidth, lastLineWidth);
                // Expanding shows the full caption. If the last line has no room for the link, the
                // link moves below with zero margins, otherwise it stays inline.
                expandText.setOnClickListener(v -> {
                    buryPointClickunFold(item.getId(), position);
                    expandText.setVisibility(View.GONE);
                    //重置换行
                    contentText.setText(text);
                    if (!lastStyle) {
                        linkLayoutParams.setMargins(0, 0, 0, 0);
                        linkTextDown.setLayoutParams(linkLayoutParams);
                        linkTextDown.setVisibility(View.VISIBLE);
                        linkText.setVisibility(View.GONE);
                    } else {
                        linkTextDown.setVisibility(View.GONE);
                        linkText.setVisibility(View.VISIBLE);
                    }
                });
            }
            //跳转点击事件（当这条动态有带URL的时候点击事件）
            linkText.setOnClickListener(v -> {
                // The inline link reports a pause for the card's position before its own
                // statistic; both links then navigate by the item's URL protocol.
                CommonUtils.handleDoubleClick(contentText, 2000L);
                // Only the inline link also reports a pause, type "4", for this card's video. The
                // link shown below the text does not.
                buryPointVideoPause("4", item.getUrl(), "", position);
                buryPointClickLinkUrl(position, item.getId(), item.getVideolong(), item.getUrl());
                PageSkipUtils.onSkipByProtocol(mContext, item.getUrl());
            });
            // Same navigation as the inline link, without the pause statistic.
            linkTextDown.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(contentText, 2000L);
                buryPointClickLinkUrl(position, item.getId(), item.getVideolong(), item.getUrl());
                PageSkipUtils.onSkipByProtocol(mContext, item.getUrl());
            });
        } else {
            //不超过2行时保持不折叠
            if (lineCount == 1) {
                // Without a URL, captions of one or two lines are shown whole with no link and no
                // expand button.
                linkText.setVisibility(View.GONE);
                linkTextDown.setVisibility(View.GONE);
                expandText.setVisibility(View.GONE);
                contentText.setText(text);
            } else if (lineCount == 2) {
                linkText.setVisibility(View.GONE);
                linkTextDown.setVisibility(View.GONE);
                expandText.setVisibility(View.GONE);
                contentText.setText(text);
            } else {
                // Longer captions without a URL collapse the same way, but the second line only
                // has to leave room for the expand label and the dots, and backNum starts at 4.
                linkText.setVisibility(View.GONE);
                linkTextDown.setVisibility(View.GONE);
                expandText.setVisibility(View.VISIBLE);
                int endPos = mDynamicLayout.getLineEnd(1);
                int startPos = mDynamicLayout.getLineStart(1);
                // Example: with width 1040, expand label 80 and dots 30, the second line is cut
                // until it measures under 930 px, starting with four characters dropped.
                String trim = text.substring(0, mDynamicLayout.getLineEnd(0)) + getFitPosition(textPaint, text, startPos, endPos, textWidth - etWidth - pointWidth, 4) + "...";
                if (trim.endsWith("\n")) {
                    contentText.setText(trim.substring(0, trim.length() - "\n".length()));
                } else {
                    contentText.setText(trim);
                }
                expandText.setOnClickListener(v -> {
                    buryPointClickunFold(item.getId(), position);
                    expandText.setVisibility(View.GONE);
                    //重置换行
                    contentText.setText(text);
                });
            }
        }
    }

    /**
     * Drops one more character from the end of text[start, end) on each call until the measured
     * width is below fitWidth or nothing is left. For example, with a 30-character line and backNum 9, it tries 21
     * characters, then 20, and so on. The recursion depth equals the number of extra characters
     * dropped.
     */
    private String getFitPosition(TextPaint textPaint, String text, int start, int end,
                                  int fitWidth, int backNum) {
        // Math.max keeps the range valid once backNum passes the line length; the substring is
        // then empty.
        String subString = text.substring(start, Math.max(start, end - backNum));
        int subStringWidth = (int) textPaint.measureText(subString);
        // Recursion stops as soon as the piece fits, or when nothing is left to drop, so an empty
        // string is the smallest result.
        if (subStringWidth >= fitWidth && end - backNum > start) {
            return getFitPosition(textPaint, text, start, end, fitWidth, backNum + 1);
        }
        return subString;
    }

    /**
     * Unfold statistic: the index is sent as a String, and a missing video id is reported as "-1".
     */
    private void buryPointClickunFold(final String videoId, final int mPosition) {
        Statistics.onEvent("e_click_unfold",
                new HashMap<String, Object>() {
                    {
                        put("fromPage",
                                "p_play_video_list");
                        put("fromModule", "m_video_card");
                        put("fromItem", "i_unfold");
                        put("fromItemIndex", String.valueOf(mPosition));
                        put("toPage", "p_play_video_list");
                        put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
                    }
                });
    }

    /**
     * likeaction is "1" for like and "2" for unlike. Play time is the shared player's milliseconds
     * divided by 1000, so 12500 becomes "12", or "0" with no player yet. Login state is sent as an
     * Integer, 1 or 2.
     */
    private void buryPointClickLove(final VideoListEntity.VideoDataList item, final String likeaction, final String clickType) {
        Statistics.onEvent("e_click_like",
                new HashMap<String, Object>() {
                    {
                        put("fromPage",
                                "p_play_video_list");
                        put("fromModule", "m_video_card");
                        put("fromItem", "i_like");
                        put("toPage", "p_play_video_list");
                        put("video_id", TextUtils.isEmpty(item.getId()) ? "-1" : item.getId());
                        put("video_time", TextUtils.isEmpty(item.getVideolong()) ? "-1" : item.getVideolong());
                        if (videoView != null) {
                            put("play_time_all", String.valueOf(videoView.getPlayTime() / 1000));
                        } else {
                            put("play_time_all", "0");
                        }
                        if (LoginManager.isLogin()) {
                            put("login_state", 1);
                        } else {
                            put("login_state", 2);
                        }
                        put("like_action", likeaction);
                        put("click_position", clickType);
                    }
                });
    }

    /**
     * Link statistic; unlike the unfold event, the index is sent here as an Integer.
     */
    private void buryPointClickLinkUrl(final int mPosition, final String videoId, final String videolong, final String url) {
        Statistics.onEvent("e_click_view_the_details",
                new HashMap<String, Object>() {
                    {
                        put("fromPage",
                                "p_play_video_list");
                        put("fromModule", "m_video_card");
                        put("fromItem", "i_view_the_details");
                        put("fromItemIndex", mPosition);
                        put("to_url", url);
                        put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
                        put("video_time", TextUtils.isEmpty(videolong) ? "-1" : videolong);
                        if (videoView != null) {
                            put("play_time_all", String.valueOf(videoView.getPlayTime() / 1000));
                        } else {
                            put("play_time_all", "0");
                        }
                    }
                });
    }

    /**
     * For one project the target is the detail page and the ids are a one-element list of that
     * project. For more, the target is the related-project window and the shared id list itself is
     * put in the map, not a copy.
     */
    private void buryPointClickProjectCard(final int mPosition, final String videoId, final List<VideoListEntity.VideoDataList.ProjectDataInfo> projectInfoList, final List<String> mProjectIdList, final String VideoLong) {
        Statistics.onEvent("e_click_project_name_tag",
                new HashMap<String, Object>() {
                    {
                        put("fromPage",
                                "p_play_video_list");
                        put("fromModule", "m_video_card");
                        put("fromItem", "i_project_name_tag");
                        put("toPage", projectInfoList.size() == 1 ? "p_project_details_project" : "p_play_video_list");
                        put("toModule", projectInfoList.size() > 1 ? "m_related_project_window" : "");
                        put("fromItemIndex", mPosition);
                        put("video_id", (TextUtils.isEmpty(videoId)) ? "-1" : videoId);
                        if (projectInfoList.size() == 1) {
                            put("project_ids", Arrays.asList(projectInfoList.get(0).getProjectId()));
                        } else {
                            put("project_ids", mProjectIdList);
                        }
                        put("video_time", TextUtils.isEmpty(VideoLong) ? "-1" : VideoLong);
                        if (videoView != null) {
                            put("play_time_all", String.valueOf(videoView.getPlayTime() / 1000));
                        } else {
                            put("play_time_all", "0");
                        }
                    }
                });
    }

    /**
     * Builds the card dialog for a multi-project item: a title from the user name, a pager of
     * project cards and one dot per project.
     */
    private void showDialogProjectCard(final VideoListEntity.VideoDataList item, int position) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_item_project_card, null);
        // Any dialog still open is dismissed first, so only one exists at a time.
        if (mVideoCardDialog != null) {
            mVideoCardDialog.dismiss();
            mVideoCardDialog = null;
        }
        mVideoCardDialog = new VideoCardDialog(mContext, inflate);
        TextView titleText = inflate.findViewById(R.id.tv_dialog_title);
        ImageView deleteImage = inflate.findViewById(R.id.iv_dialog_delete);
        ViewPager viewpager_dialog = inflate.findViewById(R.id.viewpager_dialog);
        LinearLayout ll_point_bg = inflate.findViewById(R.id.ll_point_bg);
        //设置标题
        if (!TextUtils.isEmpty(item.getUsername())) {
            titleText.setVisibility(View.VISIBLE);
            String username = item.getUsername();
            // Names over 10 characters are cut to the first 10 before the suffix; a 12-character
            // name loses its last 2 characters.
            if (username.length() > 10) {
                titleText.setText(String.format("%s...的推荐", username.substring(0, 10)));
            } else {
                titleText.setText(String.format("%s的推荐", username));
            }
        } else {
            titleText.setVisibility(View.INVISIBLE);
        }
        // The card adapter gets the item's projects, position, id, video length and this adapter.
        mVideoDialogCardAdapter = new VideoDialogCardAdapter(
                mContext, item.getProjectInfo(), position, item.getId(), item.getVideolong(), this);
        // The dialog is passed to the card adapter as its dismiss listener.
        mVideoDialogCardAdapter.setOnItemDialogDismissListener(mVideoCardDialog);
        //设置显示点
        MyVideoItemCardPageChangeListener myVideoItemCardPageChangeListener =
                new MyVideoItemCardPageChangeListener(0, ll_point_bg, item.getProjectInfo(), item.getId());
        viewpager_dialog.addOnPageChangeListener(myVideoItemCardPageChangeListener);

        viewpager_dialog.setAdapter(mVideoDialogCardAdapter);
        mVideoDialogCardAdapter.notifyDataSetChanged();

        // Adds one dot per project to ll_point_bg; onPageSelected enables and disables these dots
        // by index.
        BrowseBannerUtils.addPoint(
                mContext, ll_point_bg, item.getProjectInfo(), item.getProjectInfo().size(),
                R.drawable.point_selector, 5,
                5);

        if (mVideoCardDialog != null) {
            mVideoCardDialog.show();
        }
        // The close icon dismisses the dialog and clears the field, so later calls know no dialog
        // is open.
        deleteImage.setOnClickListener(v -> {
            if (mVideoCardDialog != null) {
                mVideoCardDialog.dismiss();
                mVideoCardDialog = null;
            }
        });
    }

    /**
     * Must be called before switchToFullScreenVideo, which adds the player to this container.
     */
    public void setFullScreenVideoConier(ConstraintLayout mFullVideoConier) {
        this.fullVideoConier = mFullVideoConier;
    }

    /**
     * Keeps exactly one dot enabled for the current page and reports each page change.
     */
    private class MyVideoItemCardPageChangeListener implements ViewPager.OnPageChangeListener {
        private List<VideoListEntity.VideoDataList.ProjectDataInfo> mList;
        private String videoId;
        private int prePosition;
        private LinearLayout mllPointBg;

        MyVideoItemCardPageChangeListener(int prePosition, LinearLayout mllPointBg, List<VideoListEntity.VideoDataList.ProjectDataInfo> mList, String videoId) {
            this.mList = mList;
            this.mllPointBg = mllPointBg;
            this.prePosition = prePosition;
            this.videoId = videoId;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mList != null && mList.size() > 0) {
                // The slide statistic reuses the adapter's shared id list, which holds the ids
                // from the last tag tap.
                buryPointMoveCard(position, mProjectIdList, videoId);
                // The modulo maps pager positions past the list onto dots; for example 3 projects
                // and position 4 give dot 1.
                final int listPosition = position % mList.size();
                if (null != mllPointBg) {
                    // Needs a dot child at every index up to the list size, which the dots added
                    // in showDialogProjectCard provide.
                    mllPointBg.getChildAt(prePosition).setEnabled(false);
                    mllPointBg.getChildAt(listPosition).setEnabled(true);
                }
                prePosition = listPosition;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Slide statistic for the project dialog; a missing video id becomes "-1".
     */
    private void buryPointMoveCard(final int position, final List<String> mProjectIdList, final String videoId) {
        Statistics.onEvent("e_slide_project_card",
                new HashMap<String, Object>() {
                    {
                        put("fromPage",
                                "p_play_video_list");
                        put("fromModule", "m_related_project_window");
                        put("fromItem", "i_project_card");
                        put("toPage", "p_play_video_list");
                        put("project_ids", mProjectIdList);
                        put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
                    }
                });
    }

    public void setOnItemCheckedLikeListener(OnItemCheckedLikeListener onItemCheckedLikeListener) {
        this.mOnItemCheckedLikeListener = onItemCheckedLikeListener;
    }

    /**
     * likeAction is 1 for like and 2 for unlike; the CheckBox, the bound position and the item are
     * passed so the listener can update the card.
     */
    public interface OnItemCheckedLikeListener {
        void onItemCheckedLike(String videoId, int likeAction, CheckBox mCheckBox, int adapterPosition, VideoListEntity.VideoDataList item);
    }

    /**
     * Optional; without it, full-screen switches only move the player view.
     */
    public void setOrientationUtils(OrientationUtils mOrientationUtils) {
        this.orientationUtils = mOrientationUtils;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * A card leaving the window gets its mask back, so a recycled card does not show up unmasked.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        View v_mask = holder.getView(R.id.v_mask);
        if (v_mask != null) {
            v_mask.setVisibility(View.VISIBLE);
        }
    }

    public void stopPlay() {
        if (videoView != null) {
            videoView.stopPlay();
        }
    }

    /**
     * Moves playback from oldPos to position. Any exception inside is caught and printed, so the
     * method returns quietly even when a card's views are not laid out.
     */
    public void starVideoPos(int position, int oldPos, boolean proviceNoticeDiglog) {
        // Starting the same position again is a no-op.
        if (position == oldPos) {
            return;
        }
        try {
            // An open project dialog is closed whenever playback moves to another card.
            if (mVideoCardDialog != null) {
                mVideoCardDialog.dismiss();
                mVideoCardDialog = null;
            }

            mCurrentVideoPos = position;
            oldMask = getViewByPosition(oldPos, R.id.v_mask);
            oldCover = getViewByPosition(oldPos, R.id.v_video);
            // The previous video is paused and a type "3" pause is reported for oldPos, but only
            // while not in full screen.
            if (videoView != null && videoView.isPlaying()) {
                videoView.pasuePlay();
                if (!isVideoFullScreen) {
                    buryPointVideoPause("3", "", "p_play_video_list", oldPos);
                }
            }
            // The card being left gets its mask and cover shown again over its now empty
            // container.
            if (oldMask != null) {
                oldMask.setVisibility(View.VISIBLE);
            }
            if (oldCover != null) {
                oldCover.setVisibility(View.VISIBLE);
            }
            if (videoView == null) {
                videoView = new JuliveVideoView(mContext);
            }
            // The listeners are set again on every start, replacing the previous ones on the same
            // player.
            videoView.setOnRenderStarLisner(new JuliveVideoView.OnRenderStarLisner() {
                View mCoverView;

                @Override
                public void onVideoRenderStar(int mVideoPosition) {
                    //开始渲染后隐藏封面
                    mCoverView = getViewByPosition(mVideoPosition, R.id.v_video);
                    // The cover of the rendering card is made INVISIBLE, not GONE, so it keeps its
                    // space.
                    if (mCoverView != null) {
                        mCoverView.setVisibility(View.INVISIBLE);
                    }
                }
            });
            videoView.setOnFullScreenLisner(new JuliveVideoView.OnFullScreenLisner() {
                @Override
                public void onFullScreen(int videoPos, boolean isFeedVideoFullScreen) {
                    // The player reports both directions; entering full screen and returning to
                    // the list are both handled here.
                    if (isFeedVideoFullScreen) {
                        //进入全屏
                        switchToFullScreenVideo();
                    } else {
                        switchToListVideo(false);
                    }
                }
            });
            // In full screen the player stays in the full-screen container, and only in list mode
            // does it move to the new card.
            if (!videoView.isFullScreen()) {
                // An Android view can have only one parent, so it is removed from the old card
                // before being added to the new one.
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                videoViewCotiner = (ConstraintLayout) getViewByPosition(mCurrentVideoPos, R.id.v_video_continer);
                videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            }
            mask = getViewByPosition(mCurrentVideoPos, R.id.v_mask);
            if (videoView != null) {
                // A toast is shown on each start unless the caller passes true.
                if (!proviceNoticeDiglog) {
                    ToastUtils.make().show(View.inflate(mContext, R.layout.video_toast, null));
                }
                // The player takes its item from mData at the new position, together with that
                // item's type.
                videoView.initData(mData.get(mCurrentVideoPos), mCurrentVideoPos, mData.get(mCurrentVideoPos).getItemType());
                videoView.starPlay();
            }
            // The new card's mask is hidden, which exposes the player.
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
            // The mask state chosen earlier is applied to the new card.
            if (isNoTouchHide) {
                showUserNoTouch();
            } else {
                showUserTouch();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires fullVideoConier to be set and the player to be attached to a card; the player moves
     * there, then orientation follows the video's land type.
     */
    public void switchToFullScreenVideo() {
        isVideoFullScreen = true;
        videoView.switchFullScreenControl();
        ((ViewGroup) videoView.getParent()).removeView(videoView);
        fullVideoConier.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
            orientationUtils.toFullVideo(videoView.isLandType());
        }
    }

    /**
     * Orientation is allowed to revert after 100 ms, and the player goes back into the current
     * card's container after 500 ms, so rotation happens before the view is moved. isback is true
     * when called from the event and false when called from the player's callback.
     */
    public void switchToListVideo(final boolean isback) {
        isVideoFullScreen = false;
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    orientationUtils.backToProtVideo();
                }
            }, 100);
        }
        // The container is looked up again at mCurrentVideoPos when the delay ends, not when this
        // method is called.
        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
                videoViewCotiner = (ConstraintLayout) getViewByPosition(mCurrentVideoPos, R.id.v_video_continer);
                videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                videoView.switchTinyScreenControl(isback);
            }
        }, 500);

    }

    //设置是否开启声音
    public void setVolumeOpen(boolean isVolumeOpen) {
        // These player helpers do nothing or return a default until starVideoPos has created the
        // player.
        if (videoView != null) {
            videoView.setValumOpen(isVolumeOpen);
        }
    }

    public boolean isVideoFullScreen() {
        return this.isVideoFullScreen;
    }

    public void autoPause() {
        if (videoView != null) {
            videoView.autoPasue();
        }
    }

    public boolean isPlaying() {
        if (videoView != null) {
            return videoView.isPlaying();
        }
        return false;
    }

    /**
     * Milliseconds, or 0 with no player; the statistics divide by 1000 to send seconds.
     */
    public long getPlayTime() {
        if (videoView != null) {
            return videoView.getPlayTime();
        }
        return 0;
    }

    /**
     * 如果是在播放界面  网络正常可以播放，数据连接会自允许播放
     */
    public void resumeplayOnNetVail() {
        if (videoView != null) {
            videoView.onNetVail();
        }
    }

    /**
     * 播放过程中网络丢失
     */
    public void onNetLose() {
        if (videoView != null) {
            videoView.onNetLose();
        }
    }
    /*当前视频跳转到其他页面回来需要从之前的播放位置继续播放*/
    public void resumeplay() {
        if (videoView != null) {
            videoView.resumePlay();
        }
    }

    public JuliveVideoView getCurrentVideoView(){
        return videoView;
    }
    /*用户未点击屏幕，去除各种蒙层*/
    public void showUserNoTouch() {
        // Hides the status bar (outside full screen and only for a live activity) and shows the
        // current card's top and bottom masks.
        isNoTouchHide = true;
        if (mContext != null && !isVideoFullScreen) {
            Activity activityByContext = ActivityUtils.getActivityByContext(mContext);
            if (activityByContext != null && !activityByContext.isFinishing()) {
                BarUtils.setStatusBarVisibility(activityByContext,false);
            }
        }
        masktop = getViewByPosition(mCurrentVideoPos, R.id.v_mask_top);
        maskbottom = getViewByPosition(mCurrentVideoPos, R.id.v_mask_bottom);
        if (masktop != null) {
            masktop.setVisibility(View.VISIBLE);
        }
        if (maskbottom != null) {
            maskbottom.setVisibility(View.VISIBLE);
        }
    }

    /*用户点击一次屏幕显示各种蒙层*/
    public void showUserTouch() {
        // The reverse of showUserNoTouch: shows the status bar and hides the current card's top
        // and bottom masks.
        isNoTouchHide = false;
        if (mContext != null && !isVideoFullScreen) {
            Activity activityByContext = ActivityUtils.getActivityByContext(mContext);
            if (activityByContext != null && !activityByContext.isFinishing()) {
                BarUtils.setStatusBarVisibility(activityByContext,true);
            }
        }
        masktop = getViewByPosition(mCurrentVideoPos, R.id.v_mask_top);
        maskbottom = getViewByPosition(mCurrentVideoPos, R.id.v_mask_bottom);
        if (masktop != null) {
            masktop.setVisibility(View.GONE);
        }
        if (maskbottom != null) {
            maskbottom.setVisibility(View.GONE);
        }
    }

    //订阅消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean msg) {
        // A like message sets the click type when its string is non-empty, then checks the box.
        // That fires the like listener and its statistic, unless the box was already checked.
        if (msg.getKey().equals("event_bus_key_video_like_position")) {
            CheckBox checkBox = (CheckBox) getViewByPosition(msg.getPosition(), R.id.cb_item_like);
            String clickType = msg.getString();
            if (!TextUtils.isEmpty(clickType)){
                this.clickType = clickType;
            }
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        }
        // A back message from full screen returns the player to the list with isback set to true.
        if (msg.getKey().equals("video_full_screen_back")) {
            switchToListVideo(true);
        }
    }

    /**
     * Reads mData at the given position, so that position must be valid. The play time comes from
     * the shared player rather than the card.
     */
    private void buryPointVideoPause(final String type, final String to_url, final String toPage, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_play_video_list");
        params.put("fromModule", "m_video_card");
        params.put("toPage", toPage);
        params.put("fromItemIndex", String.valueOf(position));
        params.put("video_id", mData.get(position).getId());
        params.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        params.put("video_time", mData.get(position).getVideolong());
        params.put("pause_action", type);
        params.put("to_url", to_url);
        Statistics.onEvent("e_video_pause", params);
    }

    private boolean getLastStyle(int textWidth, int tiaozhuanWidth, float lastLineWidth) {
        return lastLineWidth > 1 && lastLineWidth < textWidth - tiaozhuanWidth;
    }
}
