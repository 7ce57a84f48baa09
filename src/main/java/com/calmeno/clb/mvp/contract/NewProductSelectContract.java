/*
 * Links the goods picker's View, which renders product, service, HuoTi, JiYang and supplier lists
 * along with per-item delete results, to a Model that declares only the service type read.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The old version's goods picker (products, services, living animals, fosters, suppliers); ServiceActivity takes the
 * service types from it.
 */
public interface NewProductSelectContract {
    interface View extends IView {
        void startLoadMore(String message);

        void endLoadMore(String message);

        void renderProductListResult(ArrayList<Product> list, String ret);

        void renderServiceListResult(ArrayList<Service> list);

        void ServiceTypeResult(ArrayList<ServiceType> list);

        void productTreeResult(ArrayList<ProductType> list);

        void getHuoTiListResult(ArrayList<HuoTi> list);

        void SupplierResult(ArrayList<Supplier> list);

        /**
         * AddSelectProductResult hands back one ConsumePackage rather than a list.
         */
        void AddSelectProductResult(ConsumePackage consumePackage);

        /**
         * Each delete result carries a success flag plus the id it concerns, so the View can match
         * the outcome to a single row.
         */
        void deleteProductResult(boolean isSuc, String product_id);

        void deleteServiceResult(boolean isSuc, String service_id);

        void deleteJiYangResult(boolean isSuc, String record_id);

        void deleteHuoTiResult(boolean isSuc, String record_id);

        void getJiYangListResult(ArrayList<FosterInfo> list);
    }

    interface Model extends IModel {
        /**
         * This is the only read the Model declares. It emits ServiceType objects already parsed,
         * in the shape ServiceTypeResult takes.
         */
        Observable<ArrayList<ServiceType>> getServiceTypeList(HashMap<String, String> map);
    }
}
