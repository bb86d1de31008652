/*
 * Loads and stores the game settings as one JSON string under the key "settings", in a private
 * preferences file of the same name. create parses that string into a fresh object, and save
 * serialises the whole object back.
 */
package com.game.mix;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings (GameState.audio): a JSON object kept as text in the activity's
 * SharedPreferences.
 */
class Audio extends JsonObject
{
	/** The stored settings, or an empty object when none were saved. */
	static Audio create()
	{
		Audio settings = new Audio();
		settings.initAsObject();
		Value stored = JsonParser.parse(prefs().getString("settings", ""));
		if (stored instanceof JsonObject)
			settings.members = ((JsonObject) stored).members;
		return settings;
	}

	/** Writes the settings back at once; every caller passes false. */
	void save(boolean later)
	{
		// commit writes to disk before it returns, on the calling thread.
		prefs().edit().putString("settings", toJson()).commit();
	}

	static SharedPreferences prefs()
	{
		return Activity2.getInstance().getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
	}
}
