package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;

/**
 * A local product offered to the Eleme goods picker (local_list): the fields of the Meituan picker's product.
 */
public class ElemeSelectGoodBean extends MeituanSelectGoodsBean {
}
