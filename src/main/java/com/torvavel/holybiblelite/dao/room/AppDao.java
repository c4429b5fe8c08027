/*
 * Declares the Room data access contract for two tables: paged chat reads, inserting and updating
 * single chats, bulk writing subscriptions and deleting every subscription row. RoomDao_Impl
 * supplies the SQL and the binding for each method.
 */
package com.torvavel.holybiblelite.dao.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torvavel.holybiblelite.data.SubscriptionStatus;
import com.torvavel.holybiblelite.data.pastor.Chat;

import java.util.List;

@Dao
public interface AppDao {
  /**
   * Returns one page of chats, newest first.
   *
   * @return List
   */

  @Query("SELECT * FROM chat order by id desc limit :startIndex,:pageSize")
  List<Chat> queryChatHistory(int startIndex ,int pageSize );

  /**
   * With REPLACE, an incoming subscription whose key matches a stored row overwrites that row
   * instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(SubscriptionStatus... subscriptions);


  @Query("Delete From subscriptionstatus")
  void deleteAll();


  @Update
  void update(Chat chat);

  @Insert
  long insert(Chat chat);
}
