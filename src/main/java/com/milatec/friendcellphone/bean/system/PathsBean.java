/*
 * Models a three-level region tree: a province holds its cities in city_result, and each city
 * holds its districts in child_country. Each level uses the same pair of fields, parent_id and
 * region_name. Walking from a province down to a district means indexing city_result, then
 * child_country, and either list may be null at any node.
 */
package com.milatec.friendcellphone.bean.system;

import java.util.List;

/**
 * A province of the address.json asset with its cities and districts; parent_id is the id.
 */
public class PathsBean {

    /**
     * The same field name is used at all three levels, so a value alone does not say which level
     * it came from.
     */
    private String parent_id;
    /**
     * The label shown for the node at this level.
     */
    private String region_name;
    /**
     * Null when a province has no cities; order is kept as in the source.
     */
    private List<CityResultBean> city_result;

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public List<CityResultBean> getCity_result() {
        return city_result;
    }

    public void setCity_result(List<CityResultBean> city_result) {
        this.city_result = city_result;
    }

    /**
     * A city and its districts.
     */
    public static class CityResultBean {

        /**
         * Same meaning as at the province level, here for the city.
         */
        private String parent_id;
        private String region_name;
        /**
         * Holds the city's districts; null or empty when the city has none.
         */
        private List<ChildCountryBean> child_country;

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public List<ChildCountryBean> getChild_country() {
            return child_country;
        }

        public void setChild_country(List<ChildCountryBean> child_country) {
            this.child_country = child_country;
        }

        /**
         * A district.
         */
        public static class ChildCountryBean {

            /**
             * Same meaning as at the levels above, here for the district; districts have no
             * further children.
             */
            private String parent_id;
            private String region_name;

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }
        }
    }
}
