/*
 * Drives LettersActivity under Robolectric. Before each test it opens the activity on alef and
 * gathers every MediaPlayer the activity creates into a shared list. The tests then swipe, tap,
 * feed audio-focus changes, leave the page and click home, and check the pager, player states,
 * focus requests and banner layout. Time moves only when a test idles the main looper, so the
 * player states depend on how long each test idles first.
 */
package com.syranex.pen.alefbais;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PAUSED;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

@RunWith(RobolectricTestRunner.class)
public class LettersActivityTest {

    private ActivityController<LettersActivity> controller;
    private LettersActivity activity;
    private ViewPager pager;
    private ShadowAudioManager audio;
    /**
     * Filled in creation order by the create listener, so the first sound played is always at
     * index 0; JUnit gives each test a new instance and so an empty list.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** The view of a page that the pager holds. */
    static View page(ViewPager pager, int item) {
        // The cast requires the adapter to return Fragments, and getView is null until the
        // fragment has built its view, so callers only read pages the pager has already made.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, item)).getView();
    }

    @Before
    public void openAlef() {
        // Each sound lasts half a second here; the host can't read the real files' length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // As the grid's first cell, alef, opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LettersActivity.class).putExtra("pos", 21);
        controller = Robolectric.buildActivity(LettersActivity.class, intent).setup();
        activity = controller.get();
        pager = (ViewPager) activity.findViewById(R.id.viewpager);
        audio = shadowOf(activity.getSystemService(AudioManager.class));
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    private void tapLetter() {
        page(pager, pager.getCurrentItem()).findViewById(R.id.bg_root).performClick();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void swipeShowsTheNextLetterInItsColours() {
        // 527 is 23·22 + 21, which leaves the extra's 21 as the remainder; 528 is 24·22, remainder
        // 0, and the test expects tav there, the grid's last cell.
        assertEquals(527, pager.getCurrentItem());
        pager.setCurrentItem(528);
        // Runs the tasks posted by the page change so the new page's fragment has its view before
        // it is read.
        idle(0);

        View page = page(pager, 528);
        TextView letter = (TextView) page.findViewById(R.id.tv);
        assertEquals("ת", letter.getText().toString());
        assertEquals(color(R.color.yellow), letter.getCurrentTextColor());
        assertEquals(color(R.color.green), ((ColorDrawable) page.getBackground()).getColor());
    }

    @Test
    public void tapPlaysTheLettersSoundUntilItEnds() {
        tapLetter();

        // The transient hint marks a short request for one letter's sound.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, audio.getLastAudioFocusRequest().durationHint);
        assertEquals(1, players.size());
        ShadowMediaPlayer player = players.get(0);
        assertEquals(R.raw.alef, player.getSourceResId());
        assertEquals(STARTED, player.getState());

        // 600 ms passes the 500 ms duration, so completion fires; the player must be released and
        // focus abandoned with the same listener it was requested with.
        idle(600);
        assertEquals(END, player.getState());
        assertSame(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void refusedFocusPlaysNothing() {
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        tapLetter();
        // When focus is refused, no player is created at all, not just left unstarted.
        assertTrue(players.isEmpty());
    }

    @Test
    public void focusChangesRewindReplayAndRelease() {
        tapLetter();
        ShadowMediaPlayer player = players.get(0);
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        // Moves playback partway so that the rewind to 0 checked below is visible.
        idle(200);

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // Runs anything the pause posts before the position is read.
        idle(0);
        assertEquals(PAUSED, player.getState());
        assertEquals(0, player.getCurrentPositionRaw());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(STARTED, player.getState());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(END, player.getState());
        assertSame(focus, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void leavingThePageReleasesTheSound() {
        tapLetter();
        // The sound must be released by the end of stop; this test does not tell whether pause
        // alone already does it.
        controller.pause().stop();
        assertEquals(END, players.get(0).getState());
    }

    @Test
    public void homeButtonReturnsToTheGrid() {
        page(pager, pager.getCurrentItem()).findViewById(R.id.home_button).performClick();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP makes Android close the activities above an existing grid instead of stacking
        // a new grid on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void bannerShowsUnderThePager() {
        View banner = activity.findViewById(R.id.adView);
        assertTrue(banner instanceof AdView);
        assertTrue(banner.getHeight() > 0);
        // getTop and getBottom are relative to each view's parent, so this equality means the
        // banner touches the pager only when both share one parent.
        assertEquals(pager.getBottom(), banner.getTop());
    }
}
