// Replacement for ActiveAndroid's Model: stores @Column fields in SQLite, keyed by Id.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {

	static SQLiteDatabase db;
	Long id;

	public final Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field f : columns(getClass()))
				values.putObject(f.getAnnotation(Column.class).name(), f.get(this));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		if (id == null)
			id = db.insert(table(getClass()), null, values);
		else
			db.update(table(getClass()), values, "Id = ?", new String[] { id.toString() });
		return id;
	}

	public final void delete() {
		db.delete(table(getClass()), "Id = ?", new String[] { id.toString() });
	}

	public static <T extends Model> List<T> rows(Class<T> type, String where, String[] args) {
		List<T> rows = new ArrayList<>();
		List<Field> columns = columns(type);
		try (Cursor c = db.query(table(type), null, where, args, null, null, null)) {
			while (c.moveToNext()) {
				T row = type.getDeclaredConstructor().newInstance();
				row.id = c.getLong(c.getColumnIndex("Id"));
				for (Field f : columns) {
					int i = c.getColumnIndex(f.getAnnotation(Column.class).name());
					// Only boolean fields are read as numbers here and every other column comes
					// back as a String, while ActiveAndroid converts each field type, such as int
					// or long.
					f.set(row, f.getType() == boolean.class ? (Object) (c.getInt(i) != 0) : c.getString(i));
				}
				rows.add(row);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return rows;
	}

	private static String table(Class<?> type) {
		String name = type.getAnnotation(Table.class).name();
		String sql = "CREATE TABLE IF NOT EXISTS " + name + " (Id INTEGER PRIMARY KEY AUTOINCREMENT";
		for (Field f : columns(type))
			sql += ", " + f.getAnnotation(Column.class).name() + (f.getType() == boolean.class ? " INTEGER" : " TEXT");
		db.execSQL(sql + ")");
		return name;
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> columns = new ArrayList<>();
		for (Field f : type.getFields())
			if (f.isAnnotationPresent(Column.class))
				columns.add(f);
		return columns;
	}
}
