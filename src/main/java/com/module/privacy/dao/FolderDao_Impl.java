/*
 * Stores, updates and reads FolderBean rows in a Room-managed SQLite table, copying each bean
 * field to or from the column of the same name. Writes go through three entity adapters and three
 * reusable update statements that the constructor builds and the fields keep. Each write runs
 * inside a transaction on __db that commits only when setTransactionSuccessful is reached before
 * endTransaction in finally. Methods that take a Continuation hand a Callable to
 * CoroutinesRoom.execute and suspend until Room has run it, while the others run on the calling
 * thread. Reads bind a pooled RoomSQLiteQuery, walk the Cursor into new FolderBean objects, then
 * close the cursor and release the query in finally; booleans travel as 0 and 1, and nullable text
 * columns keep null in both directions.
 */
package com.module.privacy.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.module.privacy.bean.FolderBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FolderDao over one RoomDatabase. Apart from the final references set in the
 * constructor it keeps no state of its own, so the same instance serves every call.
 */
public final class FolderDao_Impl implements FolderDao {
  /**
   * Database that compiles every statement here and owns every transaction. The adapters and
   * shared statements are built on this same instance, so a write they perform joins whatever
   * transaction the calling method has opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement holder used by insert and insert2. It returns the SQLite row id of each
   * inserted bean, which is how callers learn the key given to a bean whose id was 0.
   */
  private final EntityInsertionAdapter<FolderBean> __insertionAdapterOfFolderBean;

  /**
   * Delete statement holder that matches rows on id alone, so a bean whose other fields are out of
   * date still removes the right row as long as its id is correct.
   */
  private final EntityDeletionOrUpdateAdapter<FolderBean> __deletionAdapterOfFolderBean;

  /**
   * Update statement holder that rewrites all seventeen columns of the row whose id equals the
   * bean's id. Any field the bean holds at a default value overwrites what was stored, so the bean
   * must carry every value meant to survive.
   */
  private final EntityDeletionOrUpdateAdapter<FolderBean> __updateAdapterOfFolderBean;

  /**
   * Reusable statement that adds a delta to count for one id. It is shared by incrementCount and
   * incrementCount2, and each of them must release what it acquires so that later calls can reuse
   * the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementCount;

  /**
   * Reusable statement that overwrites sort for one id; only savaSort uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSavaSort;

  /**
   * Reusable statement that adds a delta to browse for one id; only incrementBrowse uses it, and
   * getHomeList orders rows by the total it builds up.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementBrowse;

  /**
   * Connects each holder to __db and supplies its SQL through createQuery. Nothing here runs SQL:
   * Room compiles a holder's statement when a method first acquires it.
   */
  public FolderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose bind fills one row per bean. insertAndReturnIdsList calls it once
    // for each element of the array it is given.
    this.__insertionAdapterOfFolderBean = new EntityInsertionAdapter<FolderBean>(__db) {
      @Override
      public @NonNull String createQuery() {
        // The column list and the seventeen placeholders must stay aligned with bind positions 1
        // to 17. nullif(?, 0) sends an id of 0 as NULL, so 0 is never stored as a literal key,
        // while any other id is written as given: id 0 goes in as NULL, id 42 as 42. OR ABORT
        // makes a conflict, such as an id that is already present, throw and undo the current
        // statement.
        return "INSERT OR ABORT INTO `FolderBean` (`id`,`path`,`time`,`initials`,`letterNum`,`doubleRow`,`spanCount`,`sort`,`browse`,`title`,`sortNum`,`parentId`,`name`,`count`,`cover`,`iconType`,`isHideCover`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per bean on a statement Room reuses across the batch. Every position, nullable
      // ones included, is therefore bound on every call, because a skipped index would keep the
      // value bound for the previous bean.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FolderBean entity) {
        // The raw id goes to position 1 unchanged; the nullif in the SQL, not this line, turns 0
        // into NULL.
        statement.bindLong(1, entity.getId());
        // A null path binds SQL NULL. The same null-or-string choice repeats for initials,
        // letterNum, title, parentId, name and cover, and the readers below restore null from it
        // through isNull.
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPath());
        }
        // time is bound as a long and read back with getLong, so unlike the int-valued columns it
        // keeps its full 64-bit range.
        statement.bindLong(3, entity.getTime());
        if (entity.getInitials() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInitials());
        }
        if (entity.getLetterNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLetterNum());
        }
        // true is stored as 1 and false as 0. The readers map any non-zero value back to true, so
        // a stored 2 would also read as true.
        final int _tmp = entity.getDoubleRow() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // spanCount, sort, browse, sortNum, count and iconType are bound with bindLong but read
        // back with getInt, so a stored value outside the int range is narrowed when it is read.
        statement.bindLong(7, entity.getSpanCount());
        statement.bindLong(8, entity.getSort());
        statement.bindLong(9, entity.getBrowse());
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        statement.bindLong(11, entity.getSortNum());
        if (entity.getParentId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getParentId());
        }
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
        // count is written exactly as the bean holds it. incrementCount changes this column in SQL
        // without touching any bean, so a bean loaded before such an increment holds an older
        // value, and passing it back through update restores that older number.
        statement.bindLong(14, entity.getCount());
        if (entity.getCover() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCover());
        }
        statement.bindLong(16, entity.getIconType());
        // isHideCover uses the same 1/0 encoding as doubleRow.
        final int _tmp_1 = entity.isHideCover() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
      }
    };
    // Deletion adapter whose bind needs only the key, because the SQL names no other column.
    this.__deletionAdapterOfFolderBean = new EntityDeletionOrUpdateAdapter<FolderBean>(__db) {
      @Override
      public @NonNull String createQuery() {
        // Removes the rows whose id equals the bound value. When none match, nothing changes and
        // no error is raised.
        return "DELETE FROM `FolderBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FolderBean entity) {
        // Only the id is bound. A bean whose id is still 0 deletes nothing that this DAO inserted,
        // because the insert never stores 0 as a literal key.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter that binds eighteen values: the seventeen columns, then the id again for the
    // WHERE clause.
    this.__updateAdapterOfFolderBean = new EntityDeletionOrUpdateAdapter<FolderBean>(__db) {
      @Override
      public @NonNull String createQuery() {
        // The SET list includes id itself, bound to the bean's own id, so the key is left
        // unchanged. OR ABORT makes a constraint violation throw and undo the statement, and the
        // enclosing transaction in update or update2 then also rolls back the beans already
        // written in that call.
        return "UPDATE OR ABORT `FolderBean` SET `id` = ?,`path` = ?,`time` = ?,`initials` = ?,`letterNum` = ?,`doubleRow` = ?,`spanCount` = ?,`sort` = ?,`browse` = ?,`title` = ?,`sortNum` = ?,`parentId` = ?,`name` = ?,`count` = ?,`cover` = ?,`iconType` = ?,`isHideCover` = ? WHERE `id` = ?";
      }

      // Uses the same seventeen-position layout as the insert bind, followed by an eighteenth
      // position for the WHERE clause. When a column is added, both bind methods and both SQL
      // strings must change together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FolderBean entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPath());
        }
        statement.bindLong(3, entity.getTime());
        if (entity.getInitials() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInitials());
        }
        if (entity.getLetterNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLetterNum());
        }
        // Encodes doubleRow as 1 or 0, exactly as the insert does, so updated and inserted rows
        // compare alike in queries.
        final int _tmp = entity.getDoubleRow() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getSpanCount());
        statement.bindLong(8, entity.getSort());
        statement.bindLong(9, entity.getBrowse());
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        statement.bindLong(11, entity.getSortNum());
        if (entity.getParentId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getParentId());
        }
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
        statement.bindLong(14, entity.getCount());
        if (entity.getCover() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCover());
        }
        statement.bindLong(16, entity.getIconType());
        final int _tmp_1 = entity.isHideCover() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        // Position 18 feeds WHERE id = ? from the same getId as position 1, so each bean rewrites
        // only its own row; an id that matches no row changes nothing and raises no error.
        statement.bindLong(18, entity.getId());
      }
    };
    // Shared holder for the count increment; its statement keeps two placeholders, the amount
    // first and the id second.
    this.__preparedStmtOfIncrementCount = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Adds the bound amount to count inside SQLite, so the caller needs no prior read of the
        // row. A negative amount lowers it: a stored 5 with increment -2 becomes 3. An id with no
        // row leaves the table unchanged.
        final String _query = "update FolderBean set count=count+? where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfSavaSort = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Sets sort to the bound value outright rather than adding to it, so repeating a call with
        // the same value has no further effect.
        final String _query = "update FolderBean set sort=? where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementBrowse = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Works like the count increment but on browse: a stored 4 with browse 1 becomes 5.
        final String _query = "update FolderBean set browse=browse+? where id = ? ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a long, boolean or String binding handled
   * directly in this class, so Room needs no TypeConverter instances for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspending batch insert. Passing true to CoroutinesRoom.execute has Room run the Callable as a
   * transactional write, and the coroutine resumes with the list of new row ids or with the
   * exception the insert threw.
   */
  @Override
  public Object insert(final FolderBean[] list,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Opening the transaction here makes the whole array one unit. If any bean aborts,
        // setTransactionSuccessful is skipped and endTransaction rolls back the beans already
        // inserted in this call.
        __db.beginTransaction();
        try {
          // Yields one row id per array element, in array order; an empty array inserts nothing
          // and yields an empty list.
          final List<Long> _result = __insertionAdapterOfFolderBean.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure alike, and commits only when setTransactionSuccessful
          // has run; without it the transaction would stay open on this connection.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking counterpart of insert with the same all-or-nothing batch rule, run on the caller's
   * thread.
   */
  @Override
  public List<Long> insert2(final FolderBean... list) {
    // Room rejects blocking calls made from inside a suspending transaction; this check throws
    // before any transaction or statement work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the same result as insert: one id per bean, in the order the beans were passed.
      final List<Long> _result = __insertionAdapterOfFolderBean.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending delete of every bean in the array inside one transaction, so either every matching
   * row goes or, if one DELETE throws, none do.
   */
  @Override
  public Object delete(final FolderBean[] list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE once per bean and returns the total number of rows removed, which this
          // method drops; beans with no matching id pass silently.
          __deletionAdapterOfFolderBean.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete with the same per-id matching and single-transaction rule as delete.
   */
  @Override
  public void delete2(final FolderBean... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean's id is bound in turn on the one compiled DELETE, so a large array reuses a
      // single statement instead of compiling one per bean.
      __deletionAdapterOfFolderBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending update. Each bean overwrites its own row inside one transaction, so a thrown
   * conflict leaves every row as it was before the call.
   */
  @Override
  public Object update(final FolderBean[] list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The total number of rows changed is discarded, so callers cannot tell from here
          // whether any bean's id matched a row.
          __updateAdapterOfFolderBean.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking counterpart of update with the same transaction and matching rules.
   */
  @Override
  public void update2(final FolderBean... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean in turn binds all eighteen positions on the one compiled UPDATE; bindings from
      // the previous bean never carry over, because every position is rebound.
      __updateAdapterOfFolderBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose id is absent from ids. The SQL is built on each call because the
   * number of placeholders follows the size of the list, and it is compiled directly rather than
   * through a shared holder.
   */
  @Override
  public void deleteUsersExceptIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FolderBean WHERE id NOT IN (");
    final int _inputSize = ids.size();
    // Writes one comma-separated ? per element, so three ids give DELETE FROM FolderBean WHERE id
    // NOT IN (?,?,?). An empty list gives NOT IN (), which SQLite accepts and treats as true for
    // every row, so every row is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Placeholders are numbered from 1 in the iteration order of ids, which matches the order in
    // which appendPlaceholders wrote them.
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL. Because x NOT IN (..., NULL) is never true in SQL, a single
      // null in the list means no row is deleted at all.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction begins only after binding is complete, and the statement compiled above runs
    // inside it, so the deletion commits as a single step.
    __db.beginTransaction();
    try {
      // The number of rows removed is returned here but not kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending increment of count for folderId. The statement is taken from its shared holder
   * inside the Callable, so acquire, bind, run and release all happen wherever Room runs the
   * Callable.
   */
  @Override
  public Object incrementCount(final long folderId, final int increment,
      final Continuation<? super Unit> $completion) {
    // true asks Room to treat this as a transactional write, the same as the batch writes above.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the holder's compiled statement. The finally block below must release
        // it, or later acquires cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementCount.acquire();
        int _argIndex = 1;
        // Positions follow the SQL text: 1 is the amount added and 2 is the id, so
        // incrementCount(7, 3) runs count=count+3 where id = 7.
        _stmt.bindLong(_argIndex, increment);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, folderId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the same finally, so the statement returns to
          // its holder even when execution throws.
          __preparedStmtOfIncrementCount.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking form of incrementCount. It shares the same statement holder, so both forms must keep
   * releasing what they acquire.
   */
  @Override
  public void incrementCount2(final long folderId, final int increment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, increment);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored here, so an
      // unknown folderId passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementCount.release(_stmt);
    }
  }

  /**
   * Suspending write that sets sort for folderId to the given value; savaSort(4, 2) runs sort=2
   * where id = 4.
   */
  @Override
  public Object savaSort(final long folderId, final int sort,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken from its own holder, separate from the count statement, so a sort write and a
        // count increment never compete for the same compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSavaSort.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sort);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, folderId);
        __db.beginTransaction();
        try {
          // Runs inside the transaction opened just above, so a failure keeps the old sort value.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSavaSort.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending increment of browse for folderId. The browse argument is a delta, not the new
   * value: browse 1 on a row holding 9 stores 10.
   */
  @Override
  public Object incrementBrowse(final long folderId, final int browse,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementBrowse.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, browse);
        _argIndex = 2;
        // The id goes to position 2, after the delta, matching the order of the placeholders in
        // the SQL.
        _stmt.bindLong(_argIndex, folderId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the statement to its holder on every path, matching the acquire at the top of
          // this Callable.
          __preparedStmtOfIncrementBrowse.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending lookup of the first row whose path equals the argument, or null when none matches.
   */
  @Override
  public Object get(final String path, final Continuation<? super FolderBean> $completion) {
    // limit 1 stops after one row. When several rows share a path and there is no ORDER BY, which
    // one comes back is up to SQLite.
    final String _sql = "select * from FolderBean where path = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds NULL, and path = NULL is never true in SQL, so get(null) always yields
    // null, even when some row's path is null.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; Room runs the Callable as a plain query
    // and resumes the coroutine with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FolderBean>() {
      @Override
      public FolderBean call() throws Exception {
        // Runs the bound query. The cursor is closed and the pooled query released in finally,
        // even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A name missing
          // from the result set throws IllegalArgumentException here instead of producing wrong
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final FolderBean _result;
          // moveToFirst is false on an empty result, so the method returns null rather than an
          // empty bean.
          if (_cursor.moveToFirst()) {
            _result = new FolderBean();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            // isNull is checked first for text columns, so a stored NULL reaches the bean as null.
            // Numeric columns skip that check, and a NULL there reads as 0.
            _result.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _result.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            // Any non-zero integer becomes true, matching the 1/0 encoding used by the write
            // adapters.
            _result.setDoubleRow(_tmp != 0);
            _result.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _result.setSort(_cursor.getInt(_cursorIndexOfSort));
            _result.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _result.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _result.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _result.setCount(_cursor.getInt(_cursorIndexOfCount));
            _result.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _result.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _result.setHideCover(_tmp_1 != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both happen on every
          // path out of the try.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every row whose path equals the argument, in no guaranteed order. An empty
   * list comes back when nothing matches, and a null path matches nothing because path = NULL is
   * never true.
   */
  @Override
  public List<FolderBean> getList(final String path) {
    final String _sql = "select * from FolderBean where path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
      final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
      final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
      // The list is sized from getCount up front, so adding one bean per row never needs to grow
      // it.
      final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, and an empty
      // cursor leaves the list empty.
      while (_cursor.moveToNext()) {
        final FolderBean _item;
        _item = new FolderBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
        _item.setDoubleRow(_tmp != 0);
        _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
        _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
        _item.setHideCover(_tmp_1 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read of every row with no filter and no ORDER BY, so the order is whatever SQLite
   * returns; the result has the same content as getList2.
   */
  @Override
  public Object getList(final Continuation<? super List<? extends FolderBean>> $completion) {
    final String _sql = "select * from FolderBean";
    // The query has no arguments, so nothing is bound before the Callable runs; the pooled query
    // is released in the Callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            // Each pass builds a fresh FolderBean, so the returned objects share no state with
            // each other or with the cursor.
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of the whole table, unfiltered and unordered, run on the caller's thread.
   */
  @Override
  public List<FolderBean> getList2() {
    final String _sql = "select * from FolderBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
      final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
      final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
      // The capacity comes from the full row count, because this query has no WHERE clause to
      // shrink it.
      final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FolderBean _item;
        _item = new FolderBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
        _item.setDoubleRow(_tmp != 0);
        _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
        _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
        _item.setHideCover(_tmp_1 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read of top-level folders, those whose parentId is NULL, with the highest count
   * first: counts 3, 10, 7 come back as 10, 7, 3. Rows with equal count have no defined order
   * among themselves.
   */
  @Override
  public Object getCountList(final Continuation<? super List<? extends FolderBean>> $completion) {
    // parentId is null, not parentId = NULL, is the test that matches rows without a parent. This
    // filter also appears in every ordered list below except getHomeList.
    final String _sql = "select * from FolderBean where parentId is null ORDER BY count DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            // count is read as it stands in the table, so it already includes every incrementCount
            // applied before this query ran.
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same top-level filter as getCountList but in ascending order: counts 3, 10, 7 come back as 3,
   * 7, 10.
   */
  @Override
  public Object getCountList2(final Continuation<? super List<? extends FolderBean>> $completion) {
    final String _sql = "select * from FolderBean where parentId is null ORDER BY count ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Top-level folders ordered by letterNum ascending. letterNum is bound and read as text, so rows
   * follow SQLite's ordering of the stored values, and rows whose letterNum is NULL come first.
   */
  @Override
  public Object getNameList(final Continuation<? super List<? extends FolderBean>> $completion) {
    final String _sql = "select * from FolderBean where parentId is null ORDER BY letterNum ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            // letterNum, the sort key here, arrives as a String or null and is not parsed.
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNameList2(final Continuation<? super List<? extends FolderBean>> $completion) {
    // Same as getNameList with descending order, so rows whose letterNum is NULL now come last.
    final String _sql = "select * from FolderBean where parentId is null ORDER BY letterNum DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Top-level folders newest-first by the time column: stored times 100, 300, 200 come back as
   * 300, 200, 100.
   */
  @Override
  public Object getTimeList(final Continuation<? super List<? extends FolderBean>> $completion) {
    final String _sql = "select * from FolderBean where parentId is null ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            // time is read with getLong to match the bindLong used on insert, keeping the full
            // 64-bit value.
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTimeList2(final Continuation<? super List<? extends FolderBean>> $completion) {
    // Top-level folders by time ascending, oldest first: 100, 300, 200 come back as 100, 200, 300.
    final String _sql = "select * from FolderBean where parentId is null ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Top-level folders by sortNum descending, so a row with sortNum 5 comes before one with 2.
   * sortNum is a different column from sort, which savaSort writes, so savaSort does not change
   * this order.
   */
  @Override
  public Object getCustomList(final Continuation<? super List<? extends FolderBean>> $completion) {
    final String _sql = "select * from FolderBean where parentId is null ORDER BY sortNum DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Every row, top-level and child alike, ordered by browse descending: browse values 0, 12, 5
   * come back as 12, 5, 0. incrementBrowse is the only method here that changes browse in place.
   */
  @Override
  public Object getHomeList(final Continuation<? super List<? extends FolderBean>> $completion) {
    final String _sql = "select * from FolderBean ORDER BY browse DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            // browse is read back as the total built up by incrementBrowse and by whatever value
            // the last insert or update stored.
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of rows whose parentId equals the argument, in no set order. A null argument
   * matches no row; the top-level lists above cover rows that have no parent.
   */
  @Override
  public Object getChildList(final String parentId,
      final Continuation<? super List<? extends FolderBean>> $completion) {
    final String _sql = "select * from FolderBean where parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends FolderBean>>() {
      @Override
      public List<? extends FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
          final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
            _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
            _item.setDoubleRow(_tmp != 0);
            _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
            _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
            _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
            _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
            _item.setHideCover(_tmp_1 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking overload with no argument that returns every row that has any parent, the complement
   * of the top-level lists, in no set order.
   */
  @Override
  public List<FolderBean> getChildList() {
    final String _sql = "select * from FolderBean where parentId is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
      final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
      final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
      final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FolderBean _item;
        _item = new FolderBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
        _item.setDoubleRow(_tmp != 0);
        _item.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
        _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
        _item.setHideCover(_tmp_1 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of a top-level row by path. Unlike getEqualPath, a child row with the same
   * path is ignored, and null is returned when only children match.
   */
  @Override
  public FolderBean getParent(final String path) {
    // Both conditions must hold, so a path that exists only on child rows gives null here, while
    // getEqualPath would return one of those rows.
    final String _sql = "select * from FolderBean where path = ? and parentId is null limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
      final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
      final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
      final FolderBean _result;
      if (_cursor.moveToFirst()) {
        _result = new FolderBean();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _result.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
        _result.setDoubleRow(_tmp != 0);
        _result.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
        _result.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
        _result.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
        _result.setHideCover(_tmp_1 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by id that returns null when no row has it. An id of 0 finds nothing among
   * rows inserted through this DAO, since the insert never stores 0 literally.
   */
  @Override
  public FolderBean getEqualId(final long id) {
    final String _sql = "select * from FolderBean where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so unlike the path lookups there is no null case to bind.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
      final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
      final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
      final FolderBean _result;
      if (_cursor.moveToFirst()) {
        _result = new FolderBean();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _result.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
        _result.setDoubleRow(_tmp != 0);
        _result.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
        _result.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
        _result.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
        _result.setHideCover(_tmp_1 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of get: same SQL, the same null result when nothing matches, run on the
   * caller's thread.
   */
  @Override
  public FolderBean getEqualPath(final String path) {
    final String _sql = "select * from FolderBean where path = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfLetterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "letterNum");
      final int _cursorIndexOfDoubleRow = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleRow");
      final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfBrowse = CursorUtil.getColumnIndexOrThrow(_cursor, "browse");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIsHideCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHideCover");
      final FolderBean _result;
      if (_cursor.moveToFirst()) {
        _result = new FolderBean();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _result.setLetterNum(_cursor.isNull(_cursorIndexOfLetterNum) ? null : _cursor.getString(_cursorIndexOfLetterNum));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoubleRow);
        _result.setDoubleRow(_tmp != 0);
        _result.setSpanCount(_cursor.getInt(_cursorIndexOfSpanCount));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setBrowse(_cursor.getInt(_cursorIndexOfBrowse));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
        _result.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
        _result.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHideCover);
        _result.setHideCover(_tmp_1 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending total row count. count(1) counts every row whatever its column values, so an empty
   * table gives 0.
   */
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "select count(1) from FolderBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The single result column sits at index 0, so no name lookup is needed.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking total as a primitive int; an empty table gives 0 from the query itself, and the else
   * branch also gives 0 if no row comes back.
   */
  @Override
  public int count2() {
    final String _sql = "select count(1) from FolderBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Suspending count of top-level rows, matching the number of rows getCountList would return at
   * the same moment.
   */
  @Override
  public Object countRoot(final Continuation<? super Integer> $completion) {
    final String _sql = "select count(1) from FolderBean where parentId is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending count of the rows whose parentId equals the argument, matching the size of
   * getChildList(parentId). A null argument counts 0, because parentId = NULL never holds.
   */
  @Override
  public Object countChild(final String parentId, final Continuation<? super Integer> $completion) {
    final String _sql = "select count(1) from FolderBean where parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The parent key is bound as text, the same way insert and update write parentId.
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
