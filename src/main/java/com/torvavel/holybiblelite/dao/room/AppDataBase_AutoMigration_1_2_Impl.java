/*
 * Moves the database schema from version 1 to 2 by creating the SubscriptionStatus table. Its key
 * combines primaryKey and product, and its boolean flags are stored as INTEGER.
 */
package com.torvavel.holybiblelite.dao.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class AppDataBase_AutoMigration_1_2_Impl extends Migration {
  public AppDataBase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS lets this step run against a database that already has the table without
    // raising an error.
    db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionStatus` (`primaryKey` INTEGER NOT NULL, `subAlreadyOwned` INTEGER NOT NULL, `isLocalPurchase` INTEGER NOT NULL, `product` TEXT NOT NULL, `purchaseToken` TEXT, `isAcknowledged` INTEGER NOT NULL, PRIMARY KEY(`primaryKey`, `product`))");
  }
}
