/*
 * Static helpers shared across screens: they style status tags and trend icons on TextViews, wire
 * fold/unfold CheckBoxes and enlarged touch targets, throttle clicks, open dialer and feedback
 * flows, control the music-stream volume, and map a detail response into a GlobalHouseEntity. Most
 * methods act only on the views or Context passed in and keep no state. The one shared state is
 * the static lastClickTime, which isFastClick reads and writes. The fold/unfold listeners first
 * call enlargeTouchArea, which defers its work with view.post until layout, and then report each
 * toggle through Statistics with a caller-supplied map.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.dialog.FeedBackDialog;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    /**
     * Epoch milliseconds of the previous isFastClick call. It is static, so one window is shared
     * by every caller in the process. It starts at 0, so the first call is never reported as fast.
     */
    private static long lastClickTime;
    /**
     * Interval in milliseconds within which a following isFastClick call counts as fast.
     */
    private static final int MIN_DELAY_TIME = 2000;

    /**
     * 根据楼盘状态设置标签样式
     *
     * @param context
     * @param status  楼盘状态标识
     */
    public static void setHouseStateTag(Context context, String status, TextView textView){
        // Status "3" gets the colorA text and its matching background shape. Any other value, null
        // included, falls to the default branch, because the literal is the receiver of equals.
        if("3".equals(status)){
            ColorStateList colorA = context.getResources().getColorStateList(R.color.colorA);
            if (colorA != null) {
                textView.setTextColor(colorA);
            }
            textView.setBackgroundResource(R.drawable.text_colora_shap);
        }else{
            //其他
            ColorStateList tagColor = context.getResources().getColorStateList(R.color.colorKanJia);
            if (tagColor != null) {
                textView.setTextColor(tagColor);
            }
            textView.setBackgroundResource(R.drawable.text_blue_shap);
        }
    }

    /**
     * 根据楼盘状态设置标签样式
     *
     * @param context
     * @param status  楼盘状态标识
     */
    public static void setNewHouseStateTag(Context context, String status, TextView textView){
        // Status "2" and status "3" each get their own text color and background drawable. Any
        // other value, null included, gets the third pair.
        if("2".equals(status)){
            textView.setTextColor(context.getResources().getColor(R.color.color_0ad487));
            textView.setBackground(context.getResources().getDrawable(R.drawable.shap_bg_green_new_status));
        } else if("3".equals(status)){
            textView.setTextColor(context.getResources().getColor(R.color.color_77808a));
            textView.setBackground(context.getResources().getDrawable(R.drawable.shap_bg_gray_new_status));
        }else {
            //其他
            textView.setTextColor(context.getResources().getColor(R.color.color_47b3e3));
            textView.setBackground(context.getResources().getDrawable(R.drawable.shap_bg_blue_new_status));
        }
    }

    /**
     * 拨打电话
     *
     * @param context
     * @param phone
     */
    public static void publicCall(Context context, String phone, Map map) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended unchanged to a tel: URI. ACTION_DIAL only opens the dialer with
        // the number filled in and needs no call permission.
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);

        // The event is logged after startActivity returns, and the caller's map is passed through
        // as is.
        Statistics.onEvent("e_click_dial_service_call", map);
    }

    /**
     * textview 多行文本显示样式设置
     *
     * @param tvView 控件
     * @param maxLines 最大行数
     */
    public static void setLineStyle(final TextView tvView, final String content, final int maxLines, final View view) {
        if (tvView == null){
            return;
        }

        // The check waits for the next pre-draw pass because width and line count only hold real
        // values after layout. The listener removes itself, so it runs once per call.
        ViewTreeObserver vto2 = tvView.getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                int width = tvView.getWidth();
                int lineCount = tvView.getLineCount();

                // Width of the whole content drawn as one line. It is compared with width *
                // lineCount to tell whether the text exactly fits maxLines or overflows them.
                float dimension = tvView.getPaint().measureText(content);

                // Truncate and show the companion view when there are more lines than maxLines, or
                // exactly maxLines but the one-line width exceeds the space those lines offer.
                // E.g. with maxLines 3 and width 300, text measuring 950 gives 950 > 900 and is
                // truncated, while text measuring 850 is left whole.
                if(lineCount >= maxLines && !(lineCount == maxLines && dimension <= width * lineCount)){
                    tvView.setEllipsize(TextUtils.TruncateAt.END);
                    view.setVisibility(View.VISIBLE);
                }else{
                    tvView.setEllipsize(null);
                    view.setVisibility(View.GONE);
                }

                tvView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets the current draw go ahead with the ellipsize change applied.
                return  true;
            }
        });

    }

    /**
     * CheckBox 状态切换设置文本显示
     *
     * @param lineNumber 最大显示行数
     * @param ckView CheckBox
     * @param tvView 内容
     * @param checkTxt 展开/收起 文案
     * @param unCheckTxt 展开/收起 文案
     */
    public static void ckTxtListener(final CheckBox ckView, final TextView tvView, final int lineNumber,
                                     final String checkTxt, final String unCheckTxt, final Map map) {

        // The enlarged hit area is posted, so it takes effect only after the CheckBox has been
        // laid out.
        enlargeTouchArea(ckView);

        // Setting this listener replaces any change listener set earlier on the same CheckBox.
        ckView.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener(){

            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked means expanded, with no line limit and no ellipsis. Unchecked restores
                // lineNumber lines ending in an ellipsis and swaps the label.
                if (isChecked) {
                    tvView.setMaxLines(Integer.MAX_VALUE);
                    tvView.setEllipsize(null);
                    ckView.setText(checkTxt);

                    // Events go out only for a non-empty map. The caller's map object itself is
                    // changed, so its fromItem holds the last toggle's value afterwards.
                    if (map != null && map.size() > 0){
                        map.put("fromItem", "i_unfold");

                        Statistics.onEvent("e_click_unfold", map);
                    }

                } else {
                    tvView.setMaxLines(lineNumber);
                    tvView.setEllipsize(TextUtils.TruncateAt.END);
                    ckView.setText(unCheckTxt);

                    if (map != null && map.size() > 0){
                        map.put("fromItem", "i_fold");

                        Statistics.onEvent("e_click_fold", map);
                    }
                }
                // Reports the toggle to SensorsDataAutoTrackHelper as a view click, after the text
                // view and label have been updated.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }

        });


    }

    /**
     * CheckBox 状态切换设置背景图显示
     *
     * @param lineNumber 最大显示行数
     * @param ckView CheckBox
     * @param tvView 内容
     * @param checkDrawable 展开/收起 图标
     * @param unCheckDrawable 展开/收起 图标
     */
    public static void ckDrawableListener(final int lineNumber, final CheckBox ckView, final TextView tvView,
                                     final int checkDrawable, final int unCheckDrawable,final Map map) {

        // Same flow as ckTxtListener, except that the CheckBox switches between the two background
        // drawable resources instead of two labels.
        enlargeTouchArea(ckView);

        ckView.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    tvView.setMaxLines(Integer.MAX_VALUE);
                    tvView.setEllipsize(null);
                    ckView.setBackgroundResource(checkDrawable);

                    // The map is written and logged on every toggle with no null or size check, so
                    // this method requires a non-null map.
                    map.put("fromItem", "i_unfold");
                    Statistics.onEvent("e_click_unfold", map);
                } else {
                    tvView.setMaxLines(lineNumber);
                    tvView.setEllipsize(TextUtils.TruncateAt.END);
                    ckView.setBackgroundResource(unCheckDrawable);

                    map.put("fromItem", "i_fold");
                    Statistics.onEvent("e_click_fold", map);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }

        });


    }


    /**
     * CheckBox 设置扩大的按钮点击范围
     */
    public static void enlargeTouchArea(final View view) {
        // Posting defers the read until after layout, when getHitRect returns the view's real
        // bounds in its parent's coordinates.
        view.post(new Runnable() {
            @Override
            public void run() {
                // The delegate is installed on the parent, and a parent holds a single
                // TouchDelegate. Enlarging a second child of the same parent therefore replaces
                // the first child's delegate.
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                // Grows the rectangle by 50 dp on every side, so a 24×24 dp box becomes a 124×124
                // dp touchable area.
                bounds.left -= SizeUtils.dp2px(50);
                bounds.right += SizeUtils.dp2px(50);
                bounds.top -= SizeUtils.dp2px(50);
                bounds.bottom += SizeUtils.dp2px(50);
                ((View) view.getParent()).setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }


    /**
     * 设置扩大的按钮点击范围
     */
    public static void enlargeSmallTouchArea(final View view) {
        view.post(new Runnable() {
            @Override
            public void run()
            {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                // The growth is uneven: 20 dp on the left, 30 dp on the right, and 10 dp on top
                // and bottom. A 40×20 dp view therefore becomes 90×40 dp.
                bounds.left -= SizeUtils.dp2px(20);
                bounds.right += SizeUtils.dp2px(30);
                bounds.top -= SizeUtils.dp2px(10);
                bounds.bottom += SizeUtils.dp2px(10);
                ((View) view.getParent()).setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    /**
     * 处理快速点击
     *
     * @param view
     * @param durationMillis
     */
    public static void handleDoubleClick(final View view, final long durationMillis){
        // Disables the view at once and re-enables it after durationMillis, so the view ignores
        // taps during that interval.
        view.setEnabled(false);
        Log.d("xxxxxx", "handleDoubleClick");
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("xxxxxx", "postDelayed");
                view.setEnabled(true);
            }
        }, durationMillis);
    }

    /**
     * Returns true when less than MIN_DELAY_TIME has passed since the previous call. Every call,
     * fast or not, resets the timestamp. Calls at t, t+1500 and t+3000 return false, true, true,
     * because each gap is measured from the call just before it.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFast = (currentTime - lastClickTime) < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return isFast;
    }

    /**
     * 意见反馈弹窗/免打扰入口弹窗
     *
     * @param context
     * @param bean
     * @param pageName
     * @param id
     */
    public static void showFeedBackDialog(Context context, PageSkipUtils.FeedBackBean bean, String pageName, String id){
        // The dialog is created before the listener is attached, and each callback closes over
        // this instance to dismiss it.
        FeedBackDialog.Builder builder=new FeedBackDialog.Builder(context);
        FeedBackDialog dialog=builder.create();
        builder.setButtonClickListener(new FeedBackDialog.ButtonClickListener() {
            // Fields of the anonymous listener that are reassigned on each tap and not shared
            // between buttons.
            HashMap mMap;
            Intent mIntent;
            @Override
            public void setIvCloseOnclicklistner() {
                dialog.dismiss();
            }

            @Override
            public void setOnlineOnclickListner() {
                mMap = new HashMap();
                mMap.put("fromModule", "m_feedback_window");
                mMap.put("fromItem", "i_no_distrub");
                Statistics.onEvent("e_click_no_distrub_entry", mMap);

                // The do-not-disturb entry opens only through the login check. The dialog is
                // dismissed only inside onLoginComplete, together with starting CenterActivity.
                LoginManager.checkLogin(context, -1, null, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int loginType) {
                        Intent intent = new Intent(context, CenterActivity.class);
                        intent.putExtra("bundle_center_entrance", CenterActivity.ENTER_FREE_DISTURB);
                        ArmsUtils.startActivity(intent);
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void setPhoneOnclickListner() {
                mMap = new HashMap();
                mMap.put("fromPage", pageName);
                mMap.put("fromModule", "m_feedback_window");
                mMap.put("fromItem", "i_dial_complaint_call");
                mMap.put("toPage", pageName);
                // The id is logged as order_id on the page p_user_service_details and as
                // journey_id on every other page.
                if ("p_user_service_details".equals(pageName)) {
                    mMap.put("order_id", id);
                } else {
                    mMap.put("journey_id", id);
                }
                Statistics.onEvent("e_click_dial_complaint_call", mMap);


                mIntent = new Intent(Intent.ACTION_DIAL);
                // A stored complaint number takes priority. When it is empty, the general PHONE
                // value is dialed instead, and if that is also empty the dialer gets a bare tel:
                // URI.
                String phone = (String) SPUtils.get(context,SPUtils.COMPLAINT_PHONE, "");
                if (!TextUtils.isEmpty(phone)) {
                    mIntent.setData(Uri.parse("tel:" + phone));
                } else {
                    mIntent.setData(Uri.parse("tel:" + (String) SPUtils.get(context,SPUtils.PHONE, "")));
                }
                context.startActivity(mIntent);
                dialog.dismiss();
            }

            @Override
            public void setFeedBackOnclickListner() {
                // The stored advice URL is passed to WebActivity exactly as stored, without URL
                // decoding.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("web_view_url", (String) SPUtils.get(context,
                        SPUtils.ADVICE_URL, ""));
                ArmsUtils.startActivity(intent);
                dialog.dismiss();
            }
        });

       dialog.show();
    }
    /**
     * 意见反馈弹窗/免打扰入口弹窗
     *
     * @param context
     */
    public static void showFeedFixedBackDialog(Context context, int enter_anim, int time, int exit_anim){
        // Builds the same dialog as showFeedBackDialog, but every tracking value is fixed to the
        // user-center page instead of coming from the caller.
        FeedBackDialog.Builder builder=new FeedBackDialog.Builder(context);
        final FeedBackDialog dialog=builder.create();
        builder.setButtonClickListener(new FeedBackDialog.ButtonClickListener() {
            HashMap mMap;
            Intent mIntent;

            @Override
            public void setIvCloseOnclicklistner() {
                dialog.dismiss();
            }

            @Override
            public void setOnlineOnclickListner() {
                mMap = new HashMap();
                mMap.put("fromModule", "m_feedback_window");
                mMap.put("fromItem", "i_no_distrub");
                Statistics.onEvent("e_click_no_distrub_entry", mMap);

                LoginManager.checkLogin(context, -1, null, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int loginType) {
                        Intent intent = new Intent(context, CenterActivity.class);
                        intent.putExtra("bundle_center_entrance", CenterActivity.ENTER_FREE_DISTURB);
                        ArmsUtils.startActivity(intent);
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void setPhoneOnclickListner() {

                // This button logs the service-call event rather than the complaint-call event,
                // yet it dials the same number: the complaint number first, then PHONE.
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_feedback_window");
                mMap.put("fromItem", "i_dial_service_call");
                mMap.put("toPage", "p_user_center");
                Statistics.onEvent("e_click_dial_service_call", mMap);

                mIntent = new Intent(Intent.ACTION_DIAL);
                String phone = (String) SPUtils.get(context,SPUtils.COMPLAINT_PHONE, "");
                if (!TextUtils.isEmpty(phone)) {
                    mIntent.setData(Uri.parse("tel:" + phone));
                } else {
                    mIntent.setData(Uri.parse("tel:" + (String) SPUtils.get(context,SPUtils.PHONE, "")));
                }
                context.startActivity(mIntent);
                dialog.dismiss();
            }

            @Override
            public void setFeedBackOnclickListner() {
                // Here the stored advice URL is URL-decoded before it is handed to WebActivity.
                String feedUrl = UrlDecodeUtils.urlDecoder((String) SPUtils.get(context,SPUtils.ADVICE_URL, ""));
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("web_view_url", feedUrl);
                ArmsUtils.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 检查手机上是否安装了微信
     *
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 requests basic PackageInfo only. The loop compares each package name exactly with
        // com.tencent.mm and returns true on the first match.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 弹出键盘
     *
     * @param editText
     */
    public static void showEtWindow(EditText editText) {
        // The field is made focusable, also in touch mode, and focused before the IME request,
        // because showSoftInput acts on a view that holds focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 触摸位置不在输入框范围内时返回 true，表示应隐藏键盘
     * @param v
     * @param event
     * @return
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText can ask for the keyboard to be hidden. Any other view, or null, returns
        // false and leaves the keyboard alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // The bounds are the view's window position plus its size, and the checks use strict
            // inequalities, so a touch exactly on an edge counts as outside.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 超过7个字符时截取前 length 个字符并追加省略号
     * @param s
     * @param length
     * @return
     */
    public static String getSubString(String s, int length) {
        // The cut depends on the fixed 7-character threshold, not on length. With length 5,
        // "abcdefgh" becomes "abcde..." while "abcdefg" is returned whole. s must be non-null and,
        // once it is longer than 7, at least length characters long.
        if (s.length() > 7){
            return s.substring(0,length) + "...";
        } else {
            return s;
        }
    }

    /**
     * 高度适配解决方案
     * @param popupWindow
     * @param view
     * @param xOff
     * @param yOff
     */
    public static void showAsDropDown(PopupWindow popupWindow, View view, int xOff, int yOff){
        // Sizes the popup to run from the anchor's on-screen top down to the bottom of the
        // display. A 2000 px display with the anchor top at 300 gives a height of 1700 px.
        Rect visibleFrame = new Rect();
        view.getGlobalVisibleRect(visibleFrame);
        int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.top;
        popupWindow.setHeight(height);
        // The height is set before showing and the offsets are not subtracted from it, so a
        // non-zero yOff moves the whole popup without shrinking it.
        popupWindow.showAsDropDown(view, xOff, yOff);
        Log.d("height",height + "--" + yOff);
    }

    /**
     * 设置红涨绿跌
     *
     * @param display_flag -1 跌  1 涨
     * @param textView
     */
    public static void setDataMarkFlag(int display_flag, TextView textView) {
        // A value of -1 or 1 picks the down or the up icon as the right-hand compound drawable.
        // Any other value clears all four compound drawables.
        switch (display_flag) {
            case -1:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_percent_down, 0);
                break;
            case 1:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_percent_up, 0);
                break;
            default:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public static int getCurrentVolume(Context context) {
        // A null Context reads as volume 0 instead of failing. This read and the setters below all
        // act on the music stream.
        if(context == null) {
            return 0;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setDefaultVolume(Context context) {
        if(context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // This sets half the maximum volume with integer division, so a maximum of 15 gives 7.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 1 / 2, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 设置静音
     */
    public static void setMuteVolume(Context context) {
        if(context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to 0. FLAG_PLAY_SOUND asks the system to play its feedback sound
        // for the change.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 转为全局实体类
     */
    public static GlobalHouseEntity convertToGlobalHouseEnity(EastateRes.EastateDetailInfo eastateInfo){
        GlobalHouseEntity globalHouseEntity = new GlobalHouseEntity();
        // A null input yields an empty but non-null entity, so callers always get an object back.
        if(eastateInfo == null) {
            return globalHouseEntity;
        }
        globalHouseEntity.setName(eastateInfo.name);
        globalHouseEntity.setProjectId(eastateInfo.project_id);
        globalHouseEntity.setImage(eastateInfo.index_img);
        // status is dereferenced without a check, so a non-null eastateInfo must also carry a
        // non-null status.
        GlobalHouseEntity.Status status = new GlobalHouseEntity.Status();
        status.setName(eastateInfo.status.name);
        status.setValue(eastateInfo.status.value);
        globalHouseEntity.setStatus(status);
        // Only these listed fields are carried over. Any other entity field keeps whatever value a
        // new GlobalHouseEntity starts with.
        globalHouseEntity.setCooperationTag(eastateInfo.cooperation_tag);
        globalHouseEntity.setTags(eastateInfo.tag);
        globalHouseEntity.setAcreage(eastateInfo.acreage);
        globalHouseEntity.setAcAcreage(eastateInfo.ac_acreage);
        globalHouseEntity.setTradeAreaDesc(eastateInfo.trade_area_desc);
        return globalHouseEntity;
    }
}
