/*
 * Declares the app's SQLite database for the ORM base helper: its file name, its version, and the
 * two model classes UserSession and CourseInfo that it maps to tables. Creating and upgrading the
 * tables is left to the superclass.
 */
package com.solranex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ab.db.orm.AbDBHelper;
import com.solranex.model2.CourseInfo;
import com.solranex.model2.UserSession;

/**
 * The Class AppDatabaseHelper.
 */
public class AppDatabaseHelper extends AbDBHelper {

	/** 数据库名. */
	public static final String DATABASE_NAME = "solranex_info.db";

	/** 数据库版本号. */
	private static final int DATABASE_VERSION = 1;
	
	/** 数据库映射类数组. */
	private static final Class<?>[] MODEL_CLASSES = { UserSession.class, CourseInfo.class };
	
	/**
	 * Instantiates a new app database helper.
	 * 
	 * @param context the context
	 */
	public AppDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION, MODEL_CLASSES);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Ignores the versions passed in and hands the superclass 0 and DATABASE_VERSION instead.
		super.onUpgrade(db, 0, DATABASE_VERSION);
	}

}
