package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 店铺的基础设置 (sys_config). 开关项 1 为开, 0 为关; isshare 相反 (0 为开)
 */
public class Setting implements Serializable {
    /** 结账核对 */
    public int ischeck;
    /** 允许负库存 */
    public int negativecheck;
    /** 显示会员价 */
    public int ismemberprice;
    /** 出库 */
    public int isoutbound;
    /** 支付密码 */
    public int paypass;
    /** 会员共享 (0 为开) */
    public int isshare;
    /** 统计 */
    public int isstat;
    /** 显示转账 */
    public int showtransfer;
    /** 撤单权限 */
    public int cancelorderauthor;
    /** 显示原价 */
    public int ori_price;
    /** 商品提成方式 1/2 */
    public int bonus;
    /** 服务提成 */
    public int server_bonus;
    /** 寄养计费方式 1/2 */
    public int foster;
    /** 寄养模式 */
    public String foster_mode;
    /** 每页条数 */
    public int showpage;
    /** 价格显示 */
    public int shower;
    /** 会员金额 */
    public int memberamount;

    @Override
    public String toString() {
        return "Setting{ischeck=" + ischeck + ", negativecheck=" + negativecheck + ", ismemberprice=" + ismemberprice
                + ", isoutbound=" + isoutbound + ", paypass=" + paypass + ", isshare=" + isshare + ", isstat=" + isstat
                + ", showtransfer=" + showtransfer + ", cancelorderauthor=" + cancelorderauthor + ", ori_price=" + ori_price
                + ", bonus=" + bonus + ", server_bonus=" + server_bonus + ", foster=" + foster + ", foster_mode='" + foster_mode
                + "', showpage=" + showpage + ", shower=" + shower + ", memberamount=" + memberamount + '}';
    }
}
