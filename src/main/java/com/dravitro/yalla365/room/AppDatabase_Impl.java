/*
 * Room database at schema version 2 with two tables, fixtures and arab_fixtures, which have
 * identical columns. createOpenHelper wires in a RoomOpenHelper delegate that creates, drops,
 * opens and validates those tables. The invalidation tracker watches both tables, and fixturesDao
 * lazily builds one shared DAO bound to this database. clearAllTables empties both tables in a
 * single transaction and then compacts the file.
 */
package com.dravitro.yalla365.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Assigned once, under the lock in fixturesDao. It is volatile so other threads see the finished
  // DAO without taking the lock.
  private volatile FixturesDao _fixturesDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 2 is the schema version. The callback compares it with the file's version to decide
    // whether to create, migrate or simply open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each row holds a unique id as its primary key, its fixturesData text and an integer
        // timestamp, and none of these may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fixtures` (`id` TEXT NOT NULL, `fixturesData` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `arab_fixtures` (`id` TEXT NOT NULL, `fixturesData` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On open, Room compares this stored identity hash with the first hash passed to
        // RoomOpenHelper below, so the two literals must stay equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '492dc97678168997a30ed4b2a83fd5d0')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `fixtures`");
        db.execSQL("DROP TABLE IF EXISTS `arab_fixtures`");
        // The callbacks run after both tables are dropped. If mCallbacks is null, the loop is
        // skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so onOpen
        // callbacks see an initialized tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected columns mirror createAllTables. id has primary key position 1 and the other
        // columns 0, meaning they are not part of the key; all are NOT NULL with no default.
        final HashMap<String, TableInfo.Column> _columnsFixtures = new HashMap<String, TableInfo.Column>(3);
        _columnsFixtures.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("fixturesData", new TableInfo.Column("fixturesData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFixtures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFixtures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFixtures = new TableInfo("fixtures", _columnsFixtures, _foreignKeysFixtures, _indicesFixtures);
        final TableInfo _existingFixtures = TableInfo.read(db, "fixtures");
        // Compares the expected table with the schema read from the file. For example, if the
        // file's fixtures table lacks timestamp, validation fails here and arab_fixtures is never
        // checked.
        if (!_infoFixtures.equals(_existingFixtures)) {
          return new RoomOpenHelper.ValidationResult(false, "fixtures(com.dravitro.yalla365.room.FixturesEntity).\n"
                  + " Expected:\n" + _infoFixtures + "\n"
                  + " Found:\n" + _existingFixtures);
        }
        final HashMap<String, TableInfo.Column> _columnsArabFixtures = new HashMap<String, TableInfo.Column>(3);
        _columnsArabFixtures.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArabFixtures.put("fixturesData", new TableInfo.Column("fixturesData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArabFixtures.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArabFixtures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArabFixtures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArabFixtures = new TableInfo("arab_fixtures", _columnsArabFixtures, _foreignKeysArabFixtures, _indicesArabFixtures);
        final TableInfo _existingArabFixtures = TableInfo.read(db, "arab_fixtures");
        if (!_infoArabFixtures.equals(_existingArabFixtures)) {
          return new RoomOpenHelper.ValidationResult(false, "arab_fixtures(com.dravitro.yalla365.room.ArabFixturesEntity).\n"
                  + " Expected:\n" + _infoArabFixtures + "\n"
                  + " Found:\n" + _existingArabFixtures);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "492dc97678168997a30ed4b2a83fd5d0", "2b97dab6f020d39270b0b5011b95e4f8");
    // The context and file name come from the configuration, and the factory in that configuration
    // decides which SQLite helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fixtures","arab_fixtures");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call made on the main thread, because the deletes, the checkpoint and VACUUM all
    // do blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together. If either throws, setTransactionSuccessful is skipped and
      // endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fixtures`");
      _db.execSQL("DELETE FROM `arab_fixtures`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes committed pages back to the main file before VACUUM rebuilds
      // it. The cursor returned by query is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction, so the step is skipped when this call
      // is nested in an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so this list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set is also always empty, because no AutoMigrationSpec classes are required.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes that FixturesDao_Impl reports it needs.
    _typeConvertersMap.put(FixturesDao.class, FixturesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FixturesDao fixturesDao() {
    // Double-checked creation. The unlocked read serves the common case, and the re-check under
    // the lock makes two racing callers share one FixturesDao_Impl.
    if (_fixturesDao != null) {
      return _fixturesDao;
    } else {
      synchronized(this) {
        if(_fixturesDao == null) {
          _fixturesDao = new FixturesDao_Impl(this);
        }
        return _fixturesDao;
      }
    }
  }
}
