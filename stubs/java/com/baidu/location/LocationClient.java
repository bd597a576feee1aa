/**
 * Stand-in for the Baidu location SDK LocationClient: start() reports one fix, posted on the main looper, to the
 * registered listeners. The fix comes from the System properties stub.location.lat / stub.location.lng /
 * stub.location.city / stub.location.cityCode / stub.location.addr (default: Beijing).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Delivers one fix whatever scan span the option holds, while Baidu's client repeats locating
     * every scan span when one is set.
     */
    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                String city = System.getProperty("stub.location.city", "北京市");
                // The coordinates are used as given, whatever coordinate type the option names;
                // Baidu's client converts to that type.
                BDLocation location = new BDLocation(
                        Double.parseDouble(System.getProperty("stub.location.lat", "39.9042")),
                        Double.parseDouble(System.getProperty("stub.location.lng", "116.4074")),
                        30f, city, System.getProperty("stub.location.cityCode", "131"),
                        mOption.mIsNeedAddress ? System.getProperty("stub.location.addr", "中国" + city) : null,
                        BDLocation.TypeNetWorkLocation);
                for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }
}
