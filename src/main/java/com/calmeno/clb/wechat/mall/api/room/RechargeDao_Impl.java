/*
 * Implements RechargeDao on the RechargeVo table of the database passed in. Seven string fields
 * map straight to columns. goodsList is a list, so it is stored as one text column that
 * RechargeGoodsListVoConverter writes with fromObject and reads back with toObject. insertAll
 * writes a list with INSERT OR REPLACE in one transaction, and clear deletes all rows with a
 * reused statement. list returns LiveData that queries again after each commit to the table. clear
 * and insertAll run as separate transactions.
 */
package com.calmeno.clb.wechat.mall.api.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.api.entity.RechargeGoodsListVoConverter;
import com.calmeno.clb.wechat.mall.api.entity.RechargeVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RechargeDao_Impl implements RechargeDao {
    private final RoomDatabase __db;

    // Prepares the eight-column INSERT OR REPLACE and binds one RechargeVo per row, goodsList
    // last.
    private final EntityInsertionAdapter<RechargeVo> __insertionAdapterOfRechargeVo;

    // A single converter instance serves both the insert path and the read path of this DAO.
    private final RechargeGoodsListVoConverter __rechargeGoodsListVoConverterOfRechargeVo = new RechargeGoodsListVoConverter();

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public RechargeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRechargeVo = new EntityInsertionAdapter<RechargeVo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RechargeVo` (`id`,`shopid`,`name`,`price`,`start_time`,`inputtime`,`spec_price`,`goodsList`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RechargeVo value) {
                // Each string field binds NULL when absent, because bindString does not take null;
                // placeholders start at 1.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getShopid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShopid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPrice());
                }
                if (value.getStart_time() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStart_time());
                }
                if (value.getInputtime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getInputtime());
                }
                if (value.getSpec_price() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSpec_price());
                }
                // A null goodsList skips the converter and binds NULL. Otherwise fromObject turns
                // the list into text, and a null from the converter also becomes NULL. A list of
                // two goods is stored as one text value in column 8.
                final String _tmp8 = value.getGoodsList() == null ? null : __rechargeGoodsListVoConverterOfRechargeVo.fromObject(value.getGoodsList());
                if (_tmp8 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp8);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete FROM RechargeVo";
            }
        };
    }

    @Override
    public void insertAll(final List<RechargeVo> vo) {
        // Blocked inside a suspending transaction. All rows commit together or, if one throws
        // before setTransactionSuccessful, none do.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRechargeVo.insert(vo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared DELETE goes back through release in finally, after endTransaction, even on an
        // exception.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public LiveData<List<RechargeVo>> list() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM RechargeVo", 0);
        // Ties the LiveData to the RechargeVo table, so any committed insert or delete triggers a
        // fresh read on the database's executor.
        return __db.getInvalidationTracker().createLiveData(new String[]{"RechargeVo"}, false, new Callable<List<RechargeVo>>() {
            @Override
            public List<RechargeVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Presized by row count; an empty table returns an empty list.
                    final List<RechargeVo> _result = new ArrayList<RechargeVo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
                        final String _tmpShopid = _cursor.getString(_cursor.getColumnIndexOrThrow("shopid"));
                        final String _tmpName = _cursor.getString(_cursor.getColumnIndexOrThrow("name"));
                        final String _tmpPrice = _cursor.getString(_cursor.getColumnIndexOrThrow("price"));
                        final String _tmpStart_time = _cursor.getString(_cursor.getColumnIndexOrThrow("start_time"));
                        final String _tmpInputtime = _cursor.getString(_cursor.getColumnIndexOrThrow("inputtime"));
                        final String _tmpSpec_price = _cursor.getString(_cursor.getColumnIndexOrThrow("spec_price"));
                        final String _tmpJson8 = _cursor.getString(_cursor.getColumnIndexOrThrow("goodsList"));
                        // A NULL goodsList column stays null without calling the converter; any
                        // other text is rebuilt into a list by toObject, typed as a raw List here.
                        final java.util.List _tmpGoodslist = _tmpJson8 == null ? null : __rechargeGoodsListVoConverterOfRechargeVo.toObject(_tmpJson8);
                        // Arguments follow RechargeVo's constructor order, the same order the
                        // insert uses, with goodsList last.
                        _result.add(new RechargeVo(_tmpId,_tmpShopid,_tmpName,_tmpPrice,_tmpStart_time,_tmpInputtime,_tmpSpec_price,_tmpGoodslist));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query outlives each run, since the LiveData reruns it, and is
                // released only when the callable is garbage-collected.
                _statement.release();
            }
        });
    }
}
