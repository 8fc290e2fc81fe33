/*
 * Maps the default locale's display language, lowercased, to the language keys read from the JSON
 * assets. The display name comes in the locale's own language, so a Spanish locale yields
 * "español" and returns "spanish". Galician, Basque and Catalan also map to "spanish".
 */
package com.mirinia.yonunca.utils;

import java.util.Locale;

public final class Language {
	private static final String ENGLISH = "english";
	private static final String RUSSIAN = "русский";
	private static final String PORTUGUESE = "português";
	private static final String SPANISH = "español";
	private static final String GALEGO = "galego";
	private static final String EUSKARA = "euskara";
	private static final String CATALAN = "català";

	public static String getLanguage() {
		if (Locale.getDefault().getDisplayLanguage().toLowerCase().equals(SPANISH) ||
				Locale.getDefault().getDisplayLanguage().toLowerCase().equals(GALEGO) ||
				Locale.getDefault().getDisplayLanguage().toLowerCase().equals(EUSKARA) ||
				Locale.getDefault().getDisplayLanguage().toLowerCase().equals(CATALAN)) {
			return "spanish";
		} else if (Locale.getDefault().getDisplayLanguage().toLowerCase().equals(ENGLISH)) {
			return "english";
		} else if (Locale.getDefault().getDisplayLanguage().toLowerCase().equals(RUSSIAN)) {
			return "russian";
		} else if (Locale.getDefault().getDisplayLanguage().toLowerCase().equals(PORTUGUESE)) {
			return "portuguese";
		} else {
			// Any other language returns an empty key, which matches no localized text.
			return "";
		}
	}
}
