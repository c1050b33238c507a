/*
 * Room database declaration for the dealers table at schema version 5, with one lazily built
 * instance for the whole process.
 */
package com.elnomex.help.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = DealerTable.class,version = 5, exportSchema = false)
public abstract class DataSource extends RoomDatabase {
    private static volatile DataSource INSTANCE;

    /**
     * Double-checked locking on the volatile INSTANCE builds the database only once, even when
     * first calls overlap. The application context keeps no Activity alive. When the version
     * changes and no migration exists, the tables are dropped and rebuilt, which loses the stored
     * dealers.
     */
    static DataSource getDatabase(final Context context){
        if(INSTANCE == null){
            synchronized (DataSource.class){
                if(INSTANCE == null){
                    INSTANCE =
                            Room.databaseBuilder(context.getApplicationContext(),
                                    DataSource.class, "dealers")
                                .fallbackToDestructiveMigration()
                                .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract DataHelper dataHelper();
}
