package com.selviro.pisen.data;

/**
 * One message of the message centre: its text and the time it arrived, as shown. A new message is
 * unread.
 */
public class MessageItem {
    private final String content;
    private final String time;
    private boolean read;

    public MessageItem(String content, String time) {
        this.content = content;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
