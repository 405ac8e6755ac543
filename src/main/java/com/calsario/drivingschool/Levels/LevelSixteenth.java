package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 16. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s16/<n>.class2" and
 * "a16/<n>.mp3".
 */
public class LevelSixteenth extends LevelFirst {
    /**
     * Must stay 16, matching this class's 16th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 16;
    }
}
