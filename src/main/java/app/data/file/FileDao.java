/*
 * Declares the suspend-style Room operations on the file table: lookup by id, by title and of
 * every row, plus insert, update and delete of one FileEntity. Each method takes a Kotlin
 * Continuation and returns Object, so the result is delivered when the calling coroutine resumes.
 */
package app.data.file;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Dao
public interface FileDao {

    @Query("SELECT * FROM file WHERE id = :id")
    Object getById(int id, @org.jetbrains.annotations.NotNull Continuation<? super FileEntity> $completion);

    /**
     * Conflict value 5 is the strategy the implementation renders as INSERT OR IGNORE, so a
     * clashing row is skipped rather than replaced.
     */
    @Insert(onConflict = 5)
    Object insert(@org.jetbrains.annotations.NotNull FileEntity fileEntity, @org.jetbrains.annotations.NotNull Continuation<? super Long> $completion);

    @Delete
    Object delete(@org.jetbrains.annotations.NotNull FileEntity fileEntity, @org.jetbrains.annotations.NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * FROM file")
    Object getAll(@org.jetbrains.annotations.NotNull Continuation<? super List<FileEntity>> $completion);

    @Query("SELECT * FROM file WHERE title = :title")
    Object getByTitle(@org.jetbrains.annotations.NotNull String title, @org.jetbrains.annotations.NotNull Continuation<? super List<FileEntity>> $completion);

    @Update
    Object update(@org.jetbrains.annotations.NotNull FileEntity fileEntity, @org.jetbrains.annotations.NotNull Continuation<? super Unit> $completion);

}
