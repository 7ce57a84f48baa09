package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.Dao;

/** The SubredditRemoteKey tables of AppDatabase; no screen here reads or writes them. */
@Dao
public interface SubredditRemoteKeyDao {
}
