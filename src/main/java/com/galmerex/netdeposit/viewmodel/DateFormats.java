/*
 * Holds one Joda date formatter, built once when the class loads. It writes the day and month as
 * two digits each and separates the parts with slashes.
 */
package com.galmerex.netdeposit.viewmodel;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateFormats {

    private static final DateTimeFormatter formatter;

    /**
     * Joda formatters are immutable, so this one static instance can serve every caller.
     */
    public static final DateTimeFormatter getFormatter() {
        return formatter;
    }

    static {
        formatter = DateTimeFormat.forPattern("dd/MM/YYYY");
    }
}
