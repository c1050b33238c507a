/*
 * Room data-access interface for the single dealers table. Queries that return LiveData are run by
 * Room off the main thread and emit again whenever the table changes. Insert, update and delete
 * methods run synchronously on the calling thread, so DataRepository calls them from background
 * tasks. Search methods build LIKE patterns by joining the argument with '%' wildcards, and SQLite
 * LIKE ignores ASCII letter case.
 */
package com.elnomex.help.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DataHelper {

    @Query("SELECT * from dealers ORDER BY near_you_mile ASC")
    LiveData<List<DealerTable>> getAllDealers();


    @Insert
    void insert(DealerTable dealer);

    @Query("DELETE FROM dealers")
    void deleteAll();

    /**
     * Emits a fresh count after every change to dealers, so it follows inserts and deleteAll.
     */
    @Query("SELECT count(*) from dealers")
    LiveData<Integer> getDealersTotal();


    /**
     * Rows are matched by the id primary key and all other columns are overwritten; an entity
     * whose id has no row changes nothing.
     */
    @Update
    void update(List<DealerTable> dealers);



    /**
     * Yields one row per distinct state_txt for the nation, in state_txt order; the other columns
     * come from an arbitrary row of each group.
     */
    @Query("SELECT  *  FROM dealers WHERE nation_cd = :nationCd  GROUP BY state_txt ORDER BY state_txt ASC " )
    LiveData<List<DealerTable>> getSelectStateName(String nationCd);


    /**
     * Substring match: 'ab' finds 'Cab Co'; a null argument makes the whole pattern null, so no
     * row matches.
     */
    @Query("SELECT * FROM dealers WHERE location_name LIKE '%' || :location_name || '%' " )
    LiveData<List<DealerTable>> getFindName(String location_name);


    /**
     * Prefix match only: '123' finds '12345' but not '01234'.
     */
    @Query("SELECT * FROM dealers WHERE zip_code LIKE  :zipCode || '%' " )
    LiveData<List<DealerTable>> getFindZipCode(String zipCode);


    @Query("SELECT * FROM dealers WHERE state LIKE '%' || :state || '%' " )
    LiveData<List<DealerTable>> getFindState2(String state);


    /**
     * The one argument is tried against three columns, and a row matching any of them is returned
     * once.
     */
    @Query("SELECT * FROM dealers WHERE state LIKE '%' || :state || '%'  OR state_txt LIKE '%' || :state || '%'  OR state_txt_upper LIKE '%' || :state || '%' " )
    LiveData<List<DealerTable>> getFindState(String state);


    @Query("SELECT * FROM dealers WHERE city LIKE '%' || :city || '%' " )
    LiveData<List<DealerTable>> getFindCity(String city);


    @Query("SELECT * FROM dealers WHERE street LIKE '%' || :street || '%' " )
    LiveData<List<DealerTable>> getFindStreet(String street);


    /**
     * Each argument feeds its own OR branch (state feeds three), so a row that matches any single
     * term is returned; an empty argument gives a pattern matching every non-null value in its
     * column.
     */
    @Query("SELECT * FROM dealers WHERE location_name LIKE '%' || :location_name || '%'  OR zip_code LIKE  :zipCode || '%'  OR state LIKE '%' || :state || '%'  OR state_txt LIKE '%' || :state || '%'  OR state_txt_upper LIKE '%' || :state || '%'  OR city LIKE '%' || :city || '%'  OR street LIKE '%' || :street || '%' " )
    LiveData<List<DealerTable>> getFindAll(String location_name, String zipCode, String state, String city, String street);





    /**
     * Changes only favorite_yn; an id with no row leaves the table unchanged.
     */
    @Query("UPDATE dealers SET favorite_yn=:yn WHERE id = :id " )
    void updateFavoriteYn(int id, String yn);
}
