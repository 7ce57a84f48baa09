package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The dropshipping cart (act mallCartList): its suppliers, and whether it may be ordered
 * (is_commit "1" or "2" blocks ordering).
 */
public class NewOneKeyBehalfBean implements Serializable {
    private String is_commit;
    private List<NewOneKeyBehalfCartBean> lists;

    public String getIs_commit() {
        return is_commit;
    }

    public List<NewOneKeyBehalfCartBean> getLists() {
        return lists;
    }
}
