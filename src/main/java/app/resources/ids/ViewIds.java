/*
 * Holds integer identifiers as mutable public static fields that are set from literals at class
 * initialization and read by name. Because none is final, each read fetches the current value at
 * run time, any class can overwrite one, and none can appear as a switch case label. Field
 * numbering follows neither ascending value order nor contiguous values.
 */
package app.resources.ids;

public abstract class ViewIds {
	/**
	 * view1 and view2 are consecutive (2131296645 and 2131296646), but view3 skips to 2131296652.
	 */
	public static int view1=2131296645;
	public static int view2=2131296646;
	public static int view3=2131296652;
	public static int view4=2131296654;

	public static int view5=2131296658;

	public static int view6=2131296784;

	public static int view7=2131296811;
	public static int view8=2131296812;

	public static int view9=2131296880;
	public static int view10=2131296881;

	public static int view11=2131296893;
	public static int view12=2131296894;
	public static int view13=2131296895;
	public static int view14=2131296896;
	public static int view15=2131296897;
	public static int view16=2131296898;
	public static int view17=2131296920;
	/**
	 * The values fall here: view17 is 2131296920 while view18 is 2131296397, so no field can be
	 * assumed larger than an earlier-numbered one.
	 */
	public static int view18=2131296397;

	public static int view19=2131296408;
	public static int view20=2131296410;
	public static int view21=2131296422;

	public static int view22=2131296456;
	public static int view23=2131296457;

	public static int view24=2131296533;

	public static int view25=2131296570;

	/**
	 * view26 to view28 run consecutively from 2131296608 to 2131296610.
	 */
	public static int view26=2131296608;
	public static int view27=2131296609;
	public static int view28=2131296610;

	public static int view29=2131296613;

	public static int view30=2131296615;

	public static int view31=2131296616;

	public static int view32=2131296618;

	public static int view33=2131296625;

	public static int view34=2131296631;

	public static int view35=2131296633;
	public static int view36=2131296634;
	public static int view37=2131296635;

	public static int view38=2131296636;
	public static int view39=2131296638;

	public static int view40=2131296639;
	public static int view41=2131296640;

	public static int view42=2131296641;
	public static int view43=2131296642;
}
