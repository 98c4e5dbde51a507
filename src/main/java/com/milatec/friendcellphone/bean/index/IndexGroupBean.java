package com.milatec.friendcellphone.bean.index;

import java.util.Objects;

/**
 * A home page tab built by the app: its title, its type and the Fragment class it shows.
 * Two tabs with the same title, type and class are equal, so List.indexOf finds a fresh copy.
 */
public class IndexGroupBean {

    private String group;
    private GROUP_TYPE type;
    private Class<?> content;

    public IndexGroupBean(String group, GROUP_TYPE type, Class<?> content) {
        this.group = group;
        this.type = type;
        this.content = content;
    }

    public String getGroup() {
        return group;
    }

    public GROUP_TYPE getType() {
        return type;
    }

    public Class<?> getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexGroupBean)) return false;
        IndexGroupBean other = (IndexGroupBean) o;
        return Objects.equals(group, other.group) && type == other.type
                && Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(group, type, content);
    }

    /**
     * The tab types with the int codes the home page switches on.
     */
    public enum GROUP_TYPE {
        TYPE_RECOMMEND(0), TYPE_SECKILL(1), TYPE_GROUP(2), TYPE_USED(3), TYPE_INSURANCE(4);

        private final int type;

        GROUP_TYPE(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
