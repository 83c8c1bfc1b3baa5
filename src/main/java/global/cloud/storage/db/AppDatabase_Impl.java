/*
 * Implements the database declared in AppDatabase. On a fresh file the open helper creates the
 * four tables; on every open it checks that their columns still match the entities, and it wires
 * the invalidation tracker so observers see writes. clearAllTables empties every table in one
 * transaction and then compacts the file. Each getter hands out one DAO per database instance,
 * built lazily under this object's lock, and every DAO receives this database and runs its
 * statements through it.
 */
package global.cloud.storage.db;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of schema version 1 with the tables `profile`, `memory`, `encryption_keys` and
 * `profile_pic`. Each DAO is created once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO built by one thread under the lock is seen fully constructed by threads
  // that read it on the unlocked fast path in its getter.
  private volatile ProfilesDao _profilesDao;

  private volatile DataCountDao _dataCountDao;

  private volatile KeysDao _keysDao;

  private volatile ProfilePicDao _profilePicDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version. Opening a file at another version goes through
    // RoomOpenHelper's migration path. AppModule's builder registers no Migration and no
    // destructive fallback, so such an open fails instead of changing the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs only when the file is first created. The types and NOT NULL flags here must match
        // onValidateSchema below, or the next open fails validation. For example, `_id` is an
        // INTEGER AUTOINCREMENT key, while encryption_keys uses `date` as a plain key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`name` TEXT, `email` TEXT, `packageId` TEXT, `usedVolume` TEXT, `totalVolume` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `memory` (`usedVolume` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `encryption_keys` (`date` INTEGER NOT NULL, `spaceKey` TEXT NOT NULL, `ivKey` TEXT NOT NULL, PRIMARY KEY(`date`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_pic` (`bitmapBase64` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper later reads this row and compares it with the identity hash handed to its
        // constructor; a mismatch stops the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7f92dd9d3924697cf48480776f1c52a')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used for destructive recreation. room_master_table is left in place because
        // createAllTables overwrites its row with INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `profile`");
        db.execSQL("DROP TABLE IF EXISTS `memory`");
        db.execSQL("DROP TABLE IF EXISTS `encryption_keys`");
        db.execSQL("DROP TABLE IF EXISTS `profile_pic`");
        // Callbacks hear of the drop only after all four tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so a
        // callback that queries or observes tables in onOpen finds them ready.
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
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before a migration; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The tables are checked one after another. Each expected TableInfo is built from the
        // entity's columns and compared with what TableInfo.read finds in the file. The first
        // mismatch returns a failed result whose message shows both sides, and Room then refuses
        // to open the database.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(6);
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("packageId", new TableInfo.Column("packageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("usedVolume", new TableInfo.Column("usedVolume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("totalVolume", new TableInfo.Column("totalVolume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The arguments are name, SQL type, NOT NULL, primary-key position (0 for none, 1 for the
        // first key column), default value and origin. Here `_id` is NOT NULL and is key column 1.
        _columnsProfile.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingProfile = TableInfo.read(db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(global.cloud.storage.db.ProfilesDto).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsMemory = new HashMap<String, TableInfo.Column>(2);
        _columnsMemory.put("usedVolume", new TableInfo.Column("usedVolume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMemory = new TableInfo("memory", _columnsMemory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMemory = TableInfo.read(db, "memory");
        if (!_infoMemory.equals(_existingMemory)) {
          return new RoomOpenHelper.ValidationResult(false, "memory(global.cloud.storage.db.DataCountDto).\n"
                  + " Expected:\n" + _infoMemory + "\n"
                  + " Found:\n" + _existingMemory);
        }
        final HashMap<String, TableInfo.Column> _columnsEncryptionKeys = new HashMap<String, TableInfo.Column>(3);
        // `date` comes from a Kotlin Long, so it is NOT NULL and the only key column. spaceKey and
        // ivKey are NOT NULL because their properties are non-null Strings.
        _columnsEncryptionKeys.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptionKeys.put("spaceKey", new TableInfo.Column("spaceKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptionKeys.put("ivKey", new TableInfo.Column("ivKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoEncryptionKeys = new TableInfo("encryption_keys", _columnsEncryptionKeys, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEncryptionKeys = TableInfo.read(db, "encryption_keys");
        if (!_infoEncryptionKeys.equals(_existingEncryptionKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "encryption_keys(global.cloud.storage.db.KeysDto).\n"
                  + " Expected:\n" + _infoEncryptionKeys + "\n"
                  + " Found:\n" + _existingEncryptionKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsProfilePic = new HashMap<String, TableInfo.Column>(2);
        _columnsProfilePic.put("bitmapBase64", new TableInfo.Column("bitmapBase64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePic.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoProfilePic = new TableInfo("profile_pic", _columnsProfilePic, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingProfilePic = TableInfo.read(db, "profile_pic");
        if (!_infoProfilePic.equals(_existingProfilePic)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_pic(global.cloud.storage.db.ProfilePicDto).\n"
                  + " Expected:\n" + _infoProfilePic + "\n"
                  + " Found:\n" + _existingProfilePic);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7f92dd9d3924697cf48480776f1c52a", "6b1c0b2a5ef9d2a30ed4f0e1b3d5c8a4");
    // The file name and the helper factory both come from the builder's configuration. The helper
    // built here is not opened yet; that happens on the first getWritableDatabase or
    // getReadableDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps stay empty and only the four real tables
    // are watched. A write to any of them notifies the observers of that table, which is what
    // makes observable queries such as ProfilePicDao.getPic run again.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile","memory","encryption_keys","profile_pic");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, and
    // AppModule's builder does not.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, endTransaction runs without the success mark, and every table keeps
      // its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `memory`");
      _db.execSQL("DELETE FROM `encryption_keys`");
      _db.execSQL("DELETE FROM `profile_pic`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint copies the write-ahead log back into the main file before VACUUM
      // rebuilds it, so the freed pages are really released.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. It is skipped when this call was made within
      // an outer transaction, which stays open after the nested endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each entry lists the converter classes that a DAO's statements rely on. ProfilesDao,
    // DataCountDao and KeysDao rely on none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfilesDao.class, ProfilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataCountDao.class, DataCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeysDao.class, KeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfilePicDao.class, ProfilePicDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto-migrations, so the only way past version 1 is
    // a Migration registered on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ProfilesDao getProfilesDao() {
    // Double-checked creation: the unlocked read returns an existing DAO at once. The second check
    // inside the lock stops two threads that both saw null from building two DAOs. The other three
    // getters use the same pattern.
    if (_profilesDao != null) {
      return _profilesDao;
    } else {
      synchronized(this) {
        if(_profilesDao == null) {
          _profilesDao = new ProfilesDao_Impl(this);
        }
        return _profilesDao;
      }
    }
  }

  @Override
  public DataCountDao getDataCountDao() {
    if (_dataCountDao != null) {
      return _dataCountDao;
    } else {
      synchronized(this) {
        if(_dataCountDao == null) {
          _dataCountDao = new DataCountDao_Impl(this);
        }
        return _dataCountDao;
      }
    }
  }

  @Override
  public KeysDao getKeysDao() {
    if (_keysDao != null) {
      return _keysDao;
    } else {
      synchronized(this) {
        if(_keysDao == null) {
          _keysDao = new KeysDao_Impl(this);
        }
        return _keysDao;
      }
    }
  }

  @Override
  public ProfilePicDao getProfilePicDao() {
    if (_profilePicDao != null) {
      return _profilePicDao;
    } else {
      synchronized(this) {
        if(_profilePicDao == null) {
          _profilePicDao = new ProfilePicDao_Impl(this);
        }
        return _profilePicDao;
      }
    }
  }
}
