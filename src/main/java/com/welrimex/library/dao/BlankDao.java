/*
 * Maps objects to SQLite rows by reflection: saveOrUpdate and getSome read an object's column
 * fields, and query builds new objects of the same class from cursor rows. getSome turns the
 * non-null fields of an example object into equality conditions joined with AND, so an example
 * with nothing set returns every row. One helper, kept in static fields, opens the database for
 * every call and is replaced only when a different application context comes in.
 */
package com.welrimex.library.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welrimex.bm17.R;
import com.welrimex.bm17.utils.BlankDaoObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Stores each BlankDaoObject in the table named after its class, one column per public field
 * (static and transient fields aside). The tables are made from res/raw/schema.sql.
 */
public class BlankDao {

    private static Context helperContext;
    private static SQLiteOpenHelper helper;

    private static SQLiteDatabase getDatabase(Context context) {
        final Context app = context.getApplicationContext();
        // Compared by identity: a call with another application context builds a new helper for
        // it, while later calls with the same one reuse it.
        if (helperContext != app) {
            helperContext = app;
            helper = new SQLiteOpenHelper(app, "game.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    InputStream input = app.getResources().openRawResource(R.raw.schema);
                    // The \A delimiter makes the scanner return the whole file as one token;
                    // splitting on semicolons gives one statement per piece, and blank pieces such
                    // as the text after the last semicolon are skipped, so a statement must not
                    // itself contain a semicolon.
                    for (String sql : new Scanner(input, "UTF-8").useDelimiter("\\A").next().split(";")) {
                        if (!sql.trim().isEmpty()) {
                            db.execSQL(sql);
                        }
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static List<Field> getColumns(Class<?> type) {
        List<Field> columns = new ArrayList<>();
        // getFields lists public fields only, inherited ones included, so public instance fields
        // of a superclass become columns as well.
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                columns.add(field);
            }
        }
        return columns;
    }

    private static String toSql(Object value) {
        // Booleans become "1" or "0" to match how they are stored; anything else goes through
        // String.valueOf, so 49 becomes "49" and null becomes "null".
        return (value instanceof Boolean) ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
    }

    private static <T extends BlankDaoObject> List<T> query(T example, String where, String[] args, String orderBy) {
        List<T> result = new ArrayList<>();
        List<Field> columns = getColumns(example.getClass());
        try (Cursor cursor = getDatabase(example.context).query(example.getClass().getSimpleName(), null, where, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                // Each row is a new instance made through a public constructor taking a Context
                // and given the example's context, so every stored class needs such a constructor.
                @SuppressWarnings("unchecked")
                T row = (T) example.getClass().getConstructor(Context.class).newInstance(example.context);
                for (Field field : columns) {
                    // Throws if the table has no column for one of the fields.
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    // NULL is checked first so an empty column gives a null field rather than 0 or
                    // false.
                    if (cursor.isNull(index)) {
                        field.set(row, null);
                    } else if (type == Integer.class) {
                        field.set(row, cursor.getInt(index));
                    } else if (type == Double.class) {
                        field.set(row, cursor.getDouble(index));
                    } else if (type == Boolean.class) {
                        field.set(row, cursor.getInt(index) != 0);
                    } else {
                        // Any other field type receives the column as text.
                        field.set(row, cursor.getString(index));
                    }
                }
                result.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static <T extends BlankDaoObject> List<T> getAll(T obj) {
        return query(obj, null, null, null);
    }

    /**
     * Rows whose columns equal every non-null field of the example, ordered by its orderBy.
     */
    public static <T extends BlankDaoObject> List<T> getSome(T example) {
        List<String> conditions = new ArrayList<>();
        List<String> args = new ArrayList<>();
        try {
            for (Field field : getColumns(example.getClass())) {
                Object value = field.get(example);
                if (value != null) {
                    conditions.add(field.getName() + " = ?");
                    args.add(toSql(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // With no conditions the where clause is null and every row comes back; with orderBy null
        // no ordering is asked for, otherwise the column name is followed by a space and
        // orderType.
        return query(example, conditions.isEmpty() ? null : String.join(" AND ", conditions),
                args.toArray(new String[0]), example.orderBy == null ? null : example.orderBy + " " + example.orderType);
    }

    /**
     * Inserts an object without an id and keeps the id it gets; updates one that has an id.
     */
    public static void saveOrUpdate(BlankDaoObject obj) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : getColumns(obj.getClass())) {
                Object value = field.get(obj);
                if (!"id".equals(field.getName())) {
                    // Null fields are written as NULL, so an update also clears every column whose
                    // field is null on the object.
                    values.put(field.getName(), value == null ? null : toSql(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = getDatabase(obj.context);
        String table = obj.getClass().getSimpleName();
        if (obj.id == null) {
            // The new row id is kept on the object, so saving it again updates the same row;
            // insertOrThrow throws on failure instead of returning -1.
            obj.id = (int) db.insertOrThrow(table, null, values);
        } else {
            // If no row has this id, nothing changes and no row is inserted.
            db.update(table, values, "id = ?", new String[]{toSql(obj.id)});
        }
    }

    public static void saveOrUpdateAll(List<? extends BlankDaoObject> list) {
        for (BlankDaoObject obj : list) {
            saveOrUpdate(obj);
        }
    }

    public static void delete(BlankDaoObject obj) {
        // With a null id the bound argument is the text "null", which matches no row.
        getDatabase(obj.context).delete(obj.getClass().getSimpleName(), "id = ?", new String[]{toSql(obj.id)});
    }

    public static void deleteAll(List<? extends BlankDaoObject> list) {
        for (BlankDaoObject obj : list) {
            delete(obj);
        }
    }
}
