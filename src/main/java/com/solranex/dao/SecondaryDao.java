package com.solranex.dao;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.solranex.db.AppDatabaseHelper;
import com.solranex.model.UserInfo;

public class SecondaryDao extends AbDBDaoImpl<UserInfo>{

	public SecondaryDao(Context context) {
		super(new AppDatabaseHelper(context), UserInfo.class);
	}

}
