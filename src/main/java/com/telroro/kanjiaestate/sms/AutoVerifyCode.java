/*
 * Sets up one shared instance through chained calls, then start() registers a content observer on
 * the SMS provider. Each change notification re-queries the inbox and reads only the newest
 * message. That message is checked against the sender and body prefixes of AutoVerifyCodeConfig.
 * The first match of the config's code pattern is then written into the EditText and passed to the
 * callbacks. start() does nothing unless with() and config() were called before it. release()
 * keeps context and config, so a later start() can reuse them.
 */
package com.telroro.kanjiaestate.sms;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;

import com.telroro.kanjiaestate.sms.callback.PermissionCallBack;
import com.telroro.kanjiaestate.sms.callback.SmsCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自动填写短信验证码: watches the SMS inbox while started and puts the code of the newest matching
 * message into the EditText. Without the READ_SMS permission nothing is watched.
 */
public class AutoVerifyCode {
    /**
     * Change notifications are taken for this whole tree including descendants, while reads go to
     * the inbox URI below.
     */
    private static final Uri SMS_URI = Uri.parse("content://sms/");
    private static final Uri SMS_INBOX_URI = Uri.parse("content://sms/inbox");

    private Context mContext;
    private AutoVerifyCodeConfig mConfig;
    private SmsCallBack mSmsCallBack;
    private PermissionCallBack mPermissionCallBack;
    private EditText mEditText;
    private ContentObserver mObserver;

    private static final class LazyHolder {
        private static final AutoVerifyCode INSTANCE = new AutoVerifyCode();
    }

    private AutoVerifyCode() {
    }

    public static AutoVerifyCode getInstance() {
        return LazyHolder.INSTANCE;
    }

    public AutoVerifyCode with(Context context) {
        // The application context is kept, so the shared instance does not hold on to an Activity.
        mContext = context.getApplicationContext();
        return this;
    }

    public AutoVerifyCode config(AutoVerifyCodeConfig config) {
        mConfig = config;
        return this;
    }

    public AutoVerifyCode smsCallback(SmsCallBack callBack) {
        mSmsCallBack = callBack;
        return this;
    }

    public AutoVerifyCode permissionCallback(PermissionCallBack callBack) {
        mPermissionCallBack = callBack;
        return this;
    }

    public AutoVerifyCode into(EditText editText) {
        mEditText = editText;
        return this;
    }

    public void start() {
        // Returns silently without calling either callback.
        if (mContext == null || mConfig == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            if (mPermissionCallBack != null) {
                // The boolean that onFail returns is not used here.
                mPermissionCallBack.onFail();
            }
            return;
        }
        if (mPermissionCallBack != null) {
            mPermissionCallBack.onSuccess();
        }
        // Drops any earlier observer, so repeated start() calls leave exactly one registered.
        unregister();
        // The observer's handler is on the main looper, so onChange runs there: the query and
        // setText happen on the UI thread.
        mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                readNewestSms();
            }
        };
        mContext.getContentResolver().registerContentObserver(SMS_URI, true, mObserver);
    }

    private void readNewestSms() {
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(SMS_INBOX_URI,
                    new String[]{"address", "body"}, null, null, "date desc");
            // An empty inbox, or a failed query, gives no code and no callback.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String sender = cursor.getString(0);
            String body = cursor.getString(1);
            // A null or empty sender prefix turns this filter off. When a prefix is set, a message
            // with a null sender is rejected.
            if (!TextUtils.isEmpty(mConfig.getSmsSenderStart())
                    && (sender == null || !sender.startsWith(mConfig.getSmsSenderStart()))) {
                return;
            }
            // A null body is always rejected. The body prefix is checked only when it is
            // non-empty.
            if (body == null || (!TextUtils.isEmpty(mConfig.getSmsBodyStartWith())
                    && !body.startsWith(mConfig.getSmsBodyStartWith()))) {
                return;
            }
            // The pattern is rebuilt from the config on every notification, so a config swapped in
            // via config() takes effect at the next message.
            Matcher matcher = Pattern.compile(mConfig.codePattern()).matcher(body);
            if (!matcher.find()) {
                return;
            }
            // Only the first match counts. For example, with 4 digits, "code 1234, valid 5 min"
            // gives 1234, and the single digit 5 cannot match.
            String code = matcher.group();
            if (mEditText != null) {
                mEditText.setText(code);
                // Moves the cursor to the end of the filled code.
                mEditText.setSelection(code.length());
            }
            if (mSmsCallBack != null) {
                mSmsCallBack.onGetSender(sender);
                mSmsCallBack.onGetMessage(body);
                mSmsCallBack.onGetCode(code);
            }
        } catch (SecurityException e) {
            // Covers the permission being withdrawn after start(); the message is skipped and
            // nothing is reported.
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early returns, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void unregister() {
        if (mObserver != null && mContext != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
        }
        // Cleared even when there was no context to unregister with, so the next start() begins
        // fresh.
        mObserver = null;
    }

    /**
     * Stops watching and drops the view and callbacks.
     */
    public void release() {
        unregister();
        mEditText = null;
        mSmsCallBack = null;
        mPermissionCallBack = null;
    }
}
