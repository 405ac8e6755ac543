package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 6. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s6/<n>.class2" and
 * "a6/<n>.mp3".
 */
public class LevelSixth extends LevelFirst {
    /**
     * Must stay 6, matching this class's 6th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 6;
    }
}
