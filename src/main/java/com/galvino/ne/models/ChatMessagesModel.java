package com.galvino.ne.models;

/**
 * One chat message: who sent it (id, name, avatar file), its text, its time and its group.
 */
public class ChatMessagesModel {

    private String senderId;
    private String senderName;
    private String senderAvatar;
    private String message;
    private String time;
    private String groupId;

    public ChatMessagesModel(String senderId, String senderName, String senderAvatar, String message, String time, String groupId) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.senderAvatar = senderAvatar;
        this.message = message;
        this.time = time;
        this.groupId = groupId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }
}
