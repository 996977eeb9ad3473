/*
 * Hands out one lazily built Room database for the file table, named scan_file.db and opened with
 * the context that MyApplication keeps. fileDao reaches the rows.
 */
package com.cyretra.hzlc.driving.feature.scan.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.file.FileDao;
import app.data.file.FileEntity;

import com.cyretra.hzlc.driving.app.MyApplication;

/**
 * The scan documents database (table `file`), one per process.
 */
@Database(entities = {FileEntity.class}, version = 1, exportSchema = false)
public abstract class ScanAppDatabase extends RoomDatabase {
    public static final String DB_NAME = "scan_file.db";

    private static volatile ScanAppDatabase instance;

    public abstract FileDao fileDao();

    public static ScanAppDatabase getInstance() {
        // The volatile field lets this check skip the lock once the database is built. The second
        // check under the lock stops two threads from both building it.
        if (instance == null) {
            synchronized (ScanAppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(MyApplication.Companion.getCONTEXT(), ScanAppDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
