/*
 * Stand-in for UMWeb of the Umeng share SDK (com.umeng.socialize.media), which the registry does not
 * serve: a web page to share, with title, description and thumbnail.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String toUrl() {
        return url;
    }
}
