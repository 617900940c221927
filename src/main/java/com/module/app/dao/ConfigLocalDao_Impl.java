/*
 * Stores and reads ConfigLocalBean rows in the ConfigLocalBean table through Room, implementing
 * ConfigLocalDao. The constructor builds one adapter or shared statement per write query, all
 * bound to the same RoomDatabase. The public methods run them inside transactions. Blocking
 * methods run on the caller's thread after checking it is not inside a suspending transaction,
 * while methods taking a Continuation hand a Callable to CoroutinesRoom.execute. The two full-row
 * reads map a cursor row back to a ConfigLocalBean column by column, turning stored integers into
 * booleans and the listPretendType text back into a List<Integer> through the same converter
 * instance that wrote it.
 */
package com.module.app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.module.app.bean.config.ConfigLocalBean;
import com.module.app.dao.converter.ListIntegerConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set once, in the constructor or their initializer, and every adapter
 * and shared statement reuses its compiled SQL across calls on this instance.
 */
@SuppressWarnings("unchecked")
public final class ConfigLocalDao_Impl implements ConfigLocalDao {
  /**
   * Database that every adapter, shared statement and query here runs against; each method begins
   * and ends its transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigLocalBean> __insertionAdapterOfConfigLocalBean;

  /**
   * One converter instance serves both directions: the bind methods call toJson for column
   * listPretendType and the reads call fromJson, so any change to its string form must keep both
   * sides matching.
   */
  private final ListIntegerConverters __listIntegerConverters = new ListIntegerConverters();

  private final EntityDeletionOrUpdateAdapter<ConfigLocalBean> __deletionAdapterOfConfigLocalBean;

  private final EntityDeletionOrUpdateAdapter<ConfigLocalBean> __updateAdapterOfConfigLocalBean;

  /**
   * A shared statement is compiled on first acquire and then reused; acquire hands out a separate
   * statement if this one is already in use, and release returns it for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfSaveFilePassword;

  /**
   * Writes 0 into alonePasswordRestTime for the row whose _id is bound; its only argument is the
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfRestTimeFile;

  /**
   * Sets alonePasswordRestTime to a caller-supplied long for one _id; restFilePassword binds the
   * value first, then the id.
   */
  private final SharedSQLiteStatement __preparedStmtOfRestFilePassword;

  /**
   * Only builds the adapter and statement objects against the given database; their createQuery
   * text is used when a statement is first acquired.
   */
  public ConfigLocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigLocalBean = new EntityInsertionAdapter<ConfigLocalBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a bean with _id 0 inserts NULL for the key
        // while _id 7 inserts 7. OR ABORT makes a constraint conflict throw instead of replacing
        // or skipping the row.
        return "INSERT OR ABORT INTO `ConfigLocalBean` (`_id`,`lockPassword`,`pretendPassword`,`lockPicture`,`listPretendType`,`alonePassword`,`alonePasswordRestTime`,`alonePasswordCount`,`retrievePhone`,`createTime`,`name`,`sign`,`folderDoubleRow`,`folderGridCount`,`folderSort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigLocalBean value) {
        // Bind positions follow the column order in the INSERT text, so a new column must be added
        // to the query and to this list at the same position.
        stmt.bindLong(1, value.get_id());
        // Nullable strings bind NULL explicitly rather than passing null to bindString.
        if (value.getLockPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockPassword());
        }
        if (value.getPretendPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPretendPassword());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp = value.getLockPicture() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        // The list is stored as text, and a null result from toJson becomes SQL NULL in column 5.
        _tmp_1 = __listIntegerConverters.toJson(value.getListPretendType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getAlonePassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlonePassword());
        }
        // Primitive long and int fields bind directly; they have no null case.
        stmt.bindLong(7, value.getAlonePasswordRestTime());
        stmt.bindLong(8, value.getAlonePasswordCount());
        if (value.getRetrievePhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRetrievePhone());
        }
        stmt.bindLong(10, value.getCreateTime());
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getSign() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSign());
        }
        final int _tmp_2;
        _tmp_2 = value.getFolderDoubleRow() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getFolderGridCount());
        stmt.bindLong(15, value.getFolderSort());
      }
    };
    this.__deletionAdapterOfConfigLocalBean = new EntityDeletionOrUpdateAdapter<ConfigLocalBean>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on _id alone and ignores the bean's other fields, so a bean carrying
        // only the right _id removes the whole row.
        return "DELETE FROM `ConfigLocalBean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigLocalBean value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfConfigLocalBean = new EntityDeletionOrUpdateAdapter<ConfigLocalBean>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the bean, and the row is chosen by _id. OR ABORT makes a
        // constraint conflict throw.
        return "UPDATE OR ABORT `ConfigLocalBean` SET `_id` = ?,`lockPassword` = ?,`pretendPassword` = ?,`lockPicture` = ?,`listPretendType` = ?,`alonePassword` = ?,`alonePasswordRestTime` = ?,`alonePasswordCount` = ?,`retrievePhone` = ?,`createTime` = ?,`name` = ?,`sign` = ?,`folderDoubleRow` = ?,`folderGridCount` = ?,`folderSort` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigLocalBean value) {
        // Positions 1 to 15 bind exactly as in the insert adapter, in the same column order as the
        // SET list.
        stmt.bindLong(1, value.get_id());
        if (value.getLockPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockPassword());
        }
        if (value.getPretendPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPretendPassword());
        }
        final int _tmp;
        _tmp = value.getLockPicture() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        _tmp_1 = __listIntegerConverters.toJson(value.getListPretendType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getAlonePassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlonePassword());
        }
        stmt.bindLong(7, value.getAlonePasswordRestTime());
        stmt.bindLong(8, value.getAlonePasswordCount());
        if (value.getRetrievePhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRetrievePhone());
        }
        stmt.bindLong(10, value.getCreateTime());
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getSign() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSign());
        }
        final int _tmp_2;
        _tmp_2 = value.getFolderDoubleRow() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getFolderGridCount());
        stmt.bindLong(15, value.getFolderSort());
        // Position 16 fills the WHERE clause with the same _id as position 1, so the row keeps its
        // key. For example, a bean with _id 3 updates only row 3, and nothing changes if no row 3
        // exists.
        stmt.bindLong(16, value.get_id());
      }
    };
    this.__preparedStmtOfSaveFilePassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the new alonePassword and resets alonePasswordRestTime to 0 in one statement, so
        // both change together for the matched row.
        final String _query = "update ConfigLocalBean set alonePassword=? , alonePasswordRestTime = 0 where _id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRestTimeFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ConfigLocalBean set alonePasswordRestTime=0 , alonePasswordRestTime = 0 where _id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRestFilePassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first argument goes into alonePasswordRestTime and the second selects the row by
        // _id.
        final String _query = "update ConfigLocalBean set alonePasswordRestTime = ? where _id = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ConfigLocalBean... listConfig) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // call could not safely join that transaction.
    __db.assertNotSuspendingTransaction();
    // All beans go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of this call. With three beans where the second
    // conflicts, none is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigLocalBean.insert(listConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConfigLocalBean... listConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per bean; a bean with no matching row changes nothing.
      // An empty array still opens and commits an empty transaction.
      __deletionAdapterOfConfigLocalBean.handleMultiple(listConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ConfigLocalBean... listConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as delete: one UPDATE per bean inside one transaction, rolled back as a whole
      // if any of them throws.
      __updateAdapterOfConfigLocalBean.handleMultiple(listConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update2(final ConfigLocalBean[] listConfig,
      Continuation<? super Unit> continuation) {
    // Passing true runs the Callable on Room's transaction executor while the caller suspends; the
    // transaction itself is begun inside the Callable, on that thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfConfigLocalBean.handleMultiple(listConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveFilePassword(final int id, final String filePassword,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The finally block
        // ends the transaction, then releases the statement, so it is returned even when the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveFilePassword.acquire();
        int _argIndex = 1;
        // A null password binds NULL, which clears alonePassword for the row.
        if (filePassword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePassword);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected-row count returned here is ignored, so an id with no row completes
          // without error and changes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSaveFilePassword.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object restTimeFile(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only the id is bound, since the statement's value is fixed at 0.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestTimeFile.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRestTimeFile.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object restFilePassword(final int id, final long date,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestFilePassword.acquire();
        int _argIndex = 1;
        // date fills position 1, alonePasswordRestTime, and id fills position 2 in the WHERE
        // clause; swapping them would write the id as the time.
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRestFilePassword.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public ConfigLocalBean get() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, so with several rows the
    // query does not fix which one comes back.
    final String _sql = "select * from ConfigLocalBean limit 1";
    // Takes a pooled query object with zero arguments; it must be released after the cursor is
    // done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread with no cancellation signal, after the same
    // suspending-transaction check as the blocking writes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once per query, so the table's column order does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLockPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lockPassword");
      final int _cursorIndexOfPretendPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pretendPassword");
      final int _cursorIndexOfLockPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "lockPicture");
      final int _cursorIndexOfListPretendType = CursorUtil.getColumnIndexOrThrow(_cursor, "listPretendType");
      final int _cursorIndexOfAlonePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePassword");
      final int _cursorIndexOfAlonePasswordRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePasswordRestTime");
      final int _cursorIndexOfAlonePasswordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePasswordCount");
      final int _cursorIndexOfRetrievePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievePhone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfFolderDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "folderDoubleRow");
      final int _cursorIndexOfFolderGridCount = CursorUtil.getColumnIndexOrThrow(_cursor, "folderGridCount");
      final int _cursorIndexOfFolderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSort");
      final ConfigLocalBean _result;
      // An empty table leaves the cursor with no first row, and the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLockPassword;
        if (_cursor.isNull(_cursorIndexOfLockPassword)) {
          _tmpLockPassword = null;
        } else {
          _tmpLockPassword = _cursor.getString(_cursorIndexOfLockPassword);
        }
        final String _tmpPretendPassword;
        if (_cursor.isNull(_cursorIndexOfPretendPassword)) {
          _tmpPretendPassword = null;
        } else {
          _tmpPretendPassword = _cursor.getString(_cursorIndexOfPretendPassword);
        }
        final boolean _tmpLockPicture;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLockPicture);
        // Any nonzero stored value reads as true; for example, a stored 2 gives true and only 0
        // gives false.
        _tmpLockPicture = _tmp != 0;
        final List<Integer> _tmpListPretendType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListPretendType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListPretendType);
        }
        // A NULL column passes null to fromJson, so what the bean receives in that case depends on
        // the converter.
        _tmpListPretendType = __listIntegerConverters.fromJson(_tmp_1);
        final String _tmpAlonePassword;
        if (_cursor.isNull(_cursorIndexOfAlonePassword)) {
          _tmpAlonePassword = null;
        } else {
          _tmpAlonePassword = _cursor.getString(_cursorIndexOfAlonePassword);
        }
        final long _tmpAlonePasswordRestTime;
        _tmpAlonePasswordRestTime = _cursor.getLong(_cursorIndexOfAlonePasswordRestTime);
        final int _tmpAlonePasswordCount;
        _tmpAlonePasswordCount = _cursor.getInt(_cursorIndexOfAlonePasswordCount);
        final String _tmpRetrievePhone;
        if (_cursor.isNull(_cursorIndexOfRetrievePhone)) {
          _tmpRetrievePhone = null;
        } else {
          _tmpRetrievePhone = _cursor.getString(_cursorIndexOfRetrievePhone);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        final boolean _tmpFolderDoubleRow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFolderDoubleRow);
        _tmpFolderDoubleRow = _tmp_2 != 0;
        final int _tmpFolderGridCount;
        _tmpFolderGridCount = _cursor.getInt(_cursorIndexOfFolderGridCount);
        final int _tmpFolderSort;
        _tmpFolderSort = _cursor.getInt(_cursorIndexOfFolderSort);
        // Constructor arguments are positional and follow the table's column order, matching the
        // bind order used for writes.
        _result = new ConfigLocalBean(_tmp_id,_tmpLockPassword,_tmpPretendPassword,_tmpLockPicture,_tmpListPretendType,_tmpAlonePassword,_tmpAlonePasswordRestTime,_tmpAlonePasswordCount,_tmpRetrievePhone,_tmpCreateTime,_tmpName,_tmpSign,_tmpFolderDoubleRow,_tmpFolderGridCount,_tmpFolderSort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object get2(Continuation<? super ConfigLocalBean> continuation) {
    // Same row and mapping as get(), but suspending; any change to one mapping must be mirrored in
    // the other.
    final String _sql = "select * from ConfigLocalBean limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal ties the query to the coroutine: cancelling the caller cancels the running SQLite
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside any transaction, on Room's query executor rather than
    // the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConfigLocalBean>() {
      @Override
      public ConfigLocalBean call() throws Exception {
        // The cursor is opened inside the Callable so the query runs on the executor thread, not
        // where get2 was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLockPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lockPassword");
          final int _cursorIndexOfPretendPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pretendPassword");
          final int _cursorIndexOfLockPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "lockPicture");
          final int _cursorIndexOfListPretendType = CursorUtil.getColumnIndexOrThrow(_cursor, "listPretendType");
          final int _cursorIndexOfAlonePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePassword");
          final int _cursorIndexOfAlonePasswordRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePasswordRestTime");
          final int _cursorIndexOfAlonePasswordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePasswordCount");
          final int _cursorIndexOfRetrievePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievePhone");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfFolderDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "folderDoubleRow");
          final int _cursorIndexOfFolderGridCount = CursorUtil.getColumnIndexOrThrow(_cursor, "folderGridCount");
          final int _cursorIndexOfFolderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSort");
          final ConfigLocalBean _result;
          if(_cursor.moveToFirst()) {
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLockPassword;
            if (_cursor.isNull(_cursorIndexOfLockPassword)) {
              _tmpLockPassword = null;
            } else {
              _tmpLockPassword = _cursor.getString(_cursorIndexOfLockPassword);
            }
            final String _tmpPretendPassword;
            if (_cursor.isNull(_cursorIndexOfPretendPassword)) {
              _tmpPretendPassword = null;
            } else {
              _tmpPretendPassword = _cursor.getString(_cursorIndexOfPretendPassword);
            }
            final boolean _tmpLockPicture;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLockPicture);
            _tmpLockPicture = _tmp != 0;
            final List<Integer> _tmpListPretendType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfListPretendType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfListPretendType);
            }
            _tmpListPretendType = __listIntegerConverters.fromJson(_tmp_1);
            final String _tmpAlonePassword;
            if (_cursor.isNull(_cursorIndexOfAlonePassword)) {
              _tmpAlonePassword = null;
            } else {
              _tmpAlonePassword = _cursor.getString(_cursorIndexOfAlonePassword);
            }
            final long _tmpAlonePasswordRestTime;
            _tmpAlonePasswordRestTime = _cursor.getLong(_cursorIndexOfAlonePasswordRestTime);
            final int _tmpAlonePasswordCount;
            _tmpAlonePasswordCount = _cursor.getInt(_cursorIndexOfAlonePasswordCount);
            final String _tmpRetrievePhone;
            if (_cursor.isNull(_cursorIndexOfRetrievePhone)) {
              _tmpRetrievePhone = null;
            } else {
              _tmpRetrievePhone = _cursor.getString(_cursorIndexOfRetrievePhone);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSign;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(_cursorIndexOfSign);
            }
            final boolean _tmpFolderDoubleRow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFolderDoubleRow);
            _tmpFolderDoubleRow = _tmp_2 != 0;
            final int _tmpFolderGridCount;
            _tmpFolderGridCount = _cursor.getInt(_cursorIndexOfFolderGridCount);
            final int _tmpFolderSort;
            _tmpFolderSort = _cursor.getInt(_cursorIndexOfFolderSort);
            _result = new ConfigLocalBean(_tmp_id,_tmpLockPassword,_tmpPretendPassword,_tmpLockPicture,_tmpListPretendType,_tmpAlonePassword,_tmpAlonePasswordRestTime,_tmpAlonePasswordCount,_tmpRetrievePhone,_tmpCreateTime,_tmpName,_tmpSign,_tmpFolderDoubleRow,_tmpFolderGridCount,_tmpFolderSort);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement was acquired outside the Callable but is released here, after the query
          // has run on the executor thread.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public int count() {
    // An aggregate count returns one row even on an empty table, with the value 0; the else branch
    // only covers a cursor that yields no row at all.
    final String _sql = "select count(1) from ConfigLocalBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is the single count column, since the query selects nothing else.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getCreateTime(final int id, Continuation<? super Long> continuation) {
    // The result is a boxed Long, so it can report a missing row as null instead of 0.
    final String _sql = "select createTime from ConfigLocalBean where _id = ?  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to a long for binding, so every int value is representable.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // The NULL check must come before getLong, because getLong would otherwise report a NULL
            // column as 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            // No row with that _id gives null, which a caller can tell apart from a stored
            // createTime of 0.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so no converter is requested from outside; ListIntegerConverters is
   * created in this class's own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
