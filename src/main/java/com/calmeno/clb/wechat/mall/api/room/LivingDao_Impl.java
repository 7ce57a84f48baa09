/*
 * Stores LivingVo rows in a Room SQLite table and reads them back. insertAll writes a batch in one
 * transaction through an insertion adapter whose statement replaces any existing row that
 * conflicts on a key. clear deletes every row through a shared prepared statement. list returns
 * LiveData that re-runs the full-table query whenever Room marks the LivingVo table as changed, so
 * writes made by insertAll or clear reach observers. All three methods use the single RoomDatabase
 * passed to the constructor, and the write statements are built once there and reused on each
 * call.
 */
package com.calmeno.clb.wechat.mall.api.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.api.entity.LivingVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method goes through the one database handle held here, so writes and reads share its
 * connection pool, transactions and invalidation tracker.
 */
public final class LivingDao_Impl implements LivingDao {
    /**
     * Database that owns the connections, the transactions and the invalidation tracker that
     * list() subscribes to.
     */
    private final RoomDatabase __db;

    /**
     * Holds the insert SQL and the row binder; Room compiles the statement once and rebinds it for
     * each entity in a batch.
     */
    private final EntityInsertionAdapter<LivingVo> __insertionAdapterOfLivingVo;

    /**
     * Shared delete statement; each acquire must be paired with a release so Room can hand the
     * compiled statement to the next caller.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public LivingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLivingVo = new EntityInsertionAdapter<LivingVo>(__db) {
            @Override
            public String createQuery() {
                // The 25 column names, the 25 placeholders and the bind indices 1 to 25 below must
                // stay in the same order and count. Adding a LivingVo field means updating all
                // three, plus the SELECT in list().
                return "INSERT OR REPLACE INTO `LivingVo` (`id`,`shopid`,`base_id`,`living_type_id`,`p_price`,`sell_price`,`name`,`sex`,`color`,`weight`,`height`,`birthday`,`note`,`arrive_time`,`source`,`inputtime`,`status`,`numbers`,`inventory`,`state`,`mid`,`delete_mid`,`delete_time`,`isonline`,`breedname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LivingVo value) {
                // Every field is a nullable String, so each one is checked first and a missing
                // value is stored as SQL NULL through bindNull. Indices are 1-based: id binds to 1
                // and breedname to 25.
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
                if (value.getBase_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBase_id());
                }
                if (value.getLiving_type_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLiving_type_id());
                }
                if (value.getP_price() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getP_price());
                }
                if (value.getSell_price() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSell_price());
                }
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSex());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getColor());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getWeight());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHeight());
                }
                if (value.getBirthday() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBirthday());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getNote());
                }
                if (value.getArrive_time() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getArrive_time());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSource());
                }
                if (value.getInputtime() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInputtime());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getStatus());
                }
                if (value.getNumbers() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getNumbers());
                }
                if (value.getInventory() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getInventory());
                }
                if (value.getState() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getState());
                }
                if (value.getMid() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getMid());
                }
                if (value.getDelete_mid() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getDelete_mid());
                }
                if (value.getDelete_time() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getDelete_time());
                }
                if (value.getIsonline() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getIsonline());
                }
                // Last placeholder; if this index and the placeholder count ever differ, the
                // insert fails when it is bound or executed.
                if (value.getBreedname() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getBreedname());
                }
            }
        };
        // Has no WHERE clause and no arguments, so every row of the table is removed on each call.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deleting a whole table this way does not reset anything tied to the entity type;
                // only the rows go.
                final String _query = "Delete FROM LivingVo";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<LivingVo> vo) {
        // Room's guard against running this blocking write inside a suspending (coroutine)
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The whole list goes in under one transaction: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so none of the batch
        // is kept.
        __db.beginTransaction();
        try {
            // The adapter loops over the list, binding and executing the statement once per
            // entity. An empty list runs no statements and commits an empty transaction.
            __insertionAdapterOfLivingVo.insert(vo);
            __db.setTransactionSuccessful();
        } finally {
            // Must run in finally so a failed insert still ends the transaction instead of leaving
            // it open on this thread.
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released after it ends, both
        // guarded by finally, so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is returned by this call but is discarded here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction so the statement is not handed to another caller
            // while this transaction is still open.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public LiveData<List<LivingVo>> list() {
        // Each column is aliased to its own name so the getColumnIndexOrThrow lookups below find
        // it by that exact name.
        final String _sql = "Select `LivingVo`.`id` AS `id`, `LivingVo`.`shopid` AS `shopid`, `LivingVo`.`base_id` AS `base_id`, `LivingVo`.`living_type_id` AS `living_type_id`, `LivingVo`.`p_price` AS `p_price`, `LivingVo`.`sell_price` AS `sell_price`, `LivingVo`.`name` AS `name`, `LivingVo`.`sex` AS `sex`, `LivingVo`.`color` AS `color`, `LivingVo`.`weight` AS `weight`, `LivingVo`.`height` AS `height`, `LivingVo`.`birthday` AS `birthday`, `LivingVo`.`note` AS `note`, `LivingVo`.`arrive_time` AS `arrive_time`, `LivingVo`.`source` AS `source`, `LivingVo`.`inputtime` AS `inputtime`, `LivingVo`.`status` AS `status`, `LivingVo`.`numbers` AS `numbers`, `LivingVo`.`inventory` AS `inventory`, `LivingVo`.`state` AS `state`, `LivingVo`.`mid` AS `mid`, `LivingVo`.`delete_mid` AS `delete_mid`, `LivingVo`.`delete_time` AS `delete_time`, `LivingVo`.`isonline` AS `isonline`, `LivingVo`.`breedname` AS `breedname` FROM LivingVo";
        // Zero bind arguments, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room runs the callable when the LiveData becomes active, and again after each committed
        // change to LivingVo (for example an insertAll followed by a clear gives two fresh lists).
        // The false flag means each read is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"LivingVo"}, false, new Callable<List<LivingVo>>() {
            @Override
            public List<LivingVo> call() throws Exception {
                // Plain query on the same database: no copy of the cursor is made and there is no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once, before the loop, and reused for every
                    // row. A missing column throws here instead of returning wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
                    final int _cursorIndexOfBase_id = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
                    final int _cursorIndexOfLiving_type_id = CursorUtil.getColumnIndexOrThrow(_cursor, "living_type_id");
                    final int _cursorIndexOfPPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "p_price");
                    final int _cursorIndexOfSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_price");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrive_time");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfInputtime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputtime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
                    final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
                    final int _cursorIndexOfDeleteMid = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_mid");
                    final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
                    final int _cursorIndexOfIsonline = CursorUtil.getColumnIndexOrThrow(_cursor, "isonline");
                    final int _cursorIndexOfBreedname = CursorUtil.getColumnIndexOrThrow(_cursor, "breedname");
                    // Sized from the row count up front. An empty table gives an empty list, never
                    // null.
                    final List<LivingVo> _result = new ArrayList<LivingVo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivingVo _item;
                        final String _tmpId;
                        // getString returns null for a SQL NULL, so a field that was bound with
                        // bindNull comes back as null.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpShopid;
                        _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
                        final String _tmpBase_id;
                        _tmpBase_id = _cursor.getString(_cursorIndexOfBase_id);
                        final String _tmpLiving_type_id;
                        _tmpLiving_type_id = _cursor.getString(_cursorIndexOfLiving_type_id);
                        final String _tmpP_price;
                        _tmpP_price = _cursor.getString(_cursorIndexOfPPrice);
                        final String _tmpSell_price;
                        _tmpSell_price = _cursor.getString(_cursorIndexOfSellPrice);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpSex;
                        _tmpSex = _cursor.getString(_cursorIndexOfSex);
                        final String _tmpColor;
                        _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        final String _tmpWeight;
                        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        final String _tmpHeight;
                        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        final String _tmpBirthday;
                        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        final String _tmpArrive_time;
                        _tmpArrive_time = _cursor.getString(_cursorIndexOfArriveTime);
                        final String _tmpSource;
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        final String _tmpInputtime;
                        _tmpInputtime = _cursor.getString(_cursorIndexOfInputtime);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        final String _tmpNumbers;
                        _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
                        final String _tmpInventory;
                        _tmpInventory = _cursor.getString(_cursorIndexOfInventory);
                        final String _tmpState;
                        _tmpState = _cursor.getString(_cursorIndexOfState);
                        final String _tmpMid;
                        _tmpMid = _cursor.getString(_cursorIndexOfMid);
                        final String _tmpDelete_mid;
                        _tmpDelete_mid = _cursor.getString(_cursorIndexOfDeleteMid);
                        final String _tmpDelete_time;
                        _tmpDelete_time = _cursor.getString(_cursorIndexOfDeleteTime);
                        final String _tmpIsonline;
                        _tmpIsonline = _cursor.getString(_cursorIndexOfIsonline);
                        final String _tmpBreedname;
                        _tmpBreedname = _cursor.getString(_cursorIndexOfBreedname);
                        // Arguments are positional and must follow the constructor's parameter
                        // order, which here matches the column order of the insert and the select.
                        _item = new LivingVo(_tmpId,_tmpShopid,_tmpBase_id,_tmpLiving_type_id,_tmpP_price,_tmpSell_price,_tmpName,_tmpSex,_tmpColor,_tmpWeight,_tmpHeight,_tmpBirthday,_tmpNote,_tmpArrive_time,_tmpSource,_tmpInputtime,_tmpStatus,_tmpNumbers,_tmpInventory,_tmpState,_tmpMid,_tmpDelete_mid,_tmpDelete_time,_tmpIsonline,_tmpBreedname);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when a lookup or a constructor
                    // throws partway through the rows.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same query object is reused on every re-run of call(), so it cannot be
                // released after a single read. It goes back to Room's pool only when this
                // callable is garbage collected.
                _statement.release();
            }
        });
    }
}
