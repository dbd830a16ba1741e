/*
 * Checks the static helpers of CalculateTutrach. stt maps a birth year and a gender to a Constant.
 * GetCanInt and GetAnimal give indexes into the instance arrays Can and Animal. GetTuMenh sorts
 * values into DONGTUTRACH or TAYTUTRACH.
 */
package com.example.compass_phongthuy.controller;

import static org.junit.Assert.assertEquals;

import com.example.compass_phongthuy.util.Constant;

import org.junit.Test;

public class CalculateTutrachTest {

	@Test
	public void cungFollowsTheNineYearCycleByGender() {
		// 1981..1989 are positions 1..9 of the cycle.
		int[] men = { Constant.KHAM, Constant.LY, Constant.CAAN, Constant.DOAI, Constant.CAFN, Constant.KHON,
				Constant.TON, Constant.CHAN, Constant.KHON };
		int[] women = { Constant.CAAN, Constant.CAFN, Constant.DOAI, Constant.CAAN, Constant.LY, Constant.KHAM,
				Constant.KHON, Constant.CHAN, Constant.TON };
		// Each pass checks both genders for the same year, so a mismatch in either table names its
		// year in the message. For example, i = 6 checks 1987 against TON for a man and KHON for a
		// woman.
		for (int i = 0; i < 9; i++) {
			assertEquals("man " + (1981 + i), men[i], CalculateTutrach.stt(1981 + i, Constant.MALE));
			assertEquals("woman " + (1981 + i), women[i], CalculateTutrach.stt(1981 + i, Constant.FEMALE));
		}
	}

	@Test
	public void unknownGenderGivesKham() {
		// Gender 0 is treated as unknown here, and stt is expected to answer KHAM rather than
		// throw.
		assertEquals(Constant.KHAM, CalculateTutrach.stt(1987, 0));
	}

	@Test
	public void stemAndAnimalOfABirthYear() {
		CalculateTutrach lookup = new CalculateTutrach();
		assertEquals("Binh", lookup.Can[CalculateTutrach.GetCanInt(1986)]);
		// Can must hold exactly ten entries, so any GetCanInt result has to fall in 0..9.
		assertEquals(10, lookup.Can.length);
		assertEquals("Mao", lookup.Animal[CalculateTutrach.GetAnimal(1987)]);
		assertEquals("Than", lookup.Animal[CalculateTutrach.GetAnimal(1980)]);
	}

	@Test
	public void eastAndWestGroups() {
		for (int cung : new int[] { Constant.KHAM, Constant.LY, Constant.TON, Constant.CHAN })
			assertEquals(Constant.DONGTUTRACH, CalculateTutrach.GetTuMenh(cung));
		for (int cung : new int[] { Constant.CAAN, Constant.DOAI, Constant.CAFN, Constant.KHON })
			assertEquals(Constant.TAYTUTRACH, CalculateTutrach.GetTuMenh(cung));
	}
}
