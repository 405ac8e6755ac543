package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 9. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s9/<n>.class2" and
 * "a9/<n>.mp3".
 */
public class LevelNineth extends LevelFirst {
    /**
     * Must stay 9, matching this class's 9th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 9;
    }
}
