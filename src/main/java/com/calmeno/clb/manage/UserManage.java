/*
 * Keeps the logged-in user, the permission tree, the settings and assorted local records in one
 * private SharedPreferences file, most of them as Gson JSON. Each getter call reads its object
 * fresh from storage, so a change to a returned object is lost unless it is written back. The
 * read-modify-write user setters do exactly that. Getters for the user, the auth tree and the
 * settings fall back to new default objects rather than null, while several list getters return
 * null when nothing is stored.
 */
package com.calmeno.clb.manage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.KPData;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MyXiaoYePartnerCode;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * 登录用户的管理: 用户 (token、店铺)、权限、设置与各种本地记录, 保存在 SharedPreferences 中,
 * 应用重启后仍可读出
 */
public class UserManage {
    private static final String SP_NAME = "user_manage";
    private static final String KEY_USER = "user";
    private static final String KEY_AUTH = "auth";
    private static final String KEY_SETTING = "setting";

    private static UserManage instance;
    /**
     * One Gson instance serves every JSON read and write of this manager.
     */
    private final Gson gson = new Gson();

    UserManage() {
    }

    /**
     * Creates the shared instance on first use; synchronized so two concurrent first calls cannot
     * create two instances.
     */
    public static synchronized UserManage getInstance() {
        if (instance == null) {
            instance = new UserManage();
        }
        return instance;
    }

    /**
     * Finds the Application by reflection through ActivityThread.currentApplication on every call,
     * so no Context has to be passed in; a failed lookup becomes an IllegalStateException.
     */
    private static SharedPreferences sp() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private void putString(String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after this sees the new value.
        sp().edit().putString(key, value).apply();
    }

    private String getString(String key, String def) {
        return sp().getString(key, def);
    }

    private void putJson(String key, Object value) {
        // A null value stores null, which SharedPreferences treats as removing the key, so getJson
        // then returns null.
        putString(key, value == null ? null : gson.toJson(value));
    }

    private <T> T getJson(String key, Type type) {
        String json = getString(key, null);
        // Missing or empty text and JSON that Gson cannot parse both give null, so callers only
        // have to handle null.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /* ------------------------------------------ 用户 ------------------------------------------ */

    /**
     * 保存登录的用户; 带权限树时同时保存为当前权限
     */
    public void saveUser(LoginUser loginUser) {
        putJson(KEY_USER, loginUser);
        // The auth tree is saved only when present, so a user without one leaves the previously
        // stored tree in place.
        if (loginUser != null && loginUser.auth != null) {
            putJson(KEY_AUTH, loginUser.auth);
        }
    }

    /**
     * 当前用户; 未登录时为各项都是空串的用户 (token 为空), 不为 null
     */
    public LoginUser getUser() {
        LoginUser user = getJson(KEY_USER, LoginUser.class);
        // When nothing is stored, every call builds a new empty user, and changing that user saves
        // nothing.
        return user != null ? user : new LoginUser("", "", "", "", "", "", "", "", "", "", "", null, "", "");
    }

    /** 当前账号的手机号 */
    public String getUserPhone() {
        return getUser().phone;
    }

    /** 保存输入的登录密码的加盐散列 (PBKDF2, "盐:散列", Base64), 不保存密码本身 */
    public void savePwd(String pwd) {
        byte[] salt = new byte[16];
        // Each call draws a fresh 16-byte salt, so saving the same password twice gives different
        // stored strings.
        new SecureRandom().nextBytes(salt);
        try {
            // 10000 iterations of HMAC-SHA1 produce a 256-bit key, which is 32 bytes; salt and
            // hash are encoded as Base64 without line breaks and joined by a colon.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(pwd.toCharArray(), salt, 10000, 256)).getEncoded();
            putString("pwd", Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 更新店铺状态 */
    public void saveShopStatus(String shopStatus) {
        // Reads, changes and rewrites the whole stored user; the other user setters below follow
        // the same pattern.
        LoginUser u = getUser();
        u.shop_status = shopStatus;
        putJson(KEY_USER, u);
    }

    /** 个人头像 */
    public void saveManageImg(String img) {
        putString("manage_img", img);
    }

    public String getManageImg() {
        return getString("manage_img", "");
    }

    /** 绑定的微信 uid */
    public void saveWxUid(String uid) {
        LoginUser u = getUser();
        u.uid = uid;
        putJson(KEY_USER, u);
    }

    /** 解除微信绑定 */
    public void clearWxState() {
        LoginUser u = getUser();
        u.uid = "";
        putJson(KEY_USER, u);
    }

    /* ------------------------------------------ 权限 ------------------------------------------ */

    /** 保存权限树 (json) */
    public static void saveAuth(String authJson) {
        // Stores the text as given without parsing it; text that fails to parse later makes
        // getAuthList fall back to the user's own tree.
        sp().edit().putString(KEY_AUTH, authJson).apply();
    }

    /**
     * 当前用户的权限树 (节点 access 为 "1" 时有该权限码); 没有保存过时为空树, 不为 null
     */
    public Tree getAuthList() {
        Tree root = getJson(KEY_AUTH, Tree.class);
        // Falls back to the tree inside the stored user and then to an empty Tree, so callers
        // never get null.
        if (root == null) root = getUser().auth;
        return root != null ? root : new Tree();
    }

    /** 店铺已开通的天数 */
    public void saveAuthTime(int days) {
        sp().edit().putInt("auth_time", days).apply();
    }

    /** 清除保存的开通天数 (续费后重新计算) */
    public void clearExpiretime() {
        sp().edit().remove("auth_time").apply();
    }

    /* ------------------------------------------ 设置 ------------------------------------------ */

    public void saveSetting(Setting setting) {
        putJson(KEY_SETTING, setting);
    }

    /** 店铺设置; 没有保存过时为默认设置 */
    public Setting getSetting() {
        Setting setting = getJson(KEY_SETTING, Setting.class);
        return setting != null ? setting : new Setting();
    }

    /** 小票打印的版式 */
    public PrinterInfo getPrint() {
        PrinterInfo info = getJson("print_info", PrinterInfo.class);
        return info != null ? info : new PrinterInfo();
    }

    /** 寄养协议的打印内容 */
    public FosterPrint getFosterPrint() {
        FosterPrint print = getJson("foster_print", FosterPrint.class);
        return print != null ? print : new FosterPrint();
    }

    /** 是否已连接打印机 (打印开关) */
    public void savePrintConnet(boolean connect) {
        sp().edit().putBoolean("print_connect", connect).apply();
    }

    public boolean isPrintConnet() {
        return sp().getBoolean("print_connect", false);
    }

    /** 副屏是否显示金额 (副屏设置里设定) */
    public void saveAmount(boolean show) {
        sp().edit().putBoolean("is_amount", show).apply();
    }

    /** 副屏是否显示金额 */
    public boolean isAmount() {
        // Defaults to true, so the amount shows until it is switched off.
        return sp().getBoolean("is_amount", true);
    }

    /* ------------------------------------------ 广告与引导 ------------------------------------------ */

    /** 保存开屏广告 (服务器返回的 json 列表) */
    public void saveFirstAD(String json) {
        putString("first_ad", json);
    }

    public List<KPData> getFirstAD() {
        // The anonymous TypeToken subclass keeps the list's element type for Gson; the result is
        // null when nothing is stored.
        return getJson("first_ad", new TypeToken<ArrayList<KPData>>() {
        }.getType());
    }

    /** 下次显示第几个开屏广告 */
    public void saveFirstADIndex(int index) {
        sp().edit().putInt("first_ad_index", index).apply();
    }

    public int getFirstADIndex() {
        // Starts at 0 when no index has been stored.
        return sp().getInt("first_ad_index", 0);
    }

    /** 首次登录的广告弹框是否待显示 */
    public void saveAdImg(boolean show) {
        sp().edit().putBoolean("ad_img", show).apply();
    }

    public boolean getAdImg() {
        return sp().getBoolean("ad_img", false);
    }

    /**
     * 各账号看过的功能引导; 当前账号还没有记录时加入一条 (都未看过)
     */
    public ArrayList<GuideUserEntity> getGuideUserList() {
        ArrayList<GuideUserEntity> list = getJson("guide_users", new TypeToken<ArrayList<GuideUserEntity>>() {
        }.getType());
        // A missing or unreadable list starts empty.
        if (list == null) list = new ArrayList<>();
        String phone = getUserPhone();
        // With no logged-in phone nothing is added; the added entry exists only in the returned
        // list until saveGuideUserList writes it.
        if (!TextUtils.isEmpty(phone)) {
            boolean found = false;
            for (GuideUserEntity entity : list) {
                // An existing entry for the phone is left as it is, and no second entry is added.
                if (phone.equals(entity.getPhone())) found = true;
            }
            if (!found) list.add(new GuideUserEntity(phone));
        }
        return list;
    }

    public void saveGuideUserList(ArrayList<GuideUserEntity> list) {
        putJson("guide_users", list);
    }

    /* ------------------------------------------ 商城 ------------------------------------------ */

    /** 收货地区 (省市区名称) */
    public void saveBaiduAddress(String address) {
        putString("baidu_address", address);
    }

    public String getBaiduAddress() {
        return getString("baidu_address", "");
    }

    /** 收货地区的 id (省_市_区) */
    public void saveBaiduAddressId(String addressId) {
        putString("baidu_address_id", addressId);
    }

    public String getBaiduAddressId() {
        return getString("baidu_address_id", "");
    }

    /** 所在地区的供货代理商 */
    public String getAgentId() {
        return getString("agent_id", "");
    }

    public String getAgentName() {
        return getString("agent_name", "");
    }

    /** 代理商的品牌 */
    public ArrayList<Brand1> getAgentBrandList() {
        return getJson("agent_brand_list", new TypeToken<ArrayList<Brand1>>() {
        }.getType());
    }

    /** 代理商的业务员 */
    public void saveStoreSalesman(Object salesman) {
        putJson("store_salesman", salesman);
    }

    /** 会员等级 */
    public void saveUserLevels(Object levels) {
        putJson("user_levels", levels);
    }

    /** 搜索记录 */
    public void saveSearchHistory(List<String> history) {
        putJson("search_history", history);
    }

    public List<String> getSearchHistory() {
        return getJson("search_history", new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void clearHistory() {
        sp().edit().remove("search_history").apply();
    }

    /** 客服电话 */
    public String getPhoneCustomerService() {
        // These defaults apply only while nothing is stored under the key.
        return getString("phone_customer_service", "4000-000-000");
    }

    /** 商学院客服电话 */
    public String getCommerceCollegePhone() {
        return getString("commerce_college_phone", "4000-000-000");
    }

    /* ------------------------------------------ 小业白条 ------------------------------------------ */

    public void saveXiaoYeUserInfo(Object info) {
        putJson("xiaoye_user_info", info);
    }

    public void saveXiaoYeRegPartnerCode(String partnerCode) {
        putString("xiaoye_partner_code", partnerCode);
    }

    public void saveXiaoYeMyUserInfo(MyXiaoYePartnerCode info) {
        putJson("xiaoye_my_user_info", info);
    }

    public MyXiaoYePartnerCode getXiaoYeMyUserInfo() {
        // A missing record gives a new default object rather than null.
        MyXiaoYePartnerCode info = getJson("xiaoye_my_user_info", MyXiaoYePartnerCode.class);
        return info != null ? info : new MyXiaoYePartnerCode();
    }
}
