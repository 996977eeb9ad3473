/*
 * Implements FileDao on Room by pairing each write with a statement adapter and each read with a
 * pooled query that is mapped column by column into FileEntity objects. The constructor builds the
 * insert, delete and update adapters once against the shared RoomDatabase. Insert, update and
 * delete then run those adapters inside a transaction. getById, getAll and getByTitle each acquire
 * a RoomSQLiteQuery, bind arguments, read a Cursor and release both when done. Every method hands
 * its Callable to CoroutinesRoom.execute together with the caller's Continuation, which suspends
 * the caller until the Callable finishes.
 */
package app.data.file;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Writes pass true to CoroutinesRoom.execute and reads pass false together with a cancellation signal. Every
 * read and write goes through the same column names.
 */
@SuppressWarnings("unchecked")
public final class FileDaoImpl implements FileDao {
  /**
   * Shared by all adapters and queries; every transaction begin, end and cursor query in this
   * class goes through it.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call through insertAndReturnId.
   */
  public final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

  /**
   * Deletes by primary key only, so a FileEntity carrying just the right id is enough to remove a
   * row.
   */
  public final EntityDeletionOrUpdateAdapter<FileEntity> __deletionAdapterOfFileEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<FileEntity> __updateAdapterOfFileEntity;

  public FileDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text, and bind fills its placeholders from one entity each time
    // the statement runs.
    this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new id: an entity with id 0
        // gets the next free rowid, while one with id 7 is stored as 7, or skipped by OR IGNORE if
        // row 7 already exists.
        return "INSERT OR IGNORE INTO `file` (`id`,`isFolder`,`title`,`fileDaoBeans`,`creatTime`,`updateTime`,`images`,`type`,`level`,`cardType`,`isChoose`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FileEntity entity) {
        // Indices must follow the column list in createQuery(). Adding or reordering a column means changing
        // both places.
        statement.bindLong(1, entity.getId());
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp;
        _tmp = entity.isFolder() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Nullable text and number fields bind SQL NULL when the getter yields null and the value
        // itself otherwise; the same pattern repeats for indices 4 to 7 and 10.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        // getDaoBeans is written to the column named fileDaoBeans and getCreateTime to creatTime,
        // as the column list spells them.
        if (entity.getDaoBeans() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDaoBeans());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCreateTime());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpdateTime());
        }
        if (entity.getImages() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImages());
        }
        // type and level are primitives, so they are always bound and never NULL.
        statement.bindLong(8, entity.getType());
        statement.bindLong(9, entity.getLevel());
        if (entity.getCardType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCardType());
        }
        final int _tmp_1;
        // isChosen is stored in the isChoose column.
        _tmp_1 = entity.isChosen() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
      }
    };
    this.__deletionAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `file` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FileEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds twelve placeholders: eleven SET values in the same order as the insert, then the
        // WHERE id. OR ABORT stops this statement and backs out its changes if a constraint fails.
        return "UPDATE OR ABORT `file` SET `id` = ?,`isFolder` = ?,`title` = ?,`fileDaoBeans` = ?,`creatTime` = ?,`updateTime` = ?,`images` = ?,`type` = ?,`level` = ?,`cardType` = ?,`isChoose` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FileEntity entity) {
        // Indices 1 to 11 repeat the insert adapter's binding exactly, so both adapters must
        // change together.
        statement.bindLong(1, entity.getId());
        final int _tmp;
        _tmp = entity.isFolder() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDaoBeans() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDaoBeans());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCreateTime());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpdateTime());
        }
        if (entity.getImages() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImages());
        }
        statement.bindLong(8, entity.getType());
        statement.bindLong(9, entity.getLevel());
        if (entity.getCardType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCardType());
        }
        final int _tmp_1;
        _tmp_1 = entity.isChosen() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        // Index 12 feeds the WHERE clause with the same id as index 1, so the row keeps its id; an
        // id with no matching row changes nothing and raises no error.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  /**
   * Empty because every column maps to an int, boolean, String or Long that SQLite stores without
   * a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getById(final int id, final Continuation<? super FileEntity> continuation) {
    final String _sql = "SELECT * FROM file WHERE id = ?";
    // Takes a pooled query with one argument slot; release() in the finally block returns it to
    // the pool, so it must not be used after the Callable ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long at index 1, the only placeholder.
    _statement.bindLong(_argIndex, id);
    // Created before execute so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<FileEntity>() {
      @Override
      public FileEntity call() throws Exception {
        // Runs the bound query and returns a cursor that must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the order produced by SELECT * does not matter; a
          // missing column makes the lookup throw instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDaoBeans = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDaoBeans");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfIsChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isChoose");
          final FileEntity _result;
          // Only the first row is read; id is the primary key so at most one row can match, and an
          // empty cursor leaves the result null.
          if(_cursor.moveToFirst()) {
            _result = new FileEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsFolder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
            // Any non-zero stored value reads back as true, mirroring the 1 or 0 written by the
            // adapters.
            _tmpIsFolder = _tmp != 0;
            _result.setFolder(_tmpIsFolder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDaoBeans;
            if (_cursor.isNull(_cursorIndexOfDaoBeans)) {
              _tmpDaoBeans = null;
            } else {
              _tmpDaoBeans = _cursor.getString(_cursorIndexOfDaoBeans);
            }
            _result.setDaoBeans(_tmpDaoBeans);
            final Long _tmpCreateTime;
            // The isNull check keeps NULL as a null Long; getLong alone would read it as 0.
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _result.setUpdateTime(_tmpUpdateTime);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _result.setImages(_tmpImages);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _result.setLevel(_tmpLevel);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _result.setCardType(_tmpCardType);
            final boolean _tmpIsChosen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChoosed);
            _tmpIsChosen = _tmp_1 != 0;
            _result.setChosen(_tmpIsChosen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FileEntity fileEntity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the adapter call throws, __db.setTransactionSuccessful() is skipped while
        // __db.endTransaction() still runs in the finally block.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the adapter's bind and executes the INSERT.
          long _result = __insertionAdapterOfFileEntity.insertAndReturnId(fileEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final FileEntity fileEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the single statement in a transaction keeps the write atomic, with the same
        // commit-or-rollback flow as insert.
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, which is discarded, so deleting an id that
          // is not stored still resolves to Unit.
          __deletionAdapterOfFileEntity.handle(fileEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<FileEntity>> continuation) {
    final String _sql = "SELECT * FROM file";
    // Zero argument slots because the statement has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<List<FileEntity>>() {
      @Override
      public List<FileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDaoBeans = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDaoBeans");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfIsChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isChoose");
          // Sized from the row count up front; an empty table yields an empty list, never null.
          final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so each iteration maps exactly one row.
          while(_cursor.moveToNext()) {
            final FileEntity _item;
            _item = new FileEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsFolder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
            _tmpIsFolder = _tmp != 0;
            _item.setFolder(_tmpIsFolder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDaoBeans;
            if (_cursor.isNull(_cursorIndexOfDaoBeans)) {
              _tmpDaoBeans = null;
            } else {
              _tmpDaoBeans = _cursor.getString(_cursorIndexOfDaoBeans);
            }
            _item.setDaoBeans(_tmpDaoBeans);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(_tmpImages);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _item.setCardType(_tmpCardType);
            final boolean _tmpIsChosen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChoosed);
            _tmpIsChosen = _tmp_1 != 0;
            _item.setChosen(_tmpIsChosen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByTitle(final String title, final Continuation<? super List<FileEntity>> continuation) {
    final String _sql = "SELECT * FROM file WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL, and since title = NULL is never true in SQL, the result is then an
    // empty list.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<List<FileEntity>>() {
      @Override
      public List<FileEntity> call() throws Exception {
        // Mapping identical to getAll; a new column needs edits in the three read methods and both
        // write adapters.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDaoBeans = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDaoBeans");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfIsChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isChoose");
          final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileEntity _item;
            _item = new FileEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsFolder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
            _tmpIsFolder = _tmp != 0;
            _item.setFolder(_tmpIsFolder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDaoBeans;
            if (_cursor.isNull(_cursorIndexOfDaoBeans)) {
              _tmpDaoBeans = null;
            } else {
              _tmpDaoBeans = _cursor.getString(_cursorIndexOfDaoBeans);
            }
            _item.setDaoBeans(_tmpDaoBeans);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(_tmpImages);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _item.setCardType(_tmpCardType);
            final boolean _tmpIsChosen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChoosed);
            _tmpIsChosen = _tmp_1 != 0;
            _item.setChosen(_tmpIsChosen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final FileEntity fileEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the affected row count from handle is dropped, so the caller cannot
          // tell whether any row matched.
          __updateAdapterOfFileEntity.handle(fileEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
