/*
 * Holds a list of search words, one string per ListBean. The list is null until set and keeps the
 * order given.
 */
package com.milatec.friendcellphone.bean.system;

import java.util.List;

/**
 * Hot search words.
 */
public class GetKeywordsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One search word.
     */
    public static class ListBean {

        /**
         * May be null or empty per entry; it is stored as given.
         */
        private String keywords;

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
    }
}
