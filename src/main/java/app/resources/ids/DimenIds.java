/*
 * Holds integer identifiers as mutable public static fields that are read by name and set from
 * literals when the class initializes. Because the fields are not final, reads happen at run time
 * rather than being inlined, and any class can overwrite a value. The numeric suffixes in the
 * field names say nothing about the order of the values.
 */
package app.resources.ids;

public abstract class DimenIds {
	/**
	 * dimen1 through dimen5 hold consecutive values from 2131165998 to 2131166002, but dimen6
	 * jumps to 2131166007, so the values cannot be reached by adding an offset to dimen1.
	 */
	public static int dimen1=2131165998;
	public static int dimen2=2131165999;
	public static int dimen3=2131166000;
	public static int dimen4=2131166001;
	public static int dimen5=2131166002;
	public static int dimen6=2131166007;

	public static int dimen7=2131166008;

	public static int dimen8=2131166055;
	public static int dimen9=2131166056;
	public static int dimen10=2131166058;
	public static int dimen11=2131166062;
	public static int dimen12=2131166063;
	public static int dimen13=2131166064;
	public static int dimen14=2131166076;
	public static int dimen15=2131166077;
	public static int dimen16=2131166078;
	public static int dimen17=2131166079;
	public static int dimen18=2131166080;

	public static int dimen19=2131166101;
	public static int dimen20=2131166103;

	public static int dimen21=2131166132;
	public static int dimen22=2131166166;
	public static int dimen23=2131166179;
	public static int dimen24=2131166192;
	public static int dimen25=2131166193;
	public static int dimen26=2131166194;
	/**
	 * The value order breaks here: dimen26 is 2131166194 while dimen27 drops to 2131165305, so
	 * field numbering cannot be used to infer which value is larger.
	 */
	public static int dimen27=2131165305;
	public static int dimen28=2131166195;
	public static int dimen29=2131165315;
	public static int dimen30=2131165330;
	public static int dimen31=2131165331;
	public static int dimen32=2131165337;
	public static int dimen33=2131165374;
	public static int dimen34=2131165375;
	public static int dimen35=2131165378;
	public static int dimen36=2131165379;
	public static int dimen37=2131165380;
	public static int dimen38=2131165440;
	public static int dimen39=2131165442;
	public static int dimen40=2131165444;
	public static int dimen41=2131165445;
	public static int dimen42=2131165651;
	public static int dimen43=2131165833;
	public static int dimen44=2131165977;
	public static int dimen45=2131165978;
	public static int dimen46=2131165979;
	public static int dimen47=2131165985;
	public static int dimen48=2131165988;
	public static int dimen49=2131165993;
	public static int dimen50=2131165994;
	public static int dimen51=2131165995;
	public static int dimen52=2131165996;
	public static int dimen53=2131165997;
}
