/*
 * Holds a list of evaluations, each with reviewer avatar and nickname, a rating, content, a time
 * and a list of PicturesBean. It repeats the shape of MyCommentsBean's ListBean without its id and
 * goods parts, but is a separate type, so neither can stand in for the other. All values are text;
 * unset fields and lists read as null.
 */
package com.milatec.friendcellphone.bean.goods;

import java.util.List;

/**
 * The latest evaluations shown on a goods page (Goods/detailCommInfo).
 */
public class DetailCommInfoBean {

    /**
     * Null until setComments runs; getComments returns the stored reference, not a copy.
     */
    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * One evaluation; level is a numeric rating kept as text.
     */
    public static class CommentsBean {

        /**
         * Kept as received text; no address building or check happens here.
         */
        private String avatar_path;
        private String level;
        private String nickname;
        private String content;
        /**
         * Stored as text; no date parsing happens here.
         */
        private String create_time;
        /**
         * May be null or empty for an evaluation without pictures; callers must check before
         * iterating.
         */
        private List<PicturesBean> pictures;

        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        /**
         * One picture attached to the evaluation.
         */
        public static class PicturesBean {

            /**
             * Stored as received; nothing here checks that it is a full address.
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
