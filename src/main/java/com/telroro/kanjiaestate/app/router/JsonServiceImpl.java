/*
 * ARouter serialization service bound to JSON_SERIALIZATION_SERVICE. Every conversion is delegated
 * to fastjson's JSON: parsing into a Class or a reflective Type, and writing objects to JSON
 * strings. ARouter uses this service for object parameters passed with withObject and for
 * autowired fields.
 */
package com.telroro.kanjiaestate.app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * 通过阿里路由实现json序列化的操作类
 * <p>
 */
@Route(path = RouterPath.JSON_SERIALIZATION_SERVICE)
public class JsonServiceImpl implements SerializationService {
    private Context mContext;

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
