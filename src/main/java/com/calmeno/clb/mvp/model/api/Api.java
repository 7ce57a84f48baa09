/*
 * Holds shared constants: the result code that marks a successful reply, and the base addresses
 * used for requests and static images.
 */
package com.calmeno.clb.mvp.model.api;

public interface Api {

    // 数据请求成功
    String RequestSuccess = "0";

    // api域名
    String APP_DOMAIN = "http://v6.shopapp.example";

    String APP_DOMAIN2 = "http://v6.payapp.example";
    String APP_YINSHENG = "https://uploadApi.ysepay.com:2443/";
    //小叶白条H5页面
    String XIAOYEH5 = "https://www.xiaoye365.com/baitiao/IOUitem/views/";

    //小叶base链接
    String XIAOYEBASESHOP_APITEST = "https://www.xiaoye365.com/shopApi";

    //静态资源地址
    String APP_DOMAIN_STATIC = "http://static.shopapp.example/";
}
