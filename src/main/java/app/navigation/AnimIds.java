/*
 * Holds two int ids in static fields that are not final, so they can be reassigned.
 */
package app.navigation;

public abstract class AnimIds {
	public static int startExitAnim = 2130771980;
	public static int startEnterAnim = 2130771981;
}
