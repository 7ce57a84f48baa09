package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 权限树的一个节点: id 为权限码, pid 为上级权限码, access 为 "1" 时有此权限, child 为下级节点
 */
public class Tree implements Serializable {
    public String id;
    public String pid;
    public String title;
    public String access;
    public ArrayList<Tree> child;

    @Override
    public String toString() {
        return "Tree{id='" + id + "', pid='" + pid + "', title='" + title + "', access='" + access + "', child=" + child + '}';
    }
}
