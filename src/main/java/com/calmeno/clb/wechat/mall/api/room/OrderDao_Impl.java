/*
 * Backs OrderDao with the OrderVo table of the database passed in. Each order is stored as eight
 * nullable strings keyed by column name, from order_id to statename. insertAll stores a whole list
 * inside one transaction, replacing any row it clashes with on a unique key. clear deletes every
 * row through a single reused statement. list returns LiveData whose select reruns after each
 * committed write to OrderVo. The refresh pair clear then insertAll is two transactions, not one.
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

import com.calmeno.clb.wechat.mall.order.repo.OrderVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
    private final RoomDatabase __db;

    // Carries the INSERT OR REPLACE text and copies one OrderVo's eight getters into placeholders
    // 1 to 8.
    private final EntityInsertionAdapter<OrderVo> __insertionAdapterOfOrderVo;

    // The DELETE is built once and lent out by acquire for each clear call.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public OrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderVo = new EntityInsertionAdapter<OrderVo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `OrderVo` (`order_id`,`order_sn`,`order_amount`,`add_time`,`name`,`phone`,`stateid`,`statename`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OrderVo value) {
                // Each column binds NULL when its getter returns null: an order with order_id "12"
                // and no phone binds "12" at 1 and NULL at 6.
                if (value.getOrder_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOrder_id());
                }
                if (value.getOrder_sn() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrder_sn());
                }
                if (value.getOrder_amount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOrder_amount());
                }
                if (value.getAdd_time() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAdd_time());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPhone());
                }
                if (value.getStateid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStateid());
                }
                if (value.getStatename() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatename());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete FROM OrderVo";
            }
        };
    }

    @Override
    public void insertAll(final List<OrderVo> vo) {
        // Not allowed inside a suspending transaction. The list is inserted as one unit: if any
        // row throws, setTransactionSuccessful is skipped and endTransaction undoes the earlier
        // rows too.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderVo.insert(vo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // Acquired outside the try and released in finally after the transaction ends, whether the
        // delete succeeds or throws.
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
    public LiveData<List<OrderVo>> list() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM OrderVo", 0);
        // The LiveData observes the OrderVo table name; any commit that changes it, such as clear
        // or insertAll, makes it query again on the database's executor.
        return __db.getInvalidationTracker().createLiveData(new String[]{"OrderVo"}, false, new Callable<List<OrderVo>>() {
            @Override
            public List<OrderVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Presized to the row count; with no rows the list is empty.
                    final List<OrderVo> _result = new ArrayList<OrderVo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // getColumnIndexOrThrow resolves each column by name and throws if the
                        // table lacks it.
                        final String _tmpOrder_id = _cursor.getString(_cursor.getColumnIndexOrThrow("order_id"));
                        final String _tmpOrder_sn = _cursor.getString(_cursor.getColumnIndexOrThrow("order_sn"));
                        final String _tmpOrder_amount = _cursor.getString(_cursor.getColumnIndexOrThrow("order_amount"));
                        final String _tmpAdd_time = _cursor.getString(_cursor.getColumnIndexOrThrow("add_time"));
                        final String _tmpName = _cursor.getString(_cursor.getColumnIndexOrThrow("name"));
                        final String _tmpPhone = _cursor.getString(_cursor.getColumnIndexOrThrow("phone"));
                        final String _tmpStateid = _cursor.getString(_cursor.getColumnIndexOrThrow("stateid"));
                        final String _tmpStatename = _cursor.getString(_cursor.getColumnIndexOrThrow("statename"));
                        // Values are passed in OrderVo's constructor order, the same order the
                        // insert binds them.
                        _result.add(new OrderVo(_tmpOrder_id,_tmpOrder_sn,_tmpOrder_amount,_tmpAdd_time,_tmpName,_tmpPhone,_tmpStateid,_tmpStatename));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query only when the callable is collected, because every
                // refresh of the LiveData reuses it.
                _statement.release();
            }
        });
    }
}
