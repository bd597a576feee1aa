/*
 * Models a login request in which type picks the login mode, and mobile, password, captcha, params
 * or wechat_info carry what that mode needs.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.HashMap;

public class LoginReq extends BaseReqBean {

    //登录类型 1:验证码登录，2:密码登录3.免密登录
    public int type = 1;
    public String mobile;
    public String password;
    public String captcha;
    public ShanYan params;
    public HashMap<String, Object> wechat_info;//微信登录返回的参数

    /**
     * Non-static inner class, so it can only be created through an existing LoginReq, as in
     * req.new ShanYan().
     */
    public class ShanYan {
        public String accessToken;//用于向闪验后台请求校验的accessToken，由SDK获取的token后端获取返回中提取获取
        public String appId;
        public String device;//设备类型：0，安卓；1，IOS其他
        public String randoms;//校验过程随机字符串
        public String sign;//sign = algorithm(version+appId+device+randoms+timestamp+secret)
        public String telecom;//手机运营商:移动CMCC，联通CUCC，电信CTCC
        public String timestamp;//校验时时间戳 yyyyMMddhhmmss
        public String version;//接口版本号

        /**
         * Prints every field in declaration order, each in single quotes; an unset field shows as
         * appId='null'.
         */
        @Override
        public String toString() {
            return "ShanYan{" +
                    "accessToken='" + accessToken + '\'' +
                    ", appId='" + appId + '\'' +
                    ", device='" + device + '\'' +
                    ", randoms='" + randoms + '\'' +
                    ", sign='" + sign + '\'' +
                    ", telecom='" + telecom + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", version='" + version + '\'' +
                    '}';
        }
    }
}
