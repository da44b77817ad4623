/*
 * Declares one paged GET request for advertisement pages, sending page number and page size as
 * strings and returning an Observable of SpeicalEventModel.
 */
package com.dalrania.kaibei.api.activities;

import com.dalrania.kaibei.model.Resp.activities.SpeicalEventModel;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

public interface ActivityServices {

    @GET("Appadv/findAdvPage")
    Observable<SpeicalEventModel> findAdvPage(@Query("pageNum")String pageNum,@Query("numPerPage")String numPerPage);
}
