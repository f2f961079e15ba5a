/*
 * Holds integer identifiers as public static fields that other code reads by name; no methods act
 * on them. The fields are not final, so every read sees the current value and any class can
 * reassign one. None of them is a constant expression, so they cannot serve as switch case labels
 * or annotation arguments. Every field except LINE_SPACING_FEATURE gets a fixed literal when the
 * class is first initialized.
 */
package app.resources.ids;

import resources.R;

/**
 * Abstract with nothing but static fields, so callers reach the values through the class name
 * rather than through instances.
 */
public abstract class AttrIds {
	public static int attr1=2130969536;
	public static int attr2=2130969537;
	public static int attr3=2130969542;
	public static int attr4=2130969543;
	public static int attr5=2130969545;
	public static int attr6=2130969565;
	public static int attr7=2130969584;
	public static int attr8=2130969715;
	public static int attr9=2130969726;
	public static int attr10=2130969763;
	public static int attr11=2130969764;
	public static int attr12=2130969765;
	public static int attr13=2130969796;
	public static int attr14=2130969797;
	public static int attr15=2130969798;
	public static int attr16=2130969906;
	public static int attr17=2130969940;
	public static int attr18=2130970075;

	public static int attr19=2130968713;
	public static int attr20=2130968800;
	public static int attr21=2130968867;
	public static int attr22=2130968883;
	public static int attr23=2130968890;
	public static int attr24=2130968960;
	public static int attr25=2130969052;
	public static int attr26=2130969053;
	public static int attr27=2130969054;

	public static int attr28=2130969274;
	public static int attr29=2130969275;

	public static int attr30=2130969445;
	public static int attr31=2130969446;
	public static int attr32=2130969460;

	public static int attr33=2130969466;
	public static int attr34=2130969468;
	public static int attr35=2130969471;
	public static int attr36=2130969481;
	public static int attr37=2130969488;
	public static int attr38=2130969513;
	public static int attr39=2130969527;
	public static int attr40=2130969530;
	public static int attr41=2130969531;
	public static int attr42=2130969533;
	public static int attr43=2130969534;
	public static int attr44=2130969535;
	/**
	 * Copied from R.attr.textAppearanceLineHeightEnabled during class initialization, so a later
	 * reassignment of that field does not update this one.
	 */
	public static int LINE_SPACING_FEATURE = R.attr.textAppearanceLineHeightEnabled;
}
