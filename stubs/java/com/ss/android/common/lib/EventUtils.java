/** Stand-in for the TeaAgent (Toutiao AppLog) SDK EventUtils: conversion events that send nothing. */
package com.ss.android.common.lib;

public class EventUtils {

    public static void setRegister(String method, boolean isSuccess) {
    }

    public static void setPurchase(String contentType, String contentName, String contentId, int contentNumber,
            String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
    }
}
