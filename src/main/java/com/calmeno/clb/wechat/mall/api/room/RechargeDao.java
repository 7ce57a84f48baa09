package com.calmeno.clb.wechat.mall.api.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calmeno.clb.wechat.mall.api.entity.RechargeVo;

import java.util.List;

/** The cached RechargeVo rows: a fetch replaces them (clear, insertAll), the screen observes list(). */
@Dao
public interface RechargeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RechargeVo> vo);

    @Query("Delete FROM RechargeVo")
    void clear();

    @Query("Select * FROM RechargeVo")
    LiveData<List<RechargeVo>> list();
}
