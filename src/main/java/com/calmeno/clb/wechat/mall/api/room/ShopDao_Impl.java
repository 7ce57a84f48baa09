/*
 * Implements the empty ShopDao, keeping only the RoomDatabase it is built with.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.RoomDatabase;

public final class ShopDao_Impl implements ShopDao {
    private final RoomDatabase __db;

    public ShopDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
