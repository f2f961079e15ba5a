package app.navigation;

/**
 * Declaration order is not value order: string3 is below string1. Search by value, not by
 * position. Fields are non-final, so they cannot be switch case labels.
 */
public abstract class StringIds {
	public static int string1 = 2131886524;
	public static int string2 = 2131886525;
	public static int string3 = 2131886108;
	public static int string4 = 2131886152;
	public static int string5 = 2131886153;
	public static int string6 = 2131886175;
	public static int string7 = 2131886186;
	public static int string8 = 2131886187;
	public static int string9 = 2131886197;
	public static int string10 = 2131886198;
	public static int string11 = 2131886202;
	public static int string12 = 2131886203;
	public static int string13 = 2131886204;
	public static int string14 = 2131886205;
	public static int string15 = 2131886206;
	public static int string16 = 2131886208;
	public static int string17 = 2131886209;
	public static int string18 = 2131886211;
	public static int string19 = 2131886443;
	public static int string20 = 2131886444;
	public static int string21 = 2131886445;
	public static int string22 = 2131886446;
	public static int string23 = 2131886503;
	public static int string24 = 2131886504;
	public static int string25 = 2131886520;
	public static int string26 = 2131886521;
	public static int string27 = 2131886522;
	public static int string28 = 2131886523;
}
