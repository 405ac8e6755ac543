package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 8. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s8/<n>.class2" and
 * "a8/<n>.mp3".
 */
public class LevelEigth extends LevelFirst {
    /**
     * Must stay 8, matching this class's 8th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 8;
    }
}
