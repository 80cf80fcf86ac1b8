/*
 * Holds one request record as nine strings: its id, the application's id and name, the sender's
 * and recipient's ids and names, a creation time and a score. Every field is set once in the
 * constructor and only read through getters, so an instance does not change after it is built.
 */
package com.fentanex.fbscorecenter;

public class FBRequest {
    
    private String id;
    private String applicationId;
    private String applicationName;
    private String fromUserId;
    private String fromUserName;
    private String toUserId;
    private String toUserName;
    private String createdTime;
    private String score;
    
    /**
     * Arguments are stored exactly as given, with no parsing or null checks, so score and
     * createdTime stay text and any conversion falls to the caller.
     */
    public FBRequest(String id, String applicationId, String applicationName, String fromUserId, String fromUserName, String toUserId, String toUserName, String createdTime, String score) {
        this.id = id;
        this.applicationId = applicationId;
        this.applicationName = applicationName;
        this.fromUserId = fromUserId;
        this.fromUserName = fromUserName;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.createdTime = createdTime;
        this.score = score;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getId() {
        return id;
    }

    public String getScore() {
        return score;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }
}
