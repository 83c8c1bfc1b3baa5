/*
 * Carries out ProfilesDao's writes on the profile table through CoroutinesRoom.execute. The
 * insertion adapter binds the six properties of a ProfilesDto into one prepared INSERT OR REPLACE.
 * The delete reuses a single compiled statement that is acquired and released around each call.
 */
package global.cloud.storage.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `profile` table: suspend-style writes run in transactions.
 */
public final class ProfilesDao_Impl implements ProfilesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfilesDto> __insertionAdapterOfProfilesDto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  public ProfilesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfilesDto = new EntityInsertionAdapter<ProfilesDto>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets AUTOINCREMENT pick the key. A
        // ProfilesDto left at the default id 0 is therefore added as a new row every time; two
        // calls give _id 1 and 2. REPLACE overwrites only when a nonzero id matches an existing
        // row.
        return "INSERT OR REPLACE INTO `profile` (`name`,`email`,`packageId`,`usedVolume`,`totalVolume`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ProfilesDto entity) {
        // bindString takes no null, so each nullable column is bound with bindNull instead.
        // Positions 1 to 5 follow the column list in the query.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmail());
        }
        if (entity.getPackageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPackageId());
        }
        if (entity.getUsedVolume() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUsedVolume());
        }
        if (entity.getTotalVolume() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTotalVolume());
        }
        // The id is always bound as a number, and the query's nullif decides whether it becomes a
        // key or NULL.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
  }

  @Override
  public Object insertProfile(final ProfilesDto profile, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failed insert never reaches setTransactionSuccessful, so endTransaction rolls it
          // back.
          __insertionAdapterOfProfilesDto.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProfile(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is released in the outer finally, so it returns to the slot even
        // when the transaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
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
          __preparedStmtOfDeleteProfile.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
