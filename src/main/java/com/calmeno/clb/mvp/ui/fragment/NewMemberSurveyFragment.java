/*
 * Shows one member's figures in the cashier's member panel and lists the goods the member bought
 * most. setData must come before the view is created. onCreateView then fills one text cell per
 * figure, with "--" for blanks, and starts the member_order_lists request. The reply is Base64
 * JSON of orders. Their product lines are summed per product id into rows sorted by quantity.
 * Tapping a row passes it to the first NewTabCashierFragment found among this fragment's siblings.
 * The request is disposed when the view goes.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 收银台会员面板的 "会员概况" 页: 收银台交给它的会员的余额、积分、消费与日期, 一项一格.
 */
public class NewMemberSurveyFragment extends Fragment {

    /**
     * If this is still null when the view is built, every cell keeps its layout text and no
     * request is made.
     */
    private NewMenbersList userDetail;
    /**
     * Kept so onDestroyView can dispose it, so the reply never adds rows to a view that is gone.
     */
    private Disposable request;

    /**
     * 推荐给会员的商品; 收银台的 loveJieS 把它的 id 作为 proids 加入清单.
     */
    public static class RecommendLovePro implements Serializable {
        /**
         * Filled from the order line's "pid".
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Only read in onCreateView, so a later call does not redraw a view that already exists.
     */
    public void setData(NewMenbersList userDetail) {
        this.userDetail = userDetail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_member_survey, container, false);
        if (userDetail != null) {
            show(view, R.id.tv_balance, userDetail.getBalance());
            show(view, R.id.tv_integral, userDetail.getIntegral());
            show(view, R.id.tv_consume_amount, userDetail.getConsume_amount());
            show(view, R.id.tv_consume_numbers, userDetail.getConsume_numbers());
            // date() turns a seconds string into text. "0" becomes null, which show() prints as
            // "--".
            show(view, R.id.tv_last_consume, date(userDetail.getLast_consume()));
            show(view, R.id.tv_inputtime, date(userDetail.getInputtime()));
            show(view, R.id.tv_birthday, date(userDetail.getBirthday()));
            show(view, R.id.tv_shop_name, userDetail.getShop_name());
            ((TextView) view.findViewById(R.id.tv_address)).setText("地址：" + (TextUtils.isEmpty(userDetail.getAddress()) ? "--" : userDetail.getAddress()));
            loadLovePros(view.findViewById(R.id.ll_love_pro));
        }
        return view;
    }

    /**
     * 会员常购的商品: the goods of the member's orders (member_order_lists), most bought first; a tap hands one to the
     * cashier attached beside this page (loveJieS), which adds it to the list.
     */
    private void loadLovePros(LinearLayout list) {
        // Only the first page is asked for (p=1, rollpage=20), so the ranking covers that page of
        // orders alone.
        request = ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager().obtainRetrofitService(UserService.class)
                .getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_order_lists", "userid", userDetail.getId(), "p", "1", "rollpage", "20")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Anything but result "0", or an empty data field, leaves the goods list
                    // empty.
                    if (!"0".equals(r.result) || TextUtils.isEmpty(r.data)) return;
                    Map<String, RecommendLovePro> pros = new LinkedHashMap<>();
                    Map<String, Float> bought = new LinkedHashMap<>();
                    // data is Base64 of a JSON array of orders. An order without a "detail" array
                    // is skipped.
                    for (JsonElement order : JsonParser.parseString(new String(Base64.decode(r.data, Base64.DEFAULT))).getAsJsonArray()) {
                        JsonElement detail = order.getAsJsonObject().get("detail");
                        if (detail == null || !detail.isJsonArray()) continue;
                        for (JsonElement e : detail.getAsJsonArray()) {
                            JsonObject line = e.getAsJsonObject();
                            // Only lines with type "0" count. A line missing type, pid, name or
                            // numbers throws here. RxJava then sends the error to the empty
                            // handler, so no row is shown at all, because rows are only added
                            // after the loop.
                            if (!"0".equals(line.get("type").getAsString())) continue;
                            RecommendLovePro pro = new RecommendLovePro();
                            pro.setId(line.get("pid").getAsString());
                            pro.setName(line.get("name").getAsString());
                            // putIfAbsent keeps the first name seen for each pid, while merge sums
                            // quantities. For example, pid 7 with numbers 2 and 1.5 in two orders
                            // totals 3.5.
                            pros.putIfAbsent(pro.getId(), pro);
                            bought.merge(pro.getId(), line.get("numbers").getAsFloat(), Float::sum);
                        }
                    }
                    // Sorted by total, largest first. For example, A at 3.5 and B at 5 list as B,
                    // then A. Stream.sorted is stable, so ties keep the order in which each
                    // product was first seen.
                    pros.values().stream().sorted((a, b) -> Float.compare(bought.get(b.getId()), bought.get(a.getId()))).forEach(pro -> {
                        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_love_pro, list, false);
                        row.setText(pro.getName());
                        row.setOnClickListener(v -> {
                            // Searches the parent fragment manager, that is, the fragments beside
                            // this one. If no cashier fragment is there, the tap does nothing.
                            for (Fragment fragment : getParentFragmentManager().getFragments()) {
                                if (fragment instanceof NewTabCashierFragment) {
                                    ((NewTabCashierFragment) fragment).loveJieS(pro);
                                    break;
                                }
                            }
                        });
                        list.addView(row);
                    });
                }, e -> {
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a reply that arrives late from inflating rows.
        if (request != null) request.dispose();
    }

    /**
     * Null and empty values both show "--".
     */
    private static void show(View view, int id, String value) {
        ((TextView) view.findViewById(id)).setText(TextUtils.isEmpty(value) ? "--" : value);
    }

    /**
     * 服务器的时间是秒数, "0" 是没有; 其他写法原样显示.
     */
    private static String date(String seconds) {
        // Only an all-digit string, with an optional minus, that is not "0" is formatted as
        // seconds.
        if (!TextUtils.isEmpty(seconds) && seconds.matches("-?\\d+") && !seconds.equals("0")) {
            return TimeUtils.getTimeStrDate2(Long.parseLong(seconds));
        }
        // "0" means no date and returns null, so the cell shows "--". Any other text, such as
        // "abc", is shown as it is, and null stays null.
        return "0".equals(seconds) ? null : seconds;
    }
}
