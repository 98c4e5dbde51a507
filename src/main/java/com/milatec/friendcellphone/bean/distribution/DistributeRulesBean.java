/*
 * Holds a list of distribution levels, each giving a name, a level key and a count of users. Every
 * value is text; nothing here parses count or orders the levels, so they keep the order in which
 * they were set.
 */
package com.milatec.friendcellphone.bean.distribution;

import java.util.List;

/**
 * The distribution levels (Distribution/distributeRules).
 */
public class DistributeRulesBean {

    /**
     * Null until setList runs; getList returns the stored reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One level: its name, level key and user count.
     */
    public static class ListBean {

        private String name;
        /**
         * Kept as text; any use of it as a lookup key compares strings, not numbers.
         */
        private String level;
        private String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
