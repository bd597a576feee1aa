/*
 * Gson model of a paged consultant list: a header edition string, a has_more flag, a total kept as
 * a string, and the consultant entries. String getters turn null into "", and list getters replace
 * a null list with a new empty list that is stored back. The id getters in DynamicInfo and the
 * report id getter in ViewpointInfo return "-1" for a missing value, so callers can test for that
 * sentinel. Getters for nested objects (comment, viewpoints, dynamic, employee grade) return them
 * unchanged and may give null.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CounselorDataEntity {

	@SerializedName("header_edition")
	private String headerEdition;

	/**
	 * Raw integer flag; it is 0 when the key is absent.
	 */
	@SerializedName("has_more")
	private int hasmore;

	@SerializedName("list")
	private List<CounselorListData> list;

	/**
	 * Kept as a string and returned as "" when absent, so callers parse it themselves.
	 */
	@SerializedName("total")
	private String total;

	public String getHeaderEdition() {
		return headerEdition == null ? "" : headerEdition;
	}

	public int getHasmore() {
		return hasmore;
	}

	public String getTotal() {
		return total == null ? "" : total;
	}

	/**
	 * The created list is stored in the field, so later calls return the same instance and
	 * additions to it persist.
	 */
	public List<CounselorListData> getList() {
		if (list == null)
			list = new ArrayList<>();
		return list;
	}

	/**
	 * 顾问列表
	 */
	public class CounselorListData {

		/**
		 * Avatar type arrives as a string here, while EmployeeInfo reads the same key as an int.
		 */
		@SerializedName("avatar_type")
		private String avatartype;

		@SerializedName("id")
		private String id;

		public String getAvatartype() {
			return avatartype == null ? "" : avatartype;
		}

		public String getId() {
			return id == null ? "" : id;
		}

		@SerializedName("good_skill")
		private String goodskill;

		public String getGoodskill() {
			return goodskill == null ? "" : goodskill;
		}

		@SerializedName("comment")
		private CommentInfo comment;

		/**
		 * May return null when the entry has no comment object; the same holds for getViewpoints
		 * and getDynamic.
		 */
		public CommentInfo getComment() {
			return comment;
		}

		@SerializedName("view_points")
		private ViewpointInfo viewpoints;

		public ViewpointInfo getViewpoints() {
			return viewpoints;
		}

		@SerializedName("success_num")
		private String successnum;

		public String getSuccessnum() {
			return successnum == null ? "" : successnum;
		}

		@SerializedName("dynamic")
		private DynamicInfo dynamic;

		public DynamicInfo getDynamic() {
			return dynamic;
		}

		@SerializedName("high_rate")
		private String highrate;

		public String getHighrate() {
			return highrate == null ? "" : highrate;
		}

		@SerializedName("order_num")
		private String ordernum;

		public String getOrdernum() {
			return ordernum == null ? "" : ordernum;
		}

		@SerializedName("review_dynamic")
		private String reviewdynamic;

		public String getReviewdynamic() {
			return reviewdynamic == null ? "" : reviewdynamic;
		}

		@SerializedName("see_num")
		private String seenum;

		public String getSeenum() {
			return seenum == null ? "" : seenum;
		}

		@SerializedName("academy")
		private String academy;

		public String getAcademy() {
			return academy == null ? "" : academy;
		}

		@SerializedName("avatar")
		private String avatar;

		public String getAvatar() {
			return avatar == null ? "" : avatar;
		}

		@SerializedName("employee_name")
		private String employeename;

		public String getEmployeename() {
			return employeename == null ? "" : employeename;
		}
		
		@SerializedName("employee_id")
		private String employeeId;
		
		public String getEmployeeId() {
			return employeeId == null ? "" : employeeId;
		}

		@SerializedName("tag")
		private List<String> tag;

		/**
		 * Never null, because a missing tag list is replaced by a stored empty list.
		 */
		public List<String> getTag() {
			if (tag == null) {
				tag = new ArrayList<>();
			}
			return tag;
		}
		
		/**
		 * 评语
		 */
		public class CommentInfo {
			@SerializedName("global_comment")
			private String globalcomment;

			public String getGlobalcomment() {
				return globalcomment == null ? "" : globalcomment;
			}
			
			@SerializedName("plan_real_begin_datetime")
			private String planrealbegindatetime;

			public String getPlanrealbegindatetime() {
				return planrealbegindatetime == null ? "" : planrealbegindatetime;
			}
			
			@SerializedName("employee_grade")
			private EmployeeGradeInfo employeegrade;

			public EmployeeGradeInfo getEmployeegrade() {
				return employeegrade;
			}
			
			/**
			 * The two fields have no annotation, so Gson binds them by name: the keys must be
			 * exactly "value" and "txt".
			 */
			public class EmployeeGradeInfo {

				private String value;

				public String getValue() {
					return value == null ? "" : value;
				}

				private String txt;

				public String getTxt() {
					return txt == null ? "" : txt;
				}
			}
			
			@SerializedName("user_realname")
			private String userRealname;
			
			public String getUserRealname() {
				return userRealname == null ? "" : userRealname;
			}
			
			@SerializedName("see_employee_id")
			private String seeEmployeeId;
			
			public String getSeeEmployeeId() {
				return seeEmployeeId == null ? "" : seeEmployeeId;
			}
			
			@SerializedName("project_name")
			private String projectName;
			
			public String getProjectName() {
				return projectName == null ? "" : projectName;
			}
			
			@SerializedName("project_id")
			private String projectId;
			
			public String getProjectId() {
				return projectId == null ? "" : projectId;
			}
		}

		/**
		 * 动态
		 */
		public class DynamicInfo {
			// 成交案例ID
			@SerializedName("deal_case_id")
			private String dealCaseId;
			
			/**
			 * The "-1" sentinel marks a missing id. The other id getters in this class use the
			 * same value, while getText and getType fall back to "".
			 */
			public String getDealCaseId() {
				return dealCaseId == null ? "-1" : dealCaseId;
			}
			
			// 评语ID
			@SerializedName("user_comment_id")
			private String userCommentId;

			public String getUserCommentId() {
				return userCommentId == null ? "-1" : userCommentId;
			}
			
			// 媳妇问答问题ID
			@SerializedName("question_id")
			private String questionId;

			public String getQuestionId() {
				return questionId == null ? "-1" : questionId;
			}
			
			// 媳妇问答答案ID
			@SerializedName("answer_id")
			private String answerId;

			public String getAnswerId() {
				return answerId == null ? "-1" : answerId;
			}
			
			// 服务评论ID
			@SerializedName("comment_id")
			private String commentId;

			public String getCommentId() {
				return commentId == null ? "-1" : commentId;
			}
			
			@SerializedName("text")
			private String text;

			public String getText() {
				return text == null ? "" : text;
			}
			
			/**
			 * Unannotated, so it binds to the JSON key "type" by field name.
			 */
			private String type;

			public String getType() {
				return type == null ? "" : type;
			}

		}

		/**
		 * 观点
		 */
		public class ViewpointInfo {
			@SerializedName("show_text")
			private String showtext;

			public String getShowtext() {
				return showtext == null ? "" : showtext;
			}
			
			@SerializedName("report_id")
			private String reportId;

			/**
			 * Uses the same "-1" sentinel for a missing report id, while the other two getters
			 * here return "".
			 */
			public String getReportId() {
				return reportId == null ? "-1" : reportId;
			}
			
			@SerializedName("employee_id")
			private String employeeId;

			public String getEmployeeId() {
				return employeeId == null ? "" : employeeId;
			}

		}
	}
}
