package app.data.file;

import a.c0.s0;

import f.y2.x.l0;

/**
 * Row of table "file". Four stored column names differ from the field names: daoBeans is
 * fileDaoBeans, createTime is creatTime, cardTypeValue is cardType, and isChosen is isChoose.
 */
@s0(
        tableName = "file"
)
public final class FileEntity {

    @k.d.b.d_2
    public static final Companion Companion = new Companion();
    /**
     * Must equal the tableName above and the table named in every DAO query.
     */
    @k.d.b.d_2
    public static final String TABLE_NAME = "file";
    /**
     * An id of 0 means the entity is not yet stored. The insert binds it through nullif(?, 0), so
     * the database assigns a fresh id.
     */
    @a.c0.n1(
            autoGenerate = true
    )
    public int id;

    /**
     * Stored as 1 or 0; any nonzero column value reads back as true.
     */
    public boolean isFolder;

    /**
     * String fields start empty rather than null, so a new entity binds text, not NULL.
     */
    @k.d.b.d_2
    public String title = "";

    @k.d.b.d_2
    public String daoBeans = "";

    /**
     * The time fields are nullable. A NULL column reads back as null and is written back as NULL.
     */
    @k.d.b.e_2
    public Long createTime = 0L;

    @k.d.b.e_2
    public Long updateTime = 0L;

    @k.d.b.d_2
    public String images = "";

    public int type;

    public int level;

    @k.d.b.d_2
    public String cardTypeValue = "";

    public boolean isChosen;

    @k.d.b.d_2
    public final String getCardType() {
        return this.cardTypeValue;
    }


    @k.d.b.e_2
    public final Long getCreateTime() {
        return this.createTime;
    }


    @k.d.b.d_2
    public final String getDaoBeans() {
        return this.daoBeans;
    }


    public final int getId() {
        return this.id;
    }


    @k.d.b.d_2
    public final String getImages() {
        return this.images;
    }


    public final int getLevel() {
        return this.level;
    }


    @k.d.b.d_2
    public final String getTitle() {
        return this.title;
    }


    public final int getType() {
        return this.type;
    }


    @k.d.b.e_2
    public final Long getUpdateTime() {
        return this.updateTime;
    }


    public final boolean isChosen() {
        return this.isChosen;
    }


    public final boolean isFolder() {
        return this.isFolder;
    }

    public final void setCardType(@k.d.b.d_2 String cardType) {
        l0.checkNotNullParameter(cardType, "<set-?>");
        this.cardTypeValue = cardType;
    }

    public final void setChosen(boolean chosen) {
        this.isChosen = chosen;
    }

    public final void setCreateTime(@k.d.b.e_2 Long createTime) {
        this.createTime = createTime;
    }

    public final void setDaoBeans(@k.d.b.d_2 String daoBeans) {
        l0.checkNotNullParameter(daoBeans, "<set-?>");
        this.daoBeans = daoBeans;
    }

    public final void setFolder(boolean folder) {
        this.isFolder = folder;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImages(@k.d.b.d_2 String images) {
        l0.checkNotNullParameter(images, "<set-?>");
        this.images = images;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setTitle(@k.d.b.d_2 String title) {
        l0.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUpdateTime(@k.d.b.e_2 Long updateTime) {
        this.updateTime = updateTime;
    }

    public static final class Companion {

        public Companion() {
        }

    }
}
