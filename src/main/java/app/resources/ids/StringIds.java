/*
 * Holds integer identifiers as mutable public static fields that are set from literals when the
 * class initializes and read by name elsewhere. None of them is final, so they are not
 * compile-time constants and any class can change one.
 */
package app.resources.ids;

public abstract class StringIds {
	public static int string1=2131886129;
	public static int string2=2131886142;
	public static int string3=2131886143;
	public static int string4=2131886144;
	public static int string5=2131886145;

	public static int string6=2131886214;
	public static int string7=2131886218;

	public static int string8=2131886361;
	public static int string9=2131886362;
	public static int string10=2131886363;
	public static int string11=2131886364;

	public static int string12=2131886377;
	public static int string13=2131886378;

	public static int string14=2131886383;
	public static int string15=2131886384;

	/**
	 * Between string15 at 2131886384 and string16 at 2131886392 there is a gap of 8, so the fields
	 * do not cover a continuous range.
	 */
	public static int string16=2131886392;

	public static int string17=2131886399;
	public static int string18=2131886400;
	public static int string19=2131886401;
	public static int string20=2131886402;

	public static int string21=2131886403;
	public static int string22=2131886404;
	public static int string23=2131886405;

	public static int string24=2131886426;
	public static int string25=2131886493;
}
