/*
 * Declares a Room database with Chat and SubscriptionStatus tables, reached through AppDao. It is
 * at version 2, and an auto migration from version 1 means that step needs no hand-written
 * migration.
 */
package com.torvavel.holybiblelite.dao.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.data.SubscriptionStatus
import com.torvavel.holybiblelite.data.pastor.Chat

@Database(
    entities = [Chat::class, SubscriptionStatus::class],
    version = 2,
    autoMigrations = [AutoMigration(from = 1, to = 2)]
)
abstract class AppDataBase : RoomDatabase() {

    abstract fun dataDao(): AppDao

    companion object {
        /**
         * Built once, when the companion is first used, under the file name bible_app, so
         * BibleApp.instance must already be set by then.
         */
        val database: AppDataBase = Room.databaseBuilder(
            BibleApp.instance,
            AppDataBase::class.java, "bible_app"
        ).build()
    }
}
