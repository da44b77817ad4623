/*
 * Pairs one key string with a list of BrandsDetails. It extends nothing and carries no response
 * status.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 按首字母分组的品牌: str 为字母, list 为该组的品牌
 */
public class MapAllBrand {

    private String str;
    private List<BrandsDetails> list;

    public void setStr(String str) {
        this.str = str;
    }

    public List<BrandsDetails> getList() {
        return list;
    }

    public void setList(List<BrandsDetails> list) {
        this.list = list;
    }
}
