/*
 * Empty subclass; whatever it holds comes from BaseBean.
 */
package com.dalrania.kaibei.model;

import com.dalrania.kaibei.model.Resp.BaseBean;

public class AddAdressEntity extends BaseBean
{
}
