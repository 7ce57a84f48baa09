/*
 * Holds the database for ActDao, which declares no queries to run.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.RoomDatabase;

public final class ActDao_Impl implements ActDao {
    private final RoomDatabase __db;

    public ActDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
