/*
 * Data-access object for UserSession records, built on AbDBDaoImpl with a new AppDatabaseHelper
 * for each instance.
 */
package com.solranex.dao;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.solranex.db.AppDatabaseHelper;
import com.solranex.model2.UserSession;

public class UserSessionDao extends AbDBDaoImpl<UserSession>{

	public UserSessionDao(Context context) {
		super(new AppDatabaseHelper(context), UserSession.class);
	}

}
