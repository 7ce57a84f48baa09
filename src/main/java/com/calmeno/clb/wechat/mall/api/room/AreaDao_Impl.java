/*
 * Keeps the database for AreaDao; no query or write is declared.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.RoomDatabase;

public final class AreaDao_Impl implements AreaDao {
    private final RoomDatabase __db;

    public AreaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
