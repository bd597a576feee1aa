/*
 * ARouter path-replace service. ARouter consults it before each navigation: forString handles
 * plain paths and forUri handles URIs. Each one routes its input through a private changePath or
 * changeUri hook. Both hooks return the input unchanged, so no target is rewritten.
 */
package com.telroro.kanjiaestate.app.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

/**
 * 路由组别统一修改服务
 * <p>
 */
@Route(path = RouterPath.PATH_REPLACE_SERVICE)
public class PathReplaceServiceImpl implements PathReplaceService {

    private Context mContext;

    /**
     * 跳转前直接将原有的path传入，得到一个重定向的path
     * For normal path.
     *
     * @param path raw path
     */
    @Override
    public String forString(String path) {
        return changePath(path);
    }

    /**
     * Identity mapping: "/app/login" comes back as "/app/login".
     */
    private String changePath(String path) {
        return path;
    }

    /**
     * 跳转前直接将原有的uri传入，得到一个重定向的uri
     * For uri type.
     *
     * @param uri raw uri
     */
    @Override
    public Uri forUri(Uri uri) {
        return changeUri(uri);
    }

    private Uri changeUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
