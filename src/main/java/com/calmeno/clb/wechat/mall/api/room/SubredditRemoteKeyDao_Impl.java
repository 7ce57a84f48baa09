/*
 * Implements the empty SubredditRemoteKeyDao; it only keeps the RoomDatabase handed to its
 * constructor.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.RoomDatabase;

public final class SubredditRemoteKeyDao_Impl implements SubredditRemoteKeyDao {
    private final RoomDatabase __db;

    public SubredditRemoteKeyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
