package com.syranex.pen.alefbais;

import java.util.ArrayList;
import java.util.List;

/*
    This class will be used to query a set of information ex. getting a list of Letters, or to get a color code
 */
public final class QueryUtils {

    private QueryUtils() {
    }

    /*
    * Provide the list of letters with their audio, ordered from tav down to alef.
     */
    public static List<Letter> makeAletterList() {
        // There are 22 entries, and the size is used as the modulus when cycling through pages.
        List<Letter> letters = new ArrayList<>();
        letters.add(new Letter('ת', R.raw.taf));
        letters.add(new Letter('ש', R.raw.shin));
        letters.add(new Letter('ר', R.raw.reish));
        letters.add(new Letter('ק', R.raw.kuf));
        letters.add(new Letter('צ', R.raw.tzadi));
        letters.add(new Letter('פ', R.raw.peh));
        letters.add(new Letter('ע', R.raw.ayin));
        letters.add(new Letter('ס', R.raw.samech));
        letters.add(new Letter('נ', R.raw.nun));
        letters.add(new Letter('מ', R.raw.mem));
        letters.add(new Letter('ל', R.raw.lamed));
        letters.add(new Letter('כ', R.raw.kaf));
        letters.add(new Letter('י', R.raw.yud));
        letters.add(new Letter('ט', R.raw.tet));
        letters.add(new Letter('ח', R.raw.chet));
        letters.add(new Letter('ז', R.raw.zayin));
        letters.add(new Letter('ו', R.raw.vav));
        letters.add(new Letter('ה', R.raw.heh));
        letters.add(new Letter('ד', R.raw.daled));
        letters.add(new Letter('ג', R.raw.gimel));
        letters.add(new Letter('ב', R.raw.bet));
        letters.add(new Letter('א', R.raw.alef));
        return letters;
    }

    /*
        applying a total of 7 different colors to the letter pages. The position is key to determining a different
        color but when position has an appropriate modulus it results in repetition of any of the seven colours.
     */
    public static int selectColor(int position) {
        int selectColor;
        switch (position) {
            case 0:
                selectColor = R.color.pink;
                break;
            case 1:
                selectColor = R.color.red;
                break;
            case 2:
                selectColor = R.color.orange;
                break;
            case 3:
                selectColor = R.color.yellow;
                break;
            case 4:
                selectColor = R.color.green;
                break;
            case 5:
                selectColor = R.color.blue;
                break;
            case 6:
                selectColor = R.color.purple;
                break;
            default:
                selectColor = R.color.green;
                break;
        }
        return selectColor;
    }

}
