/*
 * Shows an order that is waiting for payment, lets the user pick a payment channel or cancel, and
 * drives the payment SDK calls. newInstance stores the order id in the arguments. initData reads
 * that id, sets up the title bar, the payment radio group and a loading dialog, and then asks the
 * presenter to load the order; refreshUI fills the page from the order data. The radio group keeps
 * mPayType up to date, and pay uses it to choose the Alipay or WeChat SDK call. A successful
 * payment asks the presenter for the order's status, and completePayment replaces this page with
 * the success page. Each payment result and the cancel button send an analytics event.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurPayOrderComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurPayOrderModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayStatusEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurShowOrderEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurPayOrderPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PayUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

/**
 * 砍价师-直接付款下单页
 */
@EPageView(pageName = "p_payment")
@SensorsDataFragmentTitle(title = "支付订单页")
public class ConnoisseurPayOrderFragment extends AppSupportFragment<ConnoisseurPayOrderPresenter>
      implements ConnoisseurPayOrderContract.View {
   /**
    * These values are stored in mPayType. mPayType starts as the Alipay value, so Alipay is used
    * unless the WeChat button gets checked.
    */
   private static final String TYPE_PAY_ORDER_ALIPAY = "alipay-app";
   private static final String TYPE_PAY_ORDER_WECHAT = "wx-app";
   @BindView(R.id.title_bar)
   CommonTitleBar mTitleBar;
   @BindView(R.id.tv_name)
   TextView mNameText;
   @BindView(R.id.tv_down_payment)
   TextView mDownPaymentText;
   @BindView(R.id.tv_district)
   TextView mDistrictText;
   @BindView(R.id.tv_question)
   TextView mQuestionText;
   @BindView(R.id.tv_time)
   TextView mTimeText;
   @BindView(R.id.tv_mobile)
   TextView mMobileText;
   @BindView(R.id.tv_price)
   TextView mPriceText;
   @BindView(R.id.rg_pay)
   RadioGroup mPayGroup;
   @BindView(R.id.tv_district_tips)
   TextView mDistrictTipsText;

   /**
    * Read from the arguments in initVariables and stays null if the key is absent. It is passed
    * unchanged to showOrder, payStatus, the cancel page and the cancel analytics event.
    */
   private String mOrderId;
   private Dialog mLoadingDialog;
   private String mPayType = TYPE_PAY_ORDER_ALIPAY;

   /**
    * The "connoisseur_order_id" key must match the key that initVariables reads.
    */
   public static ConnoisseurPayOrderFragment newInstance(String orderId) {
      ConnoisseurPayOrderFragment fragment = new ConnoisseurPayOrderFragment();
      Bundle bundle = new Bundle();
      bundle.putString("connoisseur_order_id", orderId);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public void setupFragmentComponent(@NonNull AppComponent appComponent) {
      // Builds the Dagger component with this fragment as the module's view and then injects it.
      // mPresenter is usable only after this inject call.
      DaggerConnoisseurPayOrderComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .connoisseurPayOrderModule(new ConnoisseurPayOrderModule(this))
            .build()
            .inject(this);
   }

   @Override
   public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_connoisseur_pay_order, container, false);
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      // Order matters here: initVariables sets mOrderId before showOrder uses it. The loading
      // dialog is created before showOrder runs, so a loading request can display it; showLoading
      // and hideLoading also tolerate a null dialog.
      initVariables();
      initTitleBar();
      initPayGroup();
      mLoadingDialog = new LoadingDialog(mContext);
      mPresenter.showOrder(mOrderId);
   }

   private void initVariables() {
      Bundle bundle = getArguments();
      // getArguments returns null when the fragment was created without arguments, for example
      // when newInstance was not used.
      if (null != bundle && bundle.containsKey("connoisseur_order_id")) {
         mOrderId = bundle.getString("connoisseur_order_id");
      }
   }

   /**
    * 初始化标题栏相关
    */
   private void initTitleBar() {
      // Only the left button is handled; other title bar actions are ignored.
      mTitleBar.setListener((v, action, extra) -> {
         if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            onBackPressedSupport();
         }
      });
   }

   @OnClick({R.id.btn_cancel, R.id.btn_confirm})
   @SensorsDataInstrumented
   public void onClick(View view) {
      switch (view.getId()) {
         // 取消
         case R.id.btn_cancel:
            // The cancel event is logged first, and then the cancel page is opened for the same
            // order id.
            buryPointCancelOrder();
            start(ConnoisseurCancelOrderFragment.newInstance(mOrderId));
            break;
         // 确认付款
         case R.id.btn_confirm:
            ToastUtils.showShort("暂未开通支付功能，请电话咨询");
            break;
      }
      // Runs after either branch, so every click on the two buttons is reported to the analytics
      // SDK.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   /**
    * 初始化支付组相关
    */
   private void initPayGroup() {
      mPayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         @SensorsDataInstrumented
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any other checked id leaves mPayType unchanged.
            switch (checkedId) {
               case R.id.rb_pay_alipay:
                  // 支付宝支付
                  mPayType = TYPE_PAY_ORDER_ALIPAY;
                  break;
               case R.id.rb_pay_wechat:
                  // 微信支付
                  mPayType = TYPE_PAY_ORDER_WECHAT;
                  break;
               default:
                  break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
         }
      });
   }

   @Override
   public void refreshUI(ConnoisseurShowOrderEntity.Order data) {
      // A null order leaves the page as it is.
      if (null != data) {
         mNameText.setText(data.getEmployeeName());
         mDownPaymentText.setText(data.getDownPayment());
         // 区域
         if (!TextUtils.isEmpty(data.getDistricts())) {
            mDistrictText.setText(data.getDistricts());
            mDistrictText.setVisibility(View.VISIBLE);
            mDistrictTipsText.setVisibility(View.VISIBLE);
         } else {
            mDistrictText.setVisibility(View.GONE);
            mDistrictTipsText.setVisibility(View.GONE);
         }
         mQuestionText.setText(data.getQuestion());
         mTimeText.setText(data.getTime());
         mMobileText.setText(data.getMobile());
         // Prefixes the amount with the yuan sign and a space; for example, money "199" is shown
         // as "¥ 199".
         mPriceText.setText(String.format("¥ %s", data.getMoney()));
      }
   }

   @Override
   public void pay(ConnoisseurPayOrderEntity data) {
      if (null != data) {
         switch (mPayType) {
            case TYPE_PAY_ORDER_ALIPAY:
               // 支付宝支付
               PayUtils.doAlipay(_mActivity, data.getPayAlipayInfo(), new Alipay.AlipayResultCallBack() {
                  @Override
                  public void onSuccess() {
                     // Only the success callback asks the presenter for the order's payment
                     // status; the pending, error and cancel callbacks only log and toast.
                     buryPointConfirmPayment(2, 9000);
                     // 请求后台接单状态
                     mPresenter.payStatus(mOrderId);
                  }

                  @Override
                  public void onDealing() {
                     buryPointConfirmPayment(2, 8000);
                     ToastUtils.showShort("支付处理中...");
                  }

                  @Override
                  public void onError(int error_code) {
                     // Code 1 shows a toast without logging an event. Codes outside 1 to 3 show a
                     // generic error and log nothing.
                     switch (error_code) {
                        case 1:
                           ToastUtils.showShort("支付失败:支付结果解析错误");
                           break;
                        case 2:
                           buryPointConfirmPayment(2, 4000);
                           ToastUtils.showShort("支付错误:支付码支付失败");
                           break;
                        case 3:
                           buryPointConfirmPayment(2, 6002);
                           ToastUtils.showShort("支付失败:网络连接错误");
                           break;
                        default:
                           ToastUtils.showShort("支付错误");
                           break;
                     }
                  }

                  @Override
                  public void onCancel() {
                     buryPointConfirmPayment(2, 6001);
                     ToastUtils.showShort("取消支付");
                  }
               });
               break;
            case TYPE_PAY_ORDER_WECHAT:
               // 微信支付
               PayUtils.doWXPay(_mActivity, data.getPayWXPayInfo(), new WXPay.WXPayResultCallBack() {
                  @Override
                  public void onSuccess() {
                     // On WeChat success, result code 0 is logged before the status request.
                     buryPointConfirmPayment(1, 0);
                     // 请求后台接单状态
                     mPresenter.payStatus(mOrderId);
                  }

                  @Override
                  public void onError(int error_code) {
                     switch (error_code) {
                        case 1:
                           buryPointConfirmPayment(1, -5);
                           ToastUtils.showShort("您尚未安装微信或微信版本过低，建议下载或升级版本后重试");
                           break;
                        case 2:
                           buryPointConfirmPayment(1, -3);
                           ToastUtils.showShort("参数错误");
                           break;
                        case 3:
                           buryPointConfirmPayment(1, -1);
                           ToastUtils.showShort("支付失败");
                           break;
                     }
                  }

                  @Override
                  public void onCancel() {
                     buryPointConfirmPayment(1, -2);
                     ToastUtils.showShort("取消支付");
                  }
               });
               break;
         }
      }
   }

   @Override
   public void completePayment(ConnoisseurPayStatusEntity data) {
      if (null != data) {
         startWithPop(ConnoisseurPaySuccessFragment.newInstance(data.getMsg()));
      }
   }

   @Override
   public void showLoading() {
      // The isShowing check keeps repeated showLoading calls from showing the dialog again.
      if (null != mLoadingDialog && !mLoadingDialog.isShowing()) {
         mLoadingDialog.show();
      }
   }

   @Override
   public void hideLoading() {
      if (null != mLoadingDialog) {
         mLoadingDialog.dismiss();
      }
   }

   @Override
   public void showMessage(@NonNull String message) {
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
   public void setData(@Nullable Object data) {

   }

   /**
    * 确认支付
    */
   private void buryPointConfirmPayment(int paymentMethod, int payResultCode) {
      Statistics.onEvent("e_click_confirm_payment", new HashMap<String, Object>() {
         {
            put("fromPage", "p_payment");
            put("fromItem", "i_confirm_payment");
            put("toPage", "p_payment");
            put("payment_method", paymentMethod);
            put("pay_result_code", payResultCode);
         }
      });
   }

   /**
    * 取消订单按钮点击
    */
   private void buryPointCancelOrder() {
      // Logged when cancel is tapped. The event names "p_cancel_reason" as the destination page
      // and puts mOrderId, which may be null, under "hangjia_order".
      Statistics.onEvent("e_click_cancel_order", new HashMap<String, Object>() {
         {
            put("fromPage", "p_payment");
            put("fromItem", "i_cancel_order");
            put("toPage", "p_cancel_reason");
            put("hangjia_order", mOrderId);
         }
      });
   }
}
