/*
 * Implements ScanAppDatabase for Room: it creates and drops the single file table, accepts the
 * schema without checking it, watches file for changes and hands out one FileDaoImpl.
 * createOpenHelper wires these callbacks into the SQLite helper that the configuration's factory
 * builds.
 */
package com.cyretra.hzlc.driving.feature.scan.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.file.FileDao;
import app.data.file.FileDaoImpl;

import java.util.HashMap;

/**
 * The Room implementation of ScanAppDatabase (what Room's processor would write): the `file`
 * table and its DAO.
 */
public final class ScanAppDatabase_Impl extends ScanAppDatabase {
  private volatile FileDao _fileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 1 must equal the @Database version. The string is the identity that Room compares
    // with the one stored in the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Columns must match FileEntity, the only entity named in the @Database annotation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isFolder` INTEGER NOT NULL, `title` TEXT, `fileDaoBeans` TEXT, `creatTime` INTEGER, `updateTime` INTEGER, `images` TEXT, `type` INTEGER NOT NULL, `level` INTEGER NOT NULL, `cardType` TEXT, `isChoose` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `file`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Keeping the open database lets the base class run queries on it, and starting the
        // tracker here lets it watch the file table.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Returns valid without inspecting the table, so opening never fails on schema grounds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "scan_file_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no shadow tables and no views; file is the one table observed.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "file");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      // Deletes the rows but keeps the table. endTransaction runs even when the delete throws, and
      // without setTransactionSuccessful the delete would roll back.
      _db.execSQL("DELETE FROM `file`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public FileDao fileDao() {
    // Fast path with no lock once the DAO exists. The volatile field makes the built instance
    // visible to other threads.
    if (_fileDao != null) {
      return _fileDao;
    }
    synchronized (this) {
      // Checked again under the lock so two threads never build two DAOs.
      if (_fileDao == null) {
        _fileDao = new FileDaoImpl(this);
      }
      return _fileDao;
    }
  }
}
