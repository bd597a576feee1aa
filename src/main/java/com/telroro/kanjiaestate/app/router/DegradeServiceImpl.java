/*
 * ARouter degrade service bound to RouterPath.DEGRADE_SERVICE. onLost, which ARouter calls when a
 * route cannot be found, does nothing. init only stores the context.
 */
package com.telroro.kanjiaestate.app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

/**
 * 降级服务
 * <p>
 */
@Route(path = RouterPath.DEGRADE_SERVICE)
public class DegradeServiceImpl implements DegradeService {
    private Context mContext;

    @Override
    public void onLost(Context context, Postcard postcard) {
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
