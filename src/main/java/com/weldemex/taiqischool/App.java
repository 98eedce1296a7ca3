package com.weldemex.taiqischool;

import android.app.Application;

import com.weldemex.kuozhi.ESEventBusIndex;

import org.greenrobot.eventbus.EventBus;

public class App extends Application {
    static {
        // The default bus is static and can be installed only once per process.
        EventBus.builder().addIndex(new ESEventBusIndex()).installDefaultEventBus();
    }
}
