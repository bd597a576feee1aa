/*
 * Logging facade whose methods all have empty bodies, so every call does nothing; the DEBUG flag
 * is never read.
 */
package com.telroro.kanjiaestate.utils;

public class Logger {

	private final static boolean DEBUG = false;

	public static void v(String tag, String msg) {
	}

	public static void d(String tag, String msg) {
	}

	public static void i(String tag, String msg) {
	}

	public static void w(String tag, String msg) {
	}

	public static void e(String tag, String msg) {
	}

	public static void printMethodCallStack(String tag, int size) {
	}
}
