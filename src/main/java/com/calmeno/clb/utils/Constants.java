/*
 * Maps business codes, received as strings, to display names, and supplies the option lists for
 * selection dialogs. Most lists are built by list() from alternating id/name arguments into
 * DialogSelete items. Lookups go through name(), a linear scan that returns the first matching
 * id's name or a default chosen by each caller. The int overloads convert to a string and reuse
 * the string versions. Apart from the shared PAY table, every getter builds a new list on each
 * call.
 */
package com.calmeno.clb.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.DialogSelete;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 业务代码与名称的对照, 以及各选择框的选项
 */
public class Constants {
    /** 店铺版本: 专业版、商业版、旗舰版 */
    public static final String LevelZY = "1";
    public static final String LevelSY = "3";
    public static final String LevelQJ = "5";

    /** 提醒类型 (typeid 与名称) */
    static final String[] REMIND_TYPE_ID = {"1", "2", "3", "4", "5"};
    static final String[] REMIND_TYPE_NAME = {"疫苗", "驱虫", "洗护", "美容", "其他"};

    private static ArrayList<DialogSelete> list(String... idNames) {
        ArrayList<DialogSelete> list = new ArrayList<>();
        // Arguments are read two at a time, and an odd trailing argument is ignored. Example:
        // ("1", "男", "2") yields a single item.
        for (int i = 0; i + 1 < idNames.length; i += 2) list.add(new DialogSelete(idNames[i], idNames[i + 1]));
        return list;
    }

    /** 选项中 id 对应的名称; 没有时为 def */
    private static String name(ArrayList<DialogSelete> list, String id, String def) {
        // The first match wins, so a duplicated id always resolves to its earliest name.
        for (DialogSelete d : list) {
            if (TextUtils.equals(d.getId(), id)) return d.getName();
        }
        return def;
    }

    /* ------------------------------------------ 店铺 ------------------------------------------ */

    /** 店铺版本名称 */
    public static String getLevelName(String level) {
        // Codes 0, 2 and 4 are literals here, while 1, 3 and 5 reuse the Level constants. An
        // unknown or null level shows as 免费版.
        return name(list("0", "免费版", LevelZY, "专业版", "2", "标准版", LevelSY, "商业版", "4", "连锁版", LevelQJ, "旗舰版"), level, "免费版");
    }

    public static String getLevelName(int level) {
        return getLevelName(String.valueOf(level));
    }

    /** 店员级别名称 */
    public static String getLevelName2(String groupid) {
        // a member without a level (no groupid) shows none
        return TextUtils.isEmpty(groupid) ? "" : name(list("1", "店长", "2", "店员", "3", "收银员"), groupid, "店员");
    }

    /**
     * The int form never hits the empty branch, so 0 or any unlisted number shows 店员.
     */
    public static String getLevelName2(int groupid) {
        return getLevelName2(String.valueOf(groupid));
    }

    /** 店铺状态代码: 空为 "0" (待审核) */
    public static String getShopStatus(String status) {
        // Only null or empty values become "0"; any other value passes through unchanged, even an
        // unlisted one.
        return TextUtils.isEmpty(status) ? "0" : status;
    }

    /** 店铺状态名称 */
    public static String getShopStatusStr(String status) {
        // Unlisted codes fall back to 待审核, the same as an empty status.
        return name(list("-1", "游客", "0", "待审核", "1", "审核通过", "2", "审核未通过", "3", "已过期", "4", "已锁定", "5", "试用中"), getShopStatus(status), "待审核");
    }

    /* ------------------------------------------ 支付 ------------------------------------------ */

    private static final ArrayList<DialogSelete> PAY = list("0", "现金", "1", "会员卡", "2", "微信", "3", "支付宝", "4", "银行卡",
            "5", "其它", "6", "次卡", "7", "积分", "8", "宠付宝", "9", "对公转账");

    /** 结算方式名称 */
    public static String getSettlePayType(String paytype) {
        // PAY is built once and shared by every payment-name lookup. Unlisted codes, null
        // included, map to 其它, the same name as code 5.
        return name(PAY, paytype, "其它");
    }

    public static String getSettlePayType(int paytype) {
        return getSettlePayType(String.valueOf(paytype));
    }

    /** 小票上的支付方式名称 */
    public static String getPayName(String paytype) {
        // getPayName and getRechargePayTypeToName delegate to the same PAY table, so receipts,
        // recharges and settlements show identical names.
        return getSettlePayType(paytype);
    }

    public static String getPayName(int paytype) {
        return getSettlePayType(String.valueOf(paytype));
    }

    /** 充值的支付方式名称 */
    public static String getRechargePayTypeToName(String payType) {
        return getSettlePayType(payType);
    }

    /** 记账的收付款方式 */
    public static String getPayWay(String paytype) {
        // Bookkeeping uses its own numbering, separate from PAY. For example, 1 is 支付宝 here but
        // 会员卡 in PAY, so the two lookups are not interchangeable.
        return name(list("0", "现金", "1", "支付宝", "2", "微信", "3", "pos机", "4", "宠付宝", "5", "其它", "6", "对公转账", "7", "银行卡"), paytype, "其它");
    }

    /** 会员卡类型名称 (储值卡 / 次卡) */
    public static String getName(String cardtype) {
        // Code 3 maps to 折扣卡; any unlisted type, null included, shows the generic 会员卡.
        return name(list("1", "储值卡", "2", "次卡", "3", "折扣卡"), cardtype, "会员卡");
    }

    public static String getName(int cardtype) {
        return getName(String.valueOf(cardtype));
    }

    /** 会员卡的使用范围 */
    public static String getNewUseTypeToName(String useType) {
        // Unlisted scopes default to 通用, the same as code 0.
        return name(list("0", "通用", "1", "商品", "2", "服务"), useType, "通用");
    }

    /** 收银项目的活动标记 */
    public static String getCashierActive(String isActive) {
        // Code 0 and unlisted codes both give an empty tag, so ordinary items show no label.
        return name(list("0", "", "1", "活动", "2", "赠送", "3", "次卡"), isActive, "");
    }

    /* ------------------------------------------ 商城 ------------------------------------------ */

    /** 金额去掉小数部分: "100.00" -> "100" */
    public static String strToIntToStr(String str) {
        // Null or empty input gives "0". stripTrailingZeros removes only zero decimals: "100.00"
        // gives "100", but "12.50" gives "12.5". toPlainString stops "100" from printing as
        // "1E+2".
        if (TextUtils.isEmpty(str)) return "0";
        try {
            return new BigDecimal(str.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Non-numeric text is returned as given, without trimming.
            return str;
        }
    }

    /** 库存显示: 大于 0 为 "库存x", 否则 "暂无库存" */
    public static String getInventoryState(String inventory) {
        try {
            // Example: "3.0" gives "库存3", while "0", "-1", "abc" and null all give 暂无库存.
            if (!TextUtils.isEmpty(inventory) && Double.parseDouble(inventory) > 0) {
                return "库存" + strToIntToStr(inventory);
            }
        } catch (NumberFormatException ignored) {
        }
        return "暂无库存";
    }

    public static String getInventoryState(int inventory) {
        return getInventoryState(String.valueOf(inventory));
    }

    /** 活动标签 (首页): 1 满减, 2 满折, 3 满赠 */
    public static String getStoreProActTypeHomeList(String type, String buy, String derate) {
        // A null type is treated as "" so the switch cannot throw, and unlisted types return an
        // empty label. Example: type "2" with buy "200.00" and derate "8.5" gives "满200打8.5折".
        switch (type == null ? "" : type) {
            case "1":
                return "满" + strToIntToStr(buy) + "减" + strToIntToStr(derate);
            case "2":
                return "满" + strToIntToStr(buy) + "打" + strToIntToStr(derate) + "折";
            case "3":
                return "满" + strToIntToStr(buy) + "赠" + strToIntToStr(derate);
            default:
                return "";
        }
    }

    /** 活动说明 (详情) */
    public static String getStoreProActTypeDetails(String type, String buy, String derate) {
        // Uses the same codes as the home-list label but adds units: yuan for type 1 and item
        // counts for type 3. Example: ("3", "2", "1") gives "满2件赠1件".
        switch (type == null ? "" : type) {
            case "1":
                return "满" + strToIntToStr(buy) + "元减" + strToIntToStr(derate) + "元";
            case "2":
                return "满" + strToIntToStr(buy) + "元打" + strToIntToStr(derate) + "折";
            case "3":
                return "满" + strToIntToStr(buy) + "件赠" + strToIntToStr(derate) + "件";
            default:
                return "";
        }
    }

    /* ------------------------------------------ 会员与宠物 ------------------------------------------ */

    /** 会员列表的排序: id 为列表的 type (每行显示的数值), 名称中的升序/降序为 sort_type */
    public static ArrayList<DialogSelete> getMenberType() {
        // Each figure yields two entries with the same id (its position plus one), so ascending
        // and descending differ only by name. For example, 剩余金额 gives two items with id "2". A
        // name() lookup by id would therefore always return the 升序 entry.
        ArrayList<DialogSelete> list = new ArrayList<>();
        String[] figures = {"加入时间", "剩余金额", "消费金额", "消费次数", "剩余积分", "消费时间"};
        for (int i = 0; i < figures.length; i++) {
            list.add(new DialogSelete(String.valueOf(i + 1), "按" + figures[i] + "升序"));
            list.add(new DialogSelete(String.valueOf(i + 1), "按" + figures[i] + "降序"));
        }
        return list;
    }

    public static ArrayList<DialogSelete> getMenberSex() {
        return list("1", "男", "2", "女");
    }

    public static String getMenberSextoName(String sex) {
        // Member sex uses 男/女, while pets use 公/母 with the same codes 1 and 2; unlisted codes show
        // 未知.
        return name(getMenberSex(), sex, "未知");
    }

    public static ArrayList<DialogSelete> getLivingSex() {
        return list("1", "公", "2", "母");
    }

    public static String getLivingSextoName(String sex) {
        return name(getLivingSex(), sex, "未知");
    }

    public static ArrayList<DialogSelete> getPetJueyuState() {
        return list("0", "未绝育", "1", "已绝育");
    }

    public static String getPetJueyuStatetoName(String state) {
        return name(getPetJueyuState(), state, "未知");
    }

    /** 商品单位 */
    public static ArrayList<DialogSelete> getProductUnit() {
        // Each unit uses its own text as the id, so the selected value is the unit name itself.
        return list("袋", "袋", "包", "包", "罐", "罐", "瓶", "瓶", "盒", "盒", "个", "个", "件", "件", "千克", "千克");
    }

    /** 品种类型 */
    public static ArrayList<DialogSelete> getLivingType() {
        return list("1", "狗", "2", "猫", "3", "其他");
    }

    public static String getLivingTypeToName(String type) {
        // Unlisted types show 其他, the same as code 3.
        return name(getLivingType(), type, "其他");
    }

    /** 活体的出售状态 */
    public static ArrayList<DialogSelete> getLivingState() {
        // The empty id is the 全部 filter entry.
        return list("", "全部", "0", "未出售", "1", "已预定", "2", "已出售", "3", "已赠送", "4", "已夭折");
    }

    public static String getLivingStatetoName(String state) {
        // Because of that entry, an empty state returns 全部, while unlisted codes and null return
        // "".
        return name(getLivingState(), state, "");
    }

    /** 健康记录的项目分类 */
    public static ArrayList<DialogSelete> getLivingRecordType() {
        return list("1", "商品", "2", "服务");
    }

    public static String getLivingRecordTypetoName(String type) {
        // Unlisted categories return an empty string.
        return name(getLivingRecordType(), type, "");
    }

    /** 宠物年龄段 (保险) */
    public static ArrayList<DialogSelete> getAgeType() {
        return list("1", "3个月-1岁", "2", "1-3岁", "3", "3-6岁", "4", "6-8岁");
    }

    /** 宠物名前的性别标记: 公 蓝色 ♂, 母 红色 ♀ */
    public static void setSexName(String breed, String sex, TextView textView) {
        // A null breed is shown as empty text instead of "null". A sex other than "1" or "2" sets
        // only the text, so the TextView keeps whatever color it already had.
        String b = breed == null ? "" : breed;
        if (TextUtils.equals(sex, "1")) {
            textView.setText(b + " ♂");
            textView.setTextColor(Color.parseColor("#3E8EF7"));
        } else if (TextUtils.equals(sex, "2")) {
            textView.setText(b + " ♀");
            textView.setTextColor(Color.parseColor("#FF6B81"));
        } else {
            textView.setText(b);
        }
    }

    /* ------------------------------------------ 选择框 ------------------------------------------ */

    public static ArrayList<DialogSelete> getOrderUserType() {
        // Here 全部 has id "0", unlike the filters that use an empty id.
        return list("0", "全部", "1", "会员", "2", "散客");
    }

    public static ArrayList<DialogSelete> getManualOutStorageType() {
        return list("1", "报损出库", "2", "领用出库", "3", "退货出库", "4", "其他出库");
    }

    public static ArrayList<DialogSelete> getManualInStorageType() {
        return list("1", "采购入库", "2", "退货入库", "3", "调拨入库", "4", "其他入库");
    }

    public static ArrayList<DialogSelete> getPutStorageSaleType() {
        return list("", "全部入库", "1", "采购入库", "2", "退货入库", "3", "调拨入库", "4", "其他入库");
    }

    public static ArrayList<DialogSelete> getOntStorageSaleType() {
        // Outbound filters add 0 销售出库, which the manual outbound list lacks; codes 1 to 4 match
        // getManualOutStorageType.
        return list("", "全部出库", "0", "销售出库", "1", "报损出库", "2", "领用出库", "3", "退货出库", "4", "其他出库");
    }

    /** 盘点状态 */
    public static ArrayList<DialogSelete> getPDState() {
        return list("", "全部", "0", "盘点中", "1", "已完成");
    }

    /** 保单状态 */
    public static ArrayList<DialogSelete> getInsureStateType() {
        // 全部 is "0" here, and the ids skip from 1 to 3.
        return list("0", "全部", "1", "待支付", "3", "保障中", "4", "已结束");
    }

    /** 提醒的处理状态 */
    public static ArrayList<DialogSelete> getRemindState() {
        return list("", "全部", "0", "未处理", "1", "已处理", "2", "稍后处理");
    }

    /** 提醒类型 */
    public static ArrayList<DialogSelete> getRemindType() {
        // Starts with the 全部 entry with an empty id, then appends the REMIND_TYPE pairs in array
        // order.
        ArrayList<DialogSelete> list = list("", "全部");
        for (int i = 0; i < REMIND_TYPE_ID.length; i++) list.add(new DialogSelete(REMIND_TYPE_ID[i], REMIND_TYPE_NAME[i]));
        return list;
    }

    /** 统计的时间范围 */
    public static ArrayList<DialogSelete> getTimeSeleteType() {
        // Code 5 (自定义) stands for a custom range instead of a fixed period.
        return list("1", "今日", "2", "本周", "3", "本月", "4", "本年", "5", "自定义");
    }
}
