/*
 * Bundles one page of Books with its page number, the page count and a flag saying whether the
 * page replaces the list.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 账目清单的一页: 账目, 页码, 与本页是否为刷新 (第一页).
 */
public class BooksPackage implements Serializable {
    /**
     * Starts empty rather than null, so the list can be added to or iterated without a null check.
     */
    public ArrayList<Books> list = new ArrayList<>();
    public int page;
    public int totalPages;
    public boolean pullToRefresh;
}
