/*
 * Wraps a page of the member's evaluation records, each nesting the evaluated goods as a GoodsBean
 * and its attached pictures as a list of PicturesBean. Every value, including rating, price and
 * time, is stored as the text received; nothing is parsed, checked or defaulted, so any field or
 * list never set reads as null. A picture address is reached by getList, then getPictures on a
 * record, then getAbs_url on each entry. The record repeats the shape of DetailCommInfoBean's
 * CommentsBean but is a separate type, so neither can be passed where the other is expected.
 */
package com.milatec.friendcellphone.bean.center;

import java.util.List;

/**
 * A page of the member's own evaluations (Center/myComments).
 */
public class MyCommentsBean {

    /**
     * Null when no list was set; an empty list and a missing list are different cases for callers.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One evaluation; level is a numeric rating kept as text.
     */
    public static class ListBean {

        private String goods_comm_id;
        private String avatar_path;
        private String nickname;
        /**
         * Any conversion to a number happens in the caller; non-numeric text is stored unchanged.
         */
        private String level;
        private String content;
        /**
         * May be null or empty when the evaluation has no pictures; callers must check before
         * iterating.
         */
        private List<PicturesBean> pictures;
        /**
         * A single nested object, not a list: each evaluation refers to one goods.
         */
        private GoodsBean goods;
        /**
         * Stored as received text; no date parsing or time zone handling happens here.
         */
        private String create_time;

        public String getGoods_comm_id() {
            return goods_comm_id;
        }

        public void setGoods_comm_id(String goods_comm_id) {
            this.goods_comm_id = goods_comm_id;
        }

        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * The goods that was evaluated.
         */
        public static class GoodsBean {

            private String cover_path;
            private String goods_name;
            /**
             * Text, not a number, so formatting and arithmetic are left to the caller.
             */
            private String price;

            public String getCover_path() {
                return cover_path;
            }

            public void setCover_path(String cover_path) {
                this.cover_path = cover_path;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * One picture attached to the evaluation.
         */
        public static class PicturesBean {

            /**
             * Kept as received; nothing here adds a host or checks that it is a full address.
             */
            private String abs_url;

            public String getAbs_url() {
                return abs_url;
            }

            public void setAbs_url(String abs_url) {
                this.abs_url = abs_url;
            }
        }
    }
}
