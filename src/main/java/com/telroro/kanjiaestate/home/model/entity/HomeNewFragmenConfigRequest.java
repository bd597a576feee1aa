/*
 * Declares no members of its own; everything it carries comes from BaseRequest.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HomeNewFragmenConfigRequest extends BaseRequest {
}
