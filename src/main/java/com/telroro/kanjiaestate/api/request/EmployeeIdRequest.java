/*
 * Request body adding one employee id to the inherited city and channel.
 */
package com.telroro.kanjiaestate.api.request;

/**
 * 按顾问 id 请求
 */
public class EmployeeIdRequest extends BaseRequest {
    public String employee_id;

    public EmployeeIdRequest(String employeeId) {
        this.employee_id = employeeId;
    }
}
