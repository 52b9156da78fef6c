// Stands in for the AndBase framework.
package com.ab.db.orm.dao;

import android.database.sqlite.SQLiteOpenHelper;

public class AbDBDaoImpl<T> {

	private final SQLiteOpenHelper dbHelper;
	private final Class<T> clazz;

	/**
	 * Only opens the writable database, which runs the helper's onCreate for a new file. The
	 * framework dao's insert, query, update and delete methods are absent.
	 */
	public AbDBDaoImpl(SQLiteOpenHelper dbHelper, Class<T> clazz) {
		this.dbHelper = dbHelper;
		this.clazz = clazz;
		dbHelper.getWritableDatabase();
	}
}
