/** Stand-in for the Sobot SDK Information: the settings a chat was opened with (none are read here). */
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {
}
