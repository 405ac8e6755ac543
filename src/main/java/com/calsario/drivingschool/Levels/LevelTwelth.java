package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 12. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s12/<n>.class2" and
 * "a12/<n>.mp3".
 */
public class LevelTwelth extends LevelFirst {
    /**
     * Must stay 12, matching this class's 12th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 12;
    }
}
