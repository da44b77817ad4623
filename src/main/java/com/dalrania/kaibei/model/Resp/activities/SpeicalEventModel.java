package com.dalrania.kaibei.model.Resp.activities;

import com.dalrania.kaibei.model.Resp.BaseBean;

/**
 * 活动列表(分页)的应答
 */
public class SpeicalEventModel extends BaseBean {
}
