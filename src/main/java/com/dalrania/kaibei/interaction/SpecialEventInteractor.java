/*
 * Requests one page of special events of a given type.
 */
package com.dalrania.kaibei.interaction;

import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.activities.SpeicalEventModel;

public interface SpecialEventInteractor {
    /**
     * Both type and page are passed as strings.
     */
    void getSpecialEventList(String type, String page, final OnFinishedListener<SpeicalEventModel> listener);
}
