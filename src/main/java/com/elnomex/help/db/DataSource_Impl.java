/*
 * Concrete Room database behind DataSource, supplying the SQLite open helper, the invalidation
 * tracker and one lazily created DAO. On first creation the delegate builds the dealers table and
 * a master table, and stores in that table the same string it passes to RoomOpenHelper. When the
 * database is opened, onOpen keeps the connection and starts the invalidation tracker, which is
 * what makes DataHelper's LiveData queries refresh after writes. After a migration,
 * validateMigration checks that the resulting dealers table has exactly the expected shape.
 */
package com.elnomex.help.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DataSource_Impl extends DataSource {
  private volatile DataHelper _dataHelper;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 5 matches the version in DataSource's @Database annotation; the two
    // strings after the delegate go to RoomOpenHelper unchanged.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns and types here must stay identical to the TableInfo built in
        // validateMigration, or a migrated database fails that check; id is the only NOT NULL
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dealers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `p_id` TEXT, `location_name` TEXT, `ers_service` TEXT, `availability` TEXT, `zip_code` TEXT, `state` TEXT, `state_txt` TEXT, `state_txt_upper` TEXT, `city` TEXT, `street` TEXT, `contact_person_name` TEXT, `position` TEXT, `main_tel` TEXT, `contact_tel` TEXT, `after_hour_tel` TEXT, `latitude` TEXT, `longitude` TEXT, `near_you_km` TEXT, `near_you_mile` TEXT, `dealer_full_address` TEXT, `favorite_yn` TEXT, `dealer_p_id` TEXT, `nation_cd` TEXT, `code1` TEXT, `code2` TEXT, `code3` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, and the stored string equals
        // the first one passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b505f51cba2d7729fa555675bf85fc02')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only dealers is dropped; room_master_table stays and is rewritten by the INSERT OR
        // REPLACE when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `dealers`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Builder callbacks are told about creation only after the tables exist; the null check
        // covers a builder with no callbacks registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker attached before user callbacks run, so those
        // callbacks already see a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes a name, a type, a not-null flag and a primary-key position.
        // Here id is NOT NULL at key position 1, and the other 26 columns are nullable with
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsDealers = new HashMap<String, TableInfo.Column>(27);
        _columnsDealers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDealers.put("p_id", new TableInfo.Column("p_id", "TEXT", false, 0));
        _columnsDealers.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0));
        _columnsDealers.put("ers_service", new TableInfo.Column("ers_service", "TEXT", false, 0));
        _columnsDealers.put("availability", new TableInfo.Column("availability", "TEXT", false, 0));
        _columnsDealers.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0));
        _columnsDealers.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsDealers.put("state_txt", new TableInfo.Column("state_txt", "TEXT", false, 0));
        _columnsDealers.put("state_txt_upper", new TableInfo.Column("state_txt_upper", "TEXT", false, 0));
        _columnsDealers.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsDealers.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsDealers.put("contact_person_name", new TableInfo.Column("contact_person_name", "TEXT", false, 0));
        _columnsDealers.put("position", new TableInfo.Column("position", "TEXT", false, 0));
        _columnsDealers.put("main_tel", new TableInfo.Column("main_tel", "TEXT", false, 0));
        _columnsDealers.put("contact_tel", new TableInfo.Column("contact_tel", "TEXT", false, 0));
        _columnsDealers.put("after_hour_tel", new TableInfo.Column("after_hour_tel", "TEXT", false, 0));
        _columnsDealers.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsDealers.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsDealers.put("near_you_km", new TableInfo.Column("near_you_km", "TEXT", false, 0));
        _columnsDealers.put("near_you_mile", new TableInfo.Column("near_you_mile", "TEXT", false, 0));
        _columnsDealers.put("dealer_full_address", new TableInfo.Column("dealer_full_address", "TEXT", false, 0));
        _columnsDealers.put("favorite_yn", new TableInfo.Column("favorite_yn", "TEXT", false, 0));
        _columnsDealers.put("dealer_p_id", new TableInfo.Column("dealer_p_id", "TEXT", false, 0));
        _columnsDealers.put("nation_cd", new TableInfo.Column("nation_cd", "TEXT", false, 0));
        _columnsDealers.put("code1", new TableInfo.Column("code1", "TEXT", false, 0));
        _columnsDealers.put("code2", new TableInfo.Column("code2", "TEXT", false, 0));
        _columnsDealers.put("code3", new TableInfo.Column("code3", "TEXT", false, 0));
        // No foreign keys or indices are expected, so an index that a migration adds to dealers
        // would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealers = new TableInfo("dealers", _columnsDealers, _foreignKeysDealers, _indicesDealers);
        final TableInfo _existingDealers = TableInfo.read(_db, "dealers");
        // Any difference from the expected shape, such as a missing column or a changed type,
        // throws with both descriptions and stops the database from opening.
        if (! _infoDealers.equals(_existingDealers)) {
          throw new IllegalStateException("Migration didn't properly handle dealers(com.elnomex.help.db.DealerTable).\n"
                  + " Expected:\n" + _infoDealers + "\n"
                  + " Found:\n" + _existingDealers);
        }
      }
    }, "b505f51cba2d7729fa555675bf85fc02", "ea4fb09fe5e911b1cf3f31fa74892c14");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches only dealers; there are no FTS shadow tables or views to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dealers");
  }

  @Override
  public void clearAllTables() {
    // The delete runs on the caller's thread, so a call from the main thread throws here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dealers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM come after the transaction ends, because SQLite refuses VACUUM
      // inside a transaction. The inTransaction check skips VACUUM when an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DataHelper dataHelper() {
    // The volatile field plus a lock on this instance give every caller the same DataHelper_Impl;
    // once it exists, the fast path returns it without locking.
    if (_dataHelper != null) {
      return _dataHelper;
    } else {
      synchronized(this) {
        if(_dataHelper == null) {
          _dataHelper = new DataHelper_Impl(this);
        }
        return _dataHelper;
      }
    }
  }
}
