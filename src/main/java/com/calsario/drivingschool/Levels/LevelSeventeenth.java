package com.calsario.drivingschool.Levels;

import com.calsario.drivingschool.LevelFirst;

/**
 * Series 17. Its questions, answer key and media are not in the sources: it reuses LevelFirst's
 * options per question and answer key over its own placeholder assets "s17/<n>.class2" and
 * "a17/<n>.mp3".
 */
public class LevelSeventeenth extends LevelFirst {
    /**
     * Must stay 17, matching this class's 17th place in ActivitySelectionSeries.LEVELS.
     */
    @Override
    protected int seriesNumber() {
        return 17;
    }
}
