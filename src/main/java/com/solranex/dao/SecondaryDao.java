package com.solranex.dao;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.solranex.db.AppDatabaseHelper;
import com.solranex.model2.UserSession;

public class SecondaryDao extends AbDBDaoImpl<UserSession>{

	public SecondaryDao(Context context) {
		super(new AppDatabaseHelper(context), UserSession.class);
	}

}
