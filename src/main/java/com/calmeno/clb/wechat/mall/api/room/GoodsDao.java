package com.calmeno.clb.wechat.mall.api.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo;

import java.util.List;

/** The cached ShopGoodsVo rows: a fetch replaces them (clear, insertAll), the screen observes list(). */
@Dao
public interface GoodsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ShopGoodsVo> vo);

    @Query("Delete FROM ShopGoodsVo")
    void clear();

    @Query("Select * FROM ShopGoodsVo")
    LiveData<List<ShopGoodsVo>> list();
}
