package app.data.file;

import a.c0.g1;
import a.c0.j0;
import a.c0.o0;
import a.c0.q1;
import a.c0.t2;

import f.g2;
import f.s2.d_2;

import java.util.List;

import k.d.b.e_2;

@j0
public interface FileDao {

    /**
     * Yields null when no row has this id.
     */
    @q1("SELECT * FROM file WHERE id = :id")
    @e_2
    Object getById(int id, @k.d.b.d_2 d_2<? super FileEntity> $completion);

    /**
     * Conflicting inserts are skipped, not replaced, as the INSERT OR IGNORE statement in
     * FileDaoImpl shows.
     */
    @g1(onConflict = 5)
    @e_2
    Object insert(@k.d.b.d_2 FileEntity fileEntity, @k.d.b.d_2 d_2<? super Long> $completion);

    @o0
    @e_2
    Object delete(@k.d.b.d_2 FileEntity fileEntity, @k.d.b.d_2 d_2<? super g2> $completion);

    @q1("SELECT * FROM file")
    @e_2
    Object getAll(@k.d.b.d_2 d_2<? super List<FileEntity>> $completion);

    /**
     * Exact match; several rows may share a title.
     */
    @q1("SELECT * FROM file WHERE title = :title")
    @e_2
    Object getByTitle(@k.d.b.d_2 String title, @k.d.b.d_2 d_2<? super List<FileEntity>> $completion);

    /**
     * Matches the row by id alone.
     */
    @t2
    @e_2
    Object update(@k.d.b.d_2 FileEntity fileEntity, @k.d.b.d_2 d_2<? super g2> $completion);

}
