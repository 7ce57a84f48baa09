/*
 * Implements the empty SelectedDao; it only keeps the RoomDatabase it is built with.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.RoomDatabase;

public final class SelectedDao_Impl implements SelectedDao {
    private final RoomDatabase __db;

    public SelectedDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
