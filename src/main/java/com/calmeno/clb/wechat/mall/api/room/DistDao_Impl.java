/*
 * Stores the database handed over for DistDao, which declares no calls.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.RoomDatabase;

public final class DistDao_Impl implements DistDao {
    private final RoomDatabase __db;

    public DistDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
