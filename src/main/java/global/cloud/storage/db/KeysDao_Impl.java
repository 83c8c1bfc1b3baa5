/*
 * Carries out KeysDao's two writes on encryption_keys, each as a suspending call that
 * CoroutinesRoom.execute runs inside a Room transaction. Inserts go through an adapter that binds
 * a KeysDto into an INSERT OR REPLACE keyed on date. The delete reuses one compiled statement
 * shared between calls.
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
 * Room DAO for the `encryption_keys` table: a key with an existing date replaces the stored one.
 */
public final class KeysDao_Impl implements KeysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeysDto> __insertionAdapterOfKeysDto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeys;

  public KeysDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeysDto = new EntityInsertionAdapter<KeysDto>(__db) {
      @Override
      protected String createQuery() {
        // With date as the key, REPLACE turns a second insert for the same date into an overwrite.
        // Inserting date 1000 with keys A, then date 1000 with keys B, leaves one row holding B.
        return "INSERT OR REPLACE INTO `encryption_keys` (`date`,`spaceKey`,`ivKey`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final KeysDto entity) {
        // The three values are bound without null checks, because KeysDto's properties are
        // non-null and the columns are NOT NULL. Positions 1 to 3 follow the column list in the
        // query.
        statement.bindLong(1, entity.getDate());
        statement.bindString(2, entity.getSpaceKey());
        statement.bindString(3, entity.getIvKey());
      }
    };
    this.__preparedStmtOfDeleteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM encryption_keys";
        return _query;
      }
    };
  }

  @Override
  public Object insertKeys(final KeysDto keys, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped, and endTransaction rolls
          // the insert back before the exception reaches the caller.
          __insertionAdapterOfKeysDto.insert(keys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the same acquire, delete, release order as the memory delete, so the statement goes
        // back to the shared slot even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeys.acquire();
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
          __preparedStmtOfDeleteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
