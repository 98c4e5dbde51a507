package com.milatec.friendcellphone.bean.system;

import java.util.List;

/**
 * Uploaded or stored pictures, as System/upload and System/getImgPath return them.
 */
public class UploadBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A picture: its id and URL. The app also builds one with empty values as an "add photo" cell.
     */
    public static class ListBean {

        private String id;
        private String abs_url;

        public ListBean() {
        }

        public ListBean(String id, String abs_url) {
            this.id = id;
            this.abs_url = abs_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAbs_url() {
            return abs_url;
        }

        public void setAbs_url(String abs_url) {
            this.abs_url = abs_url;
        }
    }
}
