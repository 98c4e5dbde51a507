/*
 * Holds the list of seckill sessions, each a ListBean with its id, title, start and end times, and
 * status. A freshly parsed list starts with nothing marked: selected is a primitive boolean and
 * defaults to false. A caller must mark a session with setSelected before any session reads as
 * chosen.
 */
package com.milatec.friendcellphone.bean.seckill;

import java.util.List;

/**
 * The seckill sessions (time slots).
 */
public class GetSeckillListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One session; selected is set by the app, status is a string code.
     */
    public static class ListBean {

        private String seckill_list_id;
        /**
         * false until setSelected(true). Keeping exactly one session marked means clearing the
         * others when marking a new one, since this class does not do it.
         */
        private boolean selected;
        /**
         * The code and its text are separate fields: branch on status and show status_msg.
         */
        private String status;
        /**
         * end_time and start_time are stored as unparsed strings.
         */
        private String end_time;
        private String start_time;
        private String status_msg;
        private String title;

        public String getSeckill_list_id() {
            return seckill_list_id;
        }

        public void setSeckill_list_id(String seckill_list_id) {
            this.seckill_list_id = seckill_list_id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public void setStatus_msg(String status_msg) {
            this.status_msg = status_msg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
