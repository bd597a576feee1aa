/*
 * Defines the MVP contract for the city-to-area two-level list. The Model returns RxJava
 * Observables wrapping BaseResponse for area data, login and verification-code requests, and the
 * View receives the area data or a login notice.
 */
package com.telroro.kanjiaestate.house.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description: AreaDataContract
 * 城市 - 区域 二级列表  契约类
 * <p>
 * ================================================
 */
public interface AreaDataContract {

  interface View extends IView {
    void areaDataSuccess(CityAndAreaEntity data);

    void loginSuccess();

    Context getContextInstance();
  }

  interface Model extends IModel {
    /**
     * Takes one city id as a String and yields a single response carrying a CityAndAreaEntity.
     */
    Observable<BaseResponse<CityAndAreaEntity>> getAreaData(String cityId);

    /**
     * Login sends an int type with phone, password and captcha strings plus a HashMap of further
     * values.
     */
    Observable<BaseResponse<LoginEntity>> login(int type, String phone, String password, String captcha, HashMap<String, Object> map);

    /**
     * The verification-code reply is an untyped BaseResponse, with no payload class.
     */
    Observable<BaseResponse> getVerificationCode(String phone);
  }
}
