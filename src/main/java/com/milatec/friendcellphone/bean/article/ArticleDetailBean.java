/*
 * Holds one text value with a getter and setter; a null content is passed on as is.
 */
package com.milatec.friendcellphone.bean.article;

/**
 * An article's HTML content (Article/articleDetail).
 */
public class ArticleDetailBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
