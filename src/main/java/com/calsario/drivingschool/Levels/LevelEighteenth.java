package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 18. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s18/<n>.class2" and
 * "a18/<n>.mp3".
 */
public class LevelEighteenth extends LevelFirst {
    /**
     * Must stay 18, matching this class's 18th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 18;
    }
}
