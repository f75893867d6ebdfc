// Stand-in for LWJGL.
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_RETURN = 28;
	public static final int KEY_G = 34;
	public static final int KEY_V = 47;
	private static int eventKey;
	private static char eventCharacter;

	/**
	 * Not in LWJGL: sets what the getters return.
	 */
	public static void event(int key, char character) {
		eventKey = key;
		eventCharacter = character;
	}

	public static int getEventKey() { return eventKey; }
	public static char getEventCharacter() { return eventCharacter; }
}
