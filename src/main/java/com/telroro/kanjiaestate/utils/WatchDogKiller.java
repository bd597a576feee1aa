package com.telroro.kanjiaestate.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stops the runtime's FinalizerWatchdogDaemon, whose timeout kills the app when a finalizer runs
 * long. Does nothing where that daemon does not exist.
 */
public class WatchDogKiller {

    public static void stopWatchDog() {
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            Object watchDog = field.get(null);
            Method stop = clazz.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            stop.invoke(watchDog);
        } catch (Throwable e) {
            // Not available on this runtime.
        }
    }
}
