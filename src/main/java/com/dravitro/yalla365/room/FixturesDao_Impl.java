/*
 * Implements FixturesDao against two tables of the same shape, fixtures and arab_fixtures. Each
 * row holds a text id, the FixturesData turned into text by Converters, and a long timestamp.
 * Writes use statements prepared once in the constructor and reused; each runs inside a database
 * transaction through CoroutinesRoom.execute, so a failure rolls it back whole. Reads prepare a
 * RoomSQLiteQuery per call, turn cursor rows back into entities with Converters, and close the
 * cursor and release the query however the read ends. The Continuation parameters and Object
 * returns are how these Kotlin suspend functions look from Java.
 */
package com.dravitro.yalla365.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravitro.yalla365.data.FixturesData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FixturesDao_Impl implements FixturesDao {
  // The database every statement and transaction here runs against, supplied by the constructor.
  private final RoomDatabase __db;

  // Binds a FixturesEntity into an INSERT OR REPLACE on fixtures; insertFixtures and
  // insertAllFixtures share it.
  private final EntityInsertionAdapter<FixturesEntity> __insertionAdapterOfFixturesEntity;

  // One Converters instance serves both tables, turning FixturesData into text for writes and back
  // for reads.
  private final Converters __converters = new Converters();

  // Same insert as above, aimed at arab_fixtures.
  private final EntityInsertionAdapter<ArabFixturesEntity> __insertionAdapterOfArabFixturesEntity;

  // Binds a FixturesEntity into an UPDATE matched on id; only updateAllFixtures uses it.
  private final EntityDeletionOrUpdateAdapter<FixturesEntity> __updateAdapterOfFixturesEntity;

  // Update counterpart for arab_fixtures, used only by updateAllArabFixtures.
  private final EntityDeletionOrUpdateAdapter<ArabFixturesEntity> __updateAdapterOfArabFixturesEntity;

  // Reusable DELETE with one timestamp argument; acquire and release hand the single prepared
  // statement out per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldFixtures;

  // Reusable DELETE with no argument that empties fixtures.
  private final SharedSQLiteStatement __preparedStmtOfClearAllFixtures;

  // Same timestamp cutoff delete for arab_fixtures.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldArabFixtures;

  // Empties arab_fixtures.
  private final SharedSQLiteStatement __preparedStmtOfClearAllArabFixtures;

  // Only prepares adapters and statements; no SQL runs until a DAO method is called.
  public FixturesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter keeps its prepared INSERT and binds one entity at a time; a list is inserted by
    // rebinding the same statement for each item.
    this.__insertionAdapterOfFixturesEntity = new EntityInsertionAdapter<FixturesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means inserting an id that already exists overwrites that row instead of
        // failing, so saving a cached fixture list again just refreshes it.
        return "INSERT OR REPLACE INTO `fixtures` (`id`,`fixturesData`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FixturesEntity entity) {
        // Placeholders are numbered from 1 in column order; a null id is bound as SQL NULL instead
        // of a string.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // fixturesData is stored as the text Converters produces; if the converter returns null,
        // column 2 is NULL.
        final String _tmp = __converters.fromFixturesData(entity.getFixturesData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // timestamp is a primitive long, so it is always bound and never NULL.
        statement.bindLong(3, entity.getTimestamp());
      }
    };
    this.__insertionAdapterOfArabFixturesEntity = new EntityInsertionAdapter<ArabFixturesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and conflict rule as the fixtures insert, on the other table.
        return "INSERT OR REPLACE INTO `arab_fixtures` (`id`,`fixturesData`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArabFixturesEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __converters.fromFixturesData(entity.getFixturesData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getTimestamp());
      }
    };
    // Binds four values: the three new column values and, last, the id that selects the row.
    this.__updateAdapterOfFixturesEntity = new EntityDeletionOrUpdateAdapter<FixturesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint clash, and because updates run
        // inside a transaction, the exception also undoes earlier rows of the same batch. An
        // entity whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `fixtures` SET `id` = ?,`fixturesData` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FixturesEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __converters.fromFixturesData(entity.getFixturesData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getTimestamp());
        // Parameter 4 is the WHERE id and repeats the entity's own id, so an update can rewrite
        // data and timestamp but cannot move a row to another id.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    this.__updateAdapterOfArabFixturesEntity = new EntityDeletionOrUpdateAdapter<ArabFixturesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same update rules as for fixtures, on arab_fixtures.
        return "UPDATE OR ABORT `arab_fixtures` SET `id` = ?,`fixturesData` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArabFixturesEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __converters.fromFixturesData(entity.getFixturesData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getTimestamp());
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    // SharedSQLiteStatement builds this DELETE on first use and hands it out through acquire and
    // release.
    this.__preparedStmtOfDeleteOldFixtures = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Strict less-than: with rows at timestamps 100, 200 and 300 and a cutoff of 200, only the
        // 100 row goes; a row exactly at the cutoff stays.
        final String _query = "DELETE FROM fixtures WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllFixtures = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE, so every row of fixtures is removed; the table itself stays.
        final String _query = "DELETE FROM fixtures";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldArabFixtures = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same strict cutoff as deleteOldFixtures, applied to arab_fixtures.
        final String _query = "DELETE FROM arab_fixtures WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllArabFixtures = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all arab_fixtures rows and leaves fixtures untouched.
        final String _query = "DELETE FROM arab_fixtures";
        return _query;
      }
    };
  }

  @Override
  public Object insertFixtures(final FixturesEntity fixtures,
      final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom the block is transactional. The explicit begin,
    // setTransactionSuccessful and end inside commit only if insert returns normally; an exception
    // skips setTransactionSuccessful, so endTransaction rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFixturesEntity.insert(fixtures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllFixtures(final List<FixturesEntity> fixtures,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so either every entity is stored or, if one
          // insert throws, none is; an empty list commits with no rows written.
          __insertionAdapterOfFixturesEntity.insert(fixtures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertArabFixtures(final ArabFixturesEntity fixtures,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes to arab_fixtures only; the fixtures table is untouched.
          __insertionAdapterOfArabFixturesEntity.insert(fixtures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllArabFixtures(final List<ArabFixturesEntity> fixtures,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All-or-nothing for the list, as in insertAllFixtures.
          __insertionAdapterOfArabFixturesEntity.insert(fixtures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllFixtures(final List<FixturesEntity> fixtures,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity and returns the number of rows changed,
          // which this method drops, so callers cannot tell whether any id matched.
          __updateAdapterOfFixturesEntity.handleMultiple(fixtures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllArabFixtures(final List<ArabFixturesEntity> fixtures,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same per-entity update on arab_fixtures, discarding the changed-row count.
          __updateAdapterOfArabFixturesEntity.handleMultiple(fixtures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldFixtures(final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken from its holder and must be handed back in the outer
        // finally, even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldFixtures.acquire();
        int _argIndex = 1;
        // The cutoff is bound before the transaction starts; it is the only placeholder in the
        // query.
        _stmt.bindLong(_argIndex, timestamp);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which is not passed on.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next call reuse the same prepared statement instead of building a
          // new one.
          __preparedStmtOfDeleteOldFixtures.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllFixtures(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No argument to bind; the statement is acquired and released the same way as in
        // deleteOldFixtures.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllFixtures.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs DELETE FROM fixtures once, inside the transaction; an empty table simply
            // deletes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllFixtures.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldArabFixtures(final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldArabFixtures.acquire();
        int _argIndex = 1;
        // Binds the cutoff for arab_fixtures; rows with an equal timestamp are kept.
        _stmt.bindLong(_argIndex, timestamp);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldArabFixtures.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllArabFixtures(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllArabFixtures.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears arab_fixtures inside its own transaction; rows of fixtures are not affected.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllArabFixtures.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getFixtures(final String id,
      final Continuation<? super FixturesEntity> $completion) {
    // Looks up one cached entry by id and resolves to null when none matches.
    final String _sql = "SELECT * FROM fixtures WHERE id = ?";
    // The query object is taken from a shared pool with room for one argument and is released in
    // the finally below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL is never true in SQL, so a null id always returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FixturesEntity>() {
      @Override
      @Nullable
      public FixturesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFixturesData = CursorUtil.getColumnIndexOrThrow(_cursor, "fixturesData");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final FixturesEntity _result;
          // moveToFirst is false on an empty result, which gives null; otherwise only the first
          // row is read.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final FixturesData _tmpFixturesData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFixturesData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFixturesData);
            }
            // The stored text, which may be null, is passed to Converters to rebuild FixturesData.
            _tmpFixturesData = __converters.toFixturesData(_tmp);
            final long _tmpTimestamp;
            // timestamp is read with getLong and no null check, matching the primitive long in the
            // entity.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new FixturesEntity(_tmpId,_tmpFixturesData,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run on every path, including a
          // thrown exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFixtures(final Continuation<? super List<FixturesEntity>> $completion) {
    // Reads every cached fixtures row; with no ORDER BY, the order is whatever SQLite returns.
    final String _sql = "SELECT * FROM fixtures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FixturesEntity>>() {
      @Override
      @NonNull
      public List<FixturesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFixturesData = CursorUtil.getColumnIndexOrThrow(_cursor, "fixturesData");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<FixturesEntity> _result = new ArrayList<FixturesEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once.
          while (_cursor.moveToNext()) {
            final FixturesEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final FixturesData _tmpFixturesData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFixturesData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFixturesData);
            }
            // Each row's stored text goes through the same Converters call as in getFixtures.
            _tmpFixturesData = __converters.toFixturesData(_tmp);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new FixturesEntity(_tmpId,_tmpFixturesData,_tmpTimestamp);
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
  public Object getFixturesCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields one row, so the result is 0 for an empty table; the null branches
    // below cover a missing row or NULL column, which this query does not produce.
    final String _sql = "SELECT COUNT(*) FROM fixtures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // getInt reads column 0, the only column of the result.
              _tmp = _cursor.getInt(0);
            }
            // The boxed Integer carries either the count or null back to the suspend caller.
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

  @Override
  public Object getMostRecentFixture(final Continuation<? super FixturesEntity> $completion) {
    // Newest entry by timestamp: with rows at 100, 300 and 200 it returns the 300 row. An empty
    // table gives null, and on a tie SQLite picks which row.
    final String _sql = "SELECT * FROM fixtures ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FixturesEntity>() {
      @Override
      @Nullable
      public FixturesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFixturesData = CursorUtil.getColumnIndexOrThrow(_cursor, "fixturesData");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final FixturesEntity _result;
          // LIMIT 1 means at most one row, so moveToFirst is false only when the table is empty.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final FixturesData _tmpFixturesData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFixturesData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFixturesData);
            }
            _tmpFixturesData = __converters.toFixturesData(_tmp);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new FixturesEntity(_tmpId,_tmpFixturesData,_tmpTimestamp);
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

  @Override
  public Object getArabFixtures(final String id,
      final Continuation<? super ArabFixturesEntity> $completion) {
    // Same id lookup as getFixtures, against arab_fixtures; a null or unknown id gives null.
    final String _sql = "SELECT * FROM arab_fixtures WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArabFixturesEntity>() {
      @Override
      @Nullable
      public ArabFixturesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFixturesData = CursorUtil.getColumnIndexOrThrow(_cursor, "fixturesData");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final ArabFixturesEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final FixturesData _tmpFixturesData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFixturesData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFixturesData);
            }
            _tmpFixturesData = __converters.toFixturesData(_tmp);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // Rows from this table become ArabFixturesEntity, built from the same three columns as
            // FixturesEntity.
            _result = new ArabFixturesEntity(_tmpId,_tmpFixturesData,_tmpTimestamp);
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

  @Override
  public Object getAllArabFixtures(
      final Continuation<? super List<ArabFixturesEntity>> $completion) {
    // Every arab_fixtures row, in no guaranteed order, as a list that is empty rather than null
    // when the table is empty.
    final String _sql = "SELECT * FROM arab_fixtures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArabFixturesEntity>>() {
      @Override
      @NonNull
      public List<ArabFixturesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFixturesData = CursorUtil.getColumnIndexOrThrow(_cursor, "fixturesData");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<ArabFixturesEntity> _result = new ArrayList<ArabFixturesEntity>(_cursor.getCount());
          // One ArabFixturesEntity per row, in cursor order.
          while (_cursor.moveToNext()) {
            final ArabFixturesEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final FixturesData _tmpFixturesData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFixturesData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFixturesData);
            }
            _tmpFixturesData = __converters.toFixturesData(_tmp);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ArabFixturesEntity(_tmpId,_tmpFixturesData,_tmpTimestamp);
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
  public Object getArabFixturesCount(final Continuation<? super Integer> $completion) {
    // Counts arab_fixtures rows; 0 when the table is empty, as COUNT(*) still returns one row.
    final String _sql = "SELECT COUNT(*) FROM arab_fixtures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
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

  @Override
  public Object getMostRecentArabFixture(
      final Continuation<? super ArabFixturesEntity> $completion) {
    // Newest arab_fixtures entry by timestamp, or null if the table is empty.
    final String _sql = "SELECT * FROM arab_fixtures ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArabFixturesEntity>() {
      @Override
      @Nullable
      public ArabFixturesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFixturesData = CursorUtil.getColumnIndexOrThrow(_cursor, "fixturesData");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final ArabFixturesEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final FixturesData _tmpFixturesData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFixturesData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFixturesData);
            }
            _tmpFixturesData = __converters.toFixturesData(_tmp);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new ArabFixturesEntity(_tmpId,_tmpFixturesData,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released on every path, as in the other reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists type converters that must be passed in from outside; it is empty because this class
  // builds its own Converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
