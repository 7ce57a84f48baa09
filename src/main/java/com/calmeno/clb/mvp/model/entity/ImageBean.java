package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * The reply of an image upload: the stored paths of the uploaded images, in upload order.
 */
public class ImageBean implements Serializable {
    public String[] imgsrc;
}
