/*
 * Implements the empty WechatDao; it only keeps the RoomDatabase handed to its constructor.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.RoomDatabase;

public final class WechatDao_Impl implements WechatDao {
    private final RoomDatabase __db;

    public WechatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
