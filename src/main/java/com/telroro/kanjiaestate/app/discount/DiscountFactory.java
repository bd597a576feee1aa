/*
 * Builds a DiscountBuilder for each screen that can request a discount. Every public factory goes
 * through the private makeDiscount, which chains all fourteen values onto
 * DiscountBuilder.builder() and then calls create(). The factories differ only in which arguments
 * they pass on and which they fix. Source and captcha are empty strings in every path, and the
 * ICallback is null in every path. Selected is 1 except in the login path, and sexType is 0 except
 * in the see-house-sex path.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.Map;

public class DiscountFactory {

    /**
     * This is the only factory that lets the caller choose the interface flag; every other factory
     * fixes it at 1.
     */
    public static DiscountBuilder makeDiscountForGetDiscountInterface(String opType, String projectId,
                                                                      int interfaceFlag, String pageName, Map map){
        return makeDiscount("",opType,"",
                projectId,1,0,"",
                null,null, interfaceFlag,pageName, null,map,null);
    }

    /**
     * Reads the phone stored under SPUtils.USER_PHONE and casts it to String, so that value must
     * be a String or null. This is also the only path that forwards a DiscountInterface and a
     * caller-chosen selected value.
     */
    public static DiscountBuilder makeDiscountForLogin(String opType, int selected,String projectId,
                                                       DiscountInterface discountInterface, String pageName,
                                                       Map map){
        return makeDiscount("",opType,(String) SPUtils.get(SPUtils.USER_PHONE),
                projectId,selected,0,"",
                null,discountInterface, 1,pageName,null,map,null);
    }

    /**
     * This is the only path that carries a sexType and a DialogRequestBean; DiscountService later
     * pulls the RequrieInfo out of that bean.
     */
    public static DiscountBuilder makeDiscountForSeeHouseSex(String opType, String projectId, int sexType,String pageName,
                                                             DialogRequestBean dialogRequestBean, Map map){
        return makeDiscount("",opType,"",
                projectId,1,sexType,"",
                null,null,1,pageName,dialogRequestBean,map,null);
    }

    /**
     * makeDiscountForSeeHouse, makeDiscountForSub and makeDiscountForIM pass identical fixed
     * values, so their builders differ only by the caller's arguments.
     */
    public static DiscountBuilder makeDiscountForSeeHouse(String opType, String projectId, String pageName, Map map){
        return makeDiscount("",opType,"",
                projectId,1,0,"", null,null, 1,pageName,null,map,null);
    }

    /**
     * Same values as the see-house builder, plus a DiscountDialogInterface, which no other factory
     * sets.
     */
    public static DiscountBuilder makeDiscountForGetSuccessConfrim(String opType, String projectId, String pageName, Map map, DiscountDialogInterface discountDialogInterface){
        return makeDiscount("",opType,"",
                projectId,1,0,"", null,null, 1,pageName,null,map,discountDialogInterface);
    }

    /**
     * Takes no project id and passes an empty string in its place.
     */
    public static DiscountBuilder makeDiscountForHouseAnalysis(String opType,String pageName, Map map){
        return makeDiscount("",opType,"", ""
                ,1,0,"", null,null, 1,pageName,null,map,null);
    }

    public static DiscountBuilder makeDiscountForSub(String opType,String projectId,String pageName, Map map){
        return makeDiscount("",opType,"",
                projectId,1,0,"", null,null, 1,pageName,null,map,null);
    }

    //IM
    public static DiscountBuilder makeDiscountForIM(String opType,String projectId, String pageName, Map map){
        return makeDiscount("",opType,"", projectId
                ,1,0,"", null,null, 1,pageName, null,map,null);
    }

    /**
     * The parameters are positional and many share a type (several Strings and three ints), so
     * swapping two in a call still compiles. Each parameter is handed to the setter of the same
     * name.
     */
    private static DiscountBuilder makeDiscount(String source, String opType, String userPhone,
                                                String projectId, int selected, int sexType, String captcha,
                                                ICallback<ResponseBean<DiscountBean>> discountCallback,
                                                DiscountInterface discountInterface,int interfaceFlag,String pageName,
                                                DialogRequestBean dialogRequestBean, Map map,
                                                DiscountDialogInterface discountDialogInterface){

        // create() runs last, after every setter, so the result carries all fourteen values; the
        // int flag goes to getDiscountInterface.
        return DiscountBuilder.builder().source(source).opType(opType)
                .userPhone(userPhone).projectId(projectId).selected(selected)
                .sexType(sexType).captcha(captcha).discountCallback(discountCallback)
                .discountInterface(discountInterface)
                .getDiscountInterface(interfaceFlag).pageName(pageName)
                .dialogRequestBean(dialogRequestBean).map(map).discountDialogConfrimInterface(discountDialogInterface).create();
    }
}
