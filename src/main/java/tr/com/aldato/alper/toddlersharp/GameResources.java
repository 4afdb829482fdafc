/*
 * Shared static touch position and the flag gating pipe sounds.
 */
package tr.com.aldato.alper.toddlersharp;

public class GameResources {

	public static float X, Y;
	public static boolean bas;
	public static boolean CAN_TOUCH;



}
