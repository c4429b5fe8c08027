/*
 * Opens, checks and clears the SQLite database behind AppDataBase, which holds the Chat and
 * SubscriptionStatus tables at schema version 2. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates both tables, drops them on destructive migration, stores the open connection
 * for the invalidation tracker and compares each table's columns with the expected layout.
 * getAutoMigrations supplies the step from version 1 to 2, and getRequiredTypeConverters names the
 * converters the DAO needs. dataDao hands out one DAO instance per database object, created on
 * first use.
 */
package com.torvavel.holybiblelite.dao.room;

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
import com.torvavel.holybiblelite.data.SubscriptionStatus;
import com.torvavel.holybiblelite.data.pastor.Chat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated implementation of {@link AppDataBase} (version 2, entities Chat and
 * SubscriptionStatus, the 1-to-2 auto-migration), as room-compiler 2.6.1 writes it; the build runs
 * no annotation processor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 2 is what RoomOpenHelper compares with the file's stored version; a version 1 file
    // can be brought forward by the auto-migration in getAutoMigrations. The first string after
    // the delegate is the identity hash expected in room_master_table, and the second is an
    // older-form hash that is also accepted.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is AUTOINCREMENT, so SQLite never hands out the rowid of a deleted row again. botId
        // and messageType default to 1, and onValidateSchema expects those same defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `image` TEXT, `content` TEXT NOT NULL, `time` INTEGER NOT NULL, `isSelf` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isBotTitle` INTEGER NOT NULL, `botGuide` TEXT, `botId` INTEGER NOT NULL DEFAULT 1, `messageType` INTEGER NOT NULL DEFAULT 1, `itemType` INTEGER NOT NULL)");
        // The key spans two columns, so one primaryKey value can hold one row per product.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionStatus` (`primaryKey` INTEGER NOT NULL, `subAlreadyOwned` INTEGER NOT NULL, `isLocalPurchase` INTEGER NOT NULL, `product` TEXT NOT NULL, `purchaseToken` TEXT, `isAcknowledged` INTEGER NOT NULL, PRIMARY KEY(`primaryKey`, `product`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper checks on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d2a6f0c4b1e9a7d3c5f2e8b0a6d4c19')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables are dropped, and then every registered callback hears of the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `Chat`");
        db.execSQL("DROP TABLE IF EXISTS `SubscriptionStatus`");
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
        // The connection is stored before the invalidation tracker is set up, since the tracker
        // reads from it; user callbacks run after both are in place.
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
        // Removes Room's FTS sync triggers before any migration, including the 1-to-2
        // auto-migration, alters the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected layout of Chat. Each Column gives a name, a type, a NOT NULL flag, a
        // primary-key position (0 when outside the key) and a default value.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(12);
        _columnsChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // image and botGuide are the nullable columns, matching the two columns that lack NOT NULL
        // in the CREATE statement.
        _columnsChat.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("isSelf", new TableInfo.Column("isSelf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("isBotTitle", new TableInfo.Column("isBotTitle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("botGuide", new TableInfo.Column("botGuide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the SQL text "1", compared with the DEFAULT 1 of the CREATE statement; a
        // table whose column lacks that default fails validation.
        _columnsChat.put("botId", new TableInfo.Column("botId", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(db, "Chat");
        // Chat is checked first and a mismatch returns at once, so SubscriptionStatus is not
        // examined in that case.
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat(com.torvavel.holybiblelite.data.pastor.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscriptionStatus = new HashMap<String, TableInfo.Column>(6);
        // Key position 1 here and position 2 on product reproduce PRIMARY KEY(`primaryKey`,
        // `product`). Swapping the positions would count as a different layout.
        _columnsSubscriptionStatus.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("subAlreadyOwned", new TableInfo.Column("subAlreadyOwned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("isLocalPurchase", new TableInfo.Column("isLocalPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("product", new TableInfo.Column("product", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionStatus = new TableInfo("SubscriptionStatus", _columnsSubscriptionStatus, _foreignKeysSubscriptionStatus, _indicesSubscriptionStatus);
        final TableInfo _existingSubscriptionStatus = TableInfo.read(db, "SubscriptionStatus");
        // A mismatch returns a failed result carrying both layouts, which RoomOpenHelper reports
        // as an error instead of opening.
        if (!_infoSubscriptionStatus.equals(_existingSubscriptionStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionStatus(com.torvavel.holybiblelite.data.SubscriptionStatus).\n"
                  + " Expected:\n" + _infoSubscriptionStatus + "\n"
                  + " Found:\n" + _existingSubscriptionStatus);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d2a6f0c4b1e9a7d3c5f2e8b0a6d4c19", "c47e0b2d9f1a6e3c8b5d2a7f0e4c9b61");
    // The database name and the open callback go to the configured factory, which creates the
    // helper that owns the SQLite file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Volatile so that a DAO written by one thread inside dataDao's lock is seen fully built by
  // another thread's unlocked read.
  private volatile AppDao _appDao;

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can watch Chat and SubscriptionStatus; there are no FTS shadow tables or views to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Chat","SubscriptionStatus");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes, checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `SubscriptionStatus`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log first lets the VACUUM below rebuild the file with every
      // committed change written back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it is skipped when the caller still
      // holds one around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps AppDao to the converter classes that the DAO implementation reports, so Room can check
    // that those converters were supplied when the database was built.
    _typeConvertersMap.put(AppDao.class, RoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The 1-to-2 auto-migration needs no spec class, so the set is empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The migration takes nothing from autoMigrationSpecs; Room adds it to the migrations
    // available when opening a version 1 file.
    _autoMigrations.add(new AppDataBase_AutoMigration_1_2_Impl());
    return _autoMigrations;
  }

  @Override
  public AppDao dataDao() {
    // Fast path without locking once the DAO exists.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both pass the first check still share
        // one RoomDao_Impl.
        if(_appDao == null) {
          _appDao = new RoomDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
