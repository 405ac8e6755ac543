package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 13. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s13/<n>.class2" and
 * "a13/<n>.mp3".
 */
public class LevelThirteenth extends LevelFirst {
    /**
     * Must stay 13, matching this class's 13th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 13;
    }
}
