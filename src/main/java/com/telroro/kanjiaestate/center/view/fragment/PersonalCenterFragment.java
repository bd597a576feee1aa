/*
 * A personal-center fragment that inflates fragment_personal_center and gets its presenter through
 * DaggerPersonalCenterComponent. It loads and shows nothing on its own: initData, setData, both
 * loading hooks, killMyself and refreshUI have empty bodies. Only showMessage and launchActivity
 * act. showMessage shows a short toast and launchActivity starts the given intent, each after a
 * null check that throws on a null argument.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.center.contract.PersonalCenterContract;
import com.telroro.kanjiaestate.center.di.component.DaggerPersonalCenterComponent;
import com.telroro.kanjiaestate.center.di.module.PersonalCenterModule;
import com.telroro.kanjiaestate.center.presenter.PersonalCenterPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * @desc: 个人中心
 */
public class PersonalCenterFragment extends AppBasicFragment<PersonalCenterPresenter> implements PersonalCenterContract.View {

    public static PersonalCenterFragment newInstance() {
        return new PersonalCenterFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view, so the presenter it builds can
        // call back into this fragment.
        DaggerPersonalCenterComponent.builder()
                .appComponent(appComponent)
                .personalCenterModule(new PersonalCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_personal_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails at once on a null message instead of passing it to the toast utility.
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

    }

    @Override
    public void refreshUI(boolean success) {

    }
}
