/*
 * Renders a three-level nested cart list: group rows hold a checkbox and a delivery-threshold
 * line, each group holds a nested list of brand rows, and each brand holds a nested list of
 * product rows, with a gift list under a chosen promotion tier. Each bind builds fresh child
 * adapters, so the pinPaiAdapter and danPinAdapter fields hold only the latest ones. Child-view
 * clicks move upward: brand-row clicks reach onStoreBuyAdapter with group and brand indexes, and
 * product-row clicks reach onStoreBuyAdapter2 with group, brand and product indexes. Brand and
 * product rows turn each activity's tiers into summary text and a button label, branching on the
 * activity type.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer adapter over NewStoreBuy groups. It owns the two callback fields that the nested brand and
 * product adapters report into, and the helpers strToIntToStr and initRecyclerView that both
 * nested adapters call. Both callbacks are invoked directly from click handlers, so each must be
 * set through its setter before the matching row can be tapped.
 */
public class NewStoreBuyAdapter extends BaseQuickAdapter<NewStoreBuy,BaseViewHolder>{
    /**
     * Receives taps on a brand row's cb_brand and tv_manjianzeng. The listener that convert
     * attaches to each new PinPaiAdapter calls it, passing the group's data index and the brand's
     * position.
     */
    private onStoreBuyAdapter onStoreBuyAdapter;
    /**
     * Receives taps on a product row's child views. The listener that PinPaiAdapter attaches to
     * each new DanPinAdapter calls it with the group position, the brand index and the product
     * position.
     */
    private NewStoreBuyAdapter.onStoreBuyAdapter2 onStoreBuyAdapter2;

    /**
     * Every group row inflates new_storebuy_supplier_item, and the given list is handed to
     * BaseQuickAdapter as the row data; updating it later goes through the base adapter's own data
     * methods.
     */
    public NewStoreBuyAdapter(List<NewStoreBuy> data) {
        super(R.layout.new_storebuy_supplier_item, data);
    }

    /**
     * Scratch value written only by the brand-click handler in convert, just before it calls
     * onStoreBuyAdapter. It holds the group's data index as of that click and carries nothing from
     * one click to the next.
     */
    int positions;
    /**
     * Binds one group row: name and checked state, a brand list with its own adapter, and the
     * delivery-threshold text in tv_coudan. It runs again whenever a recycled holder is reused, so
     * checked state and tv_coudan are set on every path rather than only when they change.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewStoreBuy item) {
        CheckBox cb_supplier = helper.getView(R.id.cb_supplier);
        TextView tv_coudan = helper.getView(R.id.tv_coudan);
        TextView tv_go_coudan = helper.getView(R.id.tv_go_coudan);
        RelativeLayout rl_coudan = helper.getView(R.id.rl_coudan);
        // Taps on cb_supplier and tv_go_coudan are reported through the outer adapter's own
        // OnItemChildClickListener with this row's position; no such listener is set inside this
        // class, so the adapter's user supplies it.
        helper.addOnClickListener(R.id.cb_supplier,R.id.tv_go_coudan);
        RecyclerView recyclerview_supplier = helper.getView(R.id.recyclerview_supplier);
        cb_supplier.setText(item.getName());
        // is_selected is compared with the string "1"; any other value leaves the box unchecked.
        // Setting both states explicitly matters because a recycled holder may still show the
        // previous group's check mark.
        if (item.getIs_selected().equals("1")){
            cb_supplier.setChecked(true);
        }else {
            cb_supplier.setChecked(false);
        }
        // A new LinearLayoutManager and a new PinPaiAdapter are made on every bind, so nothing
        // from the group previously bound to this holder remains in the nested list.
        recyclerview_supplier.setLayoutManager(new LinearLayoutManager(mContext));
        // The holder's layout position at this moment becomes the brand adapter's pGroupPosition
        // and stays fixed for that adapter; header count is not subtracted from it. Assigning to
        // the shared pinPaiAdapter field means getAdapterPinPaiAdapter returns the brand adapter
        // of whichever group was bound last.
        pinPaiAdapter = new PinPaiAdapter(item.getBrand(),helper.getLayoutPosition());
        recyclerview_supplier.setAdapter(pinPaiAdapter);
        // Brand-row child clicks are passed upward. The group index is read at click time from the
        // holder's current layout position minus this adapter's header count: with one header and
        // the group at layout position 3, positions becomes 2. The brand's own position comes from
        // the brand adapter.
        pinPaiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                positions = helper.getLayoutPosition() - getHeaderLayoutCount();
                // onStoreBuyAdapter is called without checking it, so setOnStoreBuyAdapter must
                // have run before the first brand-row tap.
                onStoreBuyAdapter.onChildItemClick(adapter,view,positions,position);
            }
        });
        // When logistics is null, tv_coudan is cleared in this bind.
        if (item.getLogistics()!=null){
            // Logistics values arrive as strings and state chooses the text: "0", "1" and "2"
            // compute shortfalls from the numeric fields, "3" shows the reached text with no
            // arithmetic, and any other state clears tv_coudan.
            switch (item.getLogistics().getState()){
                case "0":
                case "1":
                case "2":
                    // sendprice, noticeprice and total must parse as doubles; a null or
                    // non-numeric value makes Double.parseDouble throw and ends the bind with an
                    // exception.
                    double sendprice = Double.parseDouble(item.getLogistics().getSendprice());
                    double noticeprice = Double.parseDouble(item.getLogistics().getNoticeprice());
                    double total = Double.parseDouble(item.getLogistics().getTotal());
                    // Two thresholds are checked in order, sendprice first, then noticeprice.
                    // Example: sendprice 50, noticeprice 99 and total 30 give cha 20 and
                    // "还差20.00元起送(…kg)"; with total 60 the first cha is -10, so cha becomes 39 and
                    // the 包邮 text shows; with total 120 both are non-positive and "已包邮(…kg)"
                    // shows.
                    double cha = sendprice - total;
                    if (cha>0){
                        // cha is shown with two decimals through String.format, and the weight
                        // string is appended exactly as received.
                        tv_coudan.setText("还差"+String.format("%.2f", cha)+"元起送("+item.getLogistics().getWeight()+"kg)");
                    }else{
                        // cha is reused for the second threshold; a difference of exactly zero
                        // counts as reached, as with the first one.
                        cha = noticeprice-total;
                        if (cha>0){
                            tv_coudan.setText("还差"+String.format("%.2f", cha)+"元包邮("+item.getLogistics().getWeight()+"kg)");
                        }else{
                            tv_coudan.setText("已包邮("+item.getLogistics().getWeight()+"kg)");
                        }
                    }
                    break;
                case "3":
                    tv_coudan.setText("已包邮("+item.getLogistics().getWeight()+"kg)");
                    break;
                default:
                    tv_coudan.setText("");
                    break;
            }
        }else{
            tv_coudan.setText("");
        }

    }
    /**
     * Replaces any earlier brand-click listener; only one is held at a time.
     */
    public void setOnStoreBuyAdapter(onStoreBuyAdapter onStoreBuyAdapter) {
        this.onStoreBuyAdapter = onStoreBuyAdapter;
    }

    /**
     * Replaces any earlier product-click listener; PinPaiAdapter instances read this field at
     * click time, so a listener set after binding still receives later clicks.
     */
    public void setOnStoreBuyAdapter2(NewStoreBuyAdapter.onStoreBuyAdapter2 onStoreBuyAdapter2) {
        this.onStoreBuyAdapter2 = onStoreBuyAdapter2;
    }

    /**
     * Returns the brand adapter created by the most recent group bind, or null before any group is
     * bound; it is not tied to a particular group.
     */
    public NewStoreBuyAdapter.PinPaiAdapter getAdapterPinPaiAdapter() {
        return pinPaiAdapter;
    }

    /**
     * Returns the product adapter created by the most recent brand bind in any group, or null
     * before any brand row is bound.
     */
    public NewStoreBuyAdapter.DanPinAdapter getAdapterDanPinAdapter() {
        return danPinAdapter;
    }

    /**
     * Both fields are shared by all rows and reassigned on every group or brand bind, so each
     * holds the last adapter created, not one per row.
     */
    DanPinAdapter danPinAdapter;
    PinPaiAdapter pinPaiAdapter;
    //点击事件
    public  interface  onStoreBuyAdapter{
        /**
         * position is the group's data index computed when the tap happens; childposition is the
         * brand's position within that group's brand list.
         */
        void onChildItemClick(BaseQuickAdapter adapter, View view, int position, int childposition);
    }
    public  interface   onStoreBuyAdapter2{
        /**
         * position is the group's raw layout position captured when the brand adapter was built;
         * childposition is the brand's data index at tap time; childposition2 is the product's
         * position within its brand's list.
         */
        void onChildItemClick(BaseQuickAdapter adapter, View view, int position, int childposition,int childposition2);
    }
    /**
     * Brand-level adapter, created once per group bind. As an inner class it assigns the enclosing
     * danPinAdapter field and calls the enclosing onStoreBuyAdapter2, so both are shared across
     * every group's brand list.
     */
    public class PinPaiAdapter extends BaseQuickAdapter<NewStoreBuy.BrandBean, BaseViewHolder> {

        /**
         * Scratch value set by the product-click handler to the brand row's data index immediately
         * before calling onStoreBuyAdapter2.
         */
        int positionsPinPai;
        /**
         * Group position fixed at construction; every product tap under this brand list reports
         * this same value even if the group row later moves.
         */
        int pGroupPosition;

        /**
         * groupPosition is the raw layout position the outer convert passes in; the brand list
         * data is handed to BaseQuickAdapter with the new_storebuy_brand_item layout.
         */
        public PinPaiAdapter(List<NewStoreBuy.BrandBean> data, int groupPosition) {
            super(R.layout.new_storebuy_brand_item, data);
            pGroupPosition = groupPosition;
        }


        /**
         * Binds one brand row: name, checkbox, a new product list, and the promotion summary in
         * tv_select with its button label in tv_manjianzeng. The promotion part returns from
         * inside its loops as soon as a chosen tier is shown, so any statement added after those
         * loops is skipped on those paths.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewStoreBuy.BrandBean item) {
            CheckBox cb_brand = helper.getView(R.id.cb_brand);
            TextView tv_select = helper.getView(R.id.tv_select);
            TextView tv_manjianzeng = helper.getView(R.id.tv_manjianzeng);
            RelativeLayout rl_manjian = helper.getView(R.id.rl_manjian);
            cb_brand.setText(item.getName());
            if (item.getIs_selected().equals("1")) {
                cb_brand.setChecked(true);
            } else {
                cb_brand.setChecked(false);
            }
            RecyclerView recyclerview_brand = helper.getView(R.id.recyclerview_brand);
            // Taps on cb_brand and tv_manjianzeng reach the listener that the group's convert
            // attached to this adapter, which forwards them to onStoreBuyAdapter.
            helper.addOnClickListener(R.id.cb_brand, R.id.tv_manjianzeng);
            recyclerview_brand.setLayoutManager(new LinearLayoutManager(mContext));
            // One product adapter per brand bind; writing it to the shared danPinAdapter field
            // means the field follows whichever brand row, in any group, was bound last.
            danPinAdapter = new DanPinAdapter(item.getLists());
            recyclerview_brand.setAdapter(danPinAdapter);
            // Product taps report three indexes: pGroupPosition fixed at construction, this brand
            // row's data index computed at tap time from its layout position minus this brand
            // adapter's own header count, and the product position from the product adapter.
            // onStoreBuyAdapter2 is called directly, so it must be set before such a tap.
            danPinAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    positionsPinPai = helper.getLayoutPosition() - getHeaderLayoutCount();
                    onStoreBuyAdapter2.onChildItemClick(adapter, view, pGroupPosition, positionsPinPai, position);
                }
            });
            // The gift list is given a new one-column grid and hidden on every bind, so a recycled
            // holder never keeps gifts from another brand; only initRecyclerView, reached for a
            // chosen type 2 or 3 tier with selected gifts, shows it again. Nested scrolling is off
            // so it does not scroll separately inside the outer lists.
            RecyclerView recyclerview_gift = helper.getView(R.id.recyclerview_gift);
            recyclerview_gift.setNestedScrollingEnabled(false);
            recyclerview_gift.setLayoutManager(new GridLayoutManager(mContext, 1));
            recyclerview_gift.setVisibility(View.GONE);
            // getActivity() must be non-null here. A non-empty list shows rl_manjian; an empty one
            // takes the else branch that sets placeholder texts and hides it.
            if (item.getActivity().size() > 0) {
                rl_manjian.setVisibility(View.VISIBLE);

                // whether one of the brand's activities is already selected
                boolean is_selectedPinPai = false;
                // Scans every activity without stopping at the first match; the flag only records
                // whether at least one has is_selected "1", and it decides which branch each
                // activity takes below.
                for (int j = 0; j < item.getActivity().size(); j++) {
                    if (item.getActivity().get(j).getIs_selected().equals("1")) {
                        Log.e("print", "convert: 我已经选择了一个");
                        is_selectedPinPai = true;
                    }
                }

                // Two buffers shared across all of this brand's activities: weixuanPinpai gathers
                // one line per tier whose can_selected is "1", and yimanzuPinpai gathers one
                // shortfall line per tier not yet reachable. Each line ends in a newline. They are
                // written only when the brand has no chosen activity.
                StringBuffer weixuanPinpai = new StringBuffer();
                StringBuffer yimanzuPinpai = new StringBuffer();
                // Each activity takes at most one branch. If the brand has a chosen activity, only
                // activities marked chosen are rendered and the rest are passed over; if none is
                // chosen, every activity adds its tier lines to the buffers and then refreshes the
                // summary.
                for (int j = 0; j < item.getActivity().size(); j++) {
                    Log.e("print", "convert: " + item.getActivity().get(j).toString());
                    if (item.getActivity().get(j) != null) {
                        // If several activities are marked chosen, each is rendered in turn until
                        // one returns, so the last one that does not return leaves its text on
                        // screen.
                        if (is_selectedPinPai && item.getActivity().get(j).getIs_selected().equals("1")) {
                            // Local to the type 1 block: reachable tier texts are appended here
                            // back to back with no separator, e.g. two tiers give
                            // "可参与满100元减10元可参与满200元减30元".
                            StringBuffer activity = new StringBuffer();
                            // With a tier already chosen, the other tiers are passed over until it is reached.
                            boolean tierSelected = false;
                            // Computed for every type but read only by the type 4, 5 and 6 blocks;
                            // a null tier list leaves it false.
                            for (int y = 0; item.getActivity().get(j).getLists() != null && y < item.getActivity().get(j).getLists().size(); y++) {
                                if (item.getActivity().get(j).getLists().get(y).getIs_selected().equals("1")) {
                                    tierSelected = true;
                                }
                            }
                            Log.e("print", "type：：：："+item.getActivity().get(j).getType());

                            // Types are tested with separate ifs; a type string equals at most one
                            // literal, so at most one block runs and an unknown type renders
                            // nothing. Type 1 walks tiers in order: a chosen tier shows its
                            // figures and ends the bind, each reachable tier adds to activity and
                            // shows the running text, and an unreached tier replaces tv_select, so
                            // the text left is from the last tier visited.
                            if (item.getActivity().get(j).getType().equals("1")) {
                                tv_manjianzeng.setText("选择活动");
                                Log.e("print", "convert: 1111111111");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            // strToIntToStr passes buy and derate through
                                            // AppUtils.formatDouble; an empty or null figure shows
                                            // as nothing between the surrounding words.
                                            tv_select.setText("已选择 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元");
                                            tv_manjianzeng.setText("重选活动");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            // Each reachable tier adds one "可参与满…元减…元" text;
                                            // tv_select is refreshed after each append so it
                                            // always shows all reachable tiers seen so far.
                                            String string = "可参与满"
                                                    + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减"
                                                    + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            activity.append(string);
                                            tv_select.setText(activity);
                                            Log.e("print", "convert: 已满足活动条件" + string);

                                        } else {
                                            // This text carries the tier's buy and derate figures;
                                            // no subtraction against the brand total happens in
                                            // this branch.
                                            String string = "还差" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减"
                                                    + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            // tv_select is set twice in a row here; only the
                                            // second text, the string built above, stays on
                                            // screen, while tv_manjianzeng keeps "查看活动".
                                            tv_select.setText("未满足品牌活动条件");
                                            tv_manjianzeng.setText("查看活动");
                                            tv_select.setText(string);
                                            Log.e("print", "convert:=== " + string);
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());
                                        }
                                    }

                                }
                            }
                            // Types 2 and 3 act only on a chosen tier: they show its figures, hand
                            // its gift list to initRecyclerView, and end the bind. With no chosen
                            // tier these blocks set nothing, so tv_select and tv_manjianzeng keep
                            // whatever a recycled holder already showed.
                            if (item.getActivity().get(j).getType().equals("2")) {
                                Log.e("print", "convert: 2222");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个");
                                            // The chosen tier's getGift() must be non-null, since
                                            // initRecyclerView iterates it directly;
                                            // initRecyclerView may show the gift list and relabel
                                            // the button.
                                            initRecyclerView(recyclerview_gift, item.getActivity().get(j).getLists().get(x).getGift(), tv_manjianzeng);
                                            return;
                                        }
                                    }

                                }
                            }
                            // Same handling as type 2, but the threshold text counts items with 个
                            // instead of money with 元.
                            if (item.getActivity().get(j).getType().equals("3")) {
                                Log.e("print", "convert: 3333333333");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个");
                                            initRecyclerView(recyclerview_gift, item.getActivity().get(j).getLists().get(x).getGift(), tv_manjianzeng);
                                            return;
                                        }
                                    }

                                }
                            }
                            // Types 4, 5 and 6 share one shape: a chosen tier shows and returns;
                            // once any tier is chosen, the others are skipped until it is reached;
                            // with none chosen, the first reachable tier shows "已满足活动条件" with
                            // "选择活动" and returns; an unreached tier sets text and lets the loop go
                            // on, so a later tier can still return.
                            if (item.getActivity().get(j).getType().equals("4")) {
                                Log.e("print", "convert: 4444444444");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            // The discount figure is derate divided by 10 with two
                                            // decimals: a derate rendered as "85" shows 8.50. The
                                            // derate text from strToIntToStr must parse as a
                                            // float.
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个打" + String.format("%.2f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折");
                                            tv_manjianzeng.setText("重选活动");
                                            return;
                                        } else if (tierSelected) {
                                            continue;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_select.setText("已满足活动条件");
                                            tv_manjianzeng.setText("选择活动");
                                            return;
                                        } else {
                                            // numbers must parse as an int, and buy must render as
                                            // an integer string for Integer.parseInt. Example: buy
                                            // 10, numbers 6, derate 85 give "还差4个即可参与满10个打8.5折",
                                            // since the float division is appended without
                                            // formatting.
                                            int quantity = Integer.parseInt(item.getNumbers());
                                            String string = "还差" + (Integer.parseInt(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())) - quantity) + "个即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "个打" + Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10 + "折";
                                            // As in the type 1 block, the later setText of string
                                            // replaces this text at once.
                                            tv_select.setText("未满足品牌活动条件");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert:44 " + string);
                                            tv_select.setText(string);
                                        }
                                    }

                                }
                            }
                            // Type 5 is a money threshold with a discount; its unreached branch
                            // shows only the generic not-met text, with no shortfall figure.
                            if (item.getActivity().get(j).getType().equals("5")) {
                                Log.e("print", "convert: 55555");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            // Same two-decimal discount as type 4, but the
                                            // threshold is money (元) rather than an item count.
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元打" + String.format("%.2f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折");
                                            tv_manjianzeng.setText("重选活动");
                                            return;
                                        } else if (tierSelected) {
                                            continue;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_select.setText("已满足活动条件");
                                            tv_manjianzeng.setText("选择活动");
                                            return;
                                        } else {
                                            tv_select.setText("未满足品牌活动条件");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());
                                            Log.e("print", "convert:55+mj ");
                                        }
                                    }

                                }
                            }
                            // Type 6 mirrors type 5, with a money reduction (元减…元) in place of a
                            // discount.
                            if (item.getActivity().get(j).getType().equals("6")) {
                                Log.e("print", "convert: 6666");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元");
                                            tv_manjianzeng.setText("重选活动");
                                            return;
                                        } else if (tierSelected) {
                                            continue;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_select.setText("已满足活动条件");
                                            tv_manjianzeng.setText("选择活动");
                                            return;
                                        } else {
                                            tv_select.setText("未满足品牌活动条件");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());
                                        }
                                    }

                                }
                            }

                        } else if (!is_selectedPinPai) {
                            // Reached only when the brand has no chosen activity, so every
                            // activity comes through here and all six types add lines to the
                            // shared buffers. If a tier is nevertheless marked is_selected "1",
                            // its text is shown and the bind ends before the summary step.
                            if (item.getActivity().get(j).getType().equals("1")) {
                                // This label is set before any tier is looked at and is later
                                // overwritten by tier handling and by the summary step after the
                                // type blocks.
                                tv_manjianzeng.setText("选择活动");
                                Log.e("print", "convert: 1111111111");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_select.setText("已选择 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_manjianzeng.setText("选择活动");
                                            Log.e("print", "convert: 已满足活动条件11");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            // Lines end in a newline so several reachable tiers
                                            // stack one per line; the summary trims the last
                                            // newline before showing them.
                                            weixuanPinpai.append(string + "\n");
                                        } else {
                                            // Money shortfall against the brand total: buy minus
                                            // getTotal(), two decimals. Example: buy rendered as
                                            // 300 and total "250.5" give "还差49.50元即可参与满300元减…元".
                                            // getTotal() must parse as a float.
                                            String string = "还差" + String.format("%.2f", (Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())) - Float.parseFloat(item.getTotal()))) + "元即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());
                                        }
                                    }

                                }
                            }
                            // Type 2 adds reachable and shortfall lines too; its shortfall parses
                            // getBuy() directly instead of through strToIntToStr, so the raw buy
                            // string must itself be numeric.
                            if (item.getActivity().get(j).getType().equals("2")) {
                                Log.e("print", "convert: 2222");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_manjianzeng.setText("选择活动");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个";
                                            weixuanPinpai.append(string + "\n");
                                            Log.e("print", "convert: 已满足活动条件22");
                                        } else {
                                            // Example: buy "200", total "150" give
                                            // "还差50.00元即可参与满…元送…个"; the figures after 满 and 送 come
                                            // through strToIntToStr.
                                            String string = "还差" + String.format("%.2f", (Float.parseFloat(item.getActivity().get(j).getLists().get(x).getBuy()) - Float.parseFloat(item.getTotal()))) + "元即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());
                                        }

                                    }

                                }
                            }
                            // Type 3 counts items: the shortfall is buy minus the brand's numbers
                            // as integers, e.g. buy 5 and numbers 2 give "还差3个即可参与满5个送…个".
                            if (item.getActivity().get(j).getType().equals("3")) {
                                Log.e("print", "convert: 3333333333");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            Log.e("print", "convert:已满足活动条件333 ");

                                            tv_manjianzeng.setText("选择活动");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个";
                                            weixuanPinpai.append(string + "\n");
                                        } else {
                                            // numbers must parse as an int; a decimal or empty
                                            // value makes Integer.parseInt throw and ends the bind
                                            // with an exception.
                                            int quantity = Integer.parseInt(item.getNumbers());
                                            String string = "还差" + (Integer.parseInt(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())) - quantity) + "个即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                            // Type 4 also counts items; its reachable and shortfall lines append
                            // the discount as a raw float, so derate 85 shows 8.5, while its
                            // chosen-tier text uses two decimals (8.50).
                            if (item.getActivity().get(j).getType().equals("4")) {
                                Log.e("print", "convert: 4444444444");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个打" + String.format("%.2f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            Log.e("print", "convert: 已满足活动条件444");
                                            tv_manjianzeng.setText("选择活动");
                                            // Float division appended without format: derate 85
                                            // gives "8.5", derate 90 gives "9.0".
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个打" + Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10 + "折";
                                            weixuanPinpai.append(string + "\n");
                                        } else {
                                            int quantity = Integer.parseInt(item.getNumbers());
                                            String string = "还差" + (Integer.parseInt(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())) - quantity) + "个即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "个打" + Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10 + "折";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                            // Type 5 shows the discount with one decimal (%.1f, derate 85 gives
                            // 8.5) and the money shortfall with two.
                            if (item.getActivity().get(j).getType().equals("5")) {
                                Log.e("print", "convert: 55555");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            Log.e("print", "已满足活动条件555: ");
                                            tv_manjianzeng.setText("选择活动");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折";
                                            weixuanPinpai.append(string + "\n");
                                        } else {
                                            // Example: buy rendered as 500, total "420", derate 88
                                            // give "还差80.00元即可参与满500元打8.8折".
                                            String string = "还差" + String.format("%.2f", (Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())) - Float.parseFloat(item.getTotal()))) + "元即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                            // Type 6 is a money reduction with the same shortfall formula as type
                            // 1.
                            if (item.getActivity().get(j).getType().equals("6")) {
                                Log.e("print", "convert: 6666");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_select.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            // Unlike the other types in this branch, a reachable
                                            // type 6 tier also writes "已满足活动条件" directly; the
                                            // summary step after the type blocks replaces it.
                                            tv_select.setText("已满足活动条件");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            weixuanPinpai.append(string + "\n");
                                            Log.e("print", "convert: 已满足活动条件6");
                                            Log.e("print", "convert: 已满足活动条件6" + weixuanPinpai);
                                        } else {
                                            String string = "还差" + String.format("%.2f", (Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())) - Float.parseFloat(item.getTotal()))) + "元即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());
                                        }
                                    }

                                }
                            }

                            // The summary runs once per activity, after its type blocks, so the
                            // final text comes from the buffers as they stand after the last
                            // activity. Reachable lines take priority: if any exist they are shown
                            // trimmed with "选择活动" and the button is made visible; otherwise "查看活动"
                            // is set and shortfall lines, if any, are shown.
                            Log.e("print", weixuanPinpai.length() + "weixuanPinpai: " + weixuanPinpai);
                            Log.e("print", yimanzuPinpai.length() + "yimanzuPinpai: " + yimanzuPinpai);
                            // Shows the untrimmed buffer first; when it is non-empty the trimmed
                            // copy replaces it, and when it is empty tv_select stays empty unless
                            // shortfall lines are set next.
                            tv_select.setText(weixuanPinpai);
                            if (weixuanPinpai.length() > 0) {
                                tv_manjianzeng.setText("选择活动");
                                tv_select.setText(weixuanPinpai.toString().trim());
                                // This is the only place the no-chosen-activity branch makes the
                                // button visible; the else path leaves its visibility as it
                                // already was.
                                tv_manjianzeng.setVisibility(View.VISIBLE);
                            } else {
                                tv_manjianzeng.setText("查看活动");
                                // With no reachable and no shortfall lines, tv_select keeps the
                                // empty text set just above.
                                if (yimanzuPinpai.length() > 0) {
                                    tv_select.setText(yimanzuPinpai.toString().trim());
                                }
                            }
                        }


                    }
                }
            } else {
                // No activities: placeholder texts are set even though rl_manjian, which contains
                // them, is hidden right after.
                tv_select.setText("该品牌暂无活动");
                tv_manjianzeng.setText("无活动");
                rl_manjian.setVisibility(View.GONE);
            }

        }
    }
    /**
     * Non-empty input is parsed first, then formatted by AppUtils.formatDouble; null or empty
     * input gives an empty result. Callers that run Float.parseFloat or Integer.parseInt on the
     * result therefore need a non-empty buy or derate, or they throw NumberFormatException.
     */
    private String strToIntToStr(String buy){
        if (!TextUtils.isEmpty(buy)){
            // throws on non-numeric input
            Float.parseFloat(String.valueOf(buy));
            return AppUtils.formatDouble(buy);
        }
        return "";
    }
    //设置礼品适配器
    private void initRecyclerView(RecyclerView rls, List<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean> gifts, TextView tv_manjianzeng) {
        // Keeps only gifts whose is_selected is "1", in their original order. With at least one,
        // the button becomes visible and reads "重选活动", and the list is shown with a fresh
        // one-column grid and adapter; with none, the list stays hidden and the button keeps what
        // the caller set.
        List<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean> giftBeans = new ArrayList<>();
        for (int j = 0; j < gifts.size(); j++) {
            if (gifts.get(j).getIs_selected().equals("1")) {
                Log.e("print", "initRecyclerView: " + gifts.get(j).getName());
                giftBeans.add(gifts.get(j));
            }

        }
        // A fresh GiftBeanAdapter per call means a recycled holder never shows gifts from an
        // earlier tier.
        if (giftBeans.size() > 0) {
            tv_manjianzeng.setVisibility(View.VISIBLE);
            tv_manjianzeng.setText("重选活动");
            rls.setVisibility(View.VISIBLE);
            rls.setLayoutManager(new GridLayoutManager(mContext, 1));
            GiftBeanAdapter adapterGift = new GiftBeanAdapter(giftBeans);
            rls.setAdapter(adapterGift);
        } else {
            rls.setVisibility(View.GONE);
        }

    }

    /**
     * One row per selected gift: the title shows the name, an X and the quantity, and the
     * thumbnail is loaded through ImageUrl.setImageURL.
     */
    private class GiftBeanAdapter extends BaseQuickAdapter<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean, BaseViewHolder> {
        public GiftBeanAdapter(List<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean> data) {
            super(R.layout.item_giftstoreadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            ImageView iv_jd = helper.getView(R.id.iv_jd);
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_leimu = helper.getView(R.id.tv_leimu);
            tv_title.setText(item.getName());
            // Overwrites the plain name set just above; a gift named Cup with number 2 shows
            // "CupX2".
            tv_title.setText(item.getName() + "X" + item.getNumber());
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        }
    }

    /**
     * Product-level adapter, one per brand bind. Child-view taps registered in convert reach the
     * listener that PinPaiAdapter sets on it, which reports them to onStoreBuyAdapter2.
     */
    public class  DanPinAdapter extends BaseQuickAdapter<NewStoreBuy.BrandBean.ListsBean, BaseViewHolder> {
        public DanPinAdapter(List<NewStoreBuy.BrandBean.ListsBean> data) {
            super(R.layout.new_storebuy_danpin_item, data);
        }

        /**
         * Binds one product row: title, thumbnail, price, quantity, sale state, checked state,
         * chosen spec text, offer badge, and the promotion summary in tv_danpin_huodong. Like the
         * brand row, the promotion part returns from inside its loops once a chosen or reachable
         * tier is shown.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewStoreBuy.BrandBean.ListsBean item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            ImageView iv = helper.getView(R.id.iv);
            CheckBox cb_danpin = helper.getView(R.id.cb_danpin);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_numbers = helper.getView(R.id.tv_numbers);
            TextView tv_subtract = helper.getView(R.id.tv_subtract);
            TextView tv_can_sell = helper.getView(R.id.tv_can_sell);
            RelativeLayout rl_manjian = helper.getView(R.id.rl_manjian);
            TextView tv_danpin_huodong = helper.getView(R.id.tv_danpin_huodong);
            TextView tv_manjianzeng = helper.getView(R.id.tv_manjianzeng);
            TextView tv_leimu = helper.getView(R.id.tv_leimu);
            TextView tv_offer_type = helper.getView(R.id.tv_offer_type);
            tv_title.setText(item.getProductname());
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            AppUtils.setPriceText(mContext, item.getPrice(), tv_price);
            // All eight child views report taps through this adapter's item-child listener; which
            // action each id triggers is decided by the onStoreBuyAdapter2 receiver.
            helper.addOnClickListener(R.id.tv_add, R.id.tv_numbers, R.id.tv_subtract, R.id.tv_delete, R.id.cb_danpin, R.id.tv_leimu, R.id.iv, R.id.tv_manjianzeng);
            // Quantity is compared as a string: exactly "1" gets the shangcheng_jian_hui
            // background for tv_subtract, any other value gets shangcheng_jian, so "01" is treated
            // as not one.
            if (item.getNumbers().equals("1")) {
                tv_subtract.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
            } else {
                tv_subtract.setBackgroundResource(R.mipmap.shangcheng_jian);
            }
            tv_numbers.setText(item.getNumbers());
            // can_sell "1" hides tv_can_sell and any other value shows it; both branches set
            // visibility so a recycled row never keeps the previous product's state.
            if (item.getCan_sell().equals("1")) {
                tv_can_sell.setVisibility(View.GONE);
            } else {
                tv_can_sell.setVisibility(View.VISIBLE);
            }
            // Checked state is set on both branches for the same recycling reason.
            if (item.getIs_selected().equals("1")) {
                cb_danpin.setChecked(true);
            } else {
                cb_danpin.setChecked(false);
            }
            // Spec text: with no propertyname the product name is shown; otherwise propertyname,
            // then "/" and spec when spec is non-empty. Example: propertyname Red and spec L give
            // "已选：Red/L".
            if (TextUtils.isEmpty(item.getPropertyname())) {
                tv_leimu.setText("已选：" + item.getProductname());
            } else {
                if (!TextUtils.isEmpty(item.getSpec())) {
                    tv_leimu.setText("已选：" + item.getPropertyname() + "/" + item.getSpec());
                } else {
                    tv_leimu.setText("已选：" + item.getPropertyname());
                }
            }

            // Only "3" and "6" make the view visible. Other values clear the text, and an empty
            // offer_type hides the view.
            if (!TextUtils.isEmpty(item.getOffer_type())) {
                if (item.getOffer_type().equals("3")) {
                    tv_offer_type.setVisibility(View.VISIBLE);
                    tv_offer_type.setText("特卖");
                } else if (item.getOffer_type().equals("6")) {
                    tv_offer_type.setVisibility(View.VISIBLE);
                    tv_offer_type.setText("新品");
                } else {
                    tv_offer_type.setText("");
                }
            } else {
                tv_offer_type.setVisibility(View.GONE);
            }
            // Reset as in the brand row: a new one-column grid, nested scrolling off, and hidden
            // until initRecyclerView shows selected gifts for a chosen type 2 or 3 tier.
            RecyclerView recyclerview_gift = helper.getView(R.id.recyclerview_gift);
            recyclerview_gift.setNestedScrollingEnabled(false);
            recyclerview_gift.setLayoutManager(new GridLayoutManager(mContext, 1));
            recyclerview_gift.setVisibility(View.GONE);

            // getActivity() must be non-null; an empty list takes the else branch, which sets
            // placeholder texts and hides rl_manjian.
            if (item.getActivity().size() > 0) {
                rl_manjian.setVisibility(View.VISIBLE);
                // whether one of the item's activities is already selected
                boolean is_selected = false;
                // Unlike the brand scan, null activity entries are skipped here before is_selected
                // is read.
                for (int k = 0; k < item.getActivity().size(); k++) {
                    if (item.getActivity().get(k) != null) {
                        if (item.getActivity().get(k).getIs_selected().equals("1")) {
                            is_selected = true;
                        }
                    }
                }
                Log.e("print", "是否已选活动" + is_selected);
                // Same two buffers as the brand row: reachable-tier lines and shortfall lines,
                // written only when the product has no chosen activity, and shared across all its
                // activities.
                StringBuffer weixuanPinpai = new StringBuffer();
                StringBuffer yimanzuPinpai = new StringBuffer();
                for (int j = 0; j < item.getActivity().size(); j++) {
                    if (item.getActivity().get(j) != null) {
                        // With a chosen activity, only activities marked chosen render; with none,
                        // every activity feeds the buffers; any activity not marked chosen is
                        // passed over when another one is.
                        if (is_selected && item.getActivity().get(j).getIs_selected().equals("1")) {
                            // With a tier already chosen, the other tiers are passed over until it is reached.
                            boolean tierSelected = false;
                            for (int y = 0; item.getActivity().get(j).getLists() != null && y < item.getActivity().get(j).getLists().size(); y++) {
                                if (item.getActivity().get(j).getLists().get(y).getIs_selected().equals("1")) {
                                    tierSelected = true;
                                }
                            }
                            Log.e("print", "type：：：："+item.getActivity().get(j).getType());
                            // Here type 1 follows the type 4 to 6 pattern and consults
                            // tierSelected: a chosen tier shows and returns, the first reachable
                            // tier shows "已满足活动条件" and returns, and unreached tiers set generic
                            // text while the loop continues.
                            if (item.getActivity().get(j).getType().equals("1")) {
                                tv_manjianzeng.setText("选择活动");
                                Log.e("print", "convert: 1111111111");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选择 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元");
                                            tv_manjianzeng.setText("重选活动");
                                            return;
                                        } else if (tierSelected) {
                                            continue;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_danpin_huodong.setText("已满足活动条件");
                                            tv_manjianzeng.setText("选择活动");
                                            Log.e("print", "convert: 已满足活动条件");
                                            return;
                                        } else {
                                            // An unreached tier only sets generic text; a later
                                            // tier in the list can still replace it or return.
                                            tv_danpin_huodong.setText("未满足单品活动条件");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());
                                        }
                                    }

                                }
                            }
                            // As in the brand row, types 2 and 3 act only on a chosen tier,
                            // handing its gifts to initRecyclerView before returning; with none
                            // chosen they set nothing.
                            if (item.getActivity().get(j).getType().equals("2")) {
                                Log.e("print", "convert: 2222");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个");
                                            initRecyclerView(recyclerview_gift, item.getActivity().get(j).getLists().get(x).getGift(), tv_manjianzeng);
                                            return;
                                        }
                                    }

                                }
                            }
                            if (item.getActivity().get(j).getType().equals("3")) {
                                Log.e("print", "convert: 3333333333");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个");
                                            initRecyclerView(recyclerview_gift, item.getActivity().get(j).getLists().get(x).getGift(), tv_manjianzeng);
                                            return;
                                        }
                                    }

                                }
                            }
                            if (item.getActivity().get(j).getType().equals("4")) {
                                Log.e("print", "convert: 4444444444");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            // Discount at one decimal here, so derate 85 shows
                                            // 8.5, while the brand row's chosen type 4 text shows
                                            // 8.50.
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折");
                                            tv_manjianzeng.setText("重选活动");
                                            return;
                                        } else if (tierSelected) {
                                            continue;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_danpin_huodong.setText("已满足活动条件");
                                            tv_manjianzeng.setText("选择活动");
                                            return;
                                        } else {
                                            tv_danpin_huodong.setText("未满足单品活动条件");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());
                                        }
                                    }

                                }
                            }
                            // Type 5 here has the same structure as type 4 but a money threshold
                            // (元) instead of an item count.
                            if (item.getActivity().get(j).getType().equals("5")) {
                                Log.e("print", "convert: 55555");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折");
                                            tv_manjianzeng.setText("重选活动");
                                            return;
                                        } else if (tierSelected) {
                                            continue;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_danpin_huodong.setText("已满足活动条件");
                                            tv_manjianzeng.setText("选择活动");
                                            return;
                                        } else {
                                            tv_danpin_huodong.setText("未满足单品活动条件");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());
                                        }
                                    }

                                }
                            }
                            // Type 6 repeats the type 5 structure with a money reduction in place
                            // of a discount.
                            if (item.getActivity().get(j).getType().equals("6")) {
                                Log.e("print", "convert: 6666");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元");
                                            tv_manjianzeng.setText("重选活动");
                                            return;
                                        } else if (tierSelected) {
                                            continue;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_danpin_huodong.setText("已满足活动条件");
                                            tv_manjianzeng.setText("选择活动");
                                            return;
                                        } else {
                                            tv_danpin_huodong.setText("未满足单品活动条件");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                        } else if (!is_selected) {
                            // The product has no chosen activity. Money shortfalls in this branch
                            // subtract the product's own subtotal, price times quantity, rather
                            // than a brand total, and count shortfalls subtract the quantity.
                            if (item.getActivity().get(j).getType().equals("1")) {
                                tv_manjianzeng.setText("选择活动");
                                Log.e("print", "convert: 1111111111");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            // A tier marked is_selected "1" under an activity not
                                            // marked chosen still shows its figures and ends the
                                            // bind before the summary.
                                            tv_danpin_huodong.setText("已选择 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_manjianzeng.setText("选择活动");
                                            Log.e("print", "convert: 已满足活动条件11");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            weixuanPinpai.append(string + "\n");
                                        } else {
                                            // Example: buy rendered as 100, price "12.5", numbers
                                            // "4" give 100 - 50, shown as "还差50.00元即可参与满100元减…元".
                                            // price must parse as a float and numbers as an int.
                                            float buy1 = Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()));
                                            int quantity = Integer.parseInt(item.getNumbers());
                                            String string = "还差" + String.format("%.2f", (buy1 - Float.parseFloat(item.getPrice()) * quantity)) + "元即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                            // Type 2 uses the same price-times-quantity shortfall as type 1, with
                            // 送…个 in the text.
                            if (item.getActivity().get(j).getType().equals("2")) {
                                Log.e("print", "convert: 2222");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_manjianzeng.setText("选择活动");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元送"
                                                    + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个";
                                            weixuanPinpai.append(string + "\n");
                                            Log.e("print", "convert: 已满足活动条件22");
                                        } else {
                                            // Example: buy rendered as 80, price "15", numbers "3"
                                            // give 80 - 45, "还差35.00元".
                                            float buy1 = Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()));
                                            int quantity = Integer.parseInt(item.getNumbers());
                                            String string = "还差" + String.format("%.2f", (buy1 - Float.parseFloat(item.getPrice()) * quantity)) + "元即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "元送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                            // Type 3 counts the product's quantity against buy as integers.
                            if (item.getActivity().get(j).getType().equals("3")) {
                                Log.e("print", "convert: 3333333333");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            Log.e("print", "convert:已满足活动条件333 ");
                                            tv_manjianzeng.setText("选择活动");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个";
                                            weixuanPinpai.append(string + "\n");
                                        } else {
                                            // Example: buy 5, numbers 2 give "还差3个即可参与满5个送…个"; buy
                                            // must render as an integer string.
                                            int quantity = Integer.parseInt(item.getNumbers());
                                            String string = "还差" + (Integer.parseInt(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())) - quantity) + "个即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "个送" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "个";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                            // Type 4: the chosen-tier discount uses two decimals (8.50), while
                            // reachable and shortfall lines append the raw float (8.5).
                            if (item.getActivity().get(j).getType().equals("4")) {
                                Log.e("print", "convert: 4444444444");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个打" + String.format("%.2f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            Log.e("print", "convert: 已满足活动条件444");
                                            tv_manjianzeng.setText("选择活动");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "个打" + Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10 + "折";
                                            weixuanPinpai.append(string + "\n");
                                        } else {
                                            // Example: buy 6, numbers 4, derate 90 give
                                            // "还差2个即可参与满6个打9.0折".
                                            int quantity = Integer.parseInt(item.getNumbers());
                                            String string = "还差" + (Integer.parseInt(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())) - quantity) + "个即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "个打" + Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10 + "折";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                            // Type 5: discount at one decimal everywhere, money shortfall from the
                            // subtotal at two decimals.
                            if (item.getActivity().get(j).getType().equals("5")) {
                                Log.e("print", "convert: 55555");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            Log.e("print", "已满足活动条件555: ");
                                            tv_manjianzeng.setText("选择活动");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折";
                                            weixuanPinpai.append(string + "\n");
                                        } else {
                                            // Example: buy rendered as 200, price "30", numbers
                                            // "5", derate 85 give 200 - 150,
                                            // "还差50.00元即可参与满200元打8.5折".
                                            float buy1 = Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()));
                                            int quantity = Integer.parseInt(item.getNumbers());
                                            String string = "还差" + String.format("%.2f", (buy1 - Float.parseFloat(item.getPrice()) * quantity)) + "元即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate())) / 10) + "折";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                            // As in the brand row, a reachable type 6 tier also writes "已满足活动条件"
                            // to tv_danpin_huodong directly; the summary step below replaces it.
                            if (item.getActivity().get(j).getType().equals("6")) {
                                Log.e("print", "convert: 6666");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(j).getLists().size());
                                if (item.getActivity().get(j).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(j).getLists().size());
                                    for (int x = 0; x < item.getActivity().get(j).getLists().size(); x++) {
                                        if (item.getActivity().get(j).getLists().get(x).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv_danpin_huodong.setText("已选 满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元");
                                            return;
                                        } else if (item.getActivity().get(j).getLists().get(x).getCan_selected().equals("1")) {
                                            tv_danpin_huodong.setText("已满足活动条件");
                                            String string = "可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()) + "元减"
                                                    + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            weixuanPinpai.append(string + "\n");
                                            Log.e("print", "convert: 已满足活动条件6");
                                            Log.e("print", "convert: 已满足活动条件6" + weixuanPinpai);
                                        } else {
                                            float buy1 = Float.parseFloat(strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy()));
                                            // throws on a non-numeric quantity
                                            int quantity = Integer.parseInt(item.getNumbers());
                                            // This shortfall subtracts the item subtotal, price
                                            // times quantity, as for the other money-based
                                            // types.
                                            String string = "还差" + String.format("%.2f", (buy1 - Float.parseFloat(item.getPrice()) * quantity)) + "元即可参与满" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getBuy())
                                                    + "元减" + strToIntToStr(item.getActivity().get(j).getLists().get(x).getDerate()) + "元";
                                            yimanzuPinpai.append(string + "\n");
                                            tv_manjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(j).getType());

                                        }
                                    }

                                }
                            }
                            // Summary after each activity's type blocks, as in the brand row:
                            // reachable lines win and make the button visible with "选择活动";
                            // otherwise "查看活动" is set and shortfall lines are shown if any.
                            Log.e("print", weixuanPinpai.length() + "weixuanPinpai: " + weixuanPinpai);
                            Log.e("print", yimanzuPinpai.length() + "yimanzuPinpai: " + yimanzuPinpai);
                            // When both buffers are empty, tv_danpin_huodong is left empty and the
                            // button reads "查看活动".
                            tv_danpin_huodong.setText(weixuanPinpai);
                            if (weixuanPinpai.length() > 0) {
                                tv_manjianzeng.setText("选择活动");
                                // Trimming removes the trailing newline of the last line, so the
                                // text never ends with an empty line.
                                tv_danpin_huodong.setText(weixuanPinpai.toString().trim());
                                tv_manjianzeng.setVisibility(View.VISIBLE);
                            } else {
                                tv_manjianzeng.setText("查看活动");
                                if (yimanzuPinpai.length() > 0) {
                                    tv_danpin_huodong.setText(yimanzuPinpai.toString().trim());
                                }
                            }
                        }
                    }

                }

            } else {
                // No activities: placeholder texts are set, then the whole promotion area is
                // hidden, so they show only if a later bind makes rl_manjian visible without
                // replacing them.
                tv_danpin_huodong.setText("该单品暂无活动");
                tv_manjianzeng.setText("无活动");
                rl_manjian.setVisibility(View.GONE);
            }


        }
    }


}
