// Stands in for the AndBase framework.
package com.ab.db.storage;

import android.content.Context;

public class AbSqliteStorage {

	private static AbSqliteStorage instance;

	private AbSqliteStorage() {
	}

	/**
	 * Offers none of the framework storage's insert, find, update or delete calls.
	 */
	public static synchronized AbSqliteStorage getInstance(Context context) {
		if (instance == null) {
			instance = new AbSqliteStorage();
		}
		return instance;
	}
}
