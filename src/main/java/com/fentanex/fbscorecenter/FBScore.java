/*
 * Holds one user's score entry, whose rank defaults to 0 unless given, and orders lists of entries
 * by score from highest to lowest. Scores are kept as strings and parsed to int only inside the
 * comparator, so sorting throws NumberFormatException if any score is not a valid integer.
 */
package com.fentanex.fbscorecenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FBScore {
    
    private String userName;
    private String userId;
    private String score;
    private int rank;

    public FBScore(String score, String userId, String userName) {
        this.score = score;
        this.userId = userId;
        this.userName = userName;
        this.rank = 0;
    }
    
    public FBScore(String score, String userId, String userName, int rank) {
        this.score = score;
        this.userId = userId;
        this.userName = userName;
        this.rank = rank;
    }
    
    //Scores are sorted highest to lowest
    public static ArrayList<FBScore> sortScoresArrayList (ArrayList<FBScore> scores){
        // Sorting ascending and then reversing gives descending order; for example "5","12","7"
        // become 12, 7, 5. The list passed in is reordered in place and returned, and rank is not
        // changed.
        Collections.sort(scores, new ScoreComparator());
        Collections.reverse(scores);
        return scores;
    }

    public int getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setScore(String score) {
        this.score = score;
    }
    
    static class ScoreComparator implements Comparator<FBScore>{

        @Override
        public int compare(FBScore first, FBScore second) {
            // Comparing parsed ints ranks "12" above "9", where plain string order would put "9"
            // first.
            int firstScore = Integer.parseInt(first.getScore());
            int secondScore = Integer.parseInt(second.getScore());
            if(firstScore > secondScore){
                return 1;
            } else if (firstScore < secondScore){
                return -1;
            }
            return 0;
        }
        
    }
    
}
