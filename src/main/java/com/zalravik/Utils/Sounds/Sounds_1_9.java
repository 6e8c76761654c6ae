/*
 * Same cycle as Sounds_1_8 with the newer sound names: ENTITY_ENDERMEN_TELEPORT wraps to
 * ENTITY_PLAYER_LEVELUP, and unknown names give the first.
 */
package com.zalravik.Utils.Sounds;

import com.zalravik.Utils.*;

public class Sounds_1_9 {

	public static String sound(String sound) {
		return (String) GUI.next(sound, "ENTITY_PLAYER_LEVELUP", "ENTITY_EXPERIENCE_ORB_PICKUP", "BLOCK_NOTE_PLING", "UI_BUTTON_CLICK", "ENTITY_ENDERMEN_TELEPORT");
	}
}
