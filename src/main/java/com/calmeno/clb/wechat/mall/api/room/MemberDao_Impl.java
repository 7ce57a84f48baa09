/*
 * Keeps the database given for MemberDao; the interface declares no queries, so nothing runs.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.RoomDatabase;

public final class MemberDao_Impl implements MemberDao {
    private final RoomDatabase __db;

    public MemberDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
