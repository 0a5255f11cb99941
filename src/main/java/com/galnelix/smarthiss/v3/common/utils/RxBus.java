package com.galnelix.smarthiss.v3.common.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on RxJava 1: post(tag, object) reaches the subscribers registered on that tag for
 * that object's type. A subscription ends when the subscriber unsubscribes (the screens bind it
 * to their lifecycle).
 */
public class RxBus {

    private static class RxBusHolder {
        public static final RxBus instance = new RxBus();
    }

    private final Subject<Object[], Object[]> bus = new SerializedSubject<>(PublishSubject.<Object[]>create());

    private RxBus() {
    }

    public static RxBus get() {
        return RxBusHolder.instance;
    }

    public void post(Object tag, Object content) {
        bus.onNext(new Object[]{tag, content});
    }

    public <T> Observable<T> register(Object tag, Class<T> clazz) {
        return bus.filter(event -> tag.equals(event[0])).map(event -> event[1]).ofType(clazz);
    }
}
