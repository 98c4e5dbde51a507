/*
 * Holds the three text fields of one message for its detail view, each null until its setter is
 * called. create_time is kept as the text it arrives as, with no parsing or formatting here.
 */
package com.milatec.friendcellphone.bean.home_message;

/**
 * One message as the detail screen shows it: subject, time and body.
 */
public class MsgDetailBean {

    private String subject;
    private String create_time;
    private String content;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
