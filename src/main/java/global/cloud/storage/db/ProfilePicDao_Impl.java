/*
 * Implements the profile picture DAO on Room: rows of profile_pic are written with an
 * insert-or-replace adapter, cleared with one shared DELETE statement and observed as a Flow of
 * the first row. The insert and delete calls are suspend functions, so each takes a Continuation
 * and runs its work in a transaction through CoroutinesRoom.execute. The adapter and the delete
 * statement are built once in the constructor and reused on every call.
 */
package global.cloud.storage.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ProfilePicDao_Impl implements ProfilePicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfilePicDto> __insertionAdapterOfProfilePicDto;

  private final SharedSQLiteStatement __preparedStmtOfDeletePic;

  public ProfilePicDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfilePicDto = new EntityInsertionAdapter<ProfilePicDto>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists, and nullif writes a bound
        // id of 0 as NULL rather than 0.
        return "INSERT OR REPLACE INTO `profile_pic` (`bitmapBase64`,`_id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProfilePicDto entity) {
        // The url value is stored in the bitmapBase64 column, and a null url is bound with
        // bindNull instead of bindString.
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUrl());
        }
        statement.bindLong(2, entity.getId());
      }
    };
    this.__preparedStmtOfDeletePic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_pic";
        return _query;
      }
    };
  }

  @Override
  public Object insertPic(final ProfilePicDto user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert returns normally; otherwise
        // endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfilePicDto.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePic(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it goes back to the pool even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePic.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePic.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<ProfilePicDto> getPic() {
    final String _sql = "SELECT * FROM profile_pic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs this callable whenever the profile_pic table is invalidated, for example
    // after insertPic or deletePic, and emits the new result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"profile_pic"}, new Callable<ProfilePicDto>() {
      @Override
      public ProfilePicDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmapBase64");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final ProfilePicDto _result;
          // Only the first row is read, and an empty table yields null, so collectors must handle
          // a null emission.
          if (_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new ProfilePicDto(_tmpUrl,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is garbage-collected, because the
      // Flow may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
