package com.calmeno.clb.wechat.mall.api.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calmeno.clb.wechat.mall.api.entity.LivingVo;

import java.util.List;

/**
 * The cached living animals of the online mall (LivingVo table); Repo.LivingData replaces them
 * with each fetch.
 */
@Dao
public interface LivingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LivingVo> vo);

    @Query("Delete FROM LivingVo")
    void clear();

    @Query("Select * FROM LivingVo")
    LiveData<List<LivingVo>> list();
}
