/*
 * Keeps a most-recent-first list of up to ten conference numbers as one comma-joined preference
 * string under "join_conf_numbers". Saving reads and splits that string, moves the number to the
 * head, trims and rejoins it; loading splits it back into an array.
 */
package com.belrozo.videobox.view;

import android.text.TextUtils;

import com.belrozo.videobox.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ConfNumberMgr {
	
	private static final String DELIMITER = ",";
	private static final int MAX_CONF_NUMBER_CAPACITY = 10;
	
	public static void saveConfNumberToConfig(String strConfNumber) {
		// A number containing the comma would be split into several entries on the next load, so
		// it is ignored.
		if (strConfNumber == null || strConfNumber.contains(DELIMITER))
			return;
		
		String[] arrayConfNumbers = TextUtils.split(PreferenceUtil.readStringValue(
				"join_conf_numbers", ""), DELIMITER);
		
		ArrayList<String> listConfNumbers = new ArrayList<String>(
				Arrays.asList(arrayConfNumbers));
		
		// move the number to the front, dropping the oldest beyond capacity
		listConfNumbers.remove(strConfNumber);
		listConfNumbers.add(0, strConfNumber);
		
		// Each call adds one entry, so removing index 10 is enough. With ten stored and a new
		// number, eleven become ten.
		if (listConfNumbers.size() > MAX_CONF_NUMBER_CAPACITY)
			listConfNumbers.remove(MAX_CONF_NUMBER_CAPACITY);
		
		String strConfNumbers = TextUtils.join(DELIMITER,
				listConfNumbers);
		PreferenceUtil.saveStringValue("join_conf_numbers", strConfNumbers);
	}
	
	public static String[] loadConfNumberFromConfig() {  
		String strConfNumbers = PreferenceUtil.readStringValue("join_conf_numbers", "");
		if (strConfNumbers != null && strConfNumbers.length() != 0) {
			return TextUtils.split(strConfNumbers, DELIMITER);
		} else {		
			return new String[0];	
		}
	}
	
}
