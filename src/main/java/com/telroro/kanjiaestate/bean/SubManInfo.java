package com.telroro.kanjiaestate.bean;

public class SubManInfo {
}
