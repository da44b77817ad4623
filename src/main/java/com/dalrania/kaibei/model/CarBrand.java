/*
 * Plain brand record with public fields; the three-argument constructor fills only name, id and
 * initial, leaving the other string fields null.
 */
package com.dalrania.kaibei.model;

public class CarBrand
{
    public String name;        //名字
    public int id;          //ID
    public String initial; //首字母
    public String superior_id;   //父品牌ID
    public String level; //层级
    public String status; //状态
    
    public CarBrand(String name, int id, String initial)
    {
        this.name = name;
        this.id = id;
        this.initial = initial;
    }
    
    public CarBrand()
    {
        super();
    }
}
