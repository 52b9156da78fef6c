package com.solranex.dao;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.solranex.db.AppDatabaseHelper;
import com.solranex.model.AllCourse;

public class CourseDao extends AbDBDaoImpl<AllCourse>{

	public CourseDao(Context context) {
		super(new AppDatabaseHelper(context), AllCourse.class);
	}

}
