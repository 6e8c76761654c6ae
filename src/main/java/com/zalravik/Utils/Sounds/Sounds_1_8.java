/*
 * Gives the sound after the given one in a five-name cycle; unknown names give LEVEL_UP.
 */
package com.zalravik.Utils.Sounds;

import com.zalravik.Utils.*;

public class Sounds_1_8 {

	public static String sound(String sound) {
		return (String) GUI.next(sound, "LEVEL_UP", "ORB_PICKUP", "NOTE_PLING", "CLICK", "ENDERMAN_TELEPORT");
	}
}
