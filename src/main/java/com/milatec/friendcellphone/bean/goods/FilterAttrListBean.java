/*
 * Holds a list of attributes, each with an id, a name and a list of values, where each value
 * carries an identifier, the value text and a selected string. The nested ListBean and
 * AttrValuesBean implement Android's Parcelable so they can be written to and rebuilt from a
 * Parcel, but the outer wrapper does not. Writing a ListBean writes its two strings and then its
 * value list through writeTypedList, which calls each AttrValuesBean's writeToParcel. Reading
 * mirrors that order with createTypedArrayList and AttrValuesBean.CREATOR.
 */
package com.milatec.friendcellphone.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterAttrListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        private String attr_id;
        private String attr_name;
        private List<AttrValuesBean> attr_values;

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public List<AttrValuesBean> getAttr_values() {
            return attr_values;
        }

        public void setAttr_values(List<AttrValuesBean> attr_values) {
            this.attr_values = attr_values;
        }

        /**
         * Fields are read in the exact order writeToParcel wrote them, so reordering one side
         * without the other puts values in the wrong fields, for example attr_name landing in
         * attr_id.
         */
        protected ListBean(Parcel in) {
            attr_id = in.readString();
            attr_name = in.readString();
            // Each element is rebuilt through AttrValuesBean.CREATOR, and a null list written by
            // writeTypedList comes back as null.
            attr_values = in.createTypedArrayList(AttrValuesBean.CREATOR);
        }

        /**
         * Parcelable requires a public static field named CREATOR, which Parcel uses to rebuild
         * ListBean instances and arrays.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(attr_id);
            dest.writeString(attr_name);
            // The list is written after both strings, matching the read order in the Parcel
            // constructor.
            dest.writeTypedList(attr_values);
        }

        public static class AttrValuesBean implements Parcelable {

            private String attr_value_identify;
            private String attr_value;
            private String selected;

            public String getAttr_value_identify() {
                return attr_value_identify;
            }

            public void setAttr_value_identify(String attr_value_identify) {
                this.attr_value_identify = attr_value_identify;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            /**
             * Reads the three strings in the same order that writeToParcel writes them:
             * identifier, value, then selected.
             */
            protected AttrValuesBean(Parcel in) {
                attr_value_identify = in.readString();
                attr_value = in.readString();
                // selected is a String rather than a boolean, so it round-trips through the Parcel
                // as text.
                selected = in.readString();
            }

            public static final Creator<AttrValuesBean> CREATOR = new Creator<AttrValuesBean>() {
                @Override
                public AttrValuesBean createFromParcel(Parcel in) {
                    return new AttrValuesBean(in);
                }

                @Override
                public AttrValuesBean[] newArray(int size) {
                    return new AttrValuesBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Any change to this order must be mirrored in the Parcel constructor, or values
                // shift between fields.
                dest.writeString(attr_value_identify);
                dest.writeString(attr_value);
                dest.writeString(selected);
            }
        }
    }
}
