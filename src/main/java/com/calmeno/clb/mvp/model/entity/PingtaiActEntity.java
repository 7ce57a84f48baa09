/*
 * Carries an integer type plus three lists of NewStoreActIndexEntity, and exposes that type
 * through MultiItemEntity so a multi-item list adapter can choose a row layout for each instance.
 */
package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PingtaiActEntity  implements MultiItemEntity {

    /**
     * Both getType and getItemType read this field, so they always agree; if it is never set it
     * stays 0, and the adapter sees item type 0.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * The three lists are package-private and independent of each other, and each stays null until
     * its setter assigns it.
     */
    List<NewStoreActIndexEntity> xinpinList;

    public List<NewStoreActIndexEntity> getXinpinList() {
        return xinpinList;
    }

    public void setXinpinList(List<NewStoreActIndexEntity> xinpinList) {
        this.xinpinList = xinpinList;
    }

    List<NewStoreActIndexEntity> temaiList;

    public List<NewStoreActIndexEntity> getTemaiList() {
        return temaiList;
    }

    public void setTemaiList(List<NewStoreActIndexEntity> temaiList) {
        this.temaiList = temaiList;
    }

    List<NewStoreActIndexEntity> miaoshaList;

    public List<NewStoreActIndexEntity> getMiaoshaList() {
        return miaoshaList;
    }

    public void setMiaoshaList(List<NewStoreActIndexEntity> miaoshaList) {
        this.miaoshaList = miaoshaList;
    }


}
