/*
 * Implements AppDao on a RoomDatabase by giving each method a statement or adapter that the
 * constructor builds once. Chats are written through insert and update adapters that bind the same
 * twelve columns in the same order. They convert booleans to 1 or 0 and flatten the botGuide list
 * to text with the shared list converter. queryChatHistory rebuilds Chat objects column by column
 * and uses the converter in the reverse direction. Each write runs in its own transaction, and
 * every method first asserts that it is not running inside a suspending transaction.
 */
package com.torvavel.holybiblelite.dao.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavel.holybiblelite.data.SubscriptionStatus;
import com.torvavel.holybiblelite.data.pastor.Chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements AppDao {
  // Owns the connection that every adapter and shared statement is bound to, and supplies begin,
  // commit and end for each write.
  private final RoomDatabase __db;

  // Used only by insert, which needs the row id of the new chat back.
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  // Its SQL uses OR REPLACE, so a subscription with the same primaryKey and product as a stored
  // row replaces that row.
  private final EntityInsertionAdapter<SubscriptionStatus> __insertionAdapterOfSubscriptionStatus;

  // Binds a full chat row and then its id again as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  // Reusable DELETE for the subscription table; deleteAll acquires it for each call and must
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscriptions;

  // A single instance flattens botGuide on write and rebuilds it on read, so a list written here
  // is read back through the same converter.
  private final Chat.Companion.ListConverter __listConverter = new Chat.Companion.ListConverter();

  public RoomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database can assign one. For example, a
        // new Chat with id 0 gets the next id, which insertAndReturnId returns. A non-zero id is
        // inserted as given, and ABORT fails the statement if it breaks a constraint.
        return "INSERT OR ABORT INTO `Chat` (`id`,`name`,`image`,`content`,`time`,`isSelf`,`status`,`isBotTitle`,`botGuide`,`botId`,`messageType`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Chat value) {
        // Parameter positions 1 to 12 follow the column list in createQuery, so changing the order
        // on one side only would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable text field goes through bindNull when absent instead of being passed to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getTime());
        // Booleans are stored as 1 or 0, which matches the != 0 test used when they are read back.
        final int _tmp = value.isSelf() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStatus());
        final int _tmp_1 = value.isBotTitle() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // botGuide is stored in one text column; if the converter returns null, the column is
        // written as NULL.
        final String _tmp_2 = __listConverter.listToString(value.getBotGuide());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getBotId());
        stmt.bindLong(11, value.getMessageType());
        stmt.bindLong(12, value.getItemType());
      }
    };
    this.__insertionAdapterOfSubscriptionStatus = new EntityInsertionAdapter<SubscriptionStatus>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubscriptionStatus` (`primaryKey`,`subAlreadyOwned`,`isLocalPurchase`,`product`,`purchaseToken`,`isAcknowledged`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final SubscriptionStatus value) {
        // Values bind in createQuery order, so the two parts of the composite key sit at positions
        // 1 and 4.
        stmt.bindLong(1, value.getPrimaryKey());
        final int _tmp = value.getSubAlreadyOwned() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isLocalPurchase() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getProduct() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduct());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchaseToken());
        }
        final int _tmp_2 = value.isAcknowledged() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET clause rewrites every column, id included, and the trailing WHERE id = ? uses
        // the same id, so the row keeps its key. A chat whose id matches no row updates nothing
        // and raises no error.
        return "UPDATE OR ABORT `Chat` SET `id` = ?,`name` = ?,`image` = ?,`content` = ?,`time` = ?,`isSelf` = ?,`status` = ?,`isBotTitle` = ?,`botGuide` = ?,`botId` = ?,`messageType` = ?,`itemType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Chat value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getTime());
        final int _tmp = value.isSelf() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStatus());
        final int _tmp_1 = value.isBotTitle() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2 = __listConverter.listToString(value.getBotGuide());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getBotId());
        stmt.bindLong(11, value.getMessageType());
        stmt.bindLong(12, value.getItemType());
        // Parameter 13 fills the WHERE clause, so the update targets the row whose id equals the
        // chat's current id.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete From subscriptionstatus";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Room needs no external type converters here because the list converter is created directly
    // as a field.
    return Collections.emptyList();
  }

  @Override
  public List<Chat> queryChatHistory(final int offset, final int limit) {
    // In SQLite, LIMIT a,b skips a rows and then returns at most b, so offset must bind first and
    // limit second.
    final String _sql = "SELECT * FROM chat order by id desc limit ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both freed in the finally block, even when mapping a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, so a missing column throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelf");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsBotTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isBotTitle");
      final int _cursorIndexOfBotGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "botGuide");
      final int _cursorIndexOfBotId = CursorUtil.getColumnIndexOrThrow(_cursor, "botId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list is sized from the cursor's row count; a page past the end yields an empty list,
      // not null.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chat _item;
        // Each row builds a fresh Chat through setters, so Chat must keep a no-argument
        // constructor and a setter for every stored column.
        _item = new Chat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final boolean _tmpIsSelf;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelf);
        // Any non-zero stored value reads as true.
        _tmpIsSelf = _tmp != 0;
        _item.setSelf(_tmpIsSelf);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsBotTitle;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBotTitle);
        _tmpIsBotTitle = _tmp_1 != 0;
        _item.setBotTitle(_tmpIsBotTitle);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBotGuide)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBotGuide);
        }
        final List<String> _tmpBotGuide;
        // A NULL botGuide column reaches the converter as null, and the converter decides what
        // list, if any, the chat gets.
        _tmpBotGuide = __listConverter.stringToList(_tmp_2);
        _item.setBotGuide(_tmpBotGuide);
        final int _tmpBotId;
        _tmpBotId = _cursor.getInt(_cursorIndexOfBotId);
        _item.setBotId(_tmpBotId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final SubscriptionStatus... subscriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionStatus.insert(subscriptions);
      // Marking success must follow the write and precede endTransaction; if the write throws,
      // this line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally block,
    // so it goes back for reuse even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubscriptions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSubscriptions.release(_stmt);
    }
  }

  @Override
  public void update(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the chat and runs the UPDATE; the number of affected rows is discarded here.
      __updateAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfChat.insertAndReturnId(chat);
      __db.setTransactionSuccessful();
      // The value returns from inside try, but endTransaction still runs afterwards in finally and
      // commits, because success was marked first.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
