/*
 * Image reference: a URL with its width and height, both kept as strings.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

public class ImageInfo {
    @SerializedName("h")        public String h;
    @SerializedName("url")      public String url;
    @SerializedName("w")        public String w;
}
