/*
 * Provides one Room database of Book rows, built lazily on first access from the bundled sql.db
 * asset, with destructive fallback when no migration reaches version 3; BibleRepository.appContext
 * must be set before then.
 */
package com.garmevik.maser.lib

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [Book::class],
    exportSchema = false,
    version = 3
)
abstract class AppDataBase : RoomDatabase() {

    companion object {
        val commonDb: AppDataBase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(BibleRepository.appContext, AppDataBase::class.java, "room_db")
                .createFromAsset("sql.db")
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Locks on top of the synchronized lazy delegate, then returns the same instance as
         * commonDb.
         */
        @Synchronized
        fun getInstance(): AppDataBase = synchronized(Unit) { commonDb }

    }
}
