/*
 * Declares four int item-type constants, yet getItemType always returns 0, which matches none of
 * them.
 */
package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StoreActZhuanQuEntity implements MultiItemEntity {

    public static final int PRO = 1;
    public static final int ACTIVITY = 2;
    public static final int CHANAGE = 3;
    public static final int TAOCAN = 4;

    @Override
    public int getItemType() {
        return 0;
    }
}
