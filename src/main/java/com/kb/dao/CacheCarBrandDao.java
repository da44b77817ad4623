package com.kb.dao;

/**
 * 汽车品牌的本地缓存. 品牌页(BrandChooseFragment)目前每次都从服务器加载品牌, 不读写这里.
 */
public class CacheCarBrandDao {
}
