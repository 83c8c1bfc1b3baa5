/*
 * Implements the DAO with Room's statement helpers. The insertion adapter binds one entity per
 * INSERT OR REPLACE, and a shared DELETE statement is reused across calls. Each suspend method
 * hands a Callable to CoroutinesRoom.execute with inTransaction true. That runs it off the
 * caller's thread, and the Callable wraps its work in its own transaction.
 */
package com.android.premium.database;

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
 * Room DAO for the `subscriptions` table: inserts replace a row with the same product id, and
 * deleteAll empties the table.
 */
public final class SubscriptionDao_Impl implements SubscriptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubscriptionEntity> __insertionAdapterOfSubscriptionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubscriptionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionEntity = new EntityInsertionAdapter<SubscriptionEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `subscriptions` (`productId`,`purchaseToken`,`acknowledged`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SubscriptionEntity entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getPurchaseToken());
        // Booleans bind as 1 or 0 to match the INTEGER column; the strings bind directly, matching
        // the NOT NULL text columns.
        final int _tmp = entity.getAcknowledged() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    // The DELETE is compiled once and lent out on each call; every acquire must be paired with a
    // release, which the outer finally ensures.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscriptions";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<SubscriptionEntity> subscriptions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so if any insert throws, none of the list is kept; an
          // empty list inserts nothing.
          __insertionAdapterOfSubscriptionEntity.insert(subscriptions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
