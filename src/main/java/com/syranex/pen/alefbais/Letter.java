package com.syranex.pen.alefbais;

/*
    A custom letter class that is used to represent each Alef Bias letter in an activity or fragment.
 */
public class Letter {
    // Instance variables
    private char mDisplayLetter;
    /**
     * A raw resource id for the letter's sound; it stays 0 when the one-argument constructor is
     * used.
     */
    private int mLetterAudio;

    // Constructors
    public Letter(char mDisplayLetter) {
        this.mDisplayLetter = mDisplayLetter;
    }
    /**
     * Used by QueryUtils so that each letter carries its own sound.
     */
    public Letter(char mDisplayLetter, int mLetterAudio){
        this.mDisplayLetter = mDisplayLetter;
        this.mLetterAudio = mLetterAudio;
    }

    // Getter and setter methods
    public char getDisplayLetter() {
        return mDisplayLetter;
    }
    public void setDisplayLetter(char mDisplayLetter) {
        this.mDisplayLetter = mDisplayLetter;
    }
    public int getLetterAudio() {
        return mLetterAudio;
    }
    public void setLetterAudio(int mLetterAudio) {
        this.mLetterAudio = mLetterAudio;
    }
}
