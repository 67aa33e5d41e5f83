/*
 * Two static helpers: the current local date and time as text, and HTML-escaped text.
 */
package velmeLio.workflow;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringEscapeUtils;

// should invoke java static methods
public class MMUtilInvoker {
	
	public static String getCurrentDateAndTime() {
		// The hh pattern uses the 12-hour clock with no AM/PM marker, so 3 pm prints as 03.
		return new SimpleDateFormat("dd.MM.yy hh:mm:ss").format(new Date()); 
	}
	
	public static String escapeHtml(String text) {
		return StringEscapeUtils.escapeHtml(text); 
	}
}
