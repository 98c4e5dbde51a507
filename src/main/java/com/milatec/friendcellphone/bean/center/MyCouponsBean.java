/*
 * Wraps a list of ListBean entries, one per record. Each entry holds an id, a goods category id, a
 * face value, a use condition, effective and invalid dates, a status, a can_use flag and a
 * description. The outer bean only holds the list, which is null until setList is called, and its
 * setter keeps the caller's reference.
 */
package com.milatec.friendcellphone.bean.center;

import java.util.List;

public class MyCouponsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each field is a raw string, so face_value, the dates and can_use all need parsing or text
     * comparison by whoever reads them.
     */
    public static class ListBean {

        private String m_cpn_id;
        private String goods_cate_id;
        /**
         * face_value is stored as text, so summing or comparing values requires a numeric parse
         * first.
         */
        private String face_value;
        private String use_condition;
        private String effective_date;
        private String invalid_date;
        private String status;
        /**
         * can_use and status are separate strings, and nothing here keeps them consistent with
         * each other.
         */
        private String can_use;
        private String desc;

        public String getM_cpn_id() {
            return m_cpn_id;
        }

        public void setM_cpn_id(String m_cpn_id) {
            this.m_cpn_id = m_cpn_id;
        }

        public String getGoods_cate_id() {
            return goods_cate_id;
        }

        public void setGoods_cate_id(String goods_cate_id) {
            this.goods_cate_id = goods_cate_id;
        }

        public String getFace_value() {
            return face_value;
        }

        public void setFace_value(String face_value) {
            this.face_value = face_value;
        }

        public String getUse_condition() {
            return use_condition;
        }

        public void setUse_condition(String use_condition) {
            this.use_condition = use_condition;
        }

        public String getEffective_date() {
            return effective_date;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        public String getInvalid_date() {
            return invalid_date;
        }

        public void setInvalid_date(String invalid_date) {
            this.invalid_date = invalid_date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCan_use() {
            return can_use;
        }

        public void setCan_use(String can_use) {
            this.can_use = can_use;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
