/*
 * Builds MyPreference on a fresh Robolectric application where nothing is saved. It checks the
 * defaults every screen falls back to: zeros for the index-like settings, 1987 for the year, and
 * ads enabled.
 */
package com.example.compass_phongthuy.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPreferenceTest {

	@Test
	public void defaultsWhenNothingIsSaved() {
		MyPreference preference = new MyPreference(RuntimeEnvironment.getApplication());
		assertEquals(0, preference.GetCurrentLanguage());
		assertEquals(0, preference.GetCurrentTypeCompass());
		// A background of 0 is what the screens pass to setBackgroundResource when no background
		// is saved.
		assertEquals(0, preference.GetCurrentBackground());
		assertEquals(0, preference.GetCurrentGender());
		assertEquals(1987, preference.GetCurrentBirthday());
		assertTrue(preference.IsEnableForAd());
	}
}
