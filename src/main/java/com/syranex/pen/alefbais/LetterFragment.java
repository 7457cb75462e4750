package com.syranex.pen.alefbais;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/*
    This class represents the fragment where a letter is displayed in an activity. The user can click on the letter to play
    and audio file that is associated.
        The user can click the home button to go back to the MainActivity page.

 */
public class LetterFragment extends Fragment {

    /*
        Used to allow the user to click on a letter and listen to an audio file sound at the same time as swiping through
        the fragments.
     */
    private MediaPlayer mediaPlayer;
    private AudioManager mAudioManager;
    /*
    * This listener gets triggered whenever the audio focus changes
    * On a transient loss pause the sound and reset it to the start,
    * on a gain resume playing, on a permanent loss release the player.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Seeking to 0 means the next gain replays the sound from the start rather than
                // resuming part way through.
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                releaseMediaPlayer();
            }
        }
    };

    /*
       This listener get triggered whenever a sound has completed playing
       Relase the media player
       */

    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releaseMediaPlayer();
        }
    };

    private TextView letterBox;
    private ImageView homeButton;
    private RelativeLayout bgLayout;
    private int letterAudio;

    public LetterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_letter, container, false);
        letterBox = (TextView) rootView.findViewById(R.id.tv);
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        homeButton = (ImageView) rootView.findViewById(R.id.home_button);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP returns to an existing MainActivity by removing the activities above
                // it, rather than stacking a new copy.
                Intent mainActivityIntent = new Intent(getContext(), MainActivity.class);
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainActivityIntent);
            }
        });

		/*
            applying different colors to the background of the activity. The positionKey is key to determining a different position
            but when position has an appropriate modulus it results in repetition which is ok as long as two adjacent colors
            aren't the same color to avoid confusing the user.
		 */

        Bundle extras = getArguments();

        // With no arguments the view keeps its layout defaults and has no click handler, so
        // nothing plays.
        if (extras != null) {
            // positionKey is an index from 0 to 21 into the tav-to-alef list, already reduced by
            // the adapter.
            int position = extras.getInt("positionKey");
            char letter = QueryUtils.makeAletterList().get(position).getDisplayLetter();
            letterBox.setText(String.valueOf(letter));
            int selectTextColor = QueryUtils.selectColor(extras.getInt("letterColor"));
            letterBox.setTextColor(getResources().getColor(selectTextColor));
            // The background uses the next colour in the cycle, so it always differs from the text
            // colour. For example, letterColor 6 gives purple text on a pink background (7 % 7 =
            // 0).
            int backgroundColorIndex = (extras.getInt("letterColor") + 1) % 7;
            int selectColor = QueryUtils.selectColor(backgroundColorIndex);
            bgLayout = (RelativeLayout) rootView.findViewById(R.id.bg_root);
            bgLayout.setBackgroundColor(getResources().getColor(selectColor));
            letterAudio = QueryUtils.makeAletterList().get(position).getLetterAudio();
            bgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Before starting a sound, releate the mediaplayer
                    releaseMediaPlayer();
					// Request transient audio focus before playing the sound.
                    int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                    // The player is created only when focus is granted; if focus is refused, a tap
                    // does nothing.
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        mediaPlayer = MediaPlayer.create(getActivity(), letterAudio);
                        mediaPlayer.start();
                        mediaPlayer.setOnCompletionListener(mCompletionListener);
                        }
                    }
                    });
        }


        return rootView;
    }


    /*
    Release the MediaPlayer when stopping fragment
     */
    @Override
    public void onStop() {
        // Leaving the page, for example by going home, stops playback and gives up audio focus.
        super.onStop();
        releaseMediaPlayer();
    }

    //Clean up the media player by releasing its resources
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            mediaPlayer.release();
            mediaPlayer = null;
            // Focus is abandoned only when a player existed, which is only after a granted
            // request.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }



}
