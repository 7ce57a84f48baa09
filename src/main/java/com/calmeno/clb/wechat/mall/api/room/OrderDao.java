package com.calmeno.clb.wechat.mall.api.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calmeno.clb.wechat.mall.order.repo.OrderVo;

import java.util.List;

/** The cached OrderVo rows: a fetch replaces them (clear, insertAll), the screen observes list(). */
@Dao
public interface OrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<OrderVo> vo);

    @Query("Delete FROM OrderVo")
    void clear();

    @Query("Select * FROM OrderVo")
    LiveData<List<OrderVo>> list();
}
