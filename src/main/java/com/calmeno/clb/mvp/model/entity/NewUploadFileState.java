/*
 * Holds a string array and a single string with plain getters and setters, and its toString
 * renders only the array through Arrays.toString.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.Arrays;

public class NewUploadFileState {

    public String[] imgsrc;
    public String jinju_thumb;

    public String getJinju_thumb() {
        return jinju_thumb;
    }

    public void setJinju_thumb(String jinju_thumb) {
        this.jinju_thumb = jinju_thumb;
    }

    public String[] getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String[] imgsrc) {
        this.imgsrc = imgsrc;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements, so two entries give [a, b], and an unset imgsrc
        // prints as null instead of throwing.
        return "NewUploadFileState{" +
                "imgsrc=" + Arrays.toString(imgsrc) +
                '}';
    }

}
