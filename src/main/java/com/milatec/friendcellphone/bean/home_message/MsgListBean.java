/*
 * Wraps a page of messages as a list of entries. Each entry carries an id, subject, time, status
 * and content, all as text. Nothing here interprets status, so code that shows or changes the read
 * state must compare or set the string value itself.
 */
package com.milatec.friendcellphone.bean.home_message;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class MsgListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message in the list; status is a string code that marks it read or unread.
     */
    public static class ListBean {

        /**
         * The id is text; compare ids with equals, not ==.
         */
        private String home_msg_id;
        private String subject;
        private String create_time;
        /**
         * Put the known code on the left, as in CODE.equals(getStatus()), so that a null status
         * gives false rather than a NullPointerException.
         */
        private String status;
        private String content;

        public String getHome_msg_id() {
            return home_msg_id;
        }

        public void setHome_msg_id(String home_msg_id) {
            this.home_msg_id = home_msg_id;
        }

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
