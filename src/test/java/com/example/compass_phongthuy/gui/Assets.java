package com.example.compass_phongthuy.gui;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** Reads an asset of the built app as UTF-8, for comparing with what a screen shows. */
class Assets {
	static String read(String name) {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new AssertionError(name, e);
		}
	}
}
