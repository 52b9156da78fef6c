/*
 * Pager adapter that hands out the fragments held in Solranex2Activity.fragments by position.
 */
package com.solranex.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {
    final Solranex2Activity activity;
    TabPagerAdapter(Solranex2Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read from the activity's list on each call, so it tracks that list at the
        // moment the pager asks.
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }


}
