/*
 * Declares an empty class with no fields or methods.
 */
package com.telroro.kanjiaestate.house.view.adapter;

public class HouseListAdapter {
}
