package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 5. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s5/<n>.class2" and
 * "a5/<n>.mp3".
 */
public class LevelFIfth extends LevelFirst {
    /**
     * Must stay 5, matching this class's 5th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 5;
    }
}
