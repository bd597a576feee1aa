package com.telroro.kanjiaestate.utils;

/**
 * Html文本处理
 */
public class HtmlUtils {

    /**
     * Drops script/style blocks and every tag; entities stay as they are. Null gives "".
     */
    public static String htmlRemoveTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "");
    }
}
