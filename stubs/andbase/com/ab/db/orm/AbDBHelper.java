// Stands in for the AndBase framework.
package com.ab.db.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class AbDBHelper extends SQLiteOpenHelper {

	private final Class<?>[] modelClasses;

	public AbDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version, Class<?>[] modelClasses) {
		super(context, name, factory, version);
		this.modelClasses = modelClasses;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each table here is named after the class and gets every non-static field as a TEXT
		// column. The framework's table and column annotations are not read.
		for (Class<?> clazz : modelClasses) {
			StringBuilder columns = new StringBuilder();
			for (Field field : clazz.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
					continue;
				}
				if (columns.length() > 0) {
					columns.append(", ");
				}
				columns.append('"').append(field.getName()).append("\" TEXT");
			}
			if (columns.length() == 0) {
				columns.append("_id INTEGER PRIMARY KEY AUTOINCREMENT");
			}
			db.execSQL("CREATE TABLE IF NOT EXISTS \"" + clazz.getSimpleName() + "\" (" + columns + ")");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (Class<?> clazz : modelClasses) {
			db.execSQL("DROP TABLE IF EXISTS \"" + clazz.getSimpleName() + "\"");
		}
		onCreate(db);
	}
}
