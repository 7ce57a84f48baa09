/*
 * Lets the user edit a store listing for a product and bind it to a local product, or rebind it to
 * another one, then save through the presenter and optionally sync stock. initData reads the JSON
 * extras goodsbean and meituangood and the isedit flag: an empty isedit means a new binding
 * prefilled from the local product, otherwise the category list loads first and its result starts
 * the bind-info fetch that fills the form. Saving validates with isempty and then sends one of
 * three requests: app_initdata for a new listing, app_update_data for an edit, or update_food_code
 * when a replacement local product was picked in the popup. A rebind runs as update_food_code, a
 * fresh bind-info fetch, app_update_data, then the stock-sync prompt. The inner popup pages local
 * products through refreshData, sharing pageNum and localkeywords with the activity, and the
 * presenter hands results back through the contract callbacks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanEditGoodBindComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.MeituanBrandEntity;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.mvp.model.entity.MeituanSaveBindBean;
import com.calmeno.clb.mvp.model.entity.MeituanSynRequestBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.MeituanEditGoodBindPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSelectGoodsAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeituanEditGoodBindActivity extends BaseLoadActivity<MeituanEditGoodBindPresenter> implements MeituanEditGoodBindContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.clear_title)
    NewClearEditText clearTitle;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_store_notice_title)
    TextView tvStoreNoticeTitle;
    /**
     * Category field; isempty rejects it while empty or still showing its placeholder, and
     * getLeimuByid or the category picker set its text.
     */
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    /**
     * Store class field; isempty rejects only its placeholder text, and until a class is picked
     * its text is sent as category_name.
     */
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_img_tishi)
    TextView tvImgTishi;
    @BindView(R.id.tv_img_tishi2)
    TextView tvImgTishi2;
    @BindView(R.id.tv_good_detail_name)
    TextView tvGoodDetailName;
    @BindView(R.id.rv_good_detail)
    RecyclerView rvGoodDetail;
    @BindView(R.id.tv_img_name)
    TextView tvImgName;
    @BindView(R.id.tv_goumai_num_name)
    TextView tvGoumaiNumName;
    @BindView(R.id.clear_goumai_num_name)
    NewClearEditText clearGoumaiNumName;
    @BindView(R.id.tv_up)
    TextView tvUp;
    /**
     * Checked means on sale: saving sends is_sold_out 0 when checked and 1 when not, and bind info
     * with is_sold_out 1 unchecks it.
     */
    @BindView(R.id.tb_up)
    ToggleButton tbUp;
    @BindView(R.id.tv_online_price)
    TextView tvOnlinePrice;
    @BindView(R.id.clear_online_price)
    NewClearEditText clearOnlinePrice;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_shoumai_name)
    TextView tvShoumaiName;
    /**
     * Stock entry. The literal 无限制 is a sentinel sent as stock 99999, a number is sent as typed,
     * and an empty field leaves stock out of the request.
     */
    @BindView(R.id.clear_shoumai)
    NewClearEditText clearShoumai;
    @BindView(R.id.tv_weight_name)
    TextView tvWeightName;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.card_layout)
    CardView cardLayout;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.clear_guige)
    NewClearEditText clearGuige;
    @BindView(R.id.rl_circle)
    RelativeLayout rlCircle;
    /**
     * Row that opens the local-goods picker for rebinding; it is hidden in new mode and whenever
     * bind info reports a bound local product.
     */
    @BindView(R.id.ll_unbind)
    RelativeLayout ll_unbind;
    /**
     * Step row, shown only in new mode and hidden again once bind info arrives.
     */
    @BindView(R.id.ll_buzhou)
    LinearLayout ll_buzhou;
    @BindView(R.id.ll_buzhou_edit)
    LinearLayout llBuzhouEdit;
    @BindView(R.id.ll_save_bind)
    LinearLayout llSaveBind;
    @BindView(R.id.et_goods_content)
    NewClearEditText etGoodsContent;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_bind_name)
    TextView tvBindName;
    @BindView(R.id.tv_stock)
    TextView tv_stock;
    @BindView(R.id.tv_local_kucun)
    TextView tv_local_kucun;
    @BindView(R.id.tv_local_price)
    TextView tv_local_price;
    @BindView(R.id.tv_tiaoma)
    TextView tv_tiaoma;
    /**
     * Card with the bound local product's details, shown only when bind info carries a local
     * product.
     */
    @BindView(R.id.ll_local_good)
    LinearLayout ll_local_good;
    /*********商品数据start**********/

    private List<GoodsTypeBean> beans, storeClassBeans;

    /*********商品数据end**********/

    private String type = "";

    /**
     * Request code for the brand search screen; onActivityResult matches it to read back the
     * chosen brand.
     */
    int CHOOSE_BRAND = 1;
    /**
     * Brand id sent as zh_id only when non-empty; it is set from the first brand lookup result or
     * from a brand picked on the search screen.
     */
    private String brand_id = "";
    //图库选择相关
    //1=商品主图 2=详情
    private int currentimgclass;

    //商品列表相关
    private int pageNum = 1, pageNumber = 10;
    /**
     * Search keyword for the local-goods popup, reset to empty when a popup is built and replaced
     * on every edit of its search box; pageNum, above, is shared the same way.
     */
    private String localkeywords;


    /**
     * Handle of the shown picker popup; getLocalGoodsListData checks isShow on it, so list results
     * that arrive after dismissal are dropped.
     */
    BasePopupView selectLocalGoodbasePopupView;
    /**
     * Set once a local product is picked in the popup. It routes save to update_food_code and
     * keeps initBindInfoView from overwriting the form when bind info reloads during the rebind
     * chain.
     */
    public boolean isupdatalocalgood;
    /**
     * selectLocalGoodsBean comes from the goodsbean extra and drives new mode;
     * selectUpdataLocalGoodBean is the product picked in the popup as the rebind target.
     */
    MeituanSelectGoodsBean selectLocalGoodsBean,selectUpdataLocalGoodBean;
    /**
     * Listing parsed from its intent extra; its app_food_code keys the bind-info and update
     * requests and is replaced with the new local id after a successful rebind.
     */
    MeituanGoodManagerListBean selectMeituanBean;
    /**
     * Latest bind info from the presenter; null until the first fetch returns, which only starts
     * in edit mode.
     */
    MeituanBindInfoBean meituanBindInfoBean;
    /**
     * An empty value selects new-binding mode; any other value selects edit mode, checked
     * throughout with StringUtils.isEmpty.
     */
    public String isedit;

    /**
     * Last upload result per image list, kept by showUploadFiles; the save requests build their
     * picture strings from the adapters instead.
     */
    NewUploadFileState newgoodUploadFileState;
    NewUploadFileState newgooddetailUploadFileState;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies, passing itself as the contract view the presenter
        // calls back.
        DaggerMeituanEditGoodBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_edit_good_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Gson yields null for a missing extra; new mode needs goodsbean, while the edit save path
        // checks selectLocalGoodsBean for null.
        selectLocalGoodsBean=new Gson().fromJson(getIntent().getStringExtra("goodsbean"),MeituanSelectGoodsBean.class);
        selectMeituanBean=new Gson().fromJson(getIntent().getStringExtra("meituangood"),MeituanGoodManagerListBean.class);
        isedit=getIntent().getStringExtra("isedit");
        navTitle.setText("编辑商品");
        // The image lists must exist before any bind info arrives, because initBindInfoView
        // appends pictures to their adapters.
        initGoodsCameraRecycle();
        initGoodsDetailCameraRecycle();
        // Starts as on sale; bind info with is_sold_out 1 unchecks it later.
        tbUp.setChecked(true);
        initViewData();
        // The category list is fetched in both modes; in edit mode its result starts the bind-info
        // fetch, since mapping the listing's tag_id to a name needs the list.
        requestGoodsClassData();
    }

    public void initViewData(){
        // New mode fills the card and form from the local product passed in; edit mode only hides
        // the step row here and waits for bind info.
        if(StringUtils.isEmpty(isedit)){
            if(!StringUtils.isEmpty(selectLocalGoodsBean.getThumb())){
                // Thumb may hold several comma-separated URLs and only the first is shown, e.g.
                // a.jpg,b.jpg shows a.jpg.
                String[] strs=selectLocalGoodsBean.getThumb().split(",");
                if(strs.length==0){
                    ImageUrl.setImageURL(this,ivGood,selectLocalGoodsBean.getThumb(),0);
                }else{
                    ImageUrl.setImageURL(this,ivGood,strs[0],0);
                }
            }
            tvName.setText(selectLocalGoodsBean.getName());
            clearTitle.setText(selectLocalGoodsBean.getName());
            tv_tiaoma.setText("条形码："+selectLocalGoodsBean.getBarcode());
            tv_stock.setText("规格型号："+selectLocalGoodsBean.getSpec());
            tv_local_kucun.setText("本地库存："+selectLocalGoodsBean.getNumbers());
            tv_local_price.setText("本地价格："+selectLocalGoodsBean.getSell_price());
            // New listings start with stock at the unlimited sentinel, later sent as 99999, a
            // minimum order of 1, and the online price copied from the local sell price.
            clearShoumai.setText("无限制");
            clearOnlinePrice.setText(""+selectLocalGoodsBean.getSell_price());
            clearGoumaiNumName.setText("1");
            ll_unbind.setVisibility(View.GONE);
            ll_buzhou.setVisibility(View.VISIBLE);
            // Looks up a brand by the local product's brand name; showBrandList then presets the
            // first match as the brand.
            getBrandList(selectLocalGoodsBean.getBrand_name());
        }else{
            ll_buzhou.setVisibility(View.GONE);
        }

    }

    //商品图片
    NewImgAdapter newgoodImgAdapter;
    ItemTouchHelper itemTouchHelper;

    public void initGoodsCameraRecycle() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Footer tile that opens the photo chooser; it is added because type stays empty, and its
        // click records list 1, the main images, as the target of the next upload.
        View temp_view = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        newgoodImgAdapter = new NewImgAdapter(new ArrayList<>(),type);
        if (!type.equals("1")) {
            newgoodImgAdapter.addFooterView(temp_view);
            // Lets the footer flow inline as one more tile in the horizontal row.
            newgoodImgAdapter.setFooterViewAsFlow(true);
            temp_view.setOnClickListener(v -> {
                currentimgclass = 1;
                openSelectPhotoPopup();
            });

        }
        rvGoods.setAdapter(newgoodImgAdapter);
        // Enables drag reordering; the order left in the adapter is the order saved in the picture
        // field.
        this.sort(newgoodImgAdapter);
    }

    //详情图片
    NewImgAdapter newgooddetailImgAdapter;

    public void initGoodsDetailCameraRecycle() {
        rvGoodDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        View temp_view = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        // Same as the main list but its footer tags uploads as class 2, the detail images saved as
        // picture_contents.
        newgooddetailImgAdapter = new NewImgAdapter(new ArrayList<>(),type);
        if (!type.equals("1")) {
            newgooddetailImgAdapter.addFooterView(temp_view);
            newgooddetailImgAdapter.setFooterViewAsFlow(true);
            temp_view.setOnClickListener(v -> {
                currentimgclass = 2;
                openSelectPhotoPopup();

            });

        }
        rvGoodDetail.setAdapter(newgooddetailImgAdapter);
        this.sort(newgooddetailImgAdapter);
    }

    private void sort(NewImgAdapter newgoodImgAdapter) {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(newgoodImgAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // Chooses the RecyclerView by adapter identity. While the main list is set up the detail
        // adapter is still null, so rvGoods is chosen, and the itemTouchHelper field ends up
        // holding the detail list's helper.
        itemTouchHelper.attachToRecyclerView(newgoodImgAdapter == newgooddetailImgAdapter ? rvGoodDetail : rvGoods);

        // The item view with id main is the drag toggle; ItemDragAndSwipeCallback moves items
        // within the adapter data, so the listener below needs no work.
        newgoodImgAdapter.enableDragItem(itemTouchHelper, R.id.main, true);
        //拖动监听
        newgoodImgAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
    }

    public void openSelectPhotoPopup() {

        // Each list holds at most five images; once a list is full the chooser does not open at
        // all.
        if (currentimgclass == 1) {
            if (newgoodImgAdapter.getData().size() >= 5) {

                return;
            }
        } else if (currentimgclass == 2) {
            if (newgooddetailImgAdapter.getData().size() >= 5) {
                return;
            }
        }
        SeletePhotoPopup bottomPopupView = new SeletePhotoPopup(this);
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(bottomPopupView)
                .show();
        bottomPopupView.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
            @Override
            public void onPhoto() {
                if (currentimgclass == 1) {
                    // Allows picking only the remaining slots, e.g. with 3 images present up to 2
                    // more can be chosen.
                    PictureSelectorUtils.pictureFromMyPhoto2(MeituanEditGoodBindActivity.this, 5 - newgoodImgAdapter.getData().size(), true, false, false);
                } else if (currentimgclass == 2) {
                    PictureSelectorUtils.pictureFromMyPhoto2(MeituanEditGoodBindActivity.this, 5 - newgooddetailImgAdapter.getData().size(), true, false, false);
                }
            }
        });
        bottomPopupView.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
            @Override
            public void onTakingPictures() {
                // The camera path passes no remaining count, so the five-image cap is only checked
                // before the chooser opens.
                PictureSelectorUtils.pictureFromCamera(MeituanEditGoodBindActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int resultCode, int resultMessageId, Intent resultData) {
        super.onActivityResult(resultCode, resultMessageId, resultData);
        //返回图片
        if (resultCode == PictureConfig.CHOOSE_REQUEST && resultMessageId == -1) {

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(resultData);
            HashMap<String, File> fileMap = new HashMap<String, File>();
            // Keys run file0, file1 and so on in selection order; a cropped image sends its crop
            // path, any other its compressed path.
            for (int index = 0; selectList != null && index < selectList.size(); index++) {
                LocalMedia item = selectList.get(index);
                if (item.isCut()) {
                    fileMap.put("file" + index, new File(item.getCutPath()));
                } else {
                    fileMap.put("file" + index, new File(item.getCompressPath()));
                }
            }
            if (fileMap.size() > 0 && mPresenter != null) {
                // currentimgclass still names the list whose footer opened the chooser, so
                // showUploadFiles appends the uploaded images to that same list.
                mPresenter.uploadFile(fileMap,currentimgclass);
            }
        } else if (resultCode == CHOOSE_BRAND && resultMessageId == -1) {
            // The brand search screen returns a serializable brand whose id and name replace the
            // looked-up default.
            MeituanBrandEntity item = (MeituanBrandEntity) resultData.getSerializableExtra("data");
            brand_id=item.getValue_id();
            tvBrandName.setText(item.getValue());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showUploadFiles(NewUploadFileState fileState,int imgclass) {
        // imgclass 1 is the main image list; any other value goes to the detail list.
        if(imgclass==1){
            newgoodUploadFileState=fileState;
        }else{
            newgooddetailUploadFileState=fileState;
        }

        // Each uploaded path becomes one item appended after the existing images; a null or empty
        // result adds nothing.
        if (fileState != null && fileState.imgsrc != null && fileState.imgsrc.length > 0) {
            List<LocalMedias> nsw_list = new ArrayList<>();
            for (int index = 0; index < fileState.imgsrc.length; index++) {
                LocalMedias localBean = new LocalMedias();
                localBean.setPath(fileState.imgsrc[index]);
                nsw_list.add(localBean);
            }
            if (imgclass == 1) {
                newgoodImgAdapter.addData(nsw_list);
            } else {
                newgooddetailImgAdapter.addData(nsw_list);
            }
        }
    }

    @Override
    public void getGoodsTypeResult(List<GoodsTypeBean> beans) {
        this.beans = beans;
        // Puts categories whose name path contains any of the three pet keywords ahead of all
        // others; two of the same kind compare equal, so the stable sort keeps their order, e.g.
        // A, B*, C, D* with * matching becomes B*, D*, A, C.
        class PetSortComparator implements java.util.Comparator<GoodsTypeBean> {
            @Override
            public int compare(GoodsTypeBean o1, GoodsTypeBean o2) {

                if ((o1.getNamePath().contains("猫") || o1.getNamePath().contains("狗") || o1.getNamePath().contains("宠物")) && (o2.getNamePath().contains("猫") || o2.getNamePath().contains("狗") || o2.getNamePath().contains("宠物"))) {
                    return 0;
                }
                //如果第二个是猫狗宠物的则返回1
                if (o2.getNamePath().contains("猫") || o2.getNamePath().contains("狗") || o2.getNamePath().contains("宠物")) {
                    return 1;
                }
                return (o1.getNamePath().contains("猫") || o1.getNamePath().contains("狗") || o1.getNamePath().contains("宠物")) ? -1 : 0;
            }
        }
        // Sorting in place also reorders this.beans, the same list, so the category picker,
        // getLeimuByid and select_leimu_index all work in this sorted order.
        Collections.sort(beans, new PetSortComparator());


        // Bind info waits for the categories because initBindInfoView maps the listing's tag_id to
        // a name and index through getLeimuByid.
        if(!StringUtils.isEmpty(isedit)){
            requestGoodsBindInfo();
        }
    }

    @Override
    public void getStoreClassDataResult(List<GoodsTypeBean> beans) {
        // Every tap on the class field refetches the top level, so drilling into children in
        // seleteStorePop always starts from the top.
        this.storeClassBeans = beans;
        showClassPop();
    }

    @Override
    public void getSaveBindDataResult(Boolean aBoolean) {
        // A false result leaves the screen as it is.
        if(aBoolean){
            if(!StringUtils.isEmpty(isedit)){
                // In edit mode with no local product bound there is no local stock to sync, so the
                // screen reports success, asks the list to refresh and closes.
                if(meituanBindInfoBean==null||meituanBindInfoBean.getLocal_product()==null){
                    ToastUtils.s(this,"操作成功！");
                    EventBus.getDefault().post(new MeituanGoodManagerRefreshEvent());
                    finish();
                    return;
                }
            }
            // Otherwise asks whether to sync stock: confirm sends update_stock and getSynData
            // closes on success, while cancel posts a refresh event flagged true and closes.
            dialog = DialogUtil.showNewCommonConfirm2(this, "库存同步确认", "美团商品【" + clearTitle.getText().toString() + "】" +"与示例店商品【" + tvName.getText().toString() + "】绑定成功，是否要同步库存？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print","库存同步确认");
                    dialog.dismiss();
                    requestSynStockData();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EventBus.getDefault().post(new MeituanGoodManagerRefreshEvent(true));
                    killMyself();
                }
            }, "确定","取消");


        }
    }

    @Override
    public void getUpdateBindDataResult(Boolean aBoolean) {
        if(aBoolean){
            ToastUtils.s(this,"更换绑定成功！");
            // The listing's food code becomes the picked local product's id, so the following
            // bind-info fetch and app_update_data use the rebound code.
            selectMeituanBean.setApp_food_code(selectUpdataLocalGoodBean.getId());
            // Waits one second on a background thread, then refetches bind info on the UI thread;
            // with isupdatalocalgood set, that result goes on to requestSaveUpdateGoodBindData.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                requestGoodsBindInfo();
                            }
                        });

                    } catch (InterruptedException e) {
                        // If the wait is interrupted the refetch never runs and the rebind chain
                        // stops here.
                        e.printStackTrace();
                    }
                }
            }).start();

        }else{
            ToastUtils.s(this,"操作失败！");
        }
    }

    /**
     * Stock-sync prompt; its click handlers dismiss it through this field.
     */
    Dialog dialog;

    public void requestSynStockData() {
        // Edit mode syncs against the bound listing, using its app_food_code and its first sku's
        // id with the bound local product's stock count.
        if(!StringUtils.isEmpty(isedit)){
            HashMap<String, String> params = new HashMap<>();
            MeituanSynRequestBean meituanSynPriceBeans = new MeituanSynRequestBean();
            List<MeituanSynRequestBean> newmeibeans = new ArrayList<>();
            meituanSynPriceBeans.setApp_food_code(meituanBindInfoBean.getMeituan_product().getApp_food_code());
            List<MeituanSynRequestBean.SkusBean> mei_beans = new ArrayList<>();
            if(meituanBindInfoBean.getMeituan_product().getSkus()!=null){
                List<MeituanGoodManagerSkusBean> skusBeans=new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
                }.getType());
                if(skusBeans!=null&&skusBeans.size()>0){
                    // Only the first sku is synced; with no skus the request carries an empty sku
                    // list.
                    mei_beans.add(new MeituanSynRequestBean.SkusBean(skusBeans.get(0).getSku_id(), meituanBindInfoBean.getLocal_product().getNumbers()));
                }
            }
            meituanSynPriceBeans.setSkus(mei_beans);
            newmeibeans.add(meituanSynPriceBeans);
            // food_data is a JSON array holding this one entry with its code and skus.
            params.put("food_data", new Gson().toJson(newmeibeans));
            params.put("act", "update_stock");
            params.put("token", UserManage.getInstance().getUser().token);
            mPresenter.requestSynStockData(params);
        }else{
            HashMap<String, String> params = new HashMap<>();
            MeituanSynRequestBean meituanSynPriceBeans = new MeituanSynRequestBean();
            List<MeituanSynRequestBean> newmeibeans = new ArrayList<>();
            // New mode uses the local product id as both the food code and the sku id, paired with
            // its local stock count.
            meituanSynPriceBeans.setApp_food_code(selectLocalGoodsBean.getId());
            List<MeituanSynRequestBean.SkusBean> mei_beans = new ArrayList<>();
            mei_beans.add(new MeituanSynRequestBean.SkusBean(selectLocalGoodsBean.getId(), selectLocalGoodsBean.getNumbers()));
            meituanSynPriceBeans.setSkus(mei_beans);
            newmeibeans.add(meituanSynPriceBeans);
            params.put("food_data", new Gson().toJson(newmeibeans));
            params.put("act", "update_stock");
            params.put("token", UserManage.getInstance().getUser().token);
            mPresenter.requestSynStockData(params);
        }

    }

    @Override
    public void getMeituanBindInfoDataResult(MeituanBindInfoBean bean) {
        meituanBindInfoBean = bean;
        initBindInfoView();
        // Runs after initBindInfoView and overrides its tvName, prefixing the brand name in 【】
        // when present, e.g. brand X and product Y show as 【X】Y.
        if (bean.getLocal_product() != null) {
            if (!TextUtils.isEmpty(bean.getMeituan_product().getZh_name())) {
                tvName.setText("【" + bean.getMeituan_product().getZh_name() + "】" + bean.getLocal_product().getName());
            } else {
                tvName.setText(bean.getLocal_product().getName());
            }
        }

        // In the rebind chain the fresh bind info now carries the new local product, so the form
        // is saved again through app_update_data.
        if(isupdatalocalgood){
            requestSaveUpdateGoodBindData();
        }
    }

    @Override
    public void getSynData(Boolean aBoolean) {
        // Success posts a refresh event flagged true and closes; failure stays on the screen with
        // a toast.
        if(aBoolean){
            ToastUtils.s(this,"操作成功");
            EventBus.getDefault().post(new MeituanGoodManagerRefreshEvent(true));
            finish();
        }else{
            ToastUtils.s(this,"操作失败");
        }
    }

    @Override
    public int setPageNum(int NUM) {
        // pageNum is set only here and in the popup constructor; the value returned is always 0.
        this.pageNum = NUM;
        return 0;
    }

    @Override
    public void finishRefresh() {
        // The popup is built only on demand, so calls before it exists are ignored.
        if(dialogSeleteLocalGoods!=null){
            dialogSeleteLocalGoods.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if(dialogSeleteLocalGoods!=null){
            dialogSeleteLocalGoods.finishLoadMore();
        }
    }

    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> beans,boolean isrefresh) {
        // Results are applied only while the picker is showing: a refresh replaces the list and a
        // load-more appends to it.
        if(isrefresh){
            if(selectLocalGoodbasePopupView!=null&&selectLocalGoodbasePopupView.isShow()){
                dialogSeleteLocalGoods.setNewData(beans,isrefresh);
            }
        }else{
            if(selectLocalGoodbasePopupView!=null&&selectLocalGoodbasePopupView.isShow()){
                dialogSeleteLocalGoods.addData(beans,isrefresh);
            }
        }

    }

    private void getBrandList(String keywords) {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "brand_list");
            params.put("p", "1");
            // Queries only when a brand name is given, so a local product without one leaves the
            // brand unset.
            if (!TextUtils.isEmpty(keywords)) {
                params.put("keyword", keywords);
                params.put("rollpage", "1");
                params.put("attr_id", "1200000088");
                mPresenter.getBrandList(AppUtils.getHashMapData(params));
            }
        }
    }

    @Override
    public void showBrandList(String content) {
        if(TextUtils.isEmpty(content)){
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:品牌列表" + content);
        // The response is a JSON array of brands; the first becomes the default brand, and an
        // empty array leaves the current brand as is.
        List<MeituanBrandEntity> beans = new Gson().fromJson(content, new TypeToken<ArrayList<MeituanBrandEntity>>() {

        }.getType());
        if (beans != null && beans.size() > 0) {
            tvBrandName.setText(beans.get(0).getValue());
            brand_id = beans.get(0).getValue_id();
        }
    }

    public void initBindInfoView(){
        if(meituanBindInfoBean==null){
            return;
        }
        // A bound local product shows its card and hides the step and rebind rows; its name goes
        // into the title only outside rebinding, so edits made then survive.
        if(meituanBindInfoBean.getLocal_product()!=null){
            ll_local_good.setVisibility(View.VISIBLE);
            ll_buzhou.setVisibility(View.GONE);
            llBuzhouEdit.setVisibility(View.GONE);
            if(!StringUtils.isEmpty(meituanBindInfoBean.getLocal_product().getThumb())){
                String[] strs=meituanBindInfoBean.getLocal_product().getThumb().split(",");
                if(strs.length==0){
                    ImageUrl.setImageURL(this,ivGood,meituanBindInfoBean.getLocal_product().getThumb(),0);
                }else{
                    ImageUrl.setImageURL(this,ivGood,strs[0],0);
                }
            }
            tvName.setText(meituanBindInfoBean.getLocal_product().getName());
            if(!isupdatalocalgood){
                clearTitle.setText(meituanBindInfoBean.getLocal_product().getName());
            }
            tv_tiaoma.setText("条形码："+meituanBindInfoBean.getLocal_product().getBarcode());
            tv_local_kucun.setText("本地库存："+meituanBindInfoBean.getLocal_product().getNumbers());
            tv_local_price.setText("本地价格："+meituanBindInfoBean.getLocal_product().getSell_price());
            tv_stock.setText("规格型号："+meituanBindInfoBean.getLocal_product().getSpec());
            ll_unbind.setVisibility(View.GONE);
        }else{
            // Without a local product only the form shows, with stock at the unlimited sentinel
            // and the button text set to 保存.
            ll_local_good.setVisibility(View.GONE);
            ll_buzhou.setVisibility(View.GONE);
            llBuzhouEdit.setVisibility(View.GONE);
            clearShoumai.setText("无限制");
            tvSave.setText("保存");
        }

        // Outside rebinding the form is filled from the listing; during rebinding it is left
        // alone, which also keeps the image lists from being appended to a second time.
        if(!isupdatalocalgood){
            if (meituanBindInfoBean.getMeituan_product() == null) {
                return;
            }
            if(meituanBindInfoBean.getLocal_product()==null){
                clearShoumai.setText("无限制");
            }
            // skus is a JSON string; only the first sku supplies weight, spec and stock, and an
            // empty stock shows the unlimited sentinel.
            if(meituanBindInfoBean.getMeituan_product().getSkus()!=null){
                List<MeituanGoodManagerSkusBean> skusBeans=new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
                }.getType());
                if(skusBeans!=null&&skusBeans.size()>0){
                    clearWeight.setText(skusBeans.get(0).getWeight());
                    clearGuige.setText(skusBeans.get(0).getSpec());
                    clearShoumai.setText(""+skusBeans.get(0).getStock());
                    if(StringUtils.isEmpty(skusBeans.get(0).getStock())){
                        clearShoumai.setText("无限制");
                    }
                }
            }
            clearTitle.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getName()) ? "" : meituanBindInfoBean.getMeituan_product().getName());
            tvBrandName.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getZh_name()) ? "" : meituanBindInfoBean.getMeituan_product().getZh_name());
            // getLeimuByid also sets select_leimu_index, so saving sends the listing's own tag_id
            // unless another category is picked; an unknown id leaves the field empty and isempty
            // blocks the save until one is chosen.
            tvLeimu.setText(getLeimuByid(meituanBindInfoBean.getMeituan_product().getTag_id()+""));
            // The secondary category name is shown when present, otherwise the category name.
            if(!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getSecondary_category_name())){
                tvClass.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getSecondary_category_name()) ? "" : meituanBindInfoBean.getMeituan_product().getSecondary_category_name());
            }else{
                tvClass.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getCategory_name()) ? "" : meituanBindInfoBean.getMeituan_product().getCategory_name());
            }

            clearOnlinePrice.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getPrice()) ? "" : meituanBindInfoBean.getMeituan_product().getPrice());
            clearGoumaiNumName.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getMin_order_count()) ? "" : meituanBindInfoBean.getMeituan_product().getMin_order_count());
            etGoodsContent.setText(!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getDescription()) ? meituanBindInfoBean.getMeituan_product().getDescription() : "");
            // is_sold_out 1 unchecks the sale toggle, any other non-empty value checks it, and an
            // empty value keeps the default.
            if (!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getIs_sold_out())){
                if (meituanBindInfoBean.getMeituan_product().getIs_sold_out().equals("1")) {
                    tbUp.setChecked(false);
                } else {
                    tbUp.setChecked(true);
                }
            }

            //图片信息
            if(!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getPicture())){
                // Pictures arrive as a comma-separated string and each part is appended as one
                // item, e.g. a,b gives two items in the main list.
                List<String> params = Arrays.asList(meituanBindInfoBean.getMeituan_product().getPicture().split(","));
                if(params!=null&&params.size()!=0){

                }else{
                    params=new ArrayList<>();
                    params.add(meituanBindInfoBean.getMeituan_product().getPicture());
                }
                List<LocalMedias> nsw_list = new ArrayList<>();
                for (int index = 0; index < params.size(); index++) {
                    LocalMedias localBean = new LocalMedias();
                    localBean.setPath(params.get(index));
                    nsw_list.add(localBean);
                }
                newgoodImgAdapter.addData(nsw_list);
            }
            // Detail pictures follow the same path into the detail list.
            if(!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getPicture_contents())){
                List<String> params = Arrays.asList(meituanBindInfoBean.getMeituan_product().getPicture_contents().split(","));
                if(params!=null&&params.size()!=0){

                }else{
                    params=new ArrayList<>();
                    params.add(meituanBindInfoBean.getMeituan_product().getPicture_contents());
                }
                List<LocalMedias> nsw_list = new ArrayList<>();
                for (int index = 0; index < params.size(); index++) {
                    LocalMedias localBean = new LocalMedias();
                    localBean.setPath(params.get(index));
                    nsw_list.add(localBean);
                }
                newgooddetailImgAdapter.addData(nsw_list);
            }

        }

    }

    public String getLeimuByid(String id) {
        // Linear search over the sorted categories by id; a match also records its index in
        // select_leimu_index, and no match returns an empty string with the index unchanged. beans
        // must already be loaded.
        for (int i = 0; i < beans.size(); i++) {
            if (id.equals(beans.get(i).getId())) {
                select_leimu_index=i;
                return beans.get(i).getName();
            }
        }
        return "";
    }

    public void requestGoodsBindInfo() {
        // Fetches bind info for the listing's current app_food_code; the result arrives in
        // getMeituanBindInfoDataResult.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "product_related_detail");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("app_food_code", selectMeituanBean.getApp_food_code());
        mPresenter.requestMeituanBindInfoData(params);
    }

    //获取分类id
    public void requestGoodsClassData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "getSpTagIds");
        params.put("token", UserManage.getInstance().getUser().getToken());
        // The result goes to getGoodsTypeResult, which sorts it and, in edit mode, starts the
        // bind-info fetch.
        mPresenter.requestGoodsTypeData(params);
    }

    //获取店内分类
    public void requestStoreClassData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "catList");
        params.put("token", UserManage.getInstance().getUser().getToken());
        // The result arrives in getStoreClassDataResult, which opens the class picker.
        mPresenter.getStoreClassData(params);
    }

    //保存绑定数据
    public void requestSaveUpdateGoodBindData(){
        // Builds the app_update_data request from the form for the rebind chain; unlike
        // requestSaveBindData it sends no barcode or zh_id, and it needs bind info loaded, which
        // its caller guarantees.
        MeituanSaveBindBean bean = new MeituanSaveBindBean();
        bean.setToken(UserManage.getInstance().getUser().token);
        bean.setName(clearTitle.getText().toString());
        if (!TextUtils.isEmpty(brand_id)) {
            bean.setZh_id(brand_id);
        }
        bean.setZh_name(tvBrandName.getText().toString());
        // select_leimu_index starts at 0, so with neither a match nor a pick the first sorted
        // category's id is sent.
        bean.setTag_id(beans.get(select_leimu_index).getId());
        // selectStoreClassBean is only set once a class has been picked. Before that, the
        // category name shown from bind info is sent as is.
        if(selectStoreClassBean!=null){
            bean.setCategory_name(selectStoreClassBean.getName());
        }else {
            bean.setCategory_name(tvClass.getText().toString());
        }
        bean.setMin_order_count(clearGoumaiNumName.getText().toString());
        bean.setPrice(clearOnlinePrice.getText().toString());

        // Joins image paths with commas and no trailing comma, prefixing the fixed image host to
        // any path not starting with http, e.g. a.jpg and a full URL u give the host plus a.jpg,
        // then a comma and u.
        StringBuilder nswPic = new StringBuilder();
        for (int j = 0; j < newgoodImgAdapter.getData().size(); j++) {
            if (j != newgoodImgAdapter.getData().size() - 1) {
                if (newgoodImgAdapter.getItem(j).getPath().startsWith("http")) {
                    nswPic.append(newgoodImgAdapter.getItem(j).getPath()).append(",");
                } else {
                    nswPic.append("http://img.example/").append(newgoodImgAdapter.getItem(j).getPath()).append(",");
                }
            } else {
                if (newgoodImgAdapter.getItem(j).getPath().startsWith("http")) {
                    nswPic.append(newgoodImgAdapter.getItem(j).getPath());
                } else {
                    nswPic.append("http://img.example/").append(newgoodImgAdapter.getItem(j).getPath());
                }
            }
        }
        bean.setPicture(nswPic.toString());

        // Same joining for the detail images, sent as picture_contents.
        StringBuilder nswimg_pic = new StringBuilder();
        for (int j = 0; j < newgooddetailImgAdapter.getData().size(); j++) {
            if (j != newgooddetailImgAdapter.getData().size() - 1) {

                if (newgooddetailImgAdapter.getItem(j).getPath().startsWith("http")) {
                    nswimg_pic.append(newgooddetailImgAdapter.getItem(j).getPath()).append(",");
                } else {
                    nswimg_pic.append("http://img.example/").append(newgooddetailImgAdapter.getItem(j).getPath()).append(",");
                }
            } else {
                if (newgooddetailImgAdapter.getItem(j).getPath().startsWith("http")) {
                    nswimg_pic.append(newgooddetailImgAdapter.getItem(j).getPath());
                } else {
                    nswimg_pic.append("http://img.example/").append(newgooddetailImgAdapter.getItem(j).getPath());
                }
            }
        }
        bean.setPicture_contents(nswimg_pic.toString());

        bean.setStock(clearShoumai.getText().toString());
        bean.setWeight(clearWeight.getText().toString());
        bean.setSpec(clearGuige.getText().toString());
        bean.setDescription(etGoodsContent.getText().toString());
        // A checked sale toggle means is_sold_out 0.
        bean.setIs_sold_out(tbUp.isChecked() ? "0" : "1");
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "app_update_data");
        params.put("token", bean.getToken());
        params.put("app_food_code", selectMeituanBean.getApp_food_code());
        // Only the first sku's id is sent; without skus the request has no sku_id.
        if(meituanBindInfoBean.getMeituan_product().getSkus()!=null){
            List<MeituanGoodManagerSkusBean> skusBeans=new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            if(skusBeans!=null&&skusBeans.size()>0){
                params.put("sku_id",skusBeans.get(0).getSku_id());
            }
        }
        params.put("name", bean.getName());
        params.put("zh_name", bean.getZh_name());
        params.put("tag_id", bean.getTag_id());
        params.put("category_name", bean.getCategory_name());
        params.put("min_order_count", bean.getMin_order_count());
        params.put("picture", bean.getPicture());
        params.put("picture_contents", bean.getPicture_contents());
        // A numeric stock is sent as is, the unlimited sentinel becomes 99999, and an empty field
        // leaves stock out.
        if (!StringUtils.isEmpty(bean.getStock())&&!bean.getStock().equals("无限制")) {
            params.put("stock", bean.getStock());
        }else if(bean.getStock().equals("无限制")){
            params.put("stock", "99999");
        }
        params.put("price", bean.getPrice());

        params.put("weight", bean.getWeight());
        params.put("spec", bean.getSpec());
        params.put("description", bean.getDescription());
        params.put("is_sold_out", bean.getIs_sold_out());
        mPresenter.requestSaveBindData(params);
    }

    public void requestSaveBindData(){
        // A picked replacement product turns save into a rebind; the form itself is saved later in
        // that chain.
        if(isupdatalocalgood){
            requestUpdateBindData();
        }else{
            MeituanSaveBindBean bean = new MeituanSaveBindBean();
            bean.setToken(UserManage.getInstance().getUser().token);
            // In edit mode selectLocalGoodsBean may be null, and productid then stays unset.
            if(selectLocalGoodsBean!=null){
                bean.setProductid(selectLocalGoodsBean.getId());
            }

            bean.setName(clearTitle.getText().toString());
            if (!TextUtils.isEmpty(brand_id)) {
                bean.setZh_id(brand_id);
            }
            bean.setZh_name(tvBrandName.getText().toString());
            bean.setTag_id(beans.get(select_leimu_index).getId());
            if(selectStoreClassBean!=null){
                bean.setCategory_name(selectStoreClassBean.getName());
            }else {
                bean.setCategory_name(tvClass.getText().toString());
            }

            bean.setMin_order_count(clearGoumaiNumName.getText().toString());
            bean.setPrice(clearOnlinePrice.getText().toString());

            StringBuilder nswPic = new StringBuilder();
            for (int j = 0; j < newgoodImgAdapter.getData().size(); j++) {
                if (j != newgoodImgAdapter.getData().size() - 1) {
                    if (newgoodImgAdapter.getItem(j).getPath().startsWith("http")) {
                        nswPic.append(newgoodImgAdapter.getItem(j).getPath()).append(",");
                    } else {
                        nswPic.append("http://img.example/").append(newgoodImgAdapter.getItem(j).getPath()).append(",");
                    }
                } else {
                    if (newgoodImgAdapter.getItem(j).getPath().startsWith("http")) {
                        nswPic.append(newgoodImgAdapter.getItem(j).getPath());
                    } else {
                        nswPic.append("http://img.example/").append(newgoodImgAdapter.getItem(j).getPath());
                    }
                }
            }
            bean.setPicture(nswPic.toString());

            StringBuilder nswimg_pic = new StringBuilder();
            for (int j = 0; j < newgooddetailImgAdapter.getData().size(); j++) {
                if (j != newgooddetailImgAdapter.getData().size() - 1) {

                    if (newgooddetailImgAdapter.getItem(j).getPath().startsWith("http")) {
                        nswimg_pic.append(newgooddetailImgAdapter.getItem(j).getPath()).append(",");
                    } else {
                        nswimg_pic.append("http://img.example/").append(newgooddetailImgAdapter.getItem(j).getPath()).append(",");
                    }
                } else {
                    if (newgooddetailImgAdapter.getItem(j).getPath().startsWith("http")) {
                        nswimg_pic.append(newgooddetailImgAdapter.getItem(j).getPath());
                    } else {
                        nswimg_pic.append("http://img.example/").append(newgooddetailImgAdapter.getItem(j).getPath());
                    }
                }
            }
            bean.setPicture_contents(nswimg_pic.toString());

            bean.setStock(clearShoumai.getText().toString());
            bean.setWeight(clearWeight.getText().toString());
            bean.setSpec(clearGuige.getText().toString());
            bean.setDescription(etGoodsContent.getText().toString());
            bean.setIs_sold_out(tbUp.isChecked() ? "0" : "1");
            // The barcode comes from the local product passed in or, failing that, from the bound
            // local product; only new mode sends it, as standard_upc.
            if (selectLocalGoodsBean == null) {
                if (meituanBindInfoBean.getLocal_product() != null) {
                    bean.setBarcode(meituanBindInfoBean.getLocal_product().getBarcode());
                }
            } else {
                bean.setBarcode(selectLocalGoodsBean.getBarcode());
            }


            // New mode creates the listing with app_initdata keyed by the local productid; zh_name
            // and zh_id are sent only when non-empty.
            if(StringUtils.isEmpty(isedit)){
                HashMap<String, String> params = new HashMap<>();
                params.put("act", "app_initdata");
                params.put("token", bean.getToken());
                params.put("productid", bean.getProductid());
                params.put("name", bean.getName());
                if(!StringUtils.isEmpty(bean.getZh_name())) {
                    params.put("zh_name", bean.getZh_name());
                }
                params.put("tag_id", bean.getTag_id());
                params.put("category_name", bean.getCategory_name());
                params.put("min_order_count", bean.getMin_order_count());
                params.put("picture", bean.getPicture());
                params.put("picture_contents", bean.getPicture_contents());
                if (!StringUtils.isEmpty(bean.getStock())&&!bean.getStock().equals("无限制")) {
                    params.put("stock", bean.getStock());
                }else if(bean.getStock().equals("无限制")){
                    params.put("stock", "99999");
                }
                params.put("price", bean.getPrice());
                params.put("weight", bean.getWeight());
                params.put("spec", bean.getSpec());
                params.put("description", bean.getDescription());
                params.put("is_sold_out", bean.getIs_sold_out());
                params.put("standard_upc", bean.getBarcode());
                if (!TextUtils.isEmpty(bean.getZh_id())) {
                    params.put("zh_id", bean.getZh_id());
                }
                mPresenter.requestSaveBindData(params);
            }else{
                // Edit mode updates the existing listing by app_food_code with app_update_data;
                // zh_name is always sent here, and bind info must already have arrived.
                HashMap<String, String> params = new HashMap<>();
                params.put("act", "app_update_data");
                params.put("token", bean.getToken());
                params.put("app_food_code", selectMeituanBean.getApp_food_code());
                if(meituanBindInfoBean.getMeituan_product().getSkus()!=null){
                    List<MeituanGoodManagerSkusBean> skusBeans=new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
                    }.getType());
                    if(skusBeans!=null&&skusBeans.size()>0){
                        params.put("sku_id",skusBeans.get(0).getSku_id());
                    }
                }

                params.put("name", bean.getName());
                params.put("zh_name", bean.getZh_name());
                params.put("tag_id", bean.getTag_id());
                params.put("category_name", bean.getCategory_name());
                params.put("min_order_count", bean.getMin_order_count());
                params.put("picture", bean.getPicture());
                params.put("picture_contents", bean.getPicture_contents());
                if (!StringUtils.isEmpty(bean.getStock())&&!bean.getStock().equals("无限制")) {
                    params.put("stock", bean.getStock());
                }else if(bean.getStock().equals("无限制")){
                    params.put("stock", "99999");
                }
                params.put("price", bean.getPrice());
                params.put("weight", bean.getWeight());
                params.put("spec", bean.getSpec());
                params.put("description", bean.getDescription());
                params.put("is_sold_out", bean.getIs_sold_out());
                if (!TextUtils.isEmpty(bean.getZh_id())) {
                    params.put("zh_id", bean.getZh_id());
                }
                mPresenter.requestSaveBindData(params);
            }

        }

    }

    /**
     * select_leimu_index indexes the sorted categories and is set by getLeimuByid or the category
     * picker; select_fenlei_index indexes the current level of storeClassBeans.
     */
    public int select_leimu_index, select_fenlei_index;
    /**
     * Leaf store class picked in the popup; while null, tvClass's text is sent as category_name.
     */
    private GoodsTypeBean selectStoreClassBean;

    @OnClick({R.id.nav_back, R.id.tv_leimu, R.id.ll_save_bind, R.id.ll_unbind, R.id.tv_class, R.id.tv_brand_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back asks for confirmation and closes only on confirm, discarding edits.
            case R.id.nav_back:
                //销毁Activity并跳转回父Activity
                canceldialog = DialogUtil.showNewCommonConfirm(this,
                        null, "退出后修改内容将不被保存，是否退出？",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                canceldialog.dismiss();
                                finish();
                            }
                        },
                        "退出",
                        "取消");
                break;
            case R.id.tv_leimu:
                showLeimuPop();
                break;
            case R.id.tv_brand_name:
                // The brand chosen there comes back in onActivityResult under CHOOSE_BRAND.
                Intent intent = new Intent(this, MeituanBrandListSearchActivity.class);
                startActivityForResult(intent, CHOOSE_BRAND);
                break;
            case R.id.tv_class:
                // The class picker opens only once the classes have loaded.
                requestStoreClassData();
                break;
            case R.id.ll_save_bind:
                // isempty shows its own toast for the first missing field.
                if(isempty()){
                    return;
                }
                requestSaveBindData();
                break;
            case R.id.ll_unbind:
                showDialogSeleteLocalGoodPop();
                break;
        }
    }

    DialogSeleteLocalGoods dialogSeleteLocalGoods;

    public void showDialogSeleteLocalGoodPop() {
        // A fresh popup each time resets the keyword and page; picking an item closes it, keeps
        // the product as the rebind target and shows its details.
        dialogSeleteLocalGoods = new DialogSeleteLocalGoods(this, new OnSelectClickListener() {
            @Override
            public void onselectlistener(int position) {
                dialogSeleteLocalGoods.dismiss();
                selectUpdataLocalGoodBean = dialogSeleteLocalGoods.getSelectLocalGoodsByPosition(position);
                isupdatalocalgood = true;
                initUpdataLocalView();
            }
        });
        // Kept so getLocalGoodsListData can check the popup is still showing.
        selectLocalGoodbasePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .asCustom(dialogSeleteLocalGoods)
                .show();
    }

    public void initUpdataLocalView(){
        // Only in edit mode does this show the picked product's details and copy its sell price
        // into the online price; the title and other fields keep their values.
        if(!StringUtils.isEmpty(isedit)) {
            if (!StringUtils.isEmpty(selectUpdataLocalGoodBean.getThumb())) {
                String[] strs = selectUpdataLocalGoodBean.getThumb().split(",");
                if (strs.length == 0) {
                    ImageUrl.setImageURL(this, ivGood, selectUpdataLocalGoodBean.getThumb(), 0);
                } else {
                    ImageUrl.setImageURL(this, ivGood, strs[0], 0);
                }
            }
            tvName.setText(selectUpdataLocalGoodBean.getName());
            tv_tiaoma.setText("条形码：" + selectUpdataLocalGoodBean.getBarcode());
            tv_stock.setText("规格型号：" + selectUpdataLocalGoodBean.getSpec());
            tv_local_kucun.setText("本地库存：" + selectUpdataLocalGoodBean.getNumbers());
            tv_local_price.setText("本地价格：" + selectUpdataLocalGoodBean.getSell_price());
            clearOnlinePrice.setText("" + selectUpdataLocalGoodBean.getSell_price());
        }
    }

    public interface OnSelectClickListener {
        /**
         * Receives the adapter position of the picked local product.
         */
        void onselectlistener(int position);
    }

    //数据是否空值判断
    public boolean isempty(){
        // Checks in order title, category, store class and main images; the first failure toasts
        // and returns true to block saving.
        if(StringUtils.isEmpty(clearTitle.getText().toString())){
            ToastUtils.s(this,"请输入商品标题");
            return true;
        }
        if(StringUtils.isEmpty(tvLeimu.getText().toString())||tvLeimu.getText().toString().equals("请选择商品类目")){
            ToastUtils.s(this,"请选择商品类目");
            return true;
        }
        if(tvClass.getText().toString().equals("请选择分类")){
            ToastUtils.s(this,"请选择分类");
            return true;
        }
        if(newgoodImgAdapter.getData().size()==0){
            ToastUtils.s(this,"请上传商品图片");
            return true;
        }
        return false;
    }
    //更换绑定商品
    public void requestUpdateBindData(){
        HashMap<String, String> params = new HashMap<>();
        // Rebinds the listing from the intent extra to the picked local product, sending the
        // listing's name, code and category with the new productid.
        params.put("act","update_food_code");
        params.put("name",selectMeituanBean.getName());
        params.put("app_food_code",selectMeituanBean.getApp_food_code());
        params.put("category_name",selectMeituanBean.getCategory_name());
        params.put("productid",selectUpdataLocalGoodBean.getId());
        // skus comes from the intent's listing, not from the fetched bind info; only the first
        // sku's id is sent.
        List<MeituanGoodManagerSkusBean> skusBeans=new Gson().fromJson(selectMeituanBean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        if(skusBeans!=null&&skusBeans.size()>0){
            params.put("sku_id",skusBeans.get(0).getSku_id());
        }
        params.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestUpdateBindData(params);
    }

    //本地商品列表刷新
    public void initRefresh() {
        // Reloads from page 1 with the current keyword.
        refreshData(true, pageNum, localkeywords);
    }

    //本地商品列表加载更多
    public void initLoadMore() {
        // Requests pageNum, which only the popup constructor and setPageNum change.
        refreshData(false, pageNum, localkeywords);
    }

    public void refreshData(boolean isrefresh, int page, String keywords) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "local_list_app");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("keyword", keywords);
        // A refresh asks for page 1 whatever page is passed; rollpage is the page size, 10.
        if (isrefresh) {
            params.put("p", "1");
        } else {
            params.put("p", "" + page);
        }
        params.put("rollpage", "" + pageNumber);
        mPresenter.requestLocalGoodsListData(params, isrefresh, page);
    }

    //选择的类目
    public void showLeimuPop() {
        // Names are in sorted order, so a wheel position maps back to the same index in beans.
        List<String> params = new ArrayList<>();
        if (beans != null) {
            for (GoodsTypeBean bean : beans) {
                params.add(bean.getName());
            }
        }
        seleteStorePop(params, "请选择商品类目", 1, 1);
    }

    public void showClassPop() {
        // Lists the current level of storeClassBeans, which may be a child level after drilling
        // down.
        List<String> params = new ArrayList<>();
        if (storeClassBeans != null) {
            for (GoodsTypeBean bean : storeClassBeans) {
                params.add(bean.getName());
            }
        }
        seleteStorePop(params, "请选择店内分类", 1, 2);
    }

    private void seleteStorePop(List<String> params, String title, int flag, int type) {
        List<DialogSelete> list = new ArrayList<>();
        // Each entry's id is its position as a string, parsed back to an index on selection, e.g.
        // the third name gets id 2.
        for (int i = 0; i < params.size(); i++) {
            list.add(new DialogSelete("" + i, params.get(i)));
        }
        DialogUtil.showSeleteOneLineDialog(this, "" + flag, title, list,
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //1是商品类目，2是店内分类
                        if (type == 1) {
                            WheelView wheelView = (WheelView) v;
                            // The category index feeds the tag_id sent on save.
                            select_leimu_index = Integer.parseInt(list.get(wheelView.getSelectedPosition()).getId());
                            //切换类目名
                            tvLeimu.setText(list.get(wheelView.getSelectedPosition()).getName());
                        } else if (type == 2) {
                            WheelView wheelView = (WheelView) v;
                            // A class with children replaces storeClassBeans with them and reopens
                            // the picker one level down; only a leaf is stored.
                            if (storeClassBeans.get(wheelView.getSelectedPosition()).getChildren() != null && storeClassBeans.get(wheelView.getSelectedPosition()).getChildren().size() != 0) {
                                storeClassBeans = storeClassBeans.get(wheelView.getSelectedPosition()).getChildren();
                                showClassPop();
                            } else {
                                select_fenlei_index = Integer.parseInt(list.get(wheelView.getSelectedPosition()).getId());
                                // Indexes the current level, the same list the picker just showed.
                                selectStoreClassBean = storeClassBeans.get(select_fenlei_index);
                                //切换分类名
                                tvClass.setText(list.get(wheelView.getSelectedPosition()).getName());
                            }
                        }
                    }
                });
    }

    /**
     * Exit confirmation; its confirm handler dismisses it through this field.
     */
    Dialog canceldialog = null;

    //选择本地商品弹窗
    class DialogSeleteLocalGoods extends BottomPopupView {
        /**
         * Search box; each change restarts the list from page 1 with the new keyword.
         */
        @BindView(R.id.clear_serach)
        NewClearEditText clearSerach;
        /**
         * Created in initRecyclerView during onCreate, so the data methods below work only after
         * the popup has been created.
         */
        MeituanSelectGoodsAdapter mAdapter;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;
        OnSelectClickListener onSelectClickListener;

        public DialogSeleteLocalGoods(Context context, OnSelectClickListener onSelectClickListener) {
            super(context);
            // Resets the activity's shared keyword and page so a reopened popup starts fresh.
            localkeywords = "";
            pageNum = 1;
            this.onSelectClickListener = onSelectClickListener;
        }

        public void setNewData(List<MeituanSelectGoodsBean> beans, boolean isrefresh) {
            Log.d("setNewData", "setNewData");
            mAdapter.setNewData(beans);
        }

        public void addData(List<MeituanSelectGoodsBean> beans, boolean isrefresh) {
            Log.d("setNewData", "addData");
            mAdapter.addData(beans);
        }

        public MeituanSelectGoodsBean getSelectLocalGoodsByPosition(int position) {
            // position indexes the adapter's current data, as reported by the item click.
            return mAdapter.getData().get(position);
        }

        public void finishRefresh() {
            refreshLayout.finishRefresh();
        }

        public void finishLoadMore() {
            refreshLayout.finishLoadMore();
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Binds the popup's views through its _ViewBinding class before the listeners below
            // use them.
            ButterKnife.bind(this);
            // The refresh listener must be set before initRecyclerView, whose autoRefresh fires
            // onRefresh and so the first page load.
            initRefreshListener();
            initRecyclerView();
            initSearchListener();
        }

        private void initRecyclerView() {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            ArrayList<MeituanSelectGoodsBean> goodsBeans = new ArrayList<>();
            recyclerview.setAdapter(mAdapter = new MeituanSelectGoodsAdapter(goodsBeans));
            setEmptyView();
            // A click on an item's child view picks that position.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> onSelectClickListener.onselectlistener(position));
            refreshLayout.autoRefresh();
        }

        public void setEmptyView() {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
            emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
            // Tapping the empty view retries the load.
            emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
            mAdapter.setEmptyView(emptyView);
        }

        public void initRefreshListener() {
            refreshLayout.setEnableRefresh(true);
            // Pull-down reloads page 1 and pull-up loads pageNum; both stop animating when the
            // presenter calls finishRefresh or finishLoadMore.
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout layout) {
                    Log.d("initRefreshListener", "onLoadMore");
                    initLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout layout) {
                    Log.d("initRefreshListener", "onRefresh");
                    initRefresh();
                }
            });
        }

        public void initSearchListener() {
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    Log.d("afterTextChanged", "" + editable.toString());
                    // Every keystroke sends a new page-1 request with the full text as keyword.
                    localkeywords = editable.toString();
                    initRefresh();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_select_local_goods;
        }
    }

}
