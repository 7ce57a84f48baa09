package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.NewStoreBuyContract;

/**
 * Presenter of the older purchase cart (StoreBuyFragment): the cart's calls (cart_list, carthandle,
 * handle_cartsgoods, delgoods, the shipping addresses).
 */
public class StoreBuyPresenter extends NewStoreBuyPresenter {

    public StoreBuyPresenter(NewStoreBuyContract.Model model, NewStoreBuyContract.View rootView) {
        super(model, rootView);
    }
}
