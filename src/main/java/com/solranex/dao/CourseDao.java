/*
 * Gives ORM access to CourseInfo records through AbDBDaoImpl, backed by a new AppDatabaseHelper
 * for the given context.
 */
package com.solranex.dao;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.solranex.db.AppDatabaseHelper;
import com.solranex.model2.CourseInfo;

public class CourseDao extends AbDBDaoImpl<CourseInfo>{

	public CourseDao(Context context) {
		super(new AppDatabaseHelper(context), CourseInfo.class);
	}

}
