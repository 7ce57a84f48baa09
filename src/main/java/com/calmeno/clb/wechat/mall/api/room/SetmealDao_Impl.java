/*
 * Stores SetmealVo rows in Room: insertAll writes a list as INSERT OR REPLACE rows in one
 * transaction, clear deletes every row in its own transaction, and list returns LiveData that
 * re-runs the SELECT whenever the SetmealVo table changes. goodsList goes through one
 * GoodsListVoConverter, to a string on write and back to a list on read. Every other field is a
 * nullable string stored as is.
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

import com.calmeno.clb.wechat.mall.api.entity.GoodsListVoConverter;
import com.calmeno.clb.wechat.mall.api.entity.SetmealVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SetmealDao_Impl implements SetmealDao {
    private final RoomDatabase __db;

    // Binds one SetmealVo to the nine placeholders of the INSERT, in the column order that
    // createQuery lists.
    private final EntityInsertionAdapter<SetmealVo> __insertionAdapterOfSetmealVo;

    // One converter instance serves both bind and list, so goodsList is written and read the same
    // way.
    private final GoodsListVoConverter __goodsListVoConverterOfSetmealVo = new GoodsListVoConverter();

    // Holds the DELETE statement so clear can reuse a compiled statement instead of preparing it
    // on every call.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public SetmealDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSetmealVo = new EntityInsertionAdapter<SetmealVo>(__db) {
            @Override
            public String createQuery() {
                // Positions 1 to 9 here are the indexes bind uses, and adding a column needs a
                // matching bind and a matching read in list.
                return "INSERT OR REPLACE INTO `SetmealVo` (`id`,`shopid`,`name`,`price`,`start_time`,`end_time`,`inputtime`,`old_price`,`goodsList`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetmealVo value) {
                // Each absent string is bound as SQL NULL, because bindString takes no null value.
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
                if (value.getEnd_time() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEnd_time());
                }
                if (value.getInputtime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getInputtime());
                }
                if (value.getOld_price() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOld_price());
                }
                // A null goodsList becomes NULL without reaching the converter; otherwise the
                // converter's string for the whole list goes into column 9 as one text value.
                final String _tmp9 = value.getGoodsList() == null ? null : __goodsListVoConverterOfSetmealVo.fromObject(value.getGoodsList());
                if (_tmp9 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp9);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete FROM SetmealVo";
            }
        };
    }

    @Override
    public void insertAll(final List<SetmealVo> vo) {
        // Throws if called from within a suspending Room transaction, since this method blocks its
        // thread.
        __db.assertNotSuspendingTransaction();
        // The whole list is inserted in one transaction: if any row throws, endTransaction runs
        // without setTransactionSuccessful and none of the rows is kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSetmealVo.insert(vo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back even when the delete throws.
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
    public LiveData<List<SetmealVo>> list() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM SetmealVo", 0);
        // Watches only the SetmealVo table, so each insertAll or clear makes the active LiveData
        // re-run the callable; false means the read is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"SetmealVo"}, false, new Callable<List<SetmealVo>>() {
            @Override
            public List<SetmealVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // An empty table gives an empty list, never null.
                    final List<SetmealVo> _result = new ArrayList<SetmealVo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Columns are found by name on every row, so their order in the table does
                        // not matter; a missing column throws.
                        final String _tmpId = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
                        final String _tmpShopid = _cursor.getString(_cursor.getColumnIndexOrThrow("shopid"));
                        final String _tmpName = _cursor.getString(_cursor.getColumnIndexOrThrow("name"));
                        final String _tmpPrice = _cursor.getString(_cursor.getColumnIndexOrThrow("price"));
                        final String _tmpStart_time = _cursor.getString(_cursor.getColumnIndexOrThrow("start_time"));
                        final String _tmpEnd_time = _cursor.getString(_cursor.getColumnIndexOrThrow("end_time"));
                        final String _tmpInputtime = _cursor.getString(_cursor.getColumnIndexOrThrow("inputtime"));
                        final String _tmpOld_price = _cursor.getString(_cursor.getColumnIndexOrThrow("old_price"));
                        final String _tmpJson9 = _cursor.getString(_cursor.getColumnIndexOrThrow("goodsList"));
                        // A NULL goodsList column yields a null list instead of calling the
                        // converter.
                        final java.util.List _tmpGoodslist = _tmpJson9 == null ? null : __goodsListVoConverterOfSetmealVo.toObject(_tmpJson9);
                        _result.add(new SetmealVo(_tmpId,_tmpShopid,_tmpName,_tmpPrice,_tmpStart_time,_tmpEnd_time,_tmpInputtime,_tmpOld_price,_tmpGoodslist));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query object is released only when this callable is finalized, since
                // the LiveData may re-run it at any time.
                _statement.release();
            }
        });
    }
}
