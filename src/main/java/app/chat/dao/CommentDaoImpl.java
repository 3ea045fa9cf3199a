/*
 * Stores comments and child comments in two SQLite tables through Room, and reads time-ordered or
 * like-ordered slices of one news item's comments back as RxJava Singles. The two insertion
 * adapters flatten each entity into fixed column positions. That includes the embedded user with
 * its avatar and ban, the serialized child list and the parent object. The four read queries run
 * SELECT * and rebuild the same nested objects column by column. Enum fields are stored as their
 * constant names by four private mapping methods, while role lists and child comment lists go
 * through two converters fetched lazily from the database. Each query binds its arguments when the
 * method is called but only touches the database when the returned Single is subscribed.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.comment.ChildCommentEntity;
import app.comment.ChildCommentListEntity;
import app.comment.CommentEntity;
import app.comment.ParentCommentRef;
import reaction.UserReaction;
import app.user.entity.AvatarEntity;
import app.user.entity.BanEntity;
import app.user.entity.BanTimeTypeEntity;
import app.user.entity.UserEntity;
import app.user.entity.UserRole;

import io.reactivex.Single;

import etalon.tribuna.com.db_module.converters.CommentChildConverter;
import etalon.tribuna.com.db_module.converters.UserRoleTypeConverter;
import etalon.tribuna.com.enums.ObjectType;
import etalon.tribuna.com.enums.ParentObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CommentDao over one RoomDatabase. Every statement and adapter is built once in the
 * constructor and reused by every later call, so the binding code inside them must leave nothing
 * behind that depends on an earlier call.
 */
@SuppressWarnings("unchecked")
public final class CommentDaoImpl implements CommentDao {
  /**
   * The database that every adapter, shared statement and query runs against; it also hands out
   * the two converter instances cached below.
   */
  private final RoomDatabase __db;

  /**
   * Writes CommentEntity rows into comment_table; its SQL text and the order of its 22 bound
   * columns are fixed in the constructor.
   */
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  /**
   * Writes ChildCommentEntity rows into child_comment_table using an 18-column layout, with no
   * thread count and no child list.
   */
  private final EntityInsertionAdapter<ChildCommentEntity> __insertionAdapterOfChildCommentEntity;

  /**
   * Reusable DELETE on comment_table keyed by newsId; a SharedSQLiteStatement keeps one compiled
   * statement and hands it out to one caller at a time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentsStatement;

  /**
   * Same kind of reusable DELETE, aimed at child_comment_table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChildCommentsStatement;

  /**
   * Cached converter, null until getCommentChildConverter first asks the database for it; only
   * that synchronized getter assigns it.
   */
  private CommentChildConverter __commentChildConverter;

  /**
   * Cached roles converter, filled on first use by getUserRoleTypeConverter under the same lazy,
   * synchronized scheme.
   */
  private UserRoleTypeConverter __userRoleTypeConverter;

  /**
   * Only supplies SQL text and binding logic to Room; no statement runs and no converter is
   * fetched here, so constructing the DAO does not touch the database.
   */
  public CommentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        // The 22 column names fix the placeholder numbers used in bind below, so adding or
        // reordering a column means renumbering every bind call after it. OR REPLACE deletes any
        // existing row that collides on a unique or primary key and writes the new one in its
        // place, so re-inserting a refreshed comment overwrites the stored copy.
        return "INSERT OR REPLACE INTO `comment_table` (`id`,`newsId`,`objectType`,`time`,`text`,`likesCount`,`threadId`,`threadCommentsCount`,`userReaction`,`isEdited`,`isDeleted`,`user_id`,`user_name`,`user_daysRegistered`,`user_roleList`,`user_avatar_main`,`user_banned_type`,`user_banned_ban_time_type_until`,`child_thread_list`,`parent_object_id`,`parent_object_title`,`parent_object_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNewsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNewsId());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(3);
        } else {
          // The enum is stored as its constant name, for example NEWS becomes "NEWS", and the read
          // queries compare that same text in their WHERE clauses.
          stmt.bindString(3, objectTypeToString(value.getObjectType()));
        }
        // Primitive fields such as time and likesCount can never be null, so they are bound
        // straight away with no NULL branch.
        stmt.bindLong(4, value.getTime());
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        stmt.bindLong(6, value.getLikesCount());
        if (value.getThreadId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThreadId());
        }
        stmt.bindLong(8, value.getThreadCommentsCount());
        if (value.getUserReaction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, reactionToString(value.getUserReaction()));
        }
        // Booleans are stored as 1 or 0; the read side treats any nonzero value as true.
        final int _tmp;
        _tmp = value.isEdited() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // The user is flattened into columns 12 to 18 under the user_ prefix. A null user binds
        // NULL to all seven, and the readers turn a row back into a null user only when all seven
        // are NULL.
        final UserEntity _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUser.getId());
          }
          if (_tmpUser.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUser.getName());
          }
          // daysRegistered is primitive, so for any non-null user column 14 is never NULL. A
          // stored non-null user therefore always reads back as a non-null UserEntity, even when
          // its other fields are null.
          stmt.bindLong(14, _tmpUser.getDaysRegistered());
          // The role list is collapsed into one string by UserRoleTypeConverter; a null result
          // from the converter becomes a NULL column.
          final String _tmp_2 = getUserRoleTypeConverter().fromRoles(_tmpUser.getRoles());
          if (_tmp_2 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_2);
          }
          // Only the avatar's main value is kept. An avatar whose main is null stores the same
          // NULL as no avatar, and it reads back as a null avatar.
          final AvatarEntity _tmpAvatar = _tmpUser.getAvatar();
          if (_tmpAvatar != null) {
            if (_tmpAvatar.getMain() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpAvatar.getMain());
            }
          } else {
            stmt.bindNull(16);
          }
          // Ban data spans two columns: the type at 17, and the until value of its nested
          // BanTimeTypeEntity at 18. A missing ban or a missing nested value leaves the matching
          // column NULL.
          final BanEntity _tmpBanned = _tmpUser.getBanned();
          if (_tmpBanned != null) {
            if (_tmpBanned.getType() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpBanned.getType());
            }
            final BanTimeTypeEntity _tmpValue = _tmpBanned.getValue();
            if (_tmpValue != null) {
              if (_tmpValue.getUntil() == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindString(18, _tmpValue.getUntil());
              }
            } else {
              stmt.bindNull(18);
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Only the list inside the wrapper is stored, serialized by CommentChildConverter into the
        // single child_thread_list column; a null wrapper or a null converter result gives NULL.
        final ChildCommentListEntity _tmpChildThread = value.getInputChildCommentList();
        if (_tmpChildThread != null) {
          final String _tmp_3 = getCommentChildConverter().fromChildComments(_tmpChildThread.getList());
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_3);
          }
        } else {
          stmt.bindNull(19);
        }
        // The parent object fills columns 20 to 22, and its type is stored by name through the
        // same mapping as objectType.
        final ParentObject _tmpParentObject = value.getParentObject();
        if (_tmpParentObject != null) {
          if (_tmpParentObject.getId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpParentObject.getId());
          }
          if (_tmpParentObject.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpParentObject.getTitle());
          }
          if (_tmpParentObject.getType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, objectTypeToString(_tmpParentObject.getType()));
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    this.__insertionAdapterOfChildCommentEntity = new EntityInsertionAdapter<ChildCommentEntity>(__db) {
      @Override
      public String createQuery() {
        // Child rows have no threadCommentsCount column and no nested list. The user columns carry
        // a child_ prefix, and parent_id holds the id of the comment this row belongs to.
        return "INSERT OR REPLACE INTO `child_comment_table` (`id`,`newsId`,`objectType`,`time`,`text`,`likesCount`,`threadId`,`userReaction`,`isEdited`,`isDeleted`,`child_user_id`,`child_user_name`,`child_user_daysRegistered`,`child_user_roleList`,`child_user_avatar_main`,`child_user_banned_type`,`child_user_banned_ban_time_type_until`,`parent_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildCommentEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNewsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNewsId());
        }
        if (value.getObjectType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, objectTypeToString(value.getObjectType()));
        }
        stmt.bindLong(4, value.getTime());
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        stmt.bindLong(6, value.getLikesCount());
        if (value.getThreadId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThreadId());
        }
        if (value.getUserReaction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, reactionToString(value.getUserReaction()));
        }
        final int _tmp;
        _tmp = value.isEdited() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final UserEntity _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUser.getId());
          }
          if (_tmpUser.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUser.getName());
          }
          stmt.bindLong(13, _tmpUser.getDaysRegistered());
          final String _tmp_2 = getUserRoleTypeConverter().fromRoles(_tmpUser.getRoles());
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_2);
          }
          final AvatarEntity _tmpAvatar = _tmpUser.getAvatar();
          if (_tmpAvatar != null) {
            if (_tmpAvatar.getMain() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpAvatar.getMain());
            }
          } else {
            stmt.bindNull(15);
          }
          final BanEntity _tmpBanned = _tmpUser.getBanned();
          if (_tmpBanned != null) {
            if (_tmpBanned.getType() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpBanned.getType());
            }
            final BanTimeTypeEntity _tmpValue = _tmpBanned.getValue();
            if (_tmpValue != null) {
              if (_tmpValue.getUntil() == null) {
                stmt.bindNull(17);
              } else {
                stmt.bindString(17, _tmpValue.getUntil());
              }
            } else {
              stmt.bindNull(17);
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Only the parent reference's id is stored; a null reference or a null id both bind NULL
        // to parent_id.
        final ParentCommentRef _tmpParentComment = value.getParentComment();
        if (_tmpParentComment != null) {
          if (_tmpParentComment.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpParentComment.getId());
          }
        } else {
          stmt.bindNull(18);
        }
      }
    };
    this.__preparedStmtOfDeleteCommentsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every comment row for the bound newsId whatever its objectType. Binding NULL
        // removes nothing, because NULL = newsId is never true in SQL.
        final String _query = "DELETE FROM comment_table WHERE ? = newsId";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChildCommentsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the child table for a newsId on its own. Deleting from one table leaves the other
        // untouched, so keeping both in step needs both statements.
        final String _query = "DELETE FROM child_comment_table WHERE ? = newsId";
        return _query;
      }
    };
  }

  /**
   * Maps each constant to its exact name and passes null through so callers can bind NULL. A
   * constant added to ObjectType without a case here reaches the default branch and throws
   * IllegalArgumentException during insert or query binding.
   */
  private String objectTypeToString(ObjectType value) {
    if (value == null) return null;
    switch (value) { 
      case COMMENT: return "COMMENT"; 
      case NEWS: return "NEWS"; 
      case CHAT: return "CHAT"; 
      case BLOGPOST: return "BLOGPOST"; 
      case UNKNOWN: return "UNKNOWN"; 
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value); 
    }
  }

  /**
   * The reverse of objectTypeToString, matching case-sensitively: "news" or any other text outside
   * the five names throws. Inside a query's callable that exception fails the returned Single.
   */
  private ObjectType stringToObjectType(String value) {
    if (value == null) return null;
    switch (value) { 
      case "COMMENT": return ObjectType.COMMENT; 
      case "NEWS": return ObjectType.NEWS; 
      case "CHAT": return ObjectType.CHAT; 
      case "BLOGPOST": return ObjectType.BLOGPOST; 
      case "UNKNOWN": return ObjectType.UNKNOWN; 
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value); 
    }
  }

  /**
   * Stores a reaction by its name, one of NONE, LIKE or DISLIKE; null stays null and becomes a
   * NULL column.
   */
  private String reactionToString(UserReaction value) {
    if (value == null) return null;
    switch (value) { 
      case NONE: return "NONE"; 
      case LIKE: return "LIKE"; 
      case DISLIKE: return "DISLIKE"; 
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value); 
    }
  }

  /**
   * Turns a stored reaction name back into the enum. A NULL column yields null, and an
   * unrecognised string throws IllegalArgumentException while the row is being read.
   */
  private UserReaction stringToReaction(String value) {
    if (value == null) return null;
    switch (value) { 
      case "NONE": return UserReaction.NONE; 
      case "LIKE": return UserReaction.LIKE; 
      case "DISLIKE": return UserReaction.DISLIKE; 
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value); 
    }
  }

  /**
   * Lazily fetches the converter instance registered on the database and caches it.
   * Synchronization makes concurrent inserts and query threads share the first instance fetched
   * rather than each storing its own.
   */
  private synchronized  CommentChildConverter getCommentChildConverter() {
    if (__commentChildConverter == null) {
      __commentChildConverter =  __db.getTypeConverter( CommentChildConverter.class);
    }
    return __commentChildConverter;
  }

  /**
   * Same lazy, synchronized caching for the roles converter, used on both the write side
   * (fromRoles) and the read side (toRoles).
   */
  private synchronized  UserRoleTypeConverter getUserRoleTypeConverter() {
    if (__userRoleTypeConverter == null) {
      __userRoleTypeConverter =  __db.getTypeConverter( UserRoleTypeConverter.class);
    }
    return __userRoleTypeConverter;
  }

  /**
   * Names the converter types this DAO asks the database for, so the database must be set up to
   * provide instances of both.
   */
  public static List<Class<?>> getConverterClasses() {
    return Arrays.asList( UserRoleTypeConverter.class,  CommentChildConverter.class);
  }

  @Override
  public void insertComments(List<CommentEntity> comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentEntity.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<CommentEntity>> getCommentsBefore(String newsId,
      ObjectType objectType, long timeNs, int count) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM comment_table\n"
            + "        WHERE ? = objectType AND ? = newsId AND (time < ? OR ? = 0)\n"
            + "        ORDER BY time DESC\n"
            + "        LIMIT ?\n"
            + "    ";
    // SQLite numbers placeholders by position, so timeNs has to be bound twice: once for time < ?
    // and once for the ? = 0 test.
    final int _argCount = 5;
    // The statement comes from Room's pool and is only returned in finalize below. It therefore
    // stays bound for as long as the Single is reachable, and every subscription re-runs the same
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null objectType binds NULL; since NULL = objectType is never true, the query then returns
    // an empty list. A null newsId behaves the same way.
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeToString(objectType));
    }
    _argIndex = 2;
    if (newsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, timeNs);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timeNs);
    _argIndex = 5;
    // count becomes the LIMIT. 0 returns an empty list, and in SQLite a negative LIMIT means no
    // limit at all.
    _statement.bindLong(_argIndex, count);
    // The callable runs when the Single is subscribed, on whatever thread or scheduler the
    // subscriber uses, not on the thread calling this method.
    return RxRoom.createSingle(new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        // The cursor is read directly without copying and without a cancellation signal; the
        // finally block closes it even when decoding a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once per run, so the column order of SELECT * does not
          // matter. A table missing any of these columns throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfThreadCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCommentsCount");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "user_daysRegistered");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roleList");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_main");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_type");
          final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_ban_time_type_until");
          final int _cursorIndexOfChildThread = CursorUtil.getColumnIndexOrThrow(_cursor, "child_thread_list");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_title");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_type");
          // The list is pre-sized from the cursor's row count, so it grows no further while rows
          // are appended.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item = null;
            } else {
              _item = _cursor.getString(_cursorIndexOfId);
            }
            final String _item_1;
            if (_cursor.isNull(_cursorIndexOfNewsId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(_cursorIndexOfNewsId);
            }
            final ObjectType _item_2;
            // objectType is read without a NULL check. A NULL column reaches stringToObjectType as
            // null and comes back null, while an unknown name throws and fails the Single.
            _item_2 = stringToObjectType(_cursor.getString(_cursorIndexOfObjectType));
            final long _item_3;
            _item_3 = _cursor.getLong(_cursorIndexOfTime);
            final String _item_4;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item_4 = null;
            } else {
              _item_4 = _cursor.getString(_cursorIndexOfText);
            }
            final int _item_5;
            // Primitive columns are read with getInt, which yields 0 if the column is NULL.
            _item_5 = _cursor.getInt(_cursorIndexOfLikesCount);
            final String _item_6;
            if (_cursor.isNull(_cursorIndexOfThreadId)) {
              _item_6 = null;
            } else {
              _item_6 = _cursor.getString(_cursorIndexOfThreadId);
            }
            final int _item_7;
            _item_7 = _cursor.getInt(_cursorIndexOfThreadCommentsCount);
            final UserReaction _item_8;
            _item_8 = stringToReaction(_cursor.getString(_cursorIndexOfUserReaction));
            final boolean _item_9;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
            _item_9 = _tmp != 0;
            final boolean _item_10;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_10 = _tmp_1 != 0;
            final UserEntity _item_11;
            // The user is rebuilt unless all seven user columns are NULL, matching the write side,
            // which binds seven NULLs for a missing user.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDaysRegistered) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmp_4;
              // If this column is NULL while other user columns are set, daysRegistered comes back
              // as 0.
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysRegistered);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfRoles);
              }
              // The converter receives null when user_roleList is NULL, and whatever it returns is
              // passed into UserEntity as is.
              final List<UserRole> _tmp_6 = getUserRoleTypeConverter().toRoles(_tmp_5);
              final AvatarEntity _tmp_7;
              // An avatar object exists only when user_avatar_main is non-null; otherwise the user
              // gets a null avatar.
              if (!(_cursor.isNull(_cursorIndexOfMain))) {
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfMain)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfMain);
                }
                _tmp_7 = new AvatarEntity(_tmp_8);
              } else {
                _tmp_7 = null;
              }
              final BanEntity _tmp_9;
              // A ban is rebuilt when either ban column is non-null. For example, type set with
              // until NULL gives a BanEntity holding that type and a null time value.
              if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfType);
                }
                final BanTimeTypeEntity _tmp_11;
                if (!(_cursor.isNull(_cursorIndexOfUntil))) {
                  final String _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfUntil)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfUntil);
                  }
                  _tmp_11 = new BanTimeTypeEntity(_tmp_12);
                } else {
                  _tmp_11 = null;
                }
                _tmp_9 = new BanEntity(_tmp_10, _tmp_11);
              } else {
                _tmp_9 = null;
              }
              // UserEntity takes id, name, avatar, days, roles, ban, an order that differs from
              // the column order; changing its constructor means changing every one of these
              // calls.
              _item_11 = new UserEntity(_tmp_2, _tmp_3, _tmp_7, _tmp_4, _tmp_6, _tmp_9);
            } else {
              _item_11 = null;
            }
            final ChildCommentListEntity _item_12;
            // A NULL child_thread_list yields a null wrapper, not a wrapper around an empty list.
            if (!(_cursor.isNull(_cursorIndexOfChildThread))) {
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfChildThread)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfChildThread);
              }
              final List<ChildCommentEntity> _tmp_14 = getCommentChildConverter().toChildComments(_tmp_13);
              _item_12 = new ChildCommentListEntity(_tmp_14);
            } else {
              _item_12 = null;
            }
            final ParentObject _item_13;
            // The parent object is rebuilt if any of its three columns is non-null; a NULL
            // parent_object_type then gives a ParentObject with a null type.
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType_1))) {
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfTitle);
              }
              final ObjectType _tmp_17;
              _tmp_17 = stringToObjectType(_cursor.getString(_cursorIndexOfType_1));
              _item_13 = new ParentObject(_tmp_15, _tmp_16, _tmp_17);
            } else {
              _item_13 = null;
            }
            // CommentEntity takes the user and child list right after likesCount, ahead of
            // threadId and the rest, so argument order does not follow column order.
            final CommentEntity _comment = new CommentEntity(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_11, _item_12, _item_6, _item_7, _item_8, _item_9, _item_10, _item_13);
            _result.add(_comment);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CommentEntity>> getTopCommentsAfter(String newsId,
      ObjectType objectType, long timeNs, int amountMostLiked) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM comment_table\n"
            + "        WHERE ? = objectType AND ? = newsId AND (time > ? OR ? = 0)\n"
            + "        ORDER BY likesCount DESC, time DESC\n"
            + "        LIMIT ?\n"
            + "    ";
    // Same five-slot layout as getCommentsBefore: type, news, timeNs twice, then the limit.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeToString(objectType));
    }
    _argIndex = 2;
    if (newsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, timeNs);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timeNs);
    _argIndex = 5;
    // amountMostLiked is the LIMIT, so 0 returns nothing and a negative value returns every
    // matching row.
    _statement.bindLong(_argIndex, amountMostLiked);
    return RxRoom.createSingle(new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        // Runs only on subscription; row decoding below is identical in all four queries, so a
        // column change in comment_table has to be made in each loop.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfThreadCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCommentsCount");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "user_daysRegistered");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roleList");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_main");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_type");
          final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_ban_time_type_until");
          final int _cursorIndexOfChildThread = CursorUtil.getColumnIndexOrThrow(_cursor, "child_thread_list");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_title");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_type");
          // Rows arrive already sorted by the SQL ORDER BY, and the loop keeps that order.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item = null;
            } else {
              _item = _cursor.getString(_cursorIndexOfId);
            }
            final String _item_1;
            if (_cursor.isNull(_cursorIndexOfNewsId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(_cursorIndexOfNewsId);
            }
            final ObjectType _item_2;
            _item_2 = stringToObjectType(_cursor.getString(_cursorIndexOfObjectType));
            final long _item_3;
            _item_3 = _cursor.getLong(_cursorIndexOfTime);
            final String _item_4;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item_4 = null;
            } else {
              _item_4 = _cursor.getString(_cursorIndexOfText);
            }
            final int _item_5;
            _item_5 = _cursor.getInt(_cursorIndexOfLikesCount);
            final String _item_6;
            if (_cursor.isNull(_cursorIndexOfThreadId)) {
              _item_6 = null;
            } else {
              _item_6 = _cursor.getString(_cursorIndexOfThreadId);
            }
            final int _item_7;
            _item_7 = _cursor.getInt(_cursorIndexOfThreadCommentsCount);
            final UserReaction _item_8;
            _item_8 = stringToReaction(_cursor.getString(_cursorIndexOfUserReaction));
            final boolean _item_9;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
            _item_9 = _tmp != 0;
            final boolean _item_10;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_10 = _tmp_1 != 0;
            final UserEntity _item_11;
            // Same all-NULL test for an absent user as in the other readers.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDaysRegistered) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysRegistered);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfRoles);
              }
              final List<UserRole> _tmp_6 = getUserRoleTypeConverter().toRoles(_tmp_5);
              final AvatarEntity _tmp_7;
              if (!(_cursor.isNull(_cursorIndexOfMain))) {
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfMain)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfMain);
                }
                _tmp_7 = new AvatarEntity(_tmp_8);
              } else {
                _tmp_7 = null;
              }
              final BanEntity _tmp_9;
              if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfType);
                }
                final BanTimeTypeEntity _tmp_11;
                if (!(_cursor.isNull(_cursorIndexOfUntil))) {
                  final String _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfUntil)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfUntil);
                  }
                  _tmp_11 = new BanTimeTypeEntity(_tmp_12);
                } else {
                  _tmp_11 = null;
                }
                _tmp_9 = new BanEntity(_tmp_10, _tmp_11);
              } else {
                _tmp_9 = null;
              }
              _item_11 = new UserEntity(_tmp_2, _tmp_3, _tmp_7, _tmp_4, _tmp_6, _tmp_9);
            } else {
              _item_11 = null;
            }
            final ChildCommentListEntity _item_12;
            if (!(_cursor.isNull(_cursorIndexOfChildThread))) {
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfChildThread)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfChildThread);
              }
              // The child converter is called once per row that has a child list, so large
              // serialized lists cost a parse per comment.
              final List<ChildCommentEntity> _tmp_14 = getCommentChildConverter().toChildComments(_tmp_13);
              _item_12 = new ChildCommentListEntity(_tmp_14);
            } else {
              _item_12 = null;
            }
            final ParentObject _item_13;
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType_1))) {
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfTitle);
              }
              final ObjectType _tmp_17;
              // The parent type goes through the same strict name mapping, so an unknown stored
              // type fails the whole query.
              _tmp_17 = stringToObjectType(_cursor.getString(_cursorIndexOfType_1));
              _item_13 = new ParentObject(_tmp_15, _tmp_16, _tmp_17);
            } else {
              _item_13 = null;
            }
            final CommentEntity _comment = new CommentEntity(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_11, _item_12, _item_6, _item_7, _item_8, _item_9, _item_10, _item_13);
            // Each decoded comment is appended in cursor order, preserving the likes-then-time
            // ordering.
            _result.add(_comment);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CommentEntity>> getCommentsByRating(String newsId,
      ObjectType objectType, long timeNs, int likesNotMoreThan, int amountMostLiked) {
    // EXCEPT subtracts the second SELECT from the first and also collapses identical rows. ORDER
    // BY and LIMIT apply to the combined result, not to either SELECT alone.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM comment_table\n"
            + "        WHERE ? = objectType AND ? = newsId AND likesCount <= ?\n"
            + "        EXCEPT\n"
            + "        SELECT *\n"
            + "        FROM comment_table\n"
            + "        WHERE ? = objectType AND ? = newsId AND (time >= ? OR ? = 0) AND (likesCount >= ?)\n"
            + "        ORDER BY likesCount DESC, time DESC\n"
            + "        LIMIT ?\n"
            + "    ";
    // Nine placeholders, numbered by position: objectType at 1 and 4, newsId at 2 and 5,
    // likesNotMoreThan at 3 and 8, timeNs at 6 and 7, and the limit at 9.
    final int _argCount = 9;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeToString(objectType));
    }
    _argIndex = 2;
    if (newsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, likesNotMoreThan);
    _argIndex = 4;
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeToString(objectType));
    }
    _argIndex = 5;
    if (newsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsId);
    }
    _argIndex = 6;
    // With timeNs 0 the ? = 0 test makes the second SELECT match every row with likes at least
    // likesNotMoreThan. Only strictly lower like counts remain; for example L=5 keeps (3,200) and
    // drops every row with 5 likes.
    _statement.bindLong(_argIndex, timeNs);
    _argIndex = 7;
    _statement.bindLong(_argIndex, timeNs);
    _argIndex = 8;
    _statement.bindLong(_argIndex, likesNotMoreThan);
    _argIndex = 9;
    // amountMostLiked limits the final sorted result to at most that many rows.
    _statement.bindLong(_argIndex, amountMostLiked);
    return RxRoom.createSingle(new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        // Decoding of each row matches the other three queries; only the SQL and its nine bindings
        // differ here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfThreadCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCommentsCount");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "user_daysRegistered");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roleList");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_main");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_type");
          final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_ban_time_type_until");
          final int _cursorIndexOfChildThread = CursorUtil.getColumnIndexOrThrow(_cursor, "child_thread_list");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_title");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_type");
          // A row can appear at most once here, because EXCEPT already removed duplicates before
          // the cursor was opened.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item = null;
            } else {
              _item = _cursor.getString(_cursorIndexOfId);
            }
            final String _item_1;
            if (_cursor.isNull(_cursorIndexOfNewsId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(_cursorIndexOfNewsId);
            }
            final ObjectType _item_2;
            _item_2 = stringToObjectType(_cursor.getString(_cursorIndexOfObjectType));
            final long _item_3;
            _item_3 = _cursor.getLong(_cursorIndexOfTime);
            final String _item_4;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item_4 = null;
            } else {
              _item_4 = _cursor.getString(_cursorIndexOfText);
            }
            final int _item_5;
            _item_5 = _cursor.getInt(_cursorIndexOfLikesCount);
            final String _item_6;
            if (_cursor.isNull(_cursorIndexOfThreadId)) {
              _item_6 = null;
            } else {
              _item_6 = _cursor.getString(_cursorIndexOfThreadId);
            }
            final int _item_7;
            _item_7 = _cursor.getInt(_cursorIndexOfThreadCommentsCount);
            final UserReaction _item_8;
            _item_8 = stringToReaction(_cursor.getString(_cursorIndexOfUserReaction));
            final boolean _item_9;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
            _item_9 = _tmp != 0;
            final boolean _item_10;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_10 = _tmp_1 != 0;
            final UserEntity _item_11;
            // Same test as the other readers: the user stays null only when all seven user columns
            // are NULL.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDaysRegistered) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysRegistered);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfRoles);
              }
              final List<UserRole> _tmp_6 = getUserRoleTypeConverter().toRoles(_tmp_5);
              final AvatarEntity _tmp_7;
              if (!(_cursor.isNull(_cursorIndexOfMain))) {
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfMain)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfMain);
                }
                _tmp_7 = new AvatarEntity(_tmp_8);
              } else {
                _tmp_7 = null;
              }
              final BanEntity _tmp_9;
              if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfType);
                }
                final BanTimeTypeEntity _tmp_11;
                if (!(_cursor.isNull(_cursorIndexOfUntil))) {
                  final String _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfUntil)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfUntil);
                  }
                  _tmp_11 = new BanTimeTypeEntity(_tmp_12);
                } else {
                  _tmp_11 = null;
                }
                _tmp_9 = new BanEntity(_tmp_10, _tmp_11);
              } else {
                _tmp_9 = null;
              }
              _item_11 = new UserEntity(_tmp_2, _tmp_3, _tmp_7, _tmp_4, _tmp_6, _tmp_9);
            } else {
              _item_11 = null;
            }
            final ChildCommentListEntity _item_12;
            if (!(_cursor.isNull(_cursorIndexOfChildThread))) {
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfChildThread)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfChildThread);
              }
              // Converter output is wrapped as is; the wrapper exists even if the converter
              // returns null for a non-null column.
              final List<ChildCommentEntity> _tmp_14 = getCommentChildConverter().toChildComments(_tmp_13);
              _item_12 = new ChildCommentListEntity(_tmp_14);
            } else {
              _item_12 = null;
            }
            final ParentObject _item_13;
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType_1))) {
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfTitle);
              }
              final ObjectType _tmp_17;
              _tmp_17 = stringToObjectType(_cursor.getString(_cursorIndexOfType_1));
              _item_13 = new ParentObject(_tmp_15, _tmp_16, _tmp_17);
            } else {
              _item_13 = null;
            }
            // Same constructor argument order as in the other three readers.
            final CommentEntity _comment = new CommentEntity(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_11, _item_12, _item_6, _item_7, _item_8, _item_9, _item_10, _item_13);
            _result.add(_comment);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the Single itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CommentEntity>> getCommentsAfter(String newsId,
      ObjectType objectType, long timeNs, int count) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM comment_table\n"
            + "        WHERE ? = objectType AND ? = newsId AND (time > ? OR ? = 0)\n"
            + "        ORDER BY time ASC\n"
            + "        LIMIT ?\n"
            + "    ";
    // Same positional layout as the other time-bounded queries, with timeNs filling both slots 3
    // and 4.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeToString(objectType));
    }
    _argIndex = 2;
    if (newsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, timeNs);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timeNs);
    _argIndex = 5;
    // count caps the page: 0 yields an empty list and a negative value lifts the cap.
    _statement.bindLong(_argIndex, count);
    return RxRoom.createSingle(new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        // Executes on subscription; resubscribing re-runs the query against the table's current
        // contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfThreadCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCommentsCount");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "user_daysRegistered");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roleList");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_main");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_type");
          final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "user_banned_ban_time_type_until");
          final int _cursorIndexOfChildThread = CursorUtil.getColumnIndexOrThrow(_cursor, "child_thread_list");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_title");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_object_type");
          // The result list keeps the ascending time order produced by ORDER BY time ASC.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item = null;
            } else {
              _item = _cursor.getString(_cursorIndexOfId);
            }
            final String _item_1;
            if (_cursor.isNull(_cursorIndexOfNewsId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(_cursorIndexOfNewsId);
            }
            final ObjectType _item_2;
            _item_2 = stringToObjectType(_cursor.getString(_cursorIndexOfObjectType));
            final long _item_3;
            _item_3 = _cursor.getLong(_cursorIndexOfTime);
            final String _item_4;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item_4 = null;
            } else {
              _item_4 = _cursor.getString(_cursorIndexOfText);
            }
            final int _item_5;
            _item_5 = _cursor.getInt(_cursorIndexOfLikesCount);
            final String _item_6;
            if (_cursor.isNull(_cursorIndexOfThreadId)) {
              _item_6 = null;
            } else {
              _item_6 = _cursor.getString(_cursorIndexOfThreadId);
            }
            final int _item_7;
            _item_7 = _cursor.getInt(_cursorIndexOfThreadCommentsCount);
            final UserReaction _item_8;
            _item_8 = stringToReaction(_cursor.getString(_cursorIndexOfUserReaction));
            final boolean _item_9;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
            _item_9 = _tmp != 0;
            final boolean _item_10;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item_10 = _tmp_1 != 0;
            final UserEntity _item_11;
            // A row written with a null user reads back with a null user here, as in the other
            // readers.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDaysRegistered) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysRegistered);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfRoles);
              }
              final List<UserRole> _tmp_6 = getUserRoleTypeConverter().toRoles(_tmp_5);
              final AvatarEntity _tmp_7;
              if (!(_cursor.isNull(_cursorIndexOfMain))) {
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfMain)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfMain);
                }
                _tmp_7 = new AvatarEntity(_tmp_8);
              } else {
                _tmp_7 = null;
              }
              final BanEntity _tmp_9;
              if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil))) {
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfType);
                }
                final BanTimeTypeEntity _tmp_11;
                if (!(_cursor.isNull(_cursorIndexOfUntil))) {
                  final String _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfUntil)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfUntil);
                  }
                  _tmp_11 = new BanTimeTypeEntity(_tmp_12);
                } else {
                  _tmp_11 = null;
                }
                _tmp_9 = new BanEntity(_tmp_10, _tmp_11);
              } else {
                _tmp_9 = null;
              }
              _item_11 = new UserEntity(_tmp_2, _tmp_3, _tmp_7, _tmp_4, _tmp_6, _tmp_9);
            } else {
              _item_11 = null;
            }
            final ChildCommentListEntity _item_12;
            if (!(_cursor.isNull(_cursorIndexOfChildThread))) {
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfChildThread)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfChildThread);
              }
              // A NULL child_thread_list skips the converter entirely and leaves the list wrapper
              // null.
              final List<ChildCommentEntity> _tmp_14 = getCommentChildConverter().toChildComments(_tmp_13);
              _item_12 = new ChildCommentListEntity(_tmp_14);
            } else {
              _item_12 = null;
            }
            final ParentObject _item_13;
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType_1))) {
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfTitle);
              }
              final ObjectType _tmp_17;
              _tmp_17 = stringToObjectType(_cursor.getString(_cursorIndexOfType_1));
              _item_13 = new ParentObject(_tmp_15, _tmp_16, _tmp_17);
            } else {
              _item_13 = null;
            }
            // The CommentEntity argument order here must match the other three readers and the
            // constructor.
            final CommentEntity _comment = new CommentEntity(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_11, _item_12, _item_6, _item_7, _item_8, _item_9, _item_10, _item_13);
            _result.add(_comment);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled statement back to Room when this Single is finalized.
        _statement.release();
      }
    });
  }
}
