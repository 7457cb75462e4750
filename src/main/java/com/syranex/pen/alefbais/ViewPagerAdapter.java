/*
 * Builds one new LetterFragment per pager page and passes it a letter index and a color index in
 * its argument bundle.
 */
package com.syranex.pen.alefbais;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/*
    This adapter supplies a LetterFragment for each page, cycling through the letters and the seven colors.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {


    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Wraps the page onto the letter list, e.g. page 505 gives 505 % 22 = 21.
        int adjustedPosition = position % QueryUtils.makeAletterList().size();

        Fragment fragment = new LetterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("positionKey", adjustedPosition);
        // Colors cycle through seven separately from the letters.
        bundle.putInt("letterColor", position%7);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public int getCount() {
        // A fixed large count lets pages be reached by swiping either way from the middle.
        return 1000;
    }
}
