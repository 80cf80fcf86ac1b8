package com.fentanex.fbscorecenter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;

public class FBScoreTest {

    @Test
    public void scoresAreSortedHighestFirstByNumberNotText() {
        ArrayList<FBScore> scores = new ArrayList<>(Arrays.asList(
                new FBScore("90", "1", "ann"), new FBScore("1200", "2", "bob"), new FBScore("300", "3", "cy")));
        assertSame(scores, FBScore.sortScoresArrayList(scores));
        assertEquals("1200", scores.get(0).getScore());
        assertEquals("300", scores.get(1).getScore());
        assertEquals("90", scores.get(2).getScore());
    }

    @Test(expected = NumberFormatException.class)
    public void aScoreThatIsNotANumberStopsTheSort() {
        FBScore.sortScoresArrayList(new ArrayList<>(Arrays.asList(new FBScore("12", "1", "ann"), new FBScore("n/a", "2", "bob"))));
    }
}
