/*
 * Drives the profile screen: choosing a sex from a dialog, getting an avatar from the camera or
 * gallery, cropping it square, uploading it, and binding a WeChat account. The photo flow keeps
 * state across calls. initFileCache sets the two file paths, the camera or gallery step sets
 * mSourceUri, startPhotoZoom crops that URI into mCropFile, and uploadPhoto sends mCropFile.
 * Activity results come back to the view under UserInformationFragment's request codes. Server
 * results are cached through SPUtils before the view is updated.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 个人资料：头像（拍照/相册 → 裁剪 → 上传）、性别、绑定微信
 */
@FragmentScope
public class UserInformationPresenter extends BasePresenter<UserInformationContract.Model, UserInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Null until initFileCache runs. The camera, crop and upload steps dereference these files, so
     * they fail if called earlier.
     */
    private File mPhotoFile;//拍照文件
    private File mCropFile;//裁剪结果
    /**
     * Set by the camera path to the photo file, or by the gallery path to the picked URI.
     * startPhotoZoom crops whichever was set last.
     */
    private Uri mSourceUri;//待裁剪图片
    /**
     * Filled by initServerPicker. setSex shows these labels and stores the tapped index plus one.
     */
    private String[] mSexItems;

    @Inject
    public UserInformationPresenter(UserInformationContract.Model model, UserInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 头像缓存文件
     */
    public void initFileCache() {
        // Falls back to the internal cache when no external cache directory is available. The
        // fixed file names mean each new photo or crop overwrites the previous one.
        File dir = mApplication.getExternalCacheDir() != null ? mApplication.getExternalCacheDir() : mApplication.getCacheDir();
        mPhotoFile = new File(dir, "user_photo.jpg");
        mCropFile = new File(dir, "user_photo_crop.jpg");
    }

    /**
     * 性别选项
     */
    public void initServerPicker() {
        mSexItems = mApplication.getResources().getStringArray(R.array.user_sex);
    }

    /**
     * 选择性别，1 男 2 女 存入缓存
     */
    public void setSex() {
        // An activity context is needed to show a dialog, hence the view's activity rather than
        // mApplication.
        new AlertDialog.Builder(mRootView.getCenterActivity())
                .setItems(mSexItems, (dialog, which) -> {
                    // which is the zero-based row. Tapping the second item stores 2 and shows
                    // mSexItems[1], giving the 1/2 coding. mSexItems must already be set by
                    // initServerPicker.
                    SPUtils.put(mApplication, SPUtils.USER_SEX, which + 1);
                    mRootView.setUserSex(mSexItems[which]);
                })
                .show();
    }

    /**
     * 拍照
     */
    public void takePhotoForCamera() {
        // RxPermissions emits a single true only when every requested permission is granted. A
        // denial returns silently with no message to the user.
        mRootView.getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) return;
                    // Recorded before launch so a later startPhotoZoom crops the captured file.
                    // EXTRA_OUTPUT makes the camera app write the full image to that file.
                    mSourceUri = Uri.fromFile(mPhotoFile);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mSourceUri);
                    mRootView.readGoActivityForResult(intent, UserInformationFragment.REQUEST_CODE_TAKE_PHOTO);
                });
    }

    /**
     * 相册选择
     */
    public void takePhotoForAlbum() {
        mRootView.getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) return;
                    // The picked image's URI is not stored here. It comes back in the result
                    // Intent, where handleImageBeforeKitKat reads it.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    mRootView.readGoActivityForResult(intent, UserInformationFragment.REQUEST_CODE_CHOOSE_PHOTO);
                });
    }

    /**
     * 裁剪成 size x size
     */
    public void startPhotoZoom(int size) {
        // Requests a square crop through the crop action, with a size by size output. The gallery
        // path passes 350, giving a 350x350 image.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(mSourceUri, "image/*");
        // Lets the crop app read the source when it is a content URI returned by the gallery.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        // With return-data false and EXTRA_OUTPUT set, the cropped image is written to mCropFile
        // instead of coming back inside the result Intent. uploadPhoto reads that file.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropFile));
        mRootView.readGoActivityForResult(intent, UserInformationFragment.REQUEST_CODE_CROP_PHOTO);
    }

    public void handleImageOnKitKat(Intent data) {
        // Both entry points share one handler, so the picked URI is processed the same way
        // whichever one the caller uses.
        handleImageBeforeKitKat(data);
    }

    public void handleImageBeforeKitKat(Intent data) {
        // A cancelled pick or a result without a URI stops here and leaves mSourceUri unchanged.
        if (data == null || data.getData() == null) return;
        mSourceUri = data.getData();
        startPhotoZoom(350);
    }

    /**
     * 上传裁剪后的头像
     */
    public void uploadPhoto() {
        Map<String, RequestBody> images = new HashMap<>();
        // The key splices a filename attribute into the part name. With the crop file it reads
        // file"; filename="user_photo_crop.jpg, yielding a part named file that carries that
        // filename.
        images.put("file\"; filename=\"" + mCropFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), mCropFile));
        // The first subscribeOn runs the upload on IO. The second one governs doOnSubscribe, so
        // showLoading runs on the main thread. doFinally hides the loading indicator after
        // success, error or disposal by the lifecycle binding.
        mModel.uploadPhoto(images)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInformationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInformationEntity> response) {
                        // Both success and non-null data are required, so a success without data
                        // falls to the message branch. The full URL is cached under USER_AVATAR
                        // and shown, and getImgUrl is cached under USER_AVATAR_URL.
                        if (response.isSuccess() && response.getData() != null) {
                            SPUtils.put(mApplication, SPUtils.USER_AVATAR, response.getData().getImgAllUrl());
                            SPUtils.put(mApplication, SPUtils.USER_AVATAR_URL, response.getData().getImgUrl());
                            mRootView.setUserPhoto(response.getData().getImgAllUrl());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 绑定微信
     */
    public void bindWechat(HashMap<String, Object> params) {
        // The params map is handed to the model unchanged. This presenter adds no keys to it.
        mModel.bindWeChat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInformationBindWechatEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInformationBindWechatEntity> response) {
                        // The unionid is cached before refreshUI, so later reads from SPUtils see
                        // it. A rejected bind or missing data goes to bindWeChatFail, while
                        // transport errors go to mErrorHandler instead.
                        if (response.isSuccess() && response.getData() != null) {
                            SPUtils.put(mApplication, SPUtils.USER_UNIONID, response.getData().getUnionid());
                            mRootView.refreshUI(response.getData().getUnionid());
                        } else {
                            mRootView.bindWeChatFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. Callbacks that run after this, such as the sex dialog's
        // handler, would find mApplication null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
