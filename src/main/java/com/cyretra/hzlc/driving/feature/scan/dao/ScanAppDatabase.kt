package com.cyretra.hzlc.driving.feature.scan.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.file.FileDao
import app.data.file.FileEntity
import com.cyretra.hzlc.driving.app.MyApplication

/**
 * The scan documents database (table `file`), one per process.
 */
@Database(entities = [FileEntity::class], version = 1, exportSchema = false)
abstract class ScanAppDatabase : RoomDatabase() {

    abstract fun fileDao(): FileDao

    companion object {
        const val DB_NAME = "scan_file.db"

        @Volatile
        private var instance: ScanAppDatabase? = null

        @JvmStatic
        fun getInstance(): ScanAppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                MyApplication.Companion.getCONTEXT(), ScanAppDatabase::class.java, DB_NAME
            ).build().also { instance = it }
        }
    }
}
