/*
 * Shows the signed-in user's profile (name, sex, avatar, phone and WeChat binding), read from
 * SPUtils preferences, and routes each edit either to a child fragment, to the presenter or to a
 * ShareSDK WeChat authorization. Most click branches record a Statistics event and then act.
 * Avatar edits form a chain: the presenter starts camera or gallery through
 * readGoActivityForResult, onActivityResult hands the result back for cropping, and the crop
 * result triggers the upload. WeChat callbacks are forwarded to UIHandler, and handleMessage asks
 * the presenter to bind only while mUUid, the union id loaded at start, is empty.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.di.component.DaggerUserInformationComponent;
import com.telroro.kanjiaestate.center.di.module.UserInformationModule;
import com.telroro.kanjiaestate.center.presenter.UserInformationPresenter;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.OutLoginDialog;
import com.telroro.kanjiaestate.zhichi.SobotApi;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mob.tools.utils.UIHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the title bar listener, the ShareSDK platform callback and the
 * Handler.Callback that receives messages posted to UIHandler.
 */
@EPageView(pageName = "p_user_info")
@SensorsDataFragmentTitle(title = "我的个人信息")
public class UserInformationFragment extends AppSupportFragment<UserInformationPresenter>
        implements UserInformationContract.View, CommonTitleBar.OnTitleBarListener, PlatformActionListener, Handler.Callback {
    /**
     * Injected by the members injector; the presenter reaches it through getRxPermissions, which
     * returns null once killMyself has run.
     */
    @Inject
    RxPermissions mRxPermissions;

    //打开相机
    public static final int TAKE_PHOTO = 0;
    //打开相册
    public static final int CHOOSE_PHOTO = 1;
    /**
     * 拍照获取图片
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 1;
    /**
     * 从相册选择图片
     */
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 2;
    /**
     * 图片裁剪切割
     */
    public static final int REQUEST_CODE_CROP_PHOTO = 3;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.v_user_name)
    View vUserName;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.v_user_sex)
    View vUserSex;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.v_line_user_information)
    View vLineUserInformation;
    @BindView(R.id.tv_user_bind_wechat)
    TextView mBindWechat;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.iv_head_arrow)
    ImageView ivHeadArrow;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.v_user_phone)
    View vUserPhone;

    /**
     * 状态切换控件
     */
    private PageStateLayout mPageStateLayout;
    private String[] sex;
    /**
     * Request code passed to startForResult for the name editor and matched in onFragmentResult.
     */
    private static final int MODIFYUSERNAME_REQUESTCODE = 0;
    /**
     * Must be injected before initData, because initUserData loads the avatar with it straight
     * away.
     */
    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.tv_wechat_title)
    TextView tvWechatTitle;
    /**
     * Stored WeChat union id; empty means unbound, and handleMessage only starts a bind in that
     * case.
     */
    private String mUUid;

    public static UserInformationFragment newInstance() {
        return new UserInformationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component with this fragment as the view and calling inject fills
        // mPresenter, mRxPermissions and mImageLoader.
        DaggerUserInformationComponent
                .builder()
                .appComponent(appComponent)
                .userInformationModule(new UserInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the fragment framework.
        return inflater.inflate(R.layout.fragment_user_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the page state layout exists, so nothing here may depend on showLoading.
        initUserData();
        // Until this assignment mPageStateLayout is null, which is why showLoading and hideLoading
        // check it.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        initListener();
        // Presenter setup is skipped when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.initFileCache();
            mPresenter.initServerPicker();

        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reads the profile from preferences with empty or zero defaults; the String and int casts
     * throw ClassCastException if a key holds another type.
     */
    private void initUserData() {
        String[] sexs = getResources().getStringArray(R.array.user_sex);
        String userName = SPUtils.get(mContext, SPUtils.USER_MOBILE, "").toString();
        String avatarUrl = (String) SPUtils.get(mContext, SPUtils.USER_AVATAR_URL, "");
        String avatar = (String) SPUtils.get(mContext, SPUtils.USER_AVATAR, "");
        String nickName = (String) SPUtils.get(mContext, SPUtils.USER_NICK_NAME, "");
        // Example: a stored sex of 2 shows the second entry of R.array.user_sex, 0 shows the
        // not-filled text, and values outside 0 to 2 leave the label unchanged.
        int sex = (int) SPUtils.get(mContext, SPUtils.USER_SEX, 0);
        mUUid = (String) SPUtils.get(mContext, SPUtils.USER_UNIONID, "");
        bindWechat(mUUid);
        // The avatar comes from USER_AVATAR, not from the URL key read above.
        mImageLoader.loadImage(mContext,
                ImageConfigFactory.makeConfigForConsultantCircleAvatar(avatar, ivUserPhoto));
        // An empty nickname falls back to the stored mobile number, which is also shown as the
        // phone.
        if (!TextUtils.isEmpty(nickName)) {
            tvUserName.setText(nickName);
        } else {
            tvUserName.setText(userName);
        }
        if (sex == 0) {
            tvUserSex.setText(R.string.not_fill);
        } else if (sex == 1) {
            tvUserSex.setText(sexs[0]);
        } else if (sex == 2) {
            tvUserSex.setText(sexs[1]);
        }
        tvCallPhone.setText(userName);

    }

    /**
     * 绑定微信
     *
     * @param uuid
     */
    private void bindWechat(String uuid) {
        // A non-empty id disables both views, so tv_wechat_title stops dispatching clicks and
        // authorization cannot restart.
        if (!TextUtils.isEmpty(uuid)) {
            mBindWechat.setBackgroundColor(Color.WHITE);
            mBindWechat.setTextColor(Color.parseColor("#AAAAAA"));
            mBindWechat.setText(R.string.binded);
            mBindWechat.setEnabled(false);
            tvWechatTitle.setEnabled(false);
        } else {
            // The unbound state enables both views again; the text color is left as it was.
            mBindWechat.setBackgroundResource(R.color.unbind_wechat_textview_bg);
            mBindWechat.setText(R.string.go_bind);
            mBindWechat.setEnabled(true);
            tvWechatTitle.setEnabled(true);
        }
    }

    private void initListener() {
        //设置标题栏点击监听
        titleBar.setListener(this);

    }

    /**
     * Dispatches on view id; the name and sex branches send their analytics event before acting,
     * while the WeChat and logout branches send it after.
     */
    @OnClick({R.id.v_user_name, R.id.v_user_sex, R.id.v_line_user_information,R.id.tv_wechat_title,R.id.btn_logout, R.id.v_user_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_user_name:
                buryPointUserName();
                ModifyUserNameFragment fragment = ModifyUserNameFragment.newInstance();
                startForResult(fragment, MODIFYUSERNAME_REQUESTCODE);
                break;

            case R.id.v_user_sex:
                buryPointUserSex();
                if (mPresenter != null) {
                    // The presenter chooses the sex and reports the label back through setUserSex.
                    mPresenter.setSex();
                }
                break;

            case R.id.v_line_user_information:
                buryPointUserAvatar();
                modifyAvatar();
                break;
            case R.id.tv_wechat_title:
                // Loading is shown only when WeChat is installed; handleMessage or onError hides
                // it again.
                if (CommonUtils.isWeixinAvilible(mContext)) {
                    showLoading();
                    authorize();
                } else {
                    showMessage("您的手机没有安装微信");
                }
                buryPointWechatEntry();
                break;
            case R.id.btn_logout:
                logout();
                buryPointLogOut();
                break;
            default:
                break;
        }
    }

    private void buryPointWechatEntry() {
        // Each event map is an anonymous HashMap whose instance initializer fills the page keys.
        Statistics.onEvent("e_click_relate_wechat_entry", new HashMap<String, Object>() {
            {
                this.put("fromPage", "p_user_info");
                this.put("toPage", "p_user_info");
            }
        });
    }

    /**
     * success is "1" from refreshUI or "2" from bindWeChatFail; error_code is added only when
     * non-empty.
     */
    private void buryPointWechatConfirm(String success, String errorCode) {
        Statistics.onEvent("e_click_confirm_relate_wechat", new HashMap<String, Object>() {
            {
                this.put("fromPage", "p_user_info");
                this.put("fromItem", "i_relate_wechat");
                this.put("toPage", "p_user_info");
                this.put("is_success", success);
                if (!TextUtils.isEmpty(errorCode)) {
                    this.put("error_code", errorCode);
                }
            }
        });
    }

    private void buryPointUserSex() {
        Statistics.onEvent("e_click_edit_user_sexal", new HashMap<String, Object>() {
            {
                this.put("fromPage", "p_user_info");
                this.put("fromItem", "i_edit_user_sexal");
                this.put("toPage", "p_user_info");
                this.put("toModule", "m_select_sex_window");
            }
        });
    }

    private void buryPointUserName() {
        Statistics.onEvent("e_click_edit_user_name", new HashMap<String, Object>() {
            {
                this.put("fromPage", "p_user_info");
                this.put("fromItem", "i_edit_user_name");
                this.put("toPage", "p_edit_user_name");
            }
        });
    }

    private void buryPointUserAvatar() {
        Statistics.onEvent("e_click_edit_user_avatar", new HashMap<String, Object>() {
            {
                this.put("fromPage", "p_user_info");
                this.put("fromItem", "i_edit_user_avatar");
                this.put("toPage", "p_user_info");
                this.put("toModule", "m_choice_photo_window");
            }
        });
    }

    private void buryPointLogOut() {
        Statistics.onEvent("e_click_content", new HashMap<String, Object>() {
            {
                this.put("fromPage", "p_user_info");
                this.put("fromItem", "i_logout");
                this.put("toPage", "p_user_info");
                this.put("toModule", "m_logout_tip_window");
            }
        });
    }

    private void buryPointLogoutOK() {
        Statistics.onEvent("e_click_confirm_logout", new HashMap<String, Object>() {
            {
                this.put("fromPage", "p_user_info");
                this.put("fromModule", "m_logout_tip_window");
                this.put("fromItem", "i_confirm_logout");
                this.put("toPage", "p_user_center");
            }
        });
    }

    private void buryPointLogoutCancel() {
        Statistics.onEvent("e_click_cancel_logout", new HashMap<String, Object>() {
            {
                this.put("fromPage", "p_user_info");
                this.put("fromModule", "m_logout_tip_window");
                this.put("fromItem", "i_cancel_logout");
                this.put("toPage", "p_user_info");
            }
        });
    }

    /**
     * 授权
     */
    private void authorize() {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        // Any still-valid authorization is removed first, so showUser always asks for a new one
        // and reports to this listener.
        if (weChat.isAuthValid()) {
            weChat.removeAccount(true);
        }
        weChat.setPlatformActionListener(this);
        weChat.SSOSetting(true);
        weChat.showUser(null);
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The dialog is created before the listener is set; the listener closes over it so either
        // button can dismiss it.
        final OutLoginDialog.Builder builder = new OutLoginDialog.Builder(mContext);
        final OutLoginDialog dialog = builder.create();
        builder.setButtonClickListener(new OutLoginDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner() {
                SobotApi.exitSobotChat(getContext());
                buryPointLogoutOK();
                dialog.dismiss();
                //通知外面界面刷新
                EventBusBean eventBusBean = new EventBusBean("logout");
                // The logout event is posted before leaving, so subscribers refresh even though
                // this fragment then pops or finishes.
                EventBus.getDefault().post(eventBusBean);
                onBackPressedSupport();
            }

            @Override
            public void setNoOnclickListner() {
                buryPointLogoutCancel();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 修改头像
     */
    private void modifyAvatar() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Item positions match the constants: index 0 is TAKE_PHOTO and index 1 is CHOOSE_PHOTO.
        builder.setTitle("图片来源").setItems(new String[]{"相机", "图库"}, (dialog, which) -> {
            switch (which) {
                case TAKE_PHOTO:
                    //相机拍摄
                    if (mPresenter != null) {
                        mPresenter.takePhotoForCamera();
                    }
                    break;
                case CHOOSE_PHOTO:
                    //从相册中选取
                    if (mPresenter != null) {
                        mPresenter.takePhotoForAlbum();
                    }
                    break;
                default:
                    break;
            }
            // Reports the chosen item to SensorsDataAutoTrackHelper after the presenter call.
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).show();
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only the left button is handled; other title bar actions are ignored.
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            //返回事件
            onBackPressedSupport();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Example: with two back-stack entries this fragment pops; with one, the host activity is
        // finished. Returns false only when the fragment manager is null.
        if (getFragmentManager() == null) {
            return false;
        }
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }
        return true;
    }


    @Override
    public void showLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }

    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Clearing the field before finishing makes later getRxPermissions calls return null.
        mRxPermissions = null;
        _mActivity.finish();
    }

    @Override
    public void readGoActivityForResult(Intent intent, int requestCode) {
        // The presenter launches camera, gallery and crop through this method, so their results
        // return to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void refreshUI(String unionId) {
        // Success callback from the presenter: it shows the bound state and records success "1".
        bindWechat(unionId);
        buryPointWechatConfirm("1", "");
    }

    @Override
    public void bindWeChatFail(String errorCode) {
        // Only records the failure; loading was already hidden in handleMessage.
        buryPointWechatConfirm("2", errorCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or crop ends here before the request code is checked.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // Example chain: request 1 (camera OK) starts cropping, whose result returns as 3 and
        // uploads; request 2 hands the gallery Intent to the presenter. Result codes other than
        // RESULT_OK fall through doing nothing.
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                //打开相机
                try {
                    if (resultCode == RESULT_OK) {
                        if (mPresenter != null) {
                            mPresenter.startPhotoZoom(350);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CODE_CHOOSE_PHOTO:
                //从相册选择
                if (resultCode == RESULT_OK) {
                    //判断手机系统版本号
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //4.4以上的系统用这个方法处理照片
                        if (mPresenter != null) {
                            mPresenter.handleImageOnKitKat(data);
                        }
                    } else {
                        //4.4以下系统使用这个方法处理照片
                        if (mPresenter != null) {
                            mPresenter.handleImageBeforeKitKat(data);
                        }
                    }
                }
                break;
            case REQUEST_CODE_CROP_PHOTO:
                //裁剪图片返回
                try {
                    if (resultCode == RESULT_OK) {
                        if (mPresenter != null) {
                            mPresenter.uploadPhoto();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public CenterActivity getCenterActivity() {
        // The cast throws ClassCastException if the host activity is not a CenterActivity.
        return (CenterActivity) _mActivity;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void setUserPhoto(String avatar) {
        // Uses the same circular avatar config as initUserData, so an uploaded photo looks the
        // same as the stored one.
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(
                avatar, ivUserPhoto));
    }

    @Override
    public void setUserSex(String sex) {
        // A null label throws before the view is touched.
        Preconditions.checkNotNull(sex);
        tvUserSex.setText(sex);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the name editor's OK result is read; data is expected to be non-null then and to
        // carry the "username" key.
        if (requestCode == MODIFYUSERNAME_REQUESTCODE && resultCode == RESULT_OK) {
            String username = data.getString("username");
            tvUserName.setText(username);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The result map goes out in a message with what 5, so handleMessage deals with it through
        // this Handler.Callback instead of in the platform callback.
        Message msg = Message.obtain();
        msg.what = 5;
        msg.obj = hashMap;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Errors are not posted to the handler; loading is hidden and a toast shown right here.
        hideLoading();
        showMessage("发生错误");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Message 3 makes handleMessage remove the stored WeChat account after a cancelled
        // authorization.
        UIHandler.sendEmptyMessage(3, this);
        showMessage("授权取消");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Hides loading first for every message, so both completion and cancel end the spinner
        // started on click.
        hideLoading();
        switch (msg.what) {
            case 5:
                HashMap<String, Object> resultData = (HashMap<String, Object>) msg.obj;
                // A bind is requested only while the union id loaded at start is empty; otherwise
                // the result is dropped.
                if (TextUtils.isEmpty(mUUid)) {
                    if (mPresenter != null) {
                        mPresenter.bindWechat(resultData);
                    }
                }
                break;
            case 3:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.removeAccount(true);
                break;
        }
        // Returning false reports the message as not consumed by this callback.
        return false;
    }
}
