/*
 * Stores and loads chat messages and chat rooms in a Room-managed SQLite database, turning each
 * object into one flat table row and back. A ChatEntity's author, the message it replies to and
 * that message's author are spread over prefixed columns of chat_table, and on reading each nested
 * object is rebuilt only when at least one of its columns is non-null. A chat room keeps its whole
 * message list as one string in chat_room_table through ChatListConverter. Writes and deletes run
 * synchronously in a transaction on the calling thread, while reads return RxJava Singles whose
 * query runs on subscription.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import etalon.tribuna.com.db_module.converters.ChatListConverter;
import etalon.tribuna.com.db_module.converters.UserRoleTypeConverter;

import reaction.UserReaction;
import app.user.entity.AvatarEntity;
import app.user.entity.BanEntity;
import app.user.entity.BanTimeTypeEntity;
import app.user.entity.UserEntity;
import app.user.entity.UserRole;
import db.entity.chat.ChatEntity;
import db.entity.chat.ChatMessageList;
import db.entity.chat.ChatRoomEntity;
import db.entity.chat.ParentChatEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChatDao over one RoomDatabase. The insertion adapters and shared statements are built
 * once in the constructor and reused by every call, so a single instance serves all operations on
 * both tables.
 */
@SuppressWarnings("unchecked")
public final class ChatDaoImpl implements ChatDao {
  /**
   * Database that every statement, transaction and cursor in this class goes through; both type
   * converters are also obtained from it.
   */
  private final RoomDatabase __db;

  /**
   * Writes ChatEntity rows with INSERT OR REPLACE; the statement text and the bind order are fixed
   * in the constructor and must stay aligned slot by slot.
   */
  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

  /**
   * Writes ChatRoomEntity rows, replacing any row that conflicts with a uniqueness constraint of
   * chat_room_table instead of failing.
   */
  private final EntityInsertionAdapter<ChatRoomEntity> __insertionAdapterOfChatRoomEntity;

  /**
   * Reusable statement that deletes every row of chat_room_table; it has no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatRooms;

  /**
   * Reusable statement that deletes the messages of one chat; deleteChatMessages binds the chat id
   * into its only parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatsStatement;

  /**
   * Null until first needed; __userRoleTypeConverter fills it from the database and every later
   * call reuses it.
   */
  private UserRoleTypeConverter userRoleTypeConverter;

  /**
   * Null until first needed; __chatListConverter fills it lazily in the same way.
   */
  private ChatListConverter chatListConverter;

  /**
   * Only wires query text and bind logic to the database; nothing runs against it until a DAO
   * method is called.
   */
  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 29 columns and 29 placeholders, and the placeholder at position n receives what
        // bind writes at index n, so a new column needs the column list, the VALUES count and the
        // bind calls extended together. OR REPLACE removes a conflicting stored row and inserts
        // the new one, so a message matching a stored key overwrites that row.
        return "INSERT OR REPLACE INTO `chat_table` (`id`,`chatId`,`text`,`time`,`likesCount`,`userReaction`,`isEdited`,`isDeleted`,`chatTitle`,`user_id`,`user_name`,`user_daysRegistered`,`user_roleList`,`user_avatar_main`,`user_banned_type`,`user_banned_ban_time_type_until`,`parent_id`,`parent_chatId`,`parent_text`,`parent_time`,`parent_isEdited`,`parent_isDeleted`,`parent_user_id`,`parent_user_name`,`parent_user_daysRegistered`,`parent_user_roleList`,`parent_user_avatar_main`,`parent_user_banned_type`,`parent_user_banned_ban_time_type_until`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills slots 1 to 29 for one entity. Every slot gets a value on every path: when a nested
      // object is null, all of its slots are bound to NULL rather than left out.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        // Nullable strings go through bindNull instead of bindString, because bindString rejects a
        // null argument.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        // Time and like count have no null branch here and are always bound as integers.
        stmt.bindLong(4, value.getCreatedTime());
        stmt.bindLong(5, value.getLikesCount());
        // The reaction is stored as text naming its constant, so LIKE is written as the string
        // LIKE and read back by __ChatEntity_UserReaction_stringToEnum.
        if (value.getUserReaction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __ChatEntity_UserReaction_enumToString(value.getUserReaction()));
        }
        // SQLite has no boolean type, so the flag is stored as the integer 1 or 0.
        final int _tmp;
        _tmp = value.isEdited() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getChatTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChatTitle());
        }
        // The author is flattened into slots 10 to 16 under the user_ prefix; its avatar and ban
        // sit one level deeper and collapse to NULL slots when absent.
        final UserEntity _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUser.getId());
          }
          if (_tmpUser.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUser.getName());
          }
          // Written even when id and name are null, so a stored non-null user always has a
          // non-null user_daysRegistered and is rebuilt as a non-null user on read.
          stmt.bindLong(12, _tmpUser.getDaysRegistered());
          // The role list becomes one string through UserRoleTypeConverter; a null result from the
          // converter is stored as NULL.
          final String _tmp_2 = __userRoleTypeConverter().fromRoles(_tmpUser.getRoles());;
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_2);
          }
          // With no avatar, or an avatar whose main value is null, slot 14 is NULL either way.
          final AvatarEntity _tmpAvatar = _tmpUser.getAvatar();
          if (_tmpAvatar != null) {
            if (_tmpAvatar.getMain() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpAvatar.getMain());
            }
          } else {
            stmt.bindNull(14);
          }
          // A ban has a type and an optional until value. With no ban, slots 15 and 16 are both
          // NULL; with a ban but no until value, only slot 16 is.
          final BanEntity _tmpBanned = _tmpUser.getBanned();
          if (_tmpBanned != null) {
            if (_tmpBanned.getType() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpBanned.getType());
            }
            final BanTimeTypeEntity _tmpDeleteTime = _tmpBanned.getValue();
            if (_tmpDeleteTime != null) {
              if (_tmpDeleteTime.getUntil() == null) {
                stmt.bindNull(16);
              } else {
                stmt.bindString(16, _tmpDeleteTime.getUntil());
              }
            } else {
              stmt.bindNull(16);
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          // No author: all seven user slots are NULL, which is exactly the case the reader treats
          // as a null user.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The replied-to message fills slots 17 to 29 under the parent_ prefix, including its own
        // author under parent_user_, with the same null rules as the top-level author.
        final ParentChatEntity _tmpParentMessage = value.getParentMessage();
        if (_tmpParentMessage != null) {
          if (_tmpParentMessage.getMessageId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpParentMessage.getMessageId());
          }
          if (_tmpParentMessage.getChatId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpParentMessage.getChatId());
          }
          if (_tmpParentMessage.getText() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpParentMessage.getText());
          }
          // A present parent always writes its time and both flags, so a non-null parent never
          // reads back as null.
          stmt.bindLong(20, _tmpParentMessage.getCreatedTime());
          final int _tmp_3;
          _tmp_3 = _tmpParentMessage.isEdited() ? 1 : 0;
          stmt.bindLong(21, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpParentMessage.isDeleted() ? 1 : 0;
          stmt.bindLong(22, _tmp_4);
          // The parent's author follows the same seven-slot layout as the top-level author,
          // shifted to slots 23 to 29.
          final UserEntity _tmpParentUser = _tmpParentMessage.getUser();
          if (_tmpParentUser != null) {
            if (_tmpParentUser.getId() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpParentUser.getId());
            }
            if (_tmpParentUser.getName() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpParentUser.getName());
            }
            stmt.bindLong(25, _tmpParentUser.getDaysRegistered());
            final String _tmp_5 = __userRoleTypeConverter().fromRoles(_tmpParentUser.getRoles());;
            if (_tmp_5 == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmp_5);
            }
            final AvatarEntity _tmpParentUserAvatar = _tmpParentUser.getAvatar();
            if (_tmpParentUserAvatar != null) {
              if (_tmpParentUserAvatar.getMain() == null) {
                stmt.bindNull(27);
              } else {
                stmt.bindString(27, _tmpParentUserAvatar.getMain());
              }
            } else {
              stmt.bindNull(27);
            }
            final BanEntity _tmpParentUserBanned = _tmpParentUser.getBanned();
            if (_tmpParentUserBanned != null) {
              if (_tmpParentUserBanned.getType() == null) {
                stmt.bindNull(28);
              } else {
                stmt.bindString(28, _tmpParentUserBanned.getType());
              }
              final BanTimeTypeEntity _tmpParentUserBannedDeleteTime = _tmpParentUserBanned.getValue();
              if (_tmpParentUserBannedDeleteTime != null) {
                if (_tmpParentUserBannedDeleteTime.getUntil() == null) {
                  stmt.bindNull(29);
                } else {
                  stmt.bindString(29, _tmpParentUserBannedDeleteTime.getUntil());
                }
              } else {
                stmt.bindNull(29);
              }
            } else {
              stmt.bindNull(28);
              stmt.bindNull(29);
            }
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
        } else {
          // No parent: all 13 parent slots, its author included, are NULL, so reading yields a
          // null parent message.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Writes chat rooms; the message list goes into one text column rather than into rows of its
    // own.
    this.__insertionAdapterOfChatRoomEntity = new EntityInsertionAdapter<ChatRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders map in bind order to id, title, pin, hasNewMessage and
        // messages_list; the isPinned value lands in the pin column.
        return "INSERT OR REPLACE INTO `chat_room_table` (`id`,`title`,`pin`,`hasNewMessage`,`messages_list`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomEntity value) {
        if (value.getRoomId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Both room flags are stored as 1 or 0, in the same way as the message flags.
        final int _tmp;
        _tmp = value.isPinned() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasNewMessage() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // A null ChatMessageList and a list the converter turns into null both end up as NULL in
        // messages_list, and both read back as a null ChatMessageList.
        final ChatMessageList _tmpMessages = value.getMessages();
        if (_tmpMessages != null) {
          final String _tmp_2 = __chatListConverter().fromChatList(_tmpMessages.getMessages());;
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_2);
          }
        } else {
          stmt.bindNull(5);
        }
      }
    };
    // Clears all rooms in one statement; nothing needs binding before it runs.
    this.__preparedStmtOfDeleteChatRooms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_room_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The chat id is the only parameter. A NULL chat id matches no row, because a comparison
        // with NULL is never true in SQL.
        final String _query = "DELETE FROM chat_table WHERE ? = chatId";
        return _query;
      }
    };
  }

  /**
   * Writes fixed literals rather than ordinals, so the stored text does not change if the enum
   * constants are reordered.
   */
  private String __ChatEntity_UserReaction_enumToString(UserReaction _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case NONE:
        return "NONE";
        case LIKE:
        return "LIKE";
        case DISLIKE:
        return "DISLIKE";
        // Reached by any constant other than the three above; an exception thrown while binding
        // inside an insert aborts its transaction, so none of the batch is stored.
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Inverse of the method above, used when a row is read; matching is exact and case-sensitive.
   */
  private UserReaction __ChatEntity_UserReaction_stringToEnum(String _value) {
    // Checked first because a switch on a null String throws NullPointerException; a null value
    // therefore gives a null reaction.
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "NONE":
        return UserReaction.NONE;
        case "LIKE":
        return UserReaction.LIKE;
        case "DISLIKE":
        return UserReaction.DISLIKE;
        // Text outside the three names, such as like in lower case, ends here; the exception fails
        // the whole read, not just this row.
        default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Asks the database for its UserRoleTypeConverter on first use and caches it. Being synchronized
   * on this DAO, the null check and the assignment happen as one step when reads and writes run on
   * different threads.
   */
  private synchronized UserRoleTypeConverter __userRoleTypeConverter() {
    if (userRoleTypeConverter == null) {
      userRoleTypeConverter = this.__db.getTypeConverter(UserRoleTypeConverter.class);
    }
    return userRoleTypeConverter;
  }

  /**
   * Same lazy pattern for ChatListConverter, sharing this DAO's lock with __userRoleTypeConverter.
   */
  private synchronized ChatListConverter __chatListConverter() {
    if (chatListConverter == null) {
      chatListConverter = this.__db.getTypeConverter(ChatListConverter.class);
    }
    return chatListConverter;
  }

  /**
   * Names both converter classes this DAO calls, so the database can check when it is built that
   * they are supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(UserRoleTypeConverter.class, ChatListConverter.class);
  }

  /**
   * Inserts the whole list in one transaction: either every message is written or, if any bind or
   * insert throws, none is.
   */
  @Override
  public void insertChatMessages(final List<ChatEntity> chatEntityList) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Begun before the insert so every row of the batch is written under the same transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatEntity.insert(chatEntityList);
      // Marks success only after every row is inserted; endTransaction then commits, and without
      // this call it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on an exception too, so the connection never stays inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Single-room insert, wrapped in a transaction like the list variants so a failing converter
   * leaves the table unchanged.
   */
  @Override
  public void insertChatRoom(final ChatRoomEntity chatRoomEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRoomEntity.insert(chatRoomEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rooms are written in one transaction, so an exception from the converter on any room
   * leaves none of the batch stored.
   */
  @Override
  public void insertChatRooms(final List<ChatRoomEntity> chatRoomEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRoomEntity.insert(chatRoomEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every message of one chat synchronously on the calling thread; the count of deleted
   * rows is discarded.
   */
  @Override
  public void deleteChatMessages(final String chatId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it has to go back through release, which the finally
    // block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatsStatement.acquire();
    int _argIndex = 1;
    // A null chat id is bound as NULL, which matches no row, so nothing is deleted.
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    // Binding happens before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when execution threw, so the next delete can reuse the
      // statement.
      __preparedStmtOfDeleteChatsStatement.release(_stmt);
    }
  }

  // A time of 0 returns messages from the start of the chat.
  @Override
  public Single<List<ChatEntity>> getChatMessagesAfter(final String chatId, final long time,
      final int limit) {
    // Two placeholders take the same time value, one for the bound and one for the zero test.
    // Example: time 1000 and limit 20 select the rows of this chat with time above 1000, oldest
    // first, at most 20 of them.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM chat_table\n"
            + "        WHERE ? == chatId AND (time > ? OR ? = 0)\n"
            + "        ORDER BY time ASC\n"
            + "        LIMIT ?\n"
            + "    ";
    // Four is the number of placeholders in the SQL; the query object comes from a shared pool and
    // goes back through release in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Indices 2 and 3 both receive time because the SQL uses it twice, in time > ? and in ? = 0.
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    // A limit of 0 returns an empty list, and SQLite treats a negative LIMIT as no limit at all.
    _statement.bindLong(_argIndex, limit);
    // Arguments are bound now, but the query runs on the subscribing thread each time the Single
    // is subscribed, and any exception thrown while mapping becomes the Single's error.
    return RxRoom.createSingle(new Callable<List<ChatEntity>>() {
      @Override
      public List<ChatEntity> call() throws Exception {
        // Reads outside an explicit transaction, with no cancellation signal and no copy of the
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter, but a missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfChatTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chatTitle");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "user_daysRegistered");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roleList");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_main");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_type");
          final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_ban_time_type_until");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfChatId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chatId");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_text");
          final int _cursorIndexOfTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_time");
          final int _cursorIndexOfIsEdited_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_isEdited");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_isDeleted");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_name");
          final int _cursorIndexOfDaysRegistered_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_daysRegistered");
          final int _cursorIndexOfRoles_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_roleList");
          final int _cursorIndexOfMain_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_avatar_main");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_banned_type");
          final int _cursorIndexOfUntil_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_banned_ban_time_type_until");
          // Capacity is the row count, at most limit; an empty result gives an empty list rather
          // than an error.
          final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            // Read without its own NULL check and handed to
            // __ChatEntity_UserReaction_stringToEnum, which maps null to null and throws on
            // unknown text.
            final UserReaction _tmpUserReaction;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUserReaction);
            _tmpUserReaction = __ChatEntity_UserReaction_stringToEnum(_tmp);
            // Stored integers become booleans through != 0, so 1 or any other nonzero value reads
            // as true.
            final boolean _tmpIsEdited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final String _tmpChatTitle;
            if (_cursor.isNull(_cursorIndexOfChatTitle)) {
              _tmpChatTitle = null;
            } else {
              _tmpChatTitle = _cursor.getString(_cursorIndexOfChatTitle);
            }
            final UserEntity _tmpUser;
            // The author exists only if at least one of its seven columns, nested avatar and ban
            // included, is non-null. Example: a row written for a user whose id and name are null
            // still has user_daysRegistered set, so a user with those two fields null is built.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDaysRegistered) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpDaysRegistered;
              // Read without a NULL branch; whenever this DAO writes a user, it fills this column.
              _tmpDaysRegistered = _cursor.getInt(_cursorIndexOfDaysRegistered);
              final List<UserRole> _tmpRoles;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
              }
              // The stored role string, or null, is turned back into a list by
              // UserRoleTypeConverter; what null becomes is up to that converter.
              _tmpRoles = __userRoleTypeConverter().toRoles(_tmp_3);
              final AvatarEntity _tmpAvatar;
              // Built only when user_avatar_main is non-null, so an avatar stored with a null main
              // value reads back as no avatar at all.
              if (!(_cursor.isNull(_cursorIndexOfMain))) {
                final String _tmpMain;
                if (_cursor.isNull(_cursorIndexOfMain)) {
                  _tmpMain = null;
                } else {
                  _tmpMain = _cursor.getString(_cursorIndexOfMain);
                }
                _tmpAvatar = new AvatarEntity(_tmpMain);
              } else {
                _tmpAvatar = null;
              }
              final BanEntity _tmpBanned;
              // A ban is built if its type or its until column is non-null, and until alone
              // decides whether the inner time object exists. Example: type set with until NULL
              // gives a ban with a null time object.
              if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final BanTimeTypeEntity _tmpDeleteTime;
                if (!(_cursor.isNull(_cursorIndexOfUntil))) {
                  final String _tmpUntil;
                  if (_cursor.isNull(_cursorIndexOfUntil)) {
                    _tmpUntil = null;
                  } else {
                    _tmpUntil = _cursor.getString(_cursorIndexOfUntil);
                  }
                  _tmpDeleteTime = new BanTimeTypeEntity(_tmpUntil);
                } else {
                  _tmpDeleteTime = null;
                }
                _tmpBanned = new BanEntity(_tmpType, _tmpDeleteTime);
              } else {
                _tmpBanned = null;
              }
              // The constructor order differs from the column order: the avatar comes third and
              // daysRegistered fourth.
              _tmpUser = new UserEntity(_tmpId_1, _tmpName, _tmpAvatar, _tmpDaysRegistered, _tmpRoles, _tmpBanned);
            } else {
              _tmpUser = null;
            }
            final ParentChatEntity _tmpParentMessage;
            // All 13 parent columns, the parent's author included, must be NULL for the replied-to
            // message to be null; a parent written by this DAO always has parent_time set, so it
            // comes back non-null.
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfChatId_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfTime_1) && _cursor.isNull(_cursorIndexOfIsEdited_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDaysRegistered_1) && _cursor.isNull(_cursorIndexOfRoles_1) && _cursor.isNull(_cursorIndexOfMain_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUntil_1))) {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmpChatId_1;
              if (_cursor.isNull(_cursorIndexOfChatId_1)) {
                _tmpChatId_1 = null;
              } else {
                _tmpChatId_1 = _cursor.getString(_cursorIndexOfChatId_1);
              }
              final String _tmpMessageId_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpMessageId_1 = null;
              } else {
                _tmpMessageId_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final long _tmpCreatedTime_1;
              _tmpCreatedTime_1 = _cursor.getLong(_cursorIndexOfTime_1);
              final boolean _tmpIsEdited_1;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdited_1);
              _tmpIsEdited_1 = _tmp_3 != 0;
              final boolean _tmpIsRemoved;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
              _tmpIsRemoved = _tmp_4 != 0;
              final UserEntity _tmpParentUser;
              // Same seven-column rule as the top-level author, applied to the parent_user_
              // columns.
              if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDaysRegistered_1) && _cursor.isNull(_cursorIndexOfRoles_1) && _cursor.isNull(_cursorIndexOfMain_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUntil_1))) {
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfId_3)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                final int _tmpDaysRegistered_1;
                _tmpDaysRegistered_1 = _cursor.getInt(_cursorIndexOfDaysRegistered_1);
                final List<UserRole> _tmpRoles_1;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRoles_1)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfRoles_1);
                }
                _tmpRoles_1 = __userRoleTypeConverter().toRoles(_tmp_5);
                final AvatarEntity _tmpAvatar_1;
                // Same avatar rule as for the top-level author: a NULL parent_user_avatar_main
                // gives no avatar.
                if (!(_cursor.isNull(_cursorIndexOfMain_1))) {
                  final String _tmpMain_1;
                  if (_cursor.isNull(_cursorIndexOfMain_1)) {
                    _tmpMain_1 = null;
                  } else {
                    _tmpMain_1 = _cursor.getString(_cursorIndexOfMain_1);
                  }
                  _tmpAvatar_1 = new AvatarEntity(_tmpMain_1);
                } else {
                  _tmpAvatar_1 = null;
                }
                final BanEntity _tmpBanned_1;
                if (!(_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUntil_1))) {
                  final String _tmpType_1;
                  if (_cursor.isNull(_cursorIndexOfType_1)) {
                    _tmpType_1 = null;
                  } else {
                    _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
                  }
                  final BanTimeTypeEntity _tmpBanTime;
                  if (!(_cursor.isNull(_cursorIndexOfUntil_1))) {
                    final String _tmpUntil_1;
                    if (_cursor.isNull(_cursorIndexOfUntil_1)) {
                      _tmpUntil_1 = null;
                    } else {
                      _tmpUntil_1 = _cursor.getString(_cursorIndexOfUntil_1);
                    }
                    _tmpBanTime = new BanTimeTypeEntity(_tmpUntil_1);
                  } else {
                    _tmpBanTime = null;
                  }
                  _tmpBanned_1 = new BanEntity(_tmpType_1, _tmpBanTime);
                } else {
                  _tmpBanned_1 = null;
                }
                _tmpParentUser = new UserEntity(_tmpId_3, _tmpName_1, _tmpAvatar_1, _tmpDaysRegistered_1, _tmpRoles_1, _tmpBanned_1);
              } else {
                _tmpParentUser = null;
              }
              // The parent's constructor takes the author before the two flags, unlike the stored
              // column order.
              _tmpParentMessage = new ParentChatEntity(_tmpId_2, _tmpChatId_1, _tmpMessageId_1, _tmpCreatedTime_1, _tmpParentUser, _tmpIsEdited_1, _tmpIsRemoved);
            } else {
              _tmpParentMessage = null;
            }
            // The argument order follows the ChatEntity constructor, not the columns: author and
            // parent come before likes, reaction, flags and title.
            _item = new ChatEntity(_tmpId, _tmpChatId, _tmpMessageId, _tmpCreatedTime, _tmpUser, _tmpParentMessage, _tmpLikesCount, _tmpUserReaction, _tmpIsEdited, _tmpIsDeleted, _tmpChatTitle);
            _result.add(_item);
          }
          // Rows keep the cursor order, so the list runs oldest first as ORDER BY time ASC returns
          // it.
          return _result;
        } finally {
          // Closed in finally, so an exception during mapping, such as an unknown reaction, still
          // frees the cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query when this callable is garbage collected rather than after each
      // run, so subscribing again reuses the same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A time of 0 returns the newest messages of the chat.
  @Override
  public Single<List<ChatEntity>> getChatMessagesBefore(final String chatId, final long time,
      final int limit) {
    // Reverses the comparison and the sort of getChatMessagesAfter. Example: time 5000 and limit
    // 30 yield up to 30 messages older than 5000, newest first, so element 0 is the one closest to
    // 5000.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM chat_table\n"
            + "        WHERE ? == chatId AND (time < ? OR ? = 0)\n"
            + "        ORDER BY time DESC\n"
            + "        LIMIT ?\n"
            + "    ";
    // Four placeholders, bound in the same order as in getChatMessagesAfter: chat id, time, time
    // again, limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    // Deferred like the other reads, so nothing touches the database until the Single is
    // subscribed.
    return RxRoom.createSingle(new Callable<List<ChatEntity>>() {
      @Override
      public List<ChatEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfChatTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chatTitle");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "user_daysRegistered");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roleList");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_main");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_type");
          final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_ban_time_type_until");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfChatId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_chatId");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_text");
          final int _cursorIndexOfTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_time");
          final int _cursorIndexOfIsEdited_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_isEdited");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_isDeleted");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_name");
          final int _cursorIndexOfDaysRegistered_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_daysRegistered");
          final int _cursorIndexOfRoles_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_roleList");
          final int _cursorIndexOfMain_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_avatar_main");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_banned_type");
          final int _cursorIndexOfUntil_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_banned_ban_time_type_until");
          final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
          // Rows arrive in descending time, so the list ends with the oldest message of the page.
          while(_cursor.moveToNext()) {
            final ChatEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final UserReaction _tmpUserReaction;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUserReaction);
            _tmpUserReaction = __ChatEntity_UserReaction_stringToEnum(_tmp);
            final boolean _tmpIsEdited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final String _tmpChatTitle;
            if (_cursor.isNull(_cursorIndexOfChatTitle)) {
              _tmpChatTitle = null;
            } else {
              _tmpChatTitle = _cursor.getString(_cursorIndexOfChatTitle);
            }
            final UserEntity _tmpUser;
            // Author and parent are rebuilt with the same all-columns-NULL rules as in
            // getChatMessagesAfter, so a change to one mapping needs the same change in the other
            // to keep both reads consistent.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDaysRegistered) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpDaysRegistered;
              _tmpDaysRegistered = _cursor.getInt(_cursorIndexOfDaysRegistered);
              final List<UserRole> _tmpRoles;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
              }
              _tmpRoles = __userRoleTypeConverter().toRoles(_tmp_3);
              final AvatarEntity _tmpAvatar;
              if (!(_cursor.isNull(_cursorIndexOfMain))) {
                final String _tmpMain;
                if (_cursor.isNull(_cursorIndexOfMain)) {
                  _tmpMain = null;
                } else {
                  _tmpMain = _cursor.getString(_cursorIndexOfMain);
                }
                _tmpAvatar = new AvatarEntity(_tmpMain);
              } else {
                _tmpAvatar = null;
              }
              final BanEntity _tmpBanned;
              if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final BanTimeTypeEntity _tmpDeleteTime;
                if (!(_cursor.isNull(_cursorIndexOfUntil))) {
                  final String _tmpUntil;
                  if (_cursor.isNull(_cursorIndexOfUntil)) {
                    _tmpUntil = null;
                  } else {
                    _tmpUntil = _cursor.getString(_cursorIndexOfUntil);
                  }
                  _tmpDeleteTime = new BanTimeTypeEntity(_tmpUntil);
                } else {
                  _tmpDeleteTime = null;
                }
                _tmpBanned = new BanEntity(_tmpType, _tmpDeleteTime);
              } else {
                _tmpBanned = null;
              }
              _tmpUser = new UserEntity(_tmpId_1, _tmpName, _tmpAvatar, _tmpDaysRegistered, _tmpRoles, _tmpBanned);
            } else {
              _tmpUser = null;
            }
            final ParentChatEntity _tmpParentMessage;
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfChatId_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfTime_1) && _cursor.isNull(_cursorIndexOfIsEdited_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDaysRegistered_1) && _cursor.isNull(_cursorIndexOfRoles_1) && _cursor.isNull(_cursorIndexOfMain_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUntil_1))) {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmpChatId_1;
              if (_cursor.isNull(_cursorIndexOfChatId_1)) {
                _tmpChatId_1 = null;
              } else {
                _tmpChatId_1 = _cursor.getString(_cursorIndexOfChatId_1);
              }
              final String _tmpMessageId_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpMessageId_1 = null;
              } else {
                _tmpMessageId_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final long _tmpCreatedTime_1;
              _tmpCreatedTime_1 = _cursor.getLong(_cursorIndexOfTime_1);
              final boolean _tmpIsEdited_1;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdited_1);
              _tmpIsEdited_1 = _tmp_3 != 0;
              final boolean _tmpIsRemoved;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
              _tmpIsRemoved = _tmp_4 != 0;
              final UserEntity _tmpParentUser;
              if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDaysRegistered_1) && _cursor.isNull(_cursorIndexOfRoles_1) && _cursor.isNull(_cursorIndexOfMain_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUntil_1))) {
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfId_3)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                final int _tmpDaysRegistered_1;
                _tmpDaysRegistered_1 = _cursor.getInt(_cursorIndexOfDaysRegistered_1);
                final List<UserRole> _tmpRoles_1;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRoles_1)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfRoles_1);
                }
                _tmpRoles_1 = __userRoleTypeConverter().toRoles(_tmp_5);
                final AvatarEntity _tmpAvatar_1;
                if (!(_cursor.isNull(_cursorIndexOfMain_1))) {
                  final String _tmpMain_1;
                  if (_cursor.isNull(_cursorIndexOfMain_1)) {
                    _tmpMain_1 = null;
                  } else {
                    _tmpMain_1 = _cursor.getString(_cursorIndexOfMain_1);
                  }
                  _tmpAvatar_1 = new AvatarEntity(_tmpMain_1);
                } else {
                  _tmpAvatar_1 = null;
                }
                final BanEntity _tmpBanned_1;
                if (!(_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUntil_1))) {
                  final String _tmpType_1;
                  if (_cursor.isNull(_cursorIndexOfType_1)) {
                    _tmpType_1 = null;
                  } else {
                    _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
                  }
                  final BanTimeTypeEntity _tmpBanTime;
                  if (!(_cursor.isNull(_cursorIndexOfUntil_1))) {
                    final String _tmpUntil_1;
                    if (_cursor.isNull(_cursorIndexOfUntil_1)) {
                      _tmpUntil_1 = null;
                    } else {
                      _tmpUntil_1 = _cursor.getString(_cursorIndexOfUntil_1);
                    }
                    _tmpBanTime = new BanTimeTypeEntity(_tmpUntil_1);
                  } else {
                    _tmpBanTime = null;
                  }
                  _tmpBanned_1 = new BanEntity(_tmpType_1, _tmpBanTime);
                } else {
                  _tmpBanned_1 = null;
                }
                _tmpParentUser = new UserEntity(_tmpId_3, _tmpName_1, _tmpAvatar_1, _tmpDaysRegistered_1, _tmpRoles_1, _tmpBanned_1);
              } else {
                _tmpParentUser = null;
              }
              _tmpParentMessage = new ParentChatEntity(_tmpId_2, _tmpChatId_1, _tmpMessageId_1, _tmpCreatedTime_1, _tmpParentUser, _tmpIsEdited_1, _tmpIsRemoved);
            } else {
              _tmpParentMessage = null;
            }
            // Same constructor order as in the ascending query; items are added in cursor order,
            // so the descending sort is kept.
            _item = new ChatEntity(_tmpId, _tmpChatId, _tmpMessageId, _tmpCreatedTime, _tmpUser, _tmpParentMessage, _tmpLikesCount, _tmpUserReaction, _tmpIsEdited, _tmpIsDeleted, _tmpChatTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup or an enum conversion throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads one room by id; when no room matches, the Single fails with EmptyResultSetException
   * instead of emitting null.
   */
  @Override
  public Single<ChatRoomEntity> getChatRoom(final String roomId) {
    // If several rows ever matched, LIMIT 1 keeps only the first one SQLite returns.
    final String _sql = "SELECT * FROM chat_room_table  WHERE ? == id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // A null roomId is bound as NULL and matches nothing, so that subscription ends in the
    // empty-result error.
    return RxRoom.createSingle(new Callable<ChatRoomEntity>() {
      @Override
      public ChatRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfHasNewMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewMessage");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages_list");
          final ChatRoomEntity _result;
          // moveToFirst is false on an empty cursor, leaving _result null for the check below.
          if(_cursor.moveToFirst()) {
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp != 0;
            final boolean _tmpHasNewMessage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasNewMessage);
            _tmpHasNewMessage = _tmp_1 != 0;
            final ChatMessageList _tmpMessages;
            // A NULL messages_list gives a null ChatMessageList; any other text is parsed by
            // ChatListConverter and wrapped, whatever list the converter returns.
            if (!(_cursor.isNull(_cursorIndexOfMessages))) {
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
              }
              List<ChatEntity> _tmp_3;
              _tmp_3 = __chatListConverter().toChatList(_tmp_2);
              _tmpMessages = new ChatMessageList(_tmp_3);
            } else {
              _tmpMessages = null;
            }
            _result = new ChatRoomEntity(_tmpRoomId, _tmpTitle, _tmpIsPinned, _tmpMessages, _tmpHasNewMessage);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so an empty result becomes this error, whose
          // message carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooled release as the other reads, tied to collection of this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every room with its stored message list; an empty table gives an empty list, unlike the
   * error from getChatRoom.
   */
  @Override
  public Single<List<ChatRoomEntity>> getAllChatRooms() {
    // Columns are named explicitly, with messages_list first, so the cursor positions below can be
    // fixed numbers instead of name lookups.
    final String _sql = "SELECT `messages_list`, `chat_room_table`.`id` AS `id`, `chat_room_table`.`title` AS `title`, `chat_room_table`.`pin` AS `pin`, `chat_room_table`.`hasNewMessage` AS `hasNewMessage` FROM chat_room_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ChatRoomEntity>>() {
      @Override
      public List<ChatRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions 0 to 4 follow the SELECT list; reordering or inserting a column there shifts
          // every index after it.
          final int _cursorIndexOfMessages = 0;
          final int _cursorIndexOfRoomId = 1;
          final int _cursorIndexOfTitle = 2;
          final int _cursorIndexOfIsPinned = 3;
          final int _cursorIndexOfHasNewMessage = 4;
          // There is no ORDER BY, so the list order is whatever order SQLite returns the rows in.
          final List<ChatRoomEntity> _result = new ArrayList<ChatRoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRoomEntity _item;
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp != 0;
            final boolean _tmpHasNewMessage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasNewMessage);
            _tmpHasNewMessage = _tmp_1 != 0;
            final ChatMessageList _tmpMessages;
            // Same rule as in getChatRoom: NULL gives no message list, and any text goes through
            // ChatListConverter.
            if (!(_cursor.isNull(_cursorIndexOfMessages))) {
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
              }
              List<ChatEntity> _tmp_3;
              _tmp_3 = __chatListConverter().toChatList(_tmp_2);
              _tmpMessages = new ChatMessageList(_tmp_3);
            } else {
              _tmpMessages = null;
            }
            _item = new ChatRoomEntity(_tmpRoomId, _tmpTitle, _tmpIsPinned, _tmpMessages, _tmpHasNewMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally even if the converter throws while parsing a room's list.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is collected, as in the other reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
