/*
 * Shows an update prompt, downloads the new APK on a worker thread and hands it to the system
 * installer. UpdateInfo opens the prompt unless the prompt or the progress dialog is already
 * visible. Confirming opens the progress dialog, which starts the download at once. The download
 * thread writes a fixed file under savePath and reports through mHandler, which moves the bar and,
 * on completion, calls installApk. installApk offers the install only when the file carries this
 * app's package name and signatures. When forceFlag is set, the back key and the progress cancel
 * icon end the whole process instead of only closing the dialog.
 */
package com.telroro.kanjiaestate.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.dialog.UpdateDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

/**
 * 系统弹窗更新
 */
public class UpdateManager {

    /**
     * The name is fixed, so each download replaces the file left by the previous one, which the
     * thread deletes first, and installApk finds the file again without being passed a path.
     */
    private static final String fileName = "UpdateDemoRelease.apk";
    private String updateMsg = "有最新的软件包哦，亲快下载吧~";
    private String apkUrl;
    private Dialog noticeDialog;
    private AlertDialog downloadDialog;

    private ProgressBar mProgress;
    private TextView txTotal, txCur;
    private ImageView ivCancel;
    /**
     * Content length reported by the server; it is -1 when unknown, and then progress keeps its
     * last value.
     */
    private int length;
    private int curLength;
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    private static final int DOWN_FAIL = 3;
    /**
     * A percent from 0 to 100, written by the download thread and read on the handler's thread
     * when DOWN_UPDATE arrives.
     */
    private int progress;
    private Thread downLoadThread;
    /**
     * Set by the cancel icon to stop the download loop after its current chunk; downloadApk clears
     * it before each new run.
     */
    private boolean interceptFlag = false;

    private Context mContext;
    private String verName, curName, verDesc, totalSize;
    /**
     * When true the update is mandatory: the dialogs can't be cancelled, and leaving them ends the
     * process.
     */
    private Boolean forceFlag;
    /**
     * Static, so every instance shares it; each constructor call overwrites it through initDir,
     * and installApk reads the same folder the download thread wrote to.
     */
    private static String savePath;

    /**
     * Only stores the arguments and resolves the cache folder; nothing is shown until UpdateInfo
     * is called.
     */
    public UpdateManager(Context context, String downUrl, String verName, String curName,
                         String totalSize, Boolean forceFlag) {
        this.mContext = context;
        this.apkUrl = downUrl;
        this.curName = curName;
        this.verName = verName;
        this.totalSize = totalSize;
        this.forceFlag = forceFlag;
        initDir();
    }

    private void initDir() {
        savePath = getDiskCacheDir(mContext);
    }

    /**
     * The message is rebuilt on every call from verName and totalSize, so a totalSize of "15"
     * renders as "版本大小:15MB". The isShowing check then stops a second call from stacking another
     * prompt over an open one.
     */
    public void UpdateInfo(UpdateDialog.DialogInfo info) {
        updateMsg = "1. 【房价走势】各区域房价走势图让你紧跟房价变动！\n" +
                "2. 【楼盘筛选】楼盘结果搜索随时有反馈！\n" +
                "3. 【楼盘信息】楼盘最新销售状态，最实诚的咨询师点评！" +
                "\n\n最新版本:" + verName + "\n" + "版本大小:" + totalSize + "MB";
        if (isShowing()) {
            return;
        }
        showNoticeDialog(info);
    }

    /**
     * True while either the prompt or the progress dialog is on screen; the null checks cover
     * calls made before the first dialog was created.
     */
    public boolean isShowing() {
        if (updateDialog != null && updateDialog.isShowing()) {
            return true;
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            return true;
        }
        return false;
    }

    private UpdateDialog updateDialog;

    /**
     * Confirm closes the prompt and goes straight to the progress dialog and the download. Cancel
     * closes it and, when the listener passes cancelBtn as true, kills the process.
     */
    private void showNoticeDialog(UpdateDialog.DialogInfo info) {
        updateDialog = new UpdateDialog(mContext, info, new UpdateDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner(boolean confirmBtn) {
                updateDialog.dismiss();
                showDownloadDialog();
            }

            @Override
            public void setNoOnclickListner(boolean cancelBtn) {
                updateDialog.dismiss();
                if (cancelBtn) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);//关闭整个APP进程
                }
            }
        });

        // Mandatory updates hand the back key to disableCancelDialog, which ends the app; optional
        // ones only dismiss. Returning false lets the dialog's own back handling run as well.
        if (forceFlag) {
            disableCancelDialog(updateDialog);
        } else {
            updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//这个是监听返回键的具体的key
                        updateDialog.dismiss();
                    }
                    return false;
                }
            });
        }
        // Touches outside are ignored in both modes, so the prompt closes only through its buttons
        // or the back key.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
    }

    public String getDiskCacheDir(Context context) {
        String cachePath;
        // Uses the app's external cache when storage is mounted or built in and that cache is
        // available, otherwise the internal cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File externalCache = context.getExternalCacheDir();
            cachePath = externalCache != null ? externalCache.getPath() : context.getCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * 显示下载进度对话框
     */
    private void showDownloadDialog() {
        // A fresh dialog and fresh views are built on each call, so mProgress and txTotal point at
        // the dialog now showing when the handler updates them.
        downloadDialog = new AlertDialog.Builder(mContext).create();
        View diaView = LayoutInflater.from(mContext).inflate(R.layout.dialog_updata_progress, null);
        mProgress = diaView.findViewById(R.id.progress);
        txTotal = diaView.findViewById(R.id.tx_totalSize);
        ivCancel = diaView.findViewById(R.id.iv_cancel);
        downloadDialog.setView(diaView);

        // In optional mode, back only dismisses and leaves interceptFlag unset, so the download
        // goes on and still reaches installApk. The cancel icon both dismisses and stops the loop.
        if (!forceFlag) {
            downloadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//这个是监听返回键的具体的key
                        downloadDialog.dismiss();
                    }
                    return false;
                }
            });
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    downloadDialog.dismiss();
                    interceptFlag = true;
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // In mandatory mode the cancel icon ends the process, and disableCancelDialog makes
            // back do the same.
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    downloadDialog.dismiss();
                    interceptFlag = true;
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);//关闭整个APP进程
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            disableCancelDialog(downloadDialog);
        }
        // The download starts after the dialog is shown, so the views the handler writes to are
        // already bound.
        downloadDialog.show();
        downloadApk();
    }

    /**
     * Turns off cancel and turns the back key into a process exit; returning true consumes the key
     * so the dialog doesn't handle it as well.
     */
    private static void disableCancelDialog(Dialog dialog) {
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == event.KEYCODE_BACK) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);//关闭整个APP进程
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that created
     * this object, and that thread must have one. The download thread only posts message codes,
     * and every view change happens here.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    mProgress.setProgress(progress);
                    txTotal.setText("下载中..." + progress + "%");
                    break;
                // On completion the dialog closes and installApk checks the file and opens it.
                case DOWN_OVER:
                    downloadDialog.dismiss();
                    installApk();
                    break;
                // On failure a mandatory update shows the prompt again, leaving only retry or
                // exit; an optional update simply closes.
                case DOWN_FAIL:
                    downloadDialog.dismiss();
                    if (forceFlag) {
                        updateDialog.show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            URL url;
            try {
                url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Asks for an uncompressed body so that getContentLength matches the bytes
                // actually read and progress can reach 100.
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.connect();
                length = conn.getContentLength();
                InputStream ins = conn.getInputStream();
                FileOutputStream fos = null;
                try {
                    // Creates the folder if it is missing and removes any older APK, so the new
                    // file starts empty.
                    File file = new File(savePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(savePath, fileName);
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                    try {
                        apkFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buffer = new byte[1024];
                    // Reads 1 KB chunks until read returns -1; every pass posts DOWN_UPDATE,
                    // including the last one.
                    while (true) {
                        int numread = ins.read(buffer);
                        count += numread;
                        curLength = count;

                        if (length > 0) {
                            // The float division avoids truncation: 512000 of 1024000 bytes gives
                            // 0.5 × 100 = 50, while int division would stay at 0 until the end.
                            progress = (int) (((float) count / length) * 100);
                        }

                        mHandler.sendEmptyMessage(DOWN_UPDATE);
                        // End of stream posts DOWN_OVER before the loop exits, so install starts
                        // only after a full read and never after a cancel.
                        if (numread <= 0) {
                            // 下载完成通知安装
                            mHandler.sendEmptyMessage(DOWN_OVER);
                            break;
                        } else {
                            fos.write(buffer, 0, numread);
                        }
                        // Checked after the write, so a cancel leaves a partial file and sends no
                        // DOWN_OVER.
                        if (interceptFlag) {
                            break;
                        }
                    }
                } finally {
                    // Closes the file, the stream and the connection on every exit, including a
                    // cancel or a failed write.
                    if (fos != null) {
                        fos.close();
                    }
                    ins.close();
                    conn.disconnect();
                }
            } catch (MalformedURLException e) {
                // Both error paths post DOWN_FAIL so the handler can close the progress dialog.
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWN_FAIL);
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWN_FAIL);
            }

        }
    };

    /**
     * Clears the flag first so that a cancel from an earlier run doesn't stop this one at its
     * first chunk.
     */
    private void downloadApk() {
        interceptFlag = false;
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    /**
     * 安装APK文件
     */

    public void installApk() {
        // Does nothing if the file is missing, and deletes it without installing when its package
        // name or signatures differ from the running app's.
        File apkFile = new File(savePath, fileName);
        if (!apkFile.exists()) {
            return;
        }
        if (!isSignedLikeInstalledApp(apkFile)) {
            apkFile.delete();
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Android 8.0 and later go through AndPermission's install flow. 7.0 and later need a
        // FileProvider content URI with read permission granted, because file URIs can't be shared
        // there. Older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0+跳转未知来源页面
            AndPermission.with(mContext)
                    .install()
                    .file(apkFile)
                    .start();
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0+的处理
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared for this app, and savePath must lie
            // inside its configured paths, or getUriForFile throws.
            i.setDataAndType(FileProvider.getUriForFile(mContext,
                    "com.telroro.kanjiaestate" + ".fileprovider", apkFile),
                    "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(i);
    }

    /**
     * Accepts the archive only if it parses, names this app's package, has at least one signature,
     * and its signature array equals the installed one element by element in order. Any exception
     * counts as a mismatch.
     */
    private boolean isSignedLikeInstalledApp(File apkFile) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && installed != null
                    && mContext.getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取版本号(内部识别号)
     */
    public static int getVerCode1(Context context) {
        // Looks up the fixed package named in the call rather than the running app, and returns -1
        // when that package isn't installed.
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo(
                    "com.adtec.followupdoctor", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            KLog.i("版本号获取异常", e.getMessage());
        }
        return verCode;
    }

    /**
     * 获取版本名
     */
    public static String getVerName1(Context context) {
        // The same lookup for the version name; it gives "" when the package isn't found.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(
                    "com.adtec.followupdoctor", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            KLog.i("版本名称获取异常", e.getMessage());
        }
        return verName;
    }

    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {
        // Reads the running app's own version name through getPackageInfo.
        return getPackageInfo(context).versionName;

    }

    /**
     * 获取versionCode
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;

    }

    /**
     * Returns null, after printing the stack trace, when the lookup throws.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }
}
