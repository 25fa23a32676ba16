/*
 * Maps InMain objects to the sixteen-column IN_MAIN table: an autoincrement _id, five nullable
 * text columns and ten NOT NULL integer columns that hold longs, ints and booleans. bindValues
 * writes an entity into a prepared statement by 1-based parameter. The two readEntity methods
 * build or refill an entity from a cursor row, and updateKeyAfterInsert stores the row id SQLite
 * assigned. The Property ordinals, the column order in createTable, the bind indexes (ordinal plus
 * one) and the cursor offsets must stay in step, so adding a column means changing all four.
 */
package com.ralviza.countdown.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralviza.countdown.mvp.model.entity.InMain;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IN_MAIN" (written in the form greenDAO generates). tempCancanendar, tempDhms and
 * fontColor are not stored.
 */
public class InMainDao extends AbstractDao<InMain, Long> {

    public static final String TABLENAME = "IN_MAIN";

    /**
     * Properties of entity InMain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the table's first column and the cursor offset that the read methods
         * add to.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Edit = new Property(1, String.class, "edit", false, "EDIT");
        /**
         * A primitive type means the column is NOT NULL and is bound on every write.
         */
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        /**
         * Booleans are stored as INTEGER 1 or 0.
         */
        public final static Property Canendar = new Property(3, boolean.class, "canendar", false, "CANENDAR");
        /**
         * ORDER is an SQL keyword; the double quotes around every column name in createTable let
         * it be used as a column.
         */
        public final static Property Order = new Property(4, boolean.class, "order", false, "ORDER");
        public final static Property Label = new Property(5, String.class, "label", false, "LABEL");
        public final static Property IsRemind = new Property(6, boolean.class, "isRemind", false, "IS_REMIND");
        public final static Property Remind = new Property(7, int.class, "remind", false, "REMIND");
        public final static Property Phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property Font = new Property(9, int.class, "font", false, "FONT");
        public final static Property Circulate = new Property(10, boolean.class, "circulate", false, "CIRCULATE");
        public final static Property Imgdefault = new Property(11, int.class, "imgdefault", false, "IMGDEFAULT");
        public final static Property Imgcustomize = new Property(12, String.class, "imgcustomize", false, "IMGCUSTOMIZE");
        public final static Property NowDate = new Property(13, long.class, "nowDate", false, "NOW_DATE");
        public final static Property IsFirst = new Property(14, boolean.class, "isFirst", false, "IS_FIRST");
        public final static Property UserId = new Property(15, String.class, "userId", false, "USER_ID");
    }


    public InMainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE TABLE fails on an existing IN_MAIN table; DaoMaster's
        // OpenHelper passes false only for a new database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here is the order the read methods expect, with edit at offset 1 through
        // userId at offset 15.
        db.execSQL("CREATE TABLE " + constraint + "\"IN_MAIN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EDIT\" TEXT," + // 1: edit
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"CANENDAR\" INTEGER NOT NULL ," + // 3: canendar
                "\"ORDER\" INTEGER NOT NULL ," + // 4: order
                "\"LABEL\" TEXT," + // 5: label
                "\"IS_REMIND\" INTEGER NOT NULL ," + // 6: isRemind
                "\"REMIND\" INTEGER NOT NULL ," + // 7: remind
                "\"PHONE\" TEXT," + // 8: phone
                "\"FONT\" INTEGER NOT NULL ," + // 9: font
                "\"CIRCULATE\" INTEGER NOT NULL ," + // 10: circulate
                "\"IMGDEFAULT\" INTEGER NOT NULL ," + // 11: imgdefault
                "\"IMGCUSTOMIZE\" TEXT," + // 12: imgcustomize
                "\"NOW_DATE\" INTEGER NOT NULL ," + // 13: nowDate
                "\"IS_FIRST\" INTEGER NOT NULL ," + // 14: isFirst
                "\"USER_ID\" TEXT);"); // 15: userId
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InMain entity) {
        // Clears the previous row's bindings so a null text field is written as NULL instead of
        // the earlier row's value.
        stmt.clearBindings();

        // Each nullable field is read once into a local, so the null test and the bind see the
        // same value.
        Long id = entity.getId();
        if (id != null) {
            // With no id the parameter stays NULL and the insert gets a new AUTOINCREMENT id.
            stmt.bindLong(1, id);
        }
        String edit = entity.getEdit();
        if (edit != null) {
            stmt.bindString(2, edit);
        }
        // Primitive fields have no null case and are bound on every call.
        stmt.bindLong(3, entity.getDate());
        // true binds 1 and false binds 0, which matches the != 0 test on read.
        stmt.bindLong(4, entity.getCanendar() ? 1L : 0L);
        stmt.bindLong(5, entity.getOrder() ? 1L : 0L);
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }
        stmt.bindLong(7, entity.getIsRemind() ? 1L : 0L);
        // int values widen to long for binding and come back through getInt.
        stmt.bindLong(8, entity.getRemind());
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
        stmt.bindLong(10, entity.getFont());
        stmt.bindLong(11, entity.getCirculate() ? 1L : 0L);
        stmt.bindLong(12, entity.getImgdefault());
        String imgcustomize = entity.getImgcustomize();
        if (imgcustomize != null) {
            stmt.bindString(13, imgcustomize);
        }
        // Bind index 14 is column 13, NOW_DATE; each index is the Property ordinal plus one.
        stmt.bindLong(14, entity.getNowDate());
        stmt.bindLong(15, entity.getIsFirst() ? 1L : 0L);
        String userId = entity.getUserId();
        if (userId != null) {
            // userId is the last of the sixteen parameters; leaving it unbound stores NULL.
            stmt.bindString(16, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InMain entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String edit = entity.getEdit();
        if (edit != null) {
            stmt.bindString(2, edit);
        }
        stmt.bindLong(3, entity.getDate());
        stmt.bindLong(4, entity.getCanendar() ? 1L : 0L);
        stmt.bindLong(5, entity.getOrder() ? 1L : 0L);
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }
        stmt.bindLong(7, entity.getIsRemind() ? 1L : 0L);
        stmt.bindLong(8, entity.getRemind());
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
        stmt.bindLong(10, entity.getFont());
        stmt.bindLong(11, entity.getCirculate() ? 1L : 0L);
        stmt.bindLong(12, entity.getImgdefault());
        String imgcustomize = entity.getImgcustomize();
        if (imgcustomize != null) {
            stmt.bindString(13, imgcustomize);
        }
        stmt.bindLong(14, entity.getNowDate());
        stmt.bindLong(15, entity.getIsFirst() ? 1L : 0L);
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(16, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the row's first column at offset; NULL reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InMain readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so all sixteen reads are
        // relative to it. NOT NULL columns are read without an isNull check, and any nonzero
        // stored boolean reads back as true.
        InMain entity = new InMain( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // edit
                cursor.getLong(offset + 2), // date
                cursor.getShort(offset + 3) != 0, // canendar
                cursor.getShort(offset + 4) != 0, // order
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // label
                cursor.getShort(offset + 6) != 0, // isRemind
                cursor.getInt(offset + 7), // remind
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phone
                cursor.getInt(offset + 9), // font
                cursor.getShort(offset + 10) != 0, // circulate
                cursor.getInt(offset + 11), // imgdefault
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // imgcustomize
                cursor.getLong(offset + 13), // nowDate
                cursor.getShort(offset + 14) != 0, // isFirst
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InMain entity, int offset) {
        // Refills an existing object in place, field by field, with the same offsets and
        // conversions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEdit(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setCanendar(cursor.getShort(offset + 3) != 0);
        entity.setOrder(cursor.getShort(offset + 4) != 0);
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsRemind(cursor.getShort(offset + 6) != 0);
        entity.setRemind(cursor.getInt(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFont(cursor.getInt(offset + 9));
        entity.setCirculate(cursor.getShort(offset + 10) != 0);
        entity.setImgdefault(cursor.getInt(offset + 11));
        entity.setImgcustomize(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNowDate(cursor.getLong(offset + 13));
        entity.setIsFirst(cursor.getShort(offset + 14) != 0);
        // A NULL userId comes back as null, not as an empty string.
        entity.setUserId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(InMain entity, long rowId) {
        // The entity receives the id SQLite assigned, so later updates and deletes on it target
        // the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InMain entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InMain entity) {
        // Any non-null id counts as a key, whether or not a row with that id exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
