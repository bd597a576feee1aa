/*
 * Offers a fixed list of API hosts as display name and base URL pairs for a picker, and reads the
 * chosen base URL back from preferences. The static block fills sEvnList once, at class load, in a
 * fixed order, and getServerEnv hands out that same list. HostEntity supplies hostName as the
 * picker text. getHostFromSP returns whatever string is stored under SPUtils.API_ENVIRONMENT, so
 * the code that writes that key decides the host.
 */
package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>文件描述：供应用内部进行环境切换<p>
 */
public class ServerEnv {


    public static final String RELEASE     = "https://apiapp.example/";
    public static final String SANDBOX     = "http://sandboxapp.example/";
    public static final String DEV         = "http://testapp.example/";
    public static final String DEV6        = "http://test6app.example/";
    public static final String DEV34       = "http://test34app.example/";
    public static final String DEV35       = "http://test35app.example/";
    public static final String HOST_ON_LINE = "线上环境";
    public static final String HOST_SANDBOX= "沙盒";
    public static final String HOST_TEST   = "测试环境(test5)";
    public static final String HOST_TEST_6 = "测试环境(test6)";
    public static final String HOST_TEST_34= "测试环境(test34)";
    public static final String HOST_TEST_35= "测试环境(test35)";

    /**
     * getServerEnv returns this list itself, not a copy. Adding or removing entries changes it for
     * every later caller, and entries appear in insertion order, with the RELEASE entry first.
     */
    static List<HostEntity> sEvnList;

    static {
        sEvnList = new LinkedList<>();
        sEvnList.add(new HostEntity(HOST_ON_LINE, RELEASE));
        sEvnList.add(new HostEntity(HOST_SANDBOX, SANDBOX));
        sEvnList.add(new HostEntity(HOST_TEST, DEV));
        sEvnList.add(new HostEntity(HOST_TEST_6, DEV6));
        sEvnList.add(new HostEntity(HOST_TEST_34, DEV34));
        sEvnList.add(new HostEntity(HOST_TEST_35, DEV35));
    }


    /**
     * The one-argument and no-argument constructors leave hostValue null; only the two-argument
     * form sets a URL.
     */
    public static final class HostEntity implements IPickerViewData {
        public HostEntity() {
        }

        public String hostName;

        public String hostValue;

        public HostEntity(String hostName) {
            this.hostName = hostName;
        }

        public HostEntity(String hostName, String hostValue) {
            this.hostName = hostName;
            this.hostValue = hostValue;
        }

        @Override
        public String getPickerViewText() {
            return hostName;
        }
    }

    public static List<HostEntity> getServerEnv() {
        return sEvnList;
    }


    /**
     * 扩展的处理 用于在通过sp操作 更换环境
     * @return 接口地址
     */
    public static String getHostFromSP() {
        // Falls back to the DEV URL when nothing is stored under the key. A stored non-String
        // value makes getString throw ClassCastException.
        return (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.API_ENVIRONMENT, DEV);
    }
}
