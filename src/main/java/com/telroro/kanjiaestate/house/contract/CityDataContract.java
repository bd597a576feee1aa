/*
 * Defines the MVP contract for the city list. The Model fetches city data without arguments and
 * offers the same login and verification-code requests as Observables of BaseResponse, and the
 * View takes the city data, a login notice and a Context.
 */
package com.telroro.kanjiaestate.house.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description: CityDataContract
 * <p>
 * ================================================
 */
public interface CityDataContract {
  interface View extends IView {
    /**
     * Receives the CityDataEntity unwrapped from the response of getCityData.
     */
    void getCityDataSuccess(CityDataEntity data);

    void loginSuccess();

    Context getContextInstance();
  }

  interface Model extends IModel {
    /**
     * Takes no parameters, so every call asks for the same full city data.
     */
    Observable<BaseResponse<CityDataEntity>> getCityData();

    /**
     * Same login signature as the other contracts: an int type, three strings and a HashMap.
     */
    Observable<BaseResponse<LoginEntity>> login(int type, String phone, String password, String captcha, HashMap<String, Object> map);

    Observable<BaseResponse> getVerificationCode(String phone);
  }
}
