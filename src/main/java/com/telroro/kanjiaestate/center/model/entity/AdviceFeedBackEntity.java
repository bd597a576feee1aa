package com.telroro.kanjiaestate.center.model.entity;

/**
 * 建议反馈
 */

public class AdviceFeedBackEntity {
}
