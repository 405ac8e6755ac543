package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 15. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s15/<n>.class2" and
 * "a15/<n>.mp3".
 */
public class LevelFifteenth extends LevelFirst {
    /**
     * Must stay 15, matching this class's 15th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 15;
    }
}
