/*
 * Builds MainActivity, reads its grid's laid-out cells as TextViews, and checks that they run from
 * alef to tav. It also checks that tapping a cell starts LettersActivity with an extra that makes
 * its pager show that same letter. The second test reuses LettersActivityTest's page helper to
 * reach the letter view.
 */
package com.syranex.pen.alefbais;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private GridView grid;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = (GridView) activity.findViewById(R.id.baseGridView);
    }

    private String cell(int position) {
        // getChildAt indexes laid-out children, not adapter positions; these match here only
        // because all 22 cells are laid out at once.
        return ((TextView) grid.getChildAt(position)).getText().toString();
    }

    @Test
    public void gridShowsTheLettersFromAlefToTav() {
        assertEquals(22, grid.getChildCount());
        assertEquals("א", cell(0));
        assertEquals("ת", cell(21));
    }

    @Test
    public void tapOnACellOpensItsLetter() {
        // The id passed is 2 because the adapter uses each position as its id.
        grid.performItemClick(grid.getChildAt(2), 2, 2);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LettersActivity.class.getName(), started.getComponent().getClassName());
        // Cell 2 gives 19, that is 21 minus the cell index.
        assertEquals(19, started.getIntExtra("pos", -1));

        // Building from the started intent gives the letters activity exactly the extra the grid
        // set.
        LettersActivity letters = Robolectric.buildActivity(LettersActivity.class, started).setup().get();
        ViewPager pager = (ViewPager) letters.findViewById(R.id.viewpager);
        TextView letter = (TextView) LettersActivityTest.page(pager, pager.getCurrentItem()).findViewById(R.id.tv);
        assertEquals(cell(2), letter.getText().toString());
    }
}
