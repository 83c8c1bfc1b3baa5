/*
 * Runs DataCountDao's one delete as a suspending call. CoroutinesRoom.execute moves the work off
 * the caller's thread, and the DELETE runs inside a Room transaction through a compiled statement
 * shared between calls.
 */
package global.cloud.storage.db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `memory` table.
 */
public final class DataCountDao_Impl implements DataCountDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMemory;

  public DataCountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The compiled DELETE is reused between calls; acquire hands back a fresh one if another call
    // still holds it.
    this.__preparedStmtOfDeleteMemory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM memory";
        return _query;
      }
    };
  }

  @Override
  public Object deleteMemory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemory.acquire();
        // release sits in the outer finally, so the statement is returned even when
        // beginTransaction or the delete throws. Without setTransactionSuccessful, endTransaction
        // rolls back. An empty table just loses zero rows.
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
          __preparedStmtOfDeleteMemory.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
