package com.beldafen.advertisingsdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeFormatter {
    public static String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMillis));
    }
}
