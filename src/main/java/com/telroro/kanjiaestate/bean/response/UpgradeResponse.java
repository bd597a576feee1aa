/*
 * Describes an available app upgrade. The size is a float, and is_force is an int flag.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class UpgradeResponse extends BaseResBean {
    public String version_name; //版本名称
    public int version_code; //版本号
    public String upgrade_desc; //版本更新内容
    public String url; //下载文件地址
    public float size; //文件大小
    public int is_force; //是否强制更新，0：不强制，1：强制

}
