package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.Map;

/**
 * Builds a DiscountBuilder for each dialog scenario. Each one fills in fixed defaults and hands
 * off to makeDiscount.
 */
public class DiscountFactory {

    /**
     * This is the only variant where the caller picks the interface flag. All the others pass 1.
     */
    public static DiscountBuilder makeDiscountForGetDiscountInterface(String source, String userPhone,
                                                                      int interfaceFlag, String pageName, Map map){
        return makeDiscount("",source,"",
                userPhone,1,0,"",
                null,null, interfaceFlag,pageName, null,map,null);
    }

    public static DiscountBuilder makeDiscountForLogin(String source, int selected,String captcha,
                                                       DiscountInterface discountInterface, String pageName,
                                                       Map map){
        // The stored phone is cast to String, so a non-String value under USER_PHONE throws
        // ClassCastException. This is also the only variant where the caller sets selected; the
        // others pass 1.
        return makeDiscount("",source,(String) SPUtils.get(SPUtils.USER_PHONE),
                captcha,selected,0,"",
                null,discountInterface, 1,pageName,null,map,null);
    }

    /**
     * This is the only variant that forwards a sex type and a DialogRequestBean. The others send 0
     * and null.
     */
    public static DiscountBuilder makeDiscountForSeeHouseSex(String source, String captcha, int sexType,String pageName,
                                                             DialogRequestBean dialogRequestBean, Map map){
        return makeDiscount("",source,"",
                captcha,1,sexType,"",
                null,null,1,pageName,dialogRequestBean,map,null);
    }

    public static DiscountBuilder makeDiscountForSeeHouse(String source, String captcha, String pageName, Map map){
        return makeDiscount("",source,"",
                captcha,1,0,"", null,null, 1,pageName,null,map,null);
    }

    /**
     * This is the only variant that attaches a DiscountDialogInterface, passed as the last
     * argument.
     */
    public static DiscountBuilder makeDiscountForGetSuccessConfrim(String source, String captcha, String pageName, Map map, DiscountDialogInterface discountInterface){
        return makeDiscount("",source,"",
                captcha,1,0,"", null,null, 1,pageName,null,map,discountInterface);
    }

    public static DiscountBuilder makeDiscountForHouseAnalysis(String source,String pageName, Map map){
        return makeDiscount("",source,"", ""
                ,1,0,"", null,null, 1,pageName,null,map,null);
    }

    public static DiscountBuilder makeDiscountForSub(String source,String captcha,String pageName, Map map){
        return makeDiscount("",source,"",
                captcha,1,0,"", null,null, 1,pageName,null,map,null);
    }

    //IM
    public static DiscountBuilder makeDiscountForIM(String source,String captcha, String pageName, Map map){
        return makeDiscount("",source,"", captcha
                ,1,0,"", null,null, 1,pageName, null,map,null);
    }

    /**
     * Arguments reach the builder by position, not by name: projectId sets source, source sets
     * opType, captcha sets projectId and openId sets captcha. Keep this order when adding new
     * callers.
     */
    private static DiscountBuilder makeDiscount(String projectId, String source, String userPhone,
                                                String captcha, int selected, int sex, String openId,
                                                ICallback<ResponseBean<DiscountBean>> discountBeanICallback,
                                                DiscountInterface discountInterface,int interfaceFlag,String pageName,
                                                DialogRequestBean houseInfo, Map map,
                                                DiscountDialogInterface discountDialogInterface){

        return DiscountBuilder.builder().source(projectId).opType(source)
                .userPhone(userPhone).projectId(captcha).selected(selected)
                .sexType(sex).captcha(openId).discountCallback(discountBeanICallback)
                .discountInterface(discountInterface)
                .getDiscountInterface(interfaceFlag).pageName(pageName)
                .dialogRequestBean(houseInfo).map(map).discountDialogConfrimInterface(discountDialogInterface).create();
    }
}
