/*
 * Measures the offset between an NTP server's clock and the device clock in the background and
 * keeps it for getTimeDif. initTimeDif tries the listed hosts in order on an RxJava io thread,
 * stops at the first that answers, and stores server time minus System.currentTimeMillis(). Until
 * then, or if every host fails, the offset keeps its previous value, starting at 0.
 */
package com.telroro.kanjiaestate.utils;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class NtpUtil {

    private static String[] NTP_SERVER_HOST = {
            "ntp1.aliyun.com",
            "ntp2.aliyun.com",
            "ntp3.aliyun.com",
            "cn.pool.ntp.org" };

    /**
     * volatile because the io thread writes it and other threads read it through getTimeDif.
     */
    private static volatile long sTimeDif;

    public static long getTimeDif() {
        return sTimeDif;
    }

    public static void initTimeDif() {
        Observable.create(subscriber -> {
            for (int i = 0; i < NTP_SERVER_HOST.length; i++) {
                long timeFromNtpServer = getTimeFromNtpServer(NTP_SERVER_HOST[i]);
                // -1 marks a failed request; an error is raised only after the last host has also
                // failed.
                if (timeFromNtpServer != -1) {
                    subscriber.onNext(timeFromNtpServer);
                    break;
                } else if (i == NTP_SERVER_HOST.length - 1) {
                    subscriber.onError(new RuntimeException("getTimeFromNtpServer error"));
                }
            }

        }).subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                        long ntpTime = (long) o;
                        // A server time of zero is ignored, which leaves the previous offset in
                        // place.
                        if (ntpTime != 0) {
                            // Example: a server time of 1,000,005 and a device time of 1,000,000
                            // give an offset of 5, in the same unit as currentTimeMillis.
                            sTimeDif = ntpTime - System.currentTimeMillis();
                        }
                    }
                });
    }

    private static long getTimeFromNtpServer(String host) {
        SntpClient client = new SntpClient();
        if (client.requestTime(host, 3000)) {
            return client.getNtpTime();
        } else {
            return -1;
        }
    }
}
