/*
 * Plain JUnit checks of Utils that need no Android runtime. covertDate turns a yyyy-MM-dd date
 * into a day with its ordinal suffix, the month name and the year, and formatName lowercases
 * names.
 */
package dmg.sortedhistory.wwii;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void covertDateNamesTheMonthAndSuffixesTheDay() {
        Utils utils = new Utils();
        // The day keeps its leading zero, and the suffix follows its last digit, so 21 gives st,
        // 22 gives nd and 23 gives rd, while 11, 12 and 13 give th.
        assertEquals("06th of June 1944", utils.covertDate("1944-06-06"));
        assertEquals("01st of September 1939", utils.covertDate("1939-09-01"));
        assertEquals("21st of January 1941", utils.covertDate("1941-01-21"));
        assertEquals("31st of December 1941", utils.covertDate("1941-12-31"));
        assertEquals("02nd of February 1943", utils.covertDate("1943-02-02"));
        assertEquals("22nd of March 1942", utils.covertDate("1942-03-22"));
        assertEquals("03rd of April 1945", utils.covertDate("1945-04-03"));
        assertEquals("23rd of May 1942", utils.covertDate("1942-05-23"));
        assertEquals("11th of July 1943", utils.covertDate("1943-07-11"));
        assertEquals("12th of August 1941", utils.covertDate("1941-08-12"));
        assertEquals("13th of October 1943", utils.covertDate("1943-10-13"));
        assertEquals("30th of November 1939", utils.covertDate("1939-11-30"));
    }

    @Test
    public void formatNameJoinsTwoWordsAndDropsATrailingSpace() {
        // A two-word name loses its space, a trailing space is dropped, and a three-word name
        // keeps its spaces.
        assertEquals("sovietunion", Utils.formatName("Soviet Union"));
        assertEquals("france", Utils.formatName("France "));
        assertEquals("battle of midway", Utils.formatName("Battle of Midway"));
    }
}
