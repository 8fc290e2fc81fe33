/*
 * Loads one JSON asset, json/<jsonName>.json, into a JSONArray when the object is built, and every
 * getter then reads that same array. The getters expect different file shapes. getCards and
 * getPack read the first element as a pack object with localized fields. getOtherApps reads the
 * first element as a map of app objects. getPackNames and getPurchases read each element as a
 * string. If loading or parsing fails, the constructor prints the exception and jsonArray stays
 * null.
 */
package com.mirinia.yonunca.utils;

import android.content.Context;

import com.mirinia.yonunca.data.model.Card;
import com.mirinia.yonunca.data.model.Pack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Clase encargada de serializar los objetos del nivel o pack seleccionado
 */

public final class JSONSerializer {
	private Context context = null;
	private JSONArray jsonArray = null;
	private String jsonName = "";
	/**
	 * Key looked up inside each sentence object by getCards, such as "spanish"; an unmatched key
	 * yields no cards.
	 */
	private String language = "";
	private static final String JSON_DIRECTORY = "json/";

	public static final String PACKS_FILE = "packs";
	public static final String SPECIAL_CARDS = "special_cards";
	public static final String PURCHASES_FILE = "purchases";
	public static final String DATA = "data";
	public static final String SENTENCES = "sentences";
	public static final String OTHER_APPS_FILE = "other_apps";
	public static final String ID = "id";
	public static final String PURCHASE_ID = "purchaseId";
	private static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	private static final String ACCESS_TYPE = "accessType";
	private static final String REWARD_TYPE = "rewardType";
	private static final String IMAGE_PATH = "imagePath";
	private static final String ICON_PATH = "iconPath";
	private static final String NUMBER_OF_CARDS = "numberOfCards";
	public static final String PACKS_DIRECTORY = "packs/";
	private static final String CARD_TYPE = "cardType";
	private static final String CATEGORIES = "categories";
	private static final String SUBCATEGORIES = "subcategories";
	private static final String FALSE = "false";
	private static final String IS_FREE = "isFree";
	private static final String TRUE = "true";
	private static final String PENALTY = "penalty";
	private static final String URL_OF_GOOGLE_PLAY = "urlOfGooglePlay";

	public JSONSerializer(final Context context, final String language, final String jsonName) {
		this.language = language;
		this.jsonName = jsonName;
		this.context = context;
		// context and jsonName must be assigned before this call because loadJSONFromAsset reads
		// both; a null string from a failed read makes the JSONArray constructor throw, which the
		// generic catch absorbs.
		try {
			jsonArray = new JSONArray(loadJSONFromAsset());
		} catch (final JSONException e) {
			e.printStackTrace();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the asset path from the directory, name and extension, so jsonName "packs" opens
	 * "json/packs.json", decodes the bytes as UTF-8, and returns null if the asset cannot be
	 * opened or read.
	 */
	private String loadJSONFromAsset() {
		String json = null;
		try {
			final InputStream is = context.getAssets().open(JSON_DIRECTORY + jsonName + ".json");
			// The buffer is sized from available() and filled by a single read call, so the whole
			// asset is expected to arrive in that one read.
			final int size = is.available();
			final byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Reads the sentences array of the first object and makes one card per sentence that has text
	 * in the current language; sentences with no or an empty string for it are skipped.
	 */
	public List<Card> getCards(final String packName) {
		final List<Card> cardList = new ArrayList<>();
		try {
            JSONArray sentences = jsonArray.getJSONObject(0).getJSONArray(SENTENCES);
            for (int i = 0; i < sentences.length(); i++) {
                if (!sentences.getJSONObject(i).optString(language).equals("")) {
                    // The card title is the localized level word followed by the pack name, e.g.
                    // "Level: " + "Party".
                    cardList.add(new Card(Constants.getString(language, Constants.LEVEL) + packName, "", sentences.getJSONObject(i).getString(language)));
                }
            }
		} catch (final JSONException e) {
		}
		// A JSONException, such as a missing sentences array, ends the loop early, and the cards
		// gathered before it are still returned.
		return cardList;
	}

	/**
	 * Fills a Pack from the first array element, one field at a time; a missing key throws and the
	 * pack is returned with only the fields set before that point.
	 */
	public Pack getPack() {
		Pack pack = new Pack();
		try {
			JSONObject jsonObject = jsonArray.getJSONObject(0);
			pack.setId(jsonObject.getString(ID));
			HashMap<String, String> names = new HashMap<>();
			// The name value is an array whose first object holds one string per language; all
			// five keys must be present or the later fields are skipped.
			names.put("spanish", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("spanish"));
			names.put("english", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("english"));
			names.put("catalan", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("catalan"));
			names.put("russian", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("russian"));
			names.put("portuguese", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("portuguese"));
			pack.setNames(names);
			HashMap<String, String> descriptions = new HashMap<>();
			descriptions.put("spanish", jsonObject.getJSONArray(DESCRIPTION).getJSONObject(0).getString("spanish"));
			descriptions.put("english", jsonObject.getJSONArray(DESCRIPTION).getJSONObject(0).getString("english"));
			descriptions.put("catalan", jsonObject.getJSONArray(DESCRIPTION).getJSONObject(0).getString("catalan"));
			descriptions.put("russian", jsonObject.getJSONArray(DESCRIPTION).getJSONObject(0).getString("russian"));
			descriptions.put("portuguese", jsonObject.getJSONArray(DESCRIPTION).getJSONObject(0).getString("portuguese"));
			pack.setDescriptions(descriptions);
			pack.setAccessType(jsonObject.getString(ACCESS_TYPE));
			pack.setRewardType(jsonObject.getString(REWARD_TYPE));
			pack.setImagePath(jsonObject.getString(IMAGE_PATH));
			pack.setIconPath(jsonObject.getString(ICON_PATH));
			HashMap<String, Integer> numberOfCards = new HashMap<>();
			// Card counts are stored as strings and parsed here, so {"spanish":"40"} gives 40; a
			// non-numeric string raises NumberFormatException, which the JSONException handler
			// does not catch.
			numberOfCards.put("spanish", Integer.parseInt(jsonObject.getJSONArray(NUMBER_OF_CARDS).getJSONObject(0).getString("spanish")));
			numberOfCards.put("english", Integer.parseInt(jsonObject.getJSONArray(NUMBER_OF_CARDS).getJSONObject(0).getString("english")));
			numberOfCards.put("catalan", Integer.parseInt(jsonObject.getJSONArray(NUMBER_OF_CARDS).getJSONObject(0).getString("catalan")));
			numberOfCards.put("russian", Integer.parseInt(jsonObject.getJSONArray(NUMBER_OF_CARDS).getJSONObject(0).getString("russian")));
			numberOfCards.put("portuguese", Integer.parseInt(jsonObject.getJSONArray(NUMBER_OF_CARDS).getJSONObject(0).getString("portuguese")));
			pack.setNumberOfCards(numberOfCards);
			// purchaseId is read last, so any earlier missing key leaves it unset.
			pack.setPurchaseId(jsonObject.getString(PURCHASE_ID));
		} catch (JSONException e) {
		}
		return pack;
	}

	/**
	 * Each element is read as a string; one that fails is printed and skipped while the loop
	 * continues with the rest.
	 */
	public List<String> getPackNames() {
		List<String> packs = new ArrayList<>();

		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				packs.add(jsonArray.getString(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return packs;
	}

	/**
	 * Same per-element string read as getPackNames, used on an array of purchase entries.
	 */
	public List<String> getPurchases() {
		List<String> purchases = new ArrayList<>();

		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				purchases.add(jsonArray.getString(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return purchases;
	}

	/**
	 * The first element is an object whose values are app objects; each app becomes a Pack built
	 * from its localized names, image path and store URL, in the order that keys() yields them.
	 */
	public List<Pack> getOtherApps() {
		List<Pack> apps = new ArrayList<>();
		try {
			Iterator<String> keys = jsonArray.getJSONObject(0).keys();
			while (keys.hasNext()) {
				String keyValue = keys.next();
				try {
					// The inner try means an app missing any required field is dropped silently
					// without stopping the others.
					JSONObject jsonObject = (JSONObject) jsonArray.getJSONObject(0).get(keyValue);
					HashMap<String, String> names = new HashMap<>();
					names.put("spanish", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("spanish"));
					names.put("english", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("english"));
					names.put("catalan", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("catalan"));
					names.put("russian", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("russian"));
					names.put("portuguese", jsonObject.getJSONArray(NAME).getJSONObject(0).getString("portuguese"));
					apps.add(new Pack(names, jsonObject.getString(IMAGE_PATH), jsonObject.getString(URL_OF_GOOGLE_PLAY)));
				} catch (JSONException e) {
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return apps;
	}

	/**
	 * Gives callers the raw parsed array, which is null if loading or parsing failed.
	 */
	public JSONArray getJsonArray() {
		return jsonArray;
	}
}
