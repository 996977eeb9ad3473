package app.data.file;

import androidx.room.Entity;

import kotlin.jvm.internal.Intrinsics;

@Entity(
        tableName = "file"
)
public final class FileEntity {

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion();
    @org.jetbrains.annotations.NotNull
    public static final String TABLE_NAME = "file";
    /**
     * An id of 0 marks a row not yet stored: the insert statement turns 0 into NULL so SQLite
     * assigns the next id, which is what insert returns.
     */
    @androidx.room.PrimaryKey(
            autoGenerate = true
    )
    public int id;

    public boolean isFolder;

    @org.jetbrains.annotations.NotNull
    public String title = "";

    @org.jetbrains.annotations.NotNull
    public String daoBeans = "";

    /**
     * Boxed Long so a NULL column can be told apart from 0; the DAO binds and reads NULL for it.
     */
    @org.jetbrains.annotations.Nullable
    public Long createTime = 0L;

    @org.jetbrains.annotations.Nullable
    public Long updateTime = 0L;

    @org.jetbrains.annotations.NotNull
    public String images = "";

    public int type;

    public int level;

    /**
     * Stored in the cardType column; the getter and setter name it cardType although the field is
     * cardTypeValue.
     */
    @org.jetbrains.annotations.NotNull
    public String cardTypeValue = "";

    /**
     * Written to the isChoose column as 1 or 0.
     */
    public boolean isChosen;

    @org.jetbrains.annotations.NotNull
    public final String getCardType() {
        return this.cardTypeValue;
    }


    @org.jetbrains.annotations.Nullable
    public final Long getCreateTime() {
        return this.createTime;
    }


    @org.jetbrains.annotations.NotNull
    public final String getDaoBeans() {
        return this.daoBeans;
    }


    public final int getId() {
        return this.id;
    }


    @org.jetbrains.annotations.NotNull
    public final String getImages() {
        return this.images;
    }


    public final int getLevel() {
        return this.level;
    }


    @org.jetbrains.annotations.NotNull
    public final String getTitle() {
        return this.title;
    }


    public final int getType() {
        return this.type;
    }


    @org.jetbrains.annotations.Nullable
    public final Long getUpdateTime() {
        return this.updateTime;
    }


    public final boolean isChosen() {
        return this.isChosen;
    }


    public final boolean isFolder() {
        return this.isFolder;
    }

    /**
     * Kotlin's null check throws on a null argument, so this and the other String setters never
     * store null.
     */
    public final void setCardType(@org.jetbrains.annotations.NotNull String cardType) {
        Intrinsics.checkNotNullParameter(cardType, "<set-?>");
        this.cardTypeValue = cardType;
    }

    public final void setChosen(boolean chosen) {
        this.isChosen = chosen;
    }

    public final void setCreateTime(@org.jetbrains.annotations.Nullable Long createTime) {
        this.createTime = createTime;
    }

    public final void setDaoBeans(@org.jetbrains.annotations.NotNull String daoBeans) {
        Intrinsics.checkNotNullParameter(daoBeans, "<set-?>");
        this.daoBeans = daoBeans;
    }

    public final void setFolder(boolean folder) {
        this.isFolder = folder;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImages(@org.jetbrains.annotations.NotNull String images) {
        Intrinsics.checkNotNullParameter(images, "<set-?>");
        this.images = images;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setTitle(@org.jetbrains.annotations.NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUpdateTime(@org.jetbrains.annotations.Nullable Long updateTime) {
        this.updateTime = updateTime;
    }

    public static final class Companion {

        public Companion() {
        }

    }
}
