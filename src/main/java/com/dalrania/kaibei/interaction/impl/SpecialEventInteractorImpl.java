/*
 * Loads a page of special events from ActivityServices and hands it to the listener on the Android
 * main thread. Unlike the other interactors, it subscribes a plain rx Subscriber, so none of
 * BaseSubscriber's handling applies.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.activities.ActivityServices;
import com.dalrania.kaibei.interaction.SpecialEventInteractor;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.activities.SpeicalEventModel;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SpecialEventInteractorImpl  implements SpecialEventInteractor{


    private final ActivityServices api;

    public SpecialEventInteractorImpl(ActivityServices api) {
        this.api=api;
    }


    /**
     * pageNum and perPageNum are Strings passed to api.findAdvPage unchanged.
     */
    @Override
    public void getSpecialEventList(String pageNum, String perPageNum, final OnFinishedListener<SpeicalEventModel> onFinishedListener) {
        Observable<SpeicalEventModel> observable=api.findAdvPage(pageNum, perPageNum);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SpeicalEventModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On error, the exception text is printed to standard output and the listener
                    // is never called, so the caller receives nothing either way.
                    @Override
                    public void onError(Throwable e) {
                    System.out.println(e.toString());
                    }

                    @Override
                    public void onNext(SpeicalEventModel speicalEventModel) {
                        onFinishedListener.onFinished(speicalEventModel);
                    }
                });
    }
}
