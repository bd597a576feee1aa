/*
 * Gson model of the sort options for the consultant list: each option pairs an integer value with
 * a display name, and getters return an empty list or "" instead of null.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CounselorDataFilterEntity {

	@SerializedName("sort")
	private List<SortList> sort;

	/**
	 * A null sort list is replaced by an empty one that is stored back.
	 */
	public List<SortList> getSort() {
		if (sort == null) {
			sort = new ArrayList<>();
		}
		return sort;
	}

	public class SortList {
		/**
		 * Unannotated fields bind by name to the keys "value" and "name"; value is 0 when absent.
		 */
		private int value;

		public int getValue() {
			return value;
		}

		private String name;

		public String getName() {
			return name == null ? "" : name;
		}
	}

}
