/*
 * Unit test of DateTimeUtil.getGapCountHour, which counts whole hours between a stored day or time
 * and now, with both the day-only and the full form.
 */
package com.taldatra.signal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateTimeUtilTest {

    /**
     * The pages store a day (getCurrentTime_ymd) and compare it with now (getCurrentTime).
     */
    @Test
    public void gapReadsBothFormsAndAnEmptyDayIsLongAgo() {
        // A day-only start counts from midnight, and the partial hour is dropped: 10:59:59 gives
        // 10.
        assertEquals(10, DateTimeUtil.getGapCountHour("2026-12-17", "2026-12-17 10:59:59"));
        // 59 minutes 59 seconds is less than one whole hour, so 0.
        assertEquals(0, DateTimeUtil.getGapCountHour("2026-12-17 10:00:00", "2026-12-17 10:59:59"));
        // An empty stored day reads as more than a day ago.
        assertTrue(DateTimeUtil.getGapCountHour("", DateTimeUtil.getCurrentTime()) > 24);
        assertEquals(0, DateTimeUtil.getGapCountHour(DateTimeUtil.getCurrentTime_ymd(),
                DateTimeUtil.getCurrentTime_ymd()));
    }
}
