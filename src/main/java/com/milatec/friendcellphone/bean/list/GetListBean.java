/*
 * Models one screen built from a list of brand tabs, a list of banners and a single table object.
 * The table nests two levels down: ListBean holds header cells in top and rows in data, and each
 * row holds its own list of LineBean cells. Nothing checks that a row has as many cells as top has
 * headers, so code that lines them up by index must handle a mismatch. Every getter returns the
 * stored object itself, so edits made through it change this instance.
 */
package com.milatec.friendcellphone.bean.list;

import java.util.List;

/**
 * Price list screen data: brand tabs, banners and one price table (list is an object).
 */
public class GetListBean {

    private List<BrandBean> brand;
    private List<BannerBean> banner;
    /**
     * A single object, not a list as brand and banner are, and null until setList runs.
     */
    private ListBean list;

    public List<BrandBean> getBrand() {
        return brand;
    }

    public void setBrand(List<BrandBean> brand) {
        this.brand = brand;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * A banner: jump rule with its parameter and the image URL in img.
     */
    public static class BannerBean {

        /**
         * Unlike the AdvertsBean classes, which carry abs_url, this banner carries its picture in
         * img, so code that handles both kinds must call different getters.
         */
        private String target_rule;
        private String param;
        private String img;

        public String getTarget_rule() {
            return target_rule;
        }

        public void setTarget_rule(String target_rule) {
            this.target_rule = target_rule;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * A brand tab; selected is set by the app, not sent by the server.
     */
    public static class BrandBean {

        private String brand_id;
        private String name;
        /**
         * A primitive boolean, so it starts false and can never be null.
         */
        private boolean selected;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Nothing here clears selected on the other BrandBean entries, so keeping at most one tab
         * selected is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * The price table: header cells in top, one DataBean per row.
     */
    public static class ListBean {

        /**
         * Each row carries its own cell list, so rows can differ in length from each other and
         * from top.
         */
        private List<DataBean> data;
        private List<TopBean> top;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        /**
         * A table row: its title and its cells.
         */
        public static class DataBean {

            /**
             * The row's cells in the order received. Like title, it is null until set.
             */
            private List<LineBean> list;
            private String title;

            public List<LineBean> getList() {
                return list;
            }

            public void setList(List<LineBean> list) {
                this.list = list;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * A price cell and the jump rule it opens.
             */
            public static class LineBean {

                private String target_rule;
                private String param;
                /**
                 * Price is text, so arithmetic or sorting needs parsing first: as strings
                 * "1999.00".compareTo("200") is negative, so 1999 would sort before 200.
                 */
                private String price;

                public String getTarget_rule() {
                    return target_rule;
                }

                public void setTarget_rule(String target_rule) {
                    this.target_rule = target_rule;
                }

                public String getParam() {
                    return param;
                }

                public void setParam(String param) {
                    this.param = param;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }

        /**
         * A header cell's text.
         */
        public static class TopBean {

            /**
             * The header text. Its position in top is the only link to the cell at the same index
             * in each row's list.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
