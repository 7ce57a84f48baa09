package com.calmeno.clb.wechat.mall.api.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calmeno.clb.wechat.mall.api.entity.SetmealVo;

import java.util.List;

/** The cached SetmealVo rows: a fetch replaces them (clear, insertAll), the screen observes list(). */
@Dao
public interface SetmealDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SetmealVo> vo);

    @Query("Delete FROM SetmealVo")
    void clear();

    @Query("Select * FROM SetmealVo")
    LiveData<List<SetmealVo>> list();
}
