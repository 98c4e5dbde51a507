/*
 * Wraps a list of entries, each an id and a title kept as text, with plain accessors and no
 * checks.
 */
package com.milatec.friendcellphone.bean.article;

import java.util.List;

/**
 * A page of article titles (Article/articleList).
 */
public class ArticleListBean {

    /**
     * Null until set, so a reader must handle null as well as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One article: its id and title.
     */
    public static class ListBean {

        /**
         * A String, so ids must be compared with equals, not ==.
         */
        private String art_id;
        private String title;

        public String getArt_id() {
            return art_id;
        }

        public void setArt_id(String art_id) {
            this.art_id = art_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
