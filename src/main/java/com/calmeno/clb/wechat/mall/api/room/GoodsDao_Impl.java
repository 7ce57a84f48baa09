/*
 * Runs GoodsDao's calls against the ShopGoodsVo table of the database passed in. insertAll writes
 * a whole list in one transaction with INSERT OR REPLACE, so a row that clashes with a stored one
 * on a unique key overwrites it. clear empties the table through one reusable DELETE statement,
 * and list returns LiveData that reruns its select after each write to the table. clear and
 * insertAll commit separately, so if insertAll fails after clear, the table stays empty until a
 * later insert succeeds.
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

import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsDao_Impl implements GoodsDao {
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE text and binds one ShopGoodsVo's nine fields to its nine
    // placeholders, in column order.
    private final EntityInsertionAdapter<ShopGoodsVo> __insertionAdapterOfShopGoodsVo;

    // One DELETE statement shared across clear calls: acquire lends it out and release hands it
    // back.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public GoodsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShopGoodsVo = new EntityInsertionAdapter<ShopGoodsVo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ShopGoodsVo` (`checked`,`id`,`thumb`,`title`,`catids`,`is_rec`,`rec_sort`,`isonline`,`catname`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShopGoodsVo value) {
                // checked is stored as the integer 1 or 0, and list reads any nonzero value back
                // as true.
                final int _tmp1 = value.getChecked() ? 1 : 0;
                stmt.bindLong(1, _tmp1);
                // Android's bindString rejects null, so a null field goes through bindNull;
                // placeholders count from 1, which puts id at 2, after checked.
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getThumb() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getThumb());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getCatids() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCatids());
                }
                // Kotlin gives is_rec the getter is_rec() with no get prefix, since the name
                // starts with is and then a non-lowercase character; isonline keeps getIsonline.
                if (value.is_rec() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.is_rec());
                }
                if (value.getRec_sort() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRec_sort());
                }
                if (value.getIsonline() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIsonline());
                }
                if (value.getCatname() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCatname());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete FROM ShopGoodsVo";
            }
        };
    }

    @Override
    public void insertAll(final List<ShopGoodsVo> vo) {
        // Refuses to run inside a suspending transaction. Every row of the list then goes in under
        // one transaction, so an exception on any row skips setTransactionSuccessful and rolls all
        // rows back; an empty list commits with nothing written.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfShopGoodsVo.insert(vo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and released in finally after
        // endTransaction, so it goes back even if the delete throws.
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
    public LiveData<List<ShopGoodsVo>> list() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM ShopGoodsVo", 0);
        // Watches the ShopGoodsVo table and reruns call on the database's query executor after
        // each commit that touches it; false means the read runs outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ShopGoodsVo"}, false, new Callable<List<ShopGoodsVo>>() {
            @Override
            public List<ShopGoodsVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized to the cursor's row count; an empty table gives an empty list, not
                    // null.
                    final List<ShopGoodsVo> _result = new ArrayList<ShopGoodsVo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final boolean _tmpChecked;
                        // Columns are found by name, so their order in the table doesn't matter.
                        _tmpChecked = _cursor.getInt(_cursor.getColumnIndexOrThrow("checked")) != 0;
                        final String _tmpId = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
                        final String _tmpThumb = _cursor.getString(_cursor.getColumnIndexOrThrow("thumb"));
                        final String _tmpTitle = _cursor.getString(_cursor.getColumnIndexOrThrow("title"));
                        final String _tmpCatids = _cursor.getString(_cursor.getColumnIndexOrThrow("catids"));
                        final String _tmpIs_rec = _cursor.getString(_cursor.getColumnIndexOrThrow("is_rec"));
                        final String _tmpRec_sort = _cursor.getString(_cursor.getColumnIndexOrThrow("rec_sort"));
                        final String _tmpIsonline = _cursor.getString(_cursor.getColumnIndexOrThrow("isonline"));
                        final String _tmpCatname = _cursor.getString(_cursor.getColumnIndexOrThrow("catname"));
                        _result.add(new ShopGoodsVo(_tmpChecked,_tmpId,_tmpThumb,_tmpTitle,_tmpCatids,_tmpIs_rec,_tmpRec_sort,_tmpIsonline,_tmpCatname));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object is kept as long as the callable, because each invalidation
                // reruns it, and is returned to the pool only when the callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }
}
