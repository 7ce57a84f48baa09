package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 记账项目; 财务分析里另带该项目在所选时段的收入 (income) 与支出 (expend) 合计.
 */
public class Project implements Serializable {
    public int id;
    public String name;
    public double income;
    public double expend;
}
