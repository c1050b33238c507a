/*
 * Stores, changes and reads dealer rows in the SQLite table dealers for the DataHelper interface,
 * on top of the RoomDatabase passed to the constructor. The constructor builds the write helpers
 * once. Insert and update bind all 27 DealerTable fields in one fixed column order.
 * updateFavoriteYn and deleteAll reuse short shared statements, and every write runs inside its
 * own transaction. Each read method binds its arguments once into a pooled RoomSQLiteQuery and
 * returns LiveData whose callable the invalidation tracker reruns after each change to dealers.
 * The list queries turn each cursor row into a new DealerTable, and the bound query object is
 * handed back to the pool only when that callable is finalized.
 */
package com.elnomex.help.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below are declared without type arguments, so their use with DealerTable
 * values counts as unchecked; the suppression covers that and any deprecated library calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataHelper_Impl implements DataHelper {
  // The one database every statement, transaction and LiveData in this class runs against. It is
  // shared by all methods, so their transactions go through the same connection handling.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert. It compiles the INSERT text below and
  // binds one DealerTable per call.
  private final EntityInsertionAdapter __insertionAdapterOfDealerTable;

  // Reused by update for each item of the list. Its statement rewrites every column of the row
  // whose id matches the item's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDealerTable;

  // One reusable compiled statement for updateFavoriteYn. It must be acquired and released around
  // each use so that later calls can bind it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteYn;

  // Reusable statement with no arguments that empties the dealers table for deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement helpers; nothing touches the database until a method below is
  // called. Each helper compiles its SQL lazily from createQuery.
  public DataHelper_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill the placeholders in the same order as the column list in
    // createQuery: index 1 is id, index 27 is code3. Adding a column means changing both in step.
    this.__insertionAdapterOfDealerTable = new EntityInsertionAdapter<DealerTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail only this statement and raise an exception,
        // which insert turns into a rollback. nullif(?, 0) passes an id of 0 to SQLite as NULL, so
        // a DealerTable whose id was never set does not try to store the literal 0.
        return "INSERT OR ABORT INTO `dealers`(`id`,`p_id`,`location_name`,`ers_service`,`availability`,`zip_code`,`state`,`state_txt`,`state_txt_upper`,`city`,`street`,`contact_person_name`,`position`,`main_tel`,`contact_tel`,`after_hour_tel`,`latitude`,`longitude`,`near_you_km`,`near_you_mile`,`dealer_full_address`,`favorite_yn`,`dealer_p_id`,`nation_cd`,`code1`,`code2`,`code3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealerTable value) {
        // id is a primitive, so it is always bound as a number and never as NULL. A value of 0 is
        // then mapped by nullif in the SQL above.
        stmt.bindLong(1, value.id);
        // Every text field follows this pattern: a null Java field becomes SQL NULL and any other
        // value is bound as text. Calling bindString with null is never attempted.
        if (value.p_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.p_id);
        }
        if (value.location_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.location_name);
        }
        if (value.ers_service == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ers_service);
        }
        if (value.availability == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.availability);
        }
        if (value.zip_code == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.zip_code);
        }
        if (value.state == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.state);
        }
        if (value.state_txt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.state_txt);
        }
        if (value.state_txt_upper == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.state_txt_upper);
        }
        if (value.city == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.city);
        }
        if (value.street == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.street);
        }
        if (value.contact_person_name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.contact_person_name);
        }
        if (value.position == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.position);
        }
        if (value.main_tel == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.main_tel);
        }
        if (value.contact_tel == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.contact_tel);
        }
        if (value.after_hour_tel == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.after_hour_tel);
        }
        if (value.latitude == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.longitude);
        }
        if (value.near_you_km == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.near_you_km);
        }
        if (value.near_you_mile == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.near_you_mile);
        }
        if (value.dealer_full_address == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.dealer_full_address);
        }
        // Slot 22 holds favorite_yn, the same column that updateFavoriteYn later rewrites on its
        // own without touching the other 26 fields.
        if (value.favorite_yn == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.favorite_yn);
        }
        if (value.dealer_p_id == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.dealer_p_id);
        }
        if (value.nation_cd == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.nation_cd);
        }
        if (value.code1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.code1);
        }
        if (value.code2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.code2);
        }
        if (value.code3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.code3);
        }
      }
    };
    // Update adapter: its statement changes every column of the matching row, so any field left
    // null in the DealerTable passed in overwrites the stored value with NULL.
    this.__updateAdapterOfDealerTable = new EntityDeletionOrUpdateAdapter<DealerTable>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 27 set the columns in the same order as the insert statement, and
        // placeholder 28 is the id in the WHERE clause. OR ABORT fails the statement on a
        // constraint conflict instead of skipping the row.
        return "UPDATE OR ABORT `dealers` SET `id` = ?,`p_id` = ?,`location_name` = ?,`ers_service` = ?,`availability` = ?,`zip_code` = ?,`state` = ?,`state_txt` = ?,`state_txt_upper` = ?,`city` = ?,`street` = ?,`contact_person_name` = ?,`position` = ?,`main_tel` = ?,`contact_tel` = ?,`after_hour_tel` = ?,`latitude` = ?,`longitude` = ?,`near_you_km` = ?,`near_you_mile` = ?,`dealer_full_address` = ?,`favorite_yn` = ?,`dealer_p_id` = ?,`nation_cd` = ?,`code1` = ?,`code2` = ?,`code3` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealerTable value) {
        // Slot 1 sets id to the item's own id, so the key stays unchanged. It is bound directly
        // here, without the nullif step the insert uses.
        stmt.bindLong(1, value.id);
        if (value.p_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.p_id);
        }
        if (value.location_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.location_name);
        }
        if (value.ers_service == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ers_service);
        }
        if (value.availability == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.availability);
        }
        if (value.zip_code == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.zip_code);
        }
        if (value.state == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.state);
        }
        if (value.state_txt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.state_txt);
        }
        if (value.state_txt_upper == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.state_txt_upper);
        }
        if (value.city == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.city);
        }
        if (value.street == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.street);
        }
        if (value.contact_person_name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.contact_person_name);
        }
        if (value.position == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.position);
        }
        if (value.main_tel == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.main_tel);
        }
        if (value.contact_tel == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.contact_tel);
        }
        if (value.after_hour_tel == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.after_hour_tel);
        }
        if (value.latitude == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.longitude);
        }
        if (value.near_you_km == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.near_you_km);
        }
        if (value.near_you_mile == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.near_you_mile);
        }
        if (value.dealer_full_address == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.dealer_full_address);
        }
        if (value.favorite_yn == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.favorite_yn);
        }
        if (value.dealer_p_id == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.dealer_p_id);
        }
        if (value.nation_cd == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.nation_cd);
        }
        if (value.code1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.code1);
        }
        if (value.code2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.code2);
        }
        if (value.code3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.code3);
        }
        // Slot 28 picks the row to change by the same id. If no row has that id the statement
        // changes nothing and raises no error.
        stmt.bindLong(28, value.id);
      }
    };
    // The same id rule applies here: an id missing from the table changes 0 rows without any
    // error.
    this.__preparedStmtOfUpdateFavoriteYn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE dealers SET favorite_yn=? WHERE id = ? ";
        return _query;
      }
    };
    // Has no WHERE clause and no arguments, so one compiled statement serves every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dealers";
        return _query;
      }
    };
  }

  // Inserts a single DealerTable. The transaction commits only if the adapter's INSERT returns
  // normally; an ABORT conflict throws out of the try before the commit is marked.
  @Override
  public void insert(final DealerTable item) {
    // Throws if called from inside one of Room's suspending transactions, which this blocking code
    // path does not join.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the insert means the dealers LiveData below is invalidated
    // once, when the transaction ends.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealerTable.insert(item);
      // Only this call marks the work to be kept. Without it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed. It commits or rolls
      // back depending on whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Applies the update statement to every item in the list inside one transaction, so either all
  // rows change or, if one throws, none do. An empty list runs no statement and commits an empty
  // transaction.
  @Override
  public void update(final List<DealerTable> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the compiled UPDATE once per item, in list order. If two items share an
      // id, the later one's values win.
      __updateAdapterOfDealerTable.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only favorite_yn for one row, leaving all other columns as they are. A null favorite_yn
  // stores SQL NULL. The arguments are bound before the transaction opens.
  @Override
  public void updateFavoriteYn(final int id, final String favorite_yn) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The matching release in the finally block is
    // required, or later calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteYn.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new favorite_yn value; a null value becomes SQL NULL rather than the
    // text "null".
    if (favorite_yn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, favorite_yn);
    }
    _argIndex = 2;
    // Placeholder 2 is the WHERE id. The int id widens to a long for binding, so any int value
    // fits.
    _stmt.bindLong(_argIndex, id);
    // The transaction starts after binding, so a binding problem never leaves a transaction open.
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is ignored here. An unknown id therefore passes
      // silently, with 0 rows changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back only after the transaction has ended, so no other caller rebinds
      // it while it may still be running.
      __preparedStmtOfUpdateFavoriteYn.release(_stmt);
    }
  }

  // Removes every dealer row in one transaction. Active LiveData from the query methods then
  // reruns and delivers an empty list, or 0 for the count.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the shared DELETE with no bound arguments, so it always targets the whole table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the shared statement after the transaction closes, mirroring updateFavoriteYn.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Live row count of dealers. The value is recomputed each time the table changes while the
  // LiveData is observed.
  @Override
  public LiveData<Integer> getDealersTotal() {
    final String _sql = "SELECT count(*) from dealers";
    // Takes a pooled query object sized for 0 arguments. It stays owned by this LiveData until the
    // finalize method below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables that trigger a rerun: any committed write to dealers invalidates
    // this LiveData and calls call() again. Passing false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // count(*) without GROUP BY always yields exactly one row. The no-row branch, which
          // would deliver null, is kept only for safety.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // count(*) is never NULL in SQLite, so in practice this takes the getInt branch; with
            // 3 stored dealers the observer receives 3.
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
          // Closing in finally frees the cursor even if reading it throws, because each rerun
          // opens a new cursor.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected, which can only happen once the LiveData
      // holding it is gone. The pooled query is released then, because it must stay bound for
      // every rerun until that point.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of all dealers ordered by near_you_mile ascending. Each rerun builds a new list of
  // new DealerTable objects, so the objects delivered earlier are not updated in place.
  @Override
  public LiveData<List<DealerTable>> getAllDealers() {
    // Ordering uses the stored near_you_mile values, which insert binds as text. If they are
    // stored as text, SQLite compares them character by character, so "10.5" sorts before "9.2".
    final String _sql = "SELECT * from dealers ORDER BY near_you_mile ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<List<DealerTable>>() {
      @Override
      public List<DealerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run, so the mapping below does not
          // depend on the order of columns in SELECT *. A missing column makes this throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfErsService = CursorUtil.getColumnIndexOrThrow(_cursor, "ers_service");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt");
          final int _cursorIndexOfStateTxtUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt_upper");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfContactPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMainTel = CursorUtil.getColumnIndexOrThrow(_cursor, "main_tel");
          final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
          final int _cursorIndexOfAfterHourTel = CursorUtil.getColumnIndexOrThrow(_cursor, "after_hour_tel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNearYouKm = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_km");
          final int _cursorIndexOfNearYouMile = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_mile");
          final int _cursorIndexOfDealerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_full_address");
          final int _cursorIndexOfFavoriteYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_yn");
          final int _cursorIndexOfDealerPId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_p_id");
          final int _cursorIndexOfNationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "nation_cd");
          final int _cursorIndexOfCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code1");
          final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          // getCount sizes the list up front. With no rows, the observer gets an empty list and
          // never null.
          final List<DealerTable> _result = new ArrayList<DealerTable>(_cursor.getCount());
          // Starts before the first row, so moveToNext visits every row exactly once, in the ORDER
          // BY order.
          while(_cursor.moveToNext()) {
            final DealerTable _item;
            _item = new DealerTable();
            // getInt narrows the stored integer to an int. A NULL id would read as 0.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // For the text columns, Android's getString returns null for SQL NULL, so a field
            // inserted as null reads back as null.
            _item.p_id = _cursor.getString(_cursorIndexOfPId);
            _item.location_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.ers_service = _cursor.getString(_cursorIndexOfErsService);
            _item.availability = _cursor.getString(_cursorIndexOfAvailability);
            _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.state_txt = _cursor.getString(_cursorIndexOfStateTxt);
            _item.state_txt_upper = _cursor.getString(_cursorIndexOfStateTxtUpper);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.contact_person_name = _cursor.getString(_cursorIndexOfContactPersonName);
            _item.position = _cursor.getString(_cursorIndexOfPosition);
            _item.main_tel = _cursor.getString(_cursorIndexOfMainTel);
            _item.contact_tel = _cursor.getString(_cursorIndexOfContactTel);
            _item.after_hour_tel = _cursor.getString(_cursorIndexOfAfterHourTel);
            _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.near_you_km = _cursor.getString(_cursorIndexOfNearYouKm);
            _item.near_you_mile = _cursor.getString(_cursorIndexOfNearYouMile);
            _item.dealer_full_address = _cursor.getString(_cursorIndexOfDealerFullAddress);
            _item.favorite_yn = _cursor.getString(_cursorIndexOfFavoriteYn);
            _item.dealer_p_id = _cursor.getString(_cursorIndexOfDealerPId);
            _item.nation_cd = _cursor.getString(_cursorIndexOfNationCd);
            _item.code1 = _cursor.getString(_cursorIndexOfCode1);
            _item.code2 = _cursor.getString(_cursorIndexOfCode2);
            _item.code3 = _cursor.getString(_cursorIndexOfCode3);
            _result.add(_item);
          }
          // The list reaches the observer on the main thread through LiveData, and a new list
          // replaces the previous value on each rerun.
          return _result;
        } finally {
          // Closes this run's cursor. The statement itself stays bound for the next rerun.
          _cursor.close();
        }
      }

      // Same release rule as in getDealersTotal: the query object goes back to the pool only when
      // this callable becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Broad search with seven OR-ed conditions: a row matches if any one of them is true. The five
  // arguments fill the seven placeholders, and the state argument is used for three of them.
  @Override
  public LiveData<List<DealerTable>> getFindAll(final String autocomplete_main_location_name,
      final String autocomplete_main_zip_code, final String autocomplete_main_state,
      final String autocomplete_main_city, final String autocomplete_main_street) {
    // Each '%' || ? || '%' turns the argument into a substring pattern, for example "ford" into
    // '%ford%'. The zip code term adds '%' only at the end, so it matches by prefix. SQLite's LIKE
    // ignores ASCII case, and a NULL argument makes its term NULL, so that term matches nothing.
    final String _sql = "SELECT * FROM dealers WHERE location_name LIKE '%' || ? || '%'  OR zip_code LIKE  ? || '%'  OR state LIKE '%' || ? || '%'  OR state_txt LIKE '%' || ? || '%'  OR state_txt_upper LIKE '%' || ? || '%'  OR city LIKE '%' || ? || '%'  OR street LIKE '%' || ? || '%' ";
    // 7 is the number of placeholders in the SQL above. It must change together with the SQL and
    // the bindings below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Passing null here disables only the location_name term. With an empty string, the term
    // becomes '%%' and matches every non-null location_name, so the OR lets every such row
    // through.
    if (autocomplete_main_location_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, autocomplete_main_location_name);
    }
    // Zip code prefix match: "123" matches "12345" but not "01234". A % or _ typed by the user
    // still acts as a LIKE wildcard, since nothing escapes it.
    _argIndex = 2;
    if (autocomplete_main_zip_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, autocomplete_main_zip_code);
    }
    // Placeholders 3, 4 and 5 test state, state_txt and state_txt_upper. All three receive
    // autocomplete_main_state, as the blocks below show.
    _argIndex = 3;
    if (autocomplete_main_state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, autocomplete_main_state);
    }
    // Placeholder 4, the state_txt term, is also bound from autocomplete_main_state.
    _argIndex = 4;
    if (autocomplete_main_state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, autocomplete_main_state);
    }
    // Placeholder 5, the state_txt_upper term, is bound from the same argument again.
    _argIndex = 5;
    if (autocomplete_main_state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, autocomplete_main_state);
    }
    // Placeholder 6 is the city substring term.
    _argIndex = 6;
    if (autocomplete_main_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, autocomplete_main_city);
    }
    // Placeholder 7 is the street substring term, the last one. Its number must match the 7 passed
    // to acquire.
    _argIndex = 7;
    if (autocomplete_main_street == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, autocomplete_main_street);
    }
    // The seven values bound above stay fixed for the life of this LiveData. To search with
    // different text, call getFindAll again and observe the new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<List<DealerTable>>() {
      @Override
      public List<DealerTable> call() throws Exception {
        // Runs the already bound query again on each invalidation, so newly inserted dealers that
        // match appear without a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfErsService = CursorUtil.getColumnIndexOrThrow(_cursor, "ers_service");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt");
          final int _cursorIndexOfStateTxtUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt_upper");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfContactPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMainTel = CursorUtil.getColumnIndexOrThrow(_cursor, "main_tel");
          final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
          final int _cursorIndexOfAfterHourTel = CursorUtil.getColumnIndexOrThrow(_cursor, "after_hour_tel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNearYouKm = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_km");
          final int _cursorIndexOfNearYouMile = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_mile");
          final int _cursorIndexOfDealerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_full_address");
          final int _cursorIndexOfFavoriteYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_yn");
          final int _cursorIndexOfDealerPId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_p_id");
          final int _cursorIndexOfNationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "nation_cd");
          final int _cursorIndexOfCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code1");
          final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          // Rows come back in SQLite's unspecified order, since this SQL has no ORDER BY, unlike
          // getAllDealers.
          final List<DealerTable> _result = new ArrayList<DealerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerTable _item;
            _item = new DealerTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.p_id = _cursor.getString(_cursorIndexOfPId);
            _item.location_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.ers_service = _cursor.getString(_cursorIndexOfErsService);
            _item.availability = _cursor.getString(_cursorIndexOfAvailability);
            _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.state_txt = _cursor.getString(_cursorIndexOfStateTxt);
            _item.state_txt_upper = _cursor.getString(_cursorIndexOfStateTxtUpper);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.contact_person_name = _cursor.getString(_cursorIndexOfContactPersonName);
            _item.position = _cursor.getString(_cursorIndexOfPosition);
            _item.main_tel = _cursor.getString(_cursorIndexOfMainTel);
            _item.contact_tel = _cursor.getString(_cursorIndexOfContactTel);
            _item.after_hour_tel = _cursor.getString(_cursorIndexOfAfterHourTel);
            _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.near_you_km = _cursor.getString(_cursorIndexOfNearYouKm);
            _item.near_you_mile = _cursor.getString(_cursorIndexOfNearYouMile);
            _item.dealer_full_address = _cursor.getString(_cursorIndexOfDealerFullAddress);
            _item.favorite_yn = _cursor.getString(_cursorIndexOfFavoriteYn);
            _item.dealer_p_id = _cursor.getString(_cursorIndexOfDealerPId);
            _item.nation_cd = _cursor.getString(_cursorIndexOfNationCd);
            _item.code1 = _cursor.getString(_cursorIndexOfCode1);
            _item.code2 = _cursor.getString(_cursorIndexOfCode2);
            _item.code3 = _cursor.getString(_cursorIndexOfCode3);
            _result.add(_item);
          }
          // No matching row gives an empty list. Because the terms are OR-ed, one empty-string
          // argument is enough to return nearly the whole table.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object holding the seven bound search values is released only here, when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of dealers whose zip_code starts with the given text. A null argument makes the
  // pattern NULL, so the list stays empty.
  @Override
  public LiveData<List<DealerTable>> getFindZipCode(final String zipcode) {
    // Only a trailing % is added, so "90" matches "90210" and "9000" but not "19090". Rows with a
    // NULL zip_code never match.
    final String _sql = "SELECT * FROM dealers WHERE zip_code LIKE  ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null rather than an empty string matters: an empty string gives the pattern '%' and
    // matches every non-null zip_code.
    if (zipcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zipcode);
    }
    // The LiveData reruns the prefix query after each change to dealers, always with the zip code
    // bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<List<DealerTable>>() {
      @Override
      public List<DealerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfErsService = CursorUtil.getColumnIndexOrThrow(_cursor, "ers_service");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt");
          final int _cursorIndexOfStateTxtUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt_upper");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfContactPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMainTel = CursorUtil.getColumnIndexOrThrow(_cursor, "main_tel");
          final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
          final int _cursorIndexOfAfterHourTel = CursorUtil.getColumnIndexOrThrow(_cursor, "after_hour_tel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNearYouKm = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_km");
          final int _cursorIndexOfNearYouMile = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_mile");
          final int _cursorIndexOfDealerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_full_address");
          final int _cursorIndexOfFavoriteYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_yn");
          final int _cursorIndexOfDealerPId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_p_id");
          final int _cursorIndexOfNationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "nation_cd");
          final int _cursorIndexOfCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code1");
          final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          // The rows are mapped the same way as in getAllDealers, without any ordering.
          final List<DealerTable> _result = new ArrayList<DealerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerTable _item;
            _item = new DealerTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.p_id = _cursor.getString(_cursorIndexOfPId);
            _item.location_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.ers_service = _cursor.getString(_cursorIndexOfErsService);
            _item.availability = _cursor.getString(_cursorIndexOfAvailability);
            _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.state_txt = _cursor.getString(_cursorIndexOfStateTxt);
            _item.state_txt_upper = _cursor.getString(_cursorIndexOfStateTxtUpper);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.contact_person_name = _cursor.getString(_cursorIndexOfContactPersonName);
            _item.position = _cursor.getString(_cursorIndexOfPosition);
            _item.main_tel = _cursor.getString(_cursorIndexOfMainTel);
            _item.contact_tel = _cursor.getString(_cursorIndexOfContactTel);
            _item.after_hour_tel = _cursor.getString(_cursorIndexOfAfterHourTel);
            _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.near_you_km = _cursor.getString(_cursorIndexOfNearYouKm);
            _item.near_you_mile = _cursor.getString(_cursorIndexOfNearYouMile);
            _item.dealer_full_address = _cursor.getString(_cursorIndexOfDealerFullAddress);
            _item.favorite_yn = _cursor.getString(_cursorIndexOfFavoriteYn);
            _item.dealer_p_id = _cursor.getString(_cursorIndexOfDealerPId);
            _item.nation_cd = _cursor.getString(_cursorIndexOfNationCd);
            _item.code1 = _cursor.getString(_cursorIndexOfCode1);
            _item.code2 = _cursor.getString(_cursorIndexOfCode2);
            _item.code3 = _cursor.getString(_cursorIndexOfCode3);
            _result.add(_item);
          }
          // Each emission is a new list. Observers that compare by reference therefore see a
          // change on every rerun, even when the rows are the same.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the single-argument query object to the pool once this LiveData's callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live substring search on location_name alone. For example "auto" matches "Best Auto Care"
  // because LIKE ignores ASCII case.
  @Override
  public LiveData<List<DealerTable>> getFindName(final String location_name) {
    // Both sides get %, so the text may appear anywhere in the name; rows whose location_name is
    // NULL never match.
    final String _sql = "SELECT * FROM dealers WHERE location_name LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name leaves the pattern NULL and the result empty, while an empty string matches
    // every non-null name.
    if (location_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location_name);
    }
    // Tracks dealers, so an insert made through insert while this is observed shows up in the next
    // emission if it matches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<List<DealerTable>>() {
      @Override
      public List<DealerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfErsService = CursorUtil.getColumnIndexOrThrow(_cursor, "ers_service");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt");
          final int _cursorIndexOfStateTxtUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt_upper");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfContactPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMainTel = CursorUtil.getColumnIndexOrThrow(_cursor, "main_tel");
          final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
          final int _cursorIndexOfAfterHourTel = CursorUtil.getColumnIndexOrThrow(_cursor, "after_hour_tel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNearYouKm = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_km");
          final int _cursorIndexOfNearYouMile = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_mile");
          final int _cursorIndexOfDealerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_full_address");
          final int _cursorIndexOfFavoriteYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_yn");
          final int _cursorIndexOfDealerPId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_p_id");
          final int _cursorIndexOfNationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "nation_cd");
          final int _cursorIndexOfCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code1");
          final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          // The cursor holds only the matching rows, so the list capacity is the match count.
          final List<DealerTable> _result = new ArrayList<DealerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerTable _item;
            _item = new DealerTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.p_id = _cursor.getString(_cursorIndexOfPId);
            _item.location_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.ers_service = _cursor.getString(_cursorIndexOfErsService);
            _item.availability = _cursor.getString(_cursorIndexOfAvailability);
            _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.state_txt = _cursor.getString(_cursorIndexOfStateTxt);
            _item.state_txt_upper = _cursor.getString(_cursorIndexOfStateTxtUpper);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.contact_person_name = _cursor.getString(_cursorIndexOfContactPersonName);
            _item.position = _cursor.getString(_cursorIndexOfPosition);
            _item.main_tel = _cursor.getString(_cursorIndexOfMainTel);
            _item.contact_tel = _cursor.getString(_cursorIndexOfContactTel);
            _item.after_hour_tel = _cursor.getString(_cursorIndexOfAfterHourTel);
            _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.near_you_km = _cursor.getString(_cursorIndexOfNearYouKm);
            _item.near_you_mile = _cursor.getString(_cursorIndexOfNearYouMile);
            _item.dealer_full_address = _cursor.getString(_cursorIndexOfDealerFullAddress);
            _item.favorite_yn = _cursor.getString(_cursorIndexOfFavoriteYn);
            _item.dealer_p_id = _cursor.getString(_cursorIndexOfDealerPId);
            _item.nation_cd = _cursor.getString(_cursorIndexOfNationCd);
            _item.code1 = _cursor.getString(_cursorIndexOfCode1);
            _item.code2 = _cursor.getString(_cursorIndexOfCode2);
            _item.code3 = _cursor.getString(_cursorIndexOfCode3);
            _result.add(_item);
          }
          // The order of the rows is whatever SQLite returns, since no ORDER BY is given.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as for the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Matches only the state column, by substring; getFindState also checks the two state_txt
  // columns.
  @Override
  public LiveData<List<DealerTable>> getFindState2(final String state) {
    // With "ca", the pattern '%ca%' matches any state value containing those letters in any ASCII
    // case, not only an exact state code.
    final String _sql = "SELECT * FROM dealers WHERE state LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null state yields no rows, and an empty string yields every row with a non-null state.
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    // The bound state value is fixed for this LiveData; each change to dealers reruns the same
    // search.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<List<DealerTable>>() {
      @Override
      public List<DealerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfErsService = CursorUtil.getColumnIndexOrThrow(_cursor, "ers_service");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt");
          final int _cursorIndexOfStateTxtUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt_upper");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfContactPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMainTel = CursorUtil.getColumnIndexOrThrow(_cursor, "main_tel");
          final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
          final int _cursorIndexOfAfterHourTel = CursorUtil.getColumnIndexOrThrow(_cursor, "after_hour_tel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNearYouKm = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_km");
          final int _cursorIndexOfNearYouMile = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_mile");
          final int _cursorIndexOfDealerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_full_address");
          final int _cursorIndexOfFavoriteYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_yn");
          final int _cursorIndexOfDealerPId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_p_id");
          final int _cursorIndexOfNationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "nation_cd");
          final int _cursorIndexOfCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code1");
          final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          final List<DealerTable> _result = new ArrayList<DealerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerTable _item;
            _item = new DealerTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.p_id = _cursor.getString(_cursorIndexOfPId);
            _item.location_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.ers_service = _cursor.getString(_cursorIndexOfErsService);
            _item.availability = _cursor.getString(_cursorIndexOfAvailability);
            _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.state_txt = _cursor.getString(_cursorIndexOfStateTxt);
            _item.state_txt_upper = _cursor.getString(_cursorIndexOfStateTxtUpper);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.contact_person_name = _cursor.getString(_cursorIndexOfContactPersonName);
            _item.position = _cursor.getString(_cursorIndexOfPosition);
            _item.main_tel = _cursor.getString(_cursorIndexOfMainTel);
            _item.contact_tel = _cursor.getString(_cursorIndexOfContactTel);
            _item.after_hour_tel = _cursor.getString(_cursorIndexOfAfterHourTel);
            _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.near_you_km = _cursor.getString(_cursorIndexOfNearYouKm);
            _item.near_you_mile = _cursor.getString(_cursorIndexOfNearYouMile);
            _item.dealer_full_address = _cursor.getString(_cursorIndexOfDealerFullAddress);
            _item.favorite_yn = _cursor.getString(_cursorIndexOfFavoriteYn);
            _item.dealer_p_id = _cursor.getString(_cursorIndexOfDealerPId);
            _item.nation_cd = _cursor.getString(_cursorIndexOfNationCd);
            _item.code1 = _cursor.getString(_cursorIndexOfCode1);
            _item.code2 = _cursor.getString(_cursorIndexOfCode2);
            _item.code3 = _cursor.getString(_cursorIndexOfCode3);
            _result.add(_item);
          }
          // An empty list means no state value contains the text.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One search text tested against three columns: state, state_txt and state_txt_upper. A row
  // matches if any of them contains it.
  @Override
  public LiveData<List<DealerTable>> getFindState(final String state_txt) {
    // The three OR-ed substring terms take the same text, so "tex" matches a row where any one of
    // the three columns contains those letters.
    final String _sql = "SELECT * FROM dealers WHERE state LIKE '%' || ? || '%'  OR state_txt LIKE '%' || ? || '%'  OR state_txt_upper LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // All three placeholders receive state_txt, so a null argument makes all three terms NULL and
    // the list empty.
    int _argIndex = 1;
    if (state_txt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state_txt);
    }
    // Placeholder 2 is the state_txt term.
    _argIndex = 2;
    if (state_txt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state_txt);
    }
    // Placeholder 3 is the state_txt_upper term; the count of 3 matches acquire above.
    _argIndex = 3;
    if (state_txt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state_txt);
    }
    // The LiveData reruns on every write to dealers, always with the three identical bound values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<List<DealerTable>>() {
      @Override
      public List<DealerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfErsService = CursorUtil.getColumnIndexOrThrow(_cursor, "ers_service");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt");
          final int _cursorIndexOfStateTxtUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt_upper");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfContactPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMainTel = CursorUtil.getColumnIndexOrThrow(_cursor, "main_tel");
          final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
          final int _cursorIndexOfAfterHourTel = CursorUtil.getColumnIndexOrThrow(_cursor, "after_hour_tel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNearYouKm = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_km");
          final int _cursorIndexOfNearYouMile = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_mile");
          final int _cursorIndexOfDealerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_full_address");
          final int _cursorIndexOfFavoriteYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_yn");
          final int _cursorIndexOfDealerPId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_p_id");
          final int _cursorIndexOfNationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "nation_cd");
          final int _cursorIndexOfCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code1");
          final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          // A row matching more than one of the three terms still appears only once, because the
          // terms are OR-ed in one WHERE clause.
          final List<DealerTable> _result = new ArrayList<DealerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerTable _item;
            _item = new DealerTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.p_id = _cursor.getString(_cursorIndexOfPId);
            _item.location_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.ers_service = _cursor.getString(_cursorIndexOfErsService);
            _item.availability = _cursor.getString(_cursorIndexOfAvailability);
            _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.state_txt = _cursor.getString(_cursorIndexOfStateTxt);
            _item.state_txt_upper = _cursor.getString(_cursorIndexOfStateTxtUpper);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.contact_person_name = _cursor.getString(_cursorIndexOfContactPersonName);
            _item.position = _cursor.getString(_cursorIndexOfPosition);
            _item.main_tel = _cursor.getString(_cursorIndexOfMainTel);
            _item.contact_tel = _cursor.getString(_cursorIndexOfContactTel);
            _item.after_hour_tel = _cursor.getString(_cursorIndexOfAfterHourTel);
            _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.near_you_km = _cursor.getString(_cursorIndexOfNearYouKm);
            _item.near_you_mile = _cursor.getString(_cursorIndexOfNearYouMile);
            _item.dealer_full_address = _cursor.getString(_cursorIndexOfDealerFullAddress);
            _item.favorite_yn = _cursor.getString(_cursorIndexOfFavoriteYn);
            _item.dealer_p_id = _cursor.getString(_cursorIndexOfDealerPId);
            _item.nation_cd = _cursor.getString(_cursorIndexOfNationCd);
            _item.code1 = _cursor.getString(_cursorIndexOfCode1);
            _item.code2 = _cursor.getString(_cursorIndexOfCode2);
            _item.code3 = _cursor.getString(_cursorIndexOfCode3);
            _result.add(_item);
          }
          // The list has no set order, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the three-argument query object back to the pool when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one row per distinct state_txt among dealers whose nation_cd equals the argument,
  // sorted by state_txt. The result gives one entry for each state name.
  @Override
  public LiveData<List<DealerTable>> getSelectStateName(final String nation_cd) {
    // With GROUP BY and SELECT *, SQLite returns one row per state_txt group and fills the other
    // columns from one row of that group, without saying which. Rows with a NULL state_txt form a
    // single group, and ascending order puts NULL first.
    final String _sql = "SELECT  *  FROM dealers WHERE nation_cd = ? GROUP BY state_txt ORDER BY state_txt ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Equality with NULL is never true in SQL, so a null nation_cd returns an empty list, not
    // every nation.
    if (nation_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nation_cd);
    }
    // Any change to dealers reruns the grouping, so a new state_txt value added by insert shows up
    // as a new entry.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<List<DealerTable>>() {
      @Override
      public List<DealerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfErsService = CursorUtil.getColumnIndexOrThrow(_cursor, "ers_service");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt");
          final int _cursorIndexOfStateTxtUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt_upper");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfContactPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMainTel = CursorUtil.getColumnIndexOrThrow(_cursor, "main_tel");
          final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
          final int _cursorIndexOfAfterHourTel = CursorUtil.getColumnIndexOrThrow(_cursor, "after_hour_tel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNearYouKm = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_km");
          final int _cursorIndexOfNearYouMile = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_mile");
          final int _cursorIndexOfDealerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_full_address");
          final int _cursorIndexOfFavoriteYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_yn");
          final int _cursorIndexOfDealerPId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_p_id");
          final int _cursorIndexOfNationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "nation_cd");
          final int _cursorIndexOfCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code1");
          final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          final List<DealerTable> _result = new ArrayList<DealerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerTable _item;
            _item = new DealerTable();
            // The id and other columns describe whichever row SQLite picked for the group, so only
            // state_txt is certain to stand for the whole group.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.p_id = _cursor.getString(_cursorIndexOfPId);
            _item.location_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.ers_service = _cursor.getString(_cursorIndexOfErsService);
            _item.availability = _cursor.getString(_cursorIndexOfAvailability);
            _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.state_txt = _cursor.getString(_cursorIndexOfStateTxt);
            _item.state_txt_upper = _cursor.getString(_cursorIndexOfStateTxtUpper);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.contact_person_name = _cursor.getString(_cursorIndexOfContactPersonName);
            _item.position = _cursor.getString(_cursorIndexOfPosition);
            _item.main_tel = _cursor.getString(_cursorIndexOfMainTel);
            _item.contact_tel = _cursor.getString(_cursorIndexOfContactTel);
            _item.after_hour_tel = _cursor.getString(_cursorIndexOfAfterHourTel);
            _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.near_you_km = _cursor.getString(_cursorIndexOfNearYouKm);
            _item.near_you_mile = _cursor.getString(_cursorIndexOfNearYouMile);
            _item.dealer_full_address = _cursor.getString(_cursorIndexOfDealerFullAddress);
            _item.favorite_yn = _cursor.getString(_cursorIndexOfFavoriteYn);
            _item.dealer_p_id = _cursor.getString(_cursorIndexOfDealerPId);
            _item.nation_cd = _cursor.getString(_cursorIndexOfNationCd);
            _item.code1 = _cursor.getString(_cursorIndexOfCode1);
            _item.code2 = _cursor.getString(_cursorIndexOfCode2);
            _item.code3 = _cursor.getString(_cursorIndexOfCode3);
            _result.add(_item);
          }
          // Two dealers with the same state_txt yield one entry, so the list can be shorter than
          // the number of dealers in that nation.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object that holds the bound nation_cd once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live substring search on city. For example "port" matches both "Portland" and "Newport".
  @Override
  public LiveData<List<DealerTable>> getFindCity(final String city) {
    // Rows with a NULL city never match, whatever the argument.
    final String _sql = "SELECT * FROM dealers WHERE city LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null city leaves the result empty, and an empty string matches every row that has a city.
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    // Reruns on every committed change to dealers, using the city bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<List<DealerTable>>() {
      @Override
      public List<DealerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfErsService = CursorUtil.getColumnIndexOrThrow(_cursor, "ers_service");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt");
          final int _cursorIndexOfStateTxtUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt_upper");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfContactPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMainTel = CursorUtil.getColumnIndexOrThrow(_cursor, "main_tel");
          final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
          final int _cursorIndexOfAfterHourTel = CursorUtil.getColumnIndexOrThrow(_cursor, "after_hour_tel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNearYouKm = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_km");
          final int _cursorIndexOfNearYouMile = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_mile");
          final int _cursorIndexOfDealerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_full_address");
          final int _cursorIndexOfFavoriteYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_yn");
          final int _cursorIndexOfDealerPId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_p_id");
          final int _cursorIndexOfNationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "nation_cd");
          final int _cursorIndexOfCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code1");
          final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          // Rows are mapped the same way as in the other list queries.
          final List<DealerTable> _result = new ArrayList<DealerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerTable _item;
            _item = new DealerTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.p_id = _cursor.getString(_cursorIndexOfPId);
            _item.location_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.ers_service = _cursor.getString(_cursorIndexOfErsService);
            _item.availability = _cursor.getString(_cursorIndexOfAvailability);
            _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.state_txt = _cursor.getString(_cursorIndexOfStateTxt);
            _item.state_txt_upper = _cursor.getString(_cursorIndexOfStateTxtUpper);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.contact_person_name = _cursor.getString(_cursorIndexOfContactPersonName);
            _item.position = _cursor.getString(_cursorIndexOfPosition);
            _item.main_tel = _cursor.getString(_cursorIndexOfMainTel);
            _item.contact_tel = _cursor.getString(_cursorIndexOfContactTel);
            _item.after_hour_tel = _cursor.getString(_cursorIndexOfAfterHourTel);
            _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.near_you_km = _cursor.getString(_cursorIndexOfNearYouKm);
            _item.near_you_mile = _cursor.getString(_cursorIndexOfNearYouMile);
            _item.dealer_full_address = _cursor.getString(_cursorIndexOfDealerFullAddress);
            _item.favorite_yn = _cursor.getString(_cursorIndexOfFavoriteYn);
            _item.dealer_p_id = _cursor.getString(_cursorIndexOfDealerPId);
            _item.nation_cd = _cursor.getString(_cursorIndexOfNationCd);
            _item.code1 = _cursor.getString(_cursorIndexOfCode1);
            _item.code2 = _cursor.getString(_cursorIndexOfCode2);
            _item.code3 = _cursor.getString(_cursorIndexOfCode3);
            _result.add(_item);
          }
          // No ORDER BY is given, so callers that need sorting must sort the list themselves.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object once this LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live substring search on street, the last of the single-column searches. For example "main"
  // matches "12 Main St" and "Mainway Rd".
  @Override
  public LiveData<List<DealerTable>> getFindStreet(final String street) {
    // The pattern wraps the text in % on both sides. A % or _ inside the argument still acts as a
    // wildcard.
    final String _sql = "SELECT * FROM dealers WHERE street LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null street gives an empty list, while an empty string gives every row with a non-null
    // street.
    if (street == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, street);
    }
    // The bound street value is fixed; each change to dealers reruns this same search.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dealers"}, false, new Callable<List<DealerTable>>() {
      @Override
      public List<DealerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfErsService = CursorUtil.getColumnIndexOrThrow(_cursor, "ers_service");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt");
          final int _cursorIndexOfStateTxtUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_txt_upper");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfContactPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMainTel = CursorUtil.getColumnIndexOrThrow(_cursor, "main_tel");
          final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
          final int _cursorIndexOfAfterHourTel = CursorUtil.getColumnIndexOrThrow(_cursor, "after_hour_tel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNearYouKm = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_km");
          final int _cursorIndexOfNearYouMile = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you_mile");
          final int _cursorIndexOfDealerFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_full_address");
          final int _cursorIndexOfFavoriteYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_yn");
          final int _cursorIndexOfDealerPId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_p_id");
          final int _cursorIndexOfNationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "nation_cd");
          final int _cursorIndexOfCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code1");
          final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          // The capacity follows the number of matches, which can be 0 and gives an empty list.
          final List<DealerTable> _result = new ArrayList<DealerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerTable _item;
            _item = new DealerTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.p_id = _cursor.getString(_cursorIndexOfPId);
            _item.location_name = _cursor.getString(_cursorIndexOfLocationName);
            _item.ers_service = _cursor.getString(_cursorIndexOfErsService);
            _item.availability = _cursor.getString(_cursorIndexOfAvailability);
            _item.zip_code = _cursor.getString(_cursorIndexOfZipCode);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.state_txt = _cursor.getString(_cursorIndexOfStateTxt);
            _item.state_txt_upper = _cursor.getString(_cursorIndexOfStateTxtUpper);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.contact_person_name = _cursor.getString(_cursorIndexOfContactPersonName);
            _item.position = _cursor.getString(_cursorIndexOfPosition);
            _item.main_tel = _cursor.getString(_cursorIndexOfMainTel);
            _item.contact_tel = _cursor.getString(_cursorIndexOfContactTel);
            _item.after_hour_tel = _cursor.getString(_cursorIndexOfAfterHourTel);
            _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.near_you_km = _cursor.getString(_cursorIndexOfNearYouKm);
            _item.near_you_mile = _cursor.getString(_cursorIndexOfNearYouMile);
            _item.dealer_full_address = _cursor.getString(_cursorIndexOfDealerFullAddress);
            _item.favorite_yn = _cursor.getString(_cursorIndexOfFavoriteYn);
            _item.dealer_p_id = _cursor.getString(_cursorIndexOfDealerPId);
            _item.nation_cd = _cursor.getString(_cursorIndexOfNationCd);
            _item.code1 = _cursor.getString(_cursorIndexOfCode1);
            _item.code2 = _cursor.getString(_cursorIndexOfCode2);
            _item.code3 = _cursor.getString(_cursorIndexOfCode3);
            _result.add(_item);
          }
          // The list is delivered through LiveData and replaced by a new one on the next rerun.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with every query method here, the pooled statement is released only when this callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
