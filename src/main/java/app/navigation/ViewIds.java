package app.navigation;

import resources.R;

/**
 * Non-final statics read at call time by Directions. view31, view59 and view61 are the home, back
 * and settings targets, and view33 and view63 are returned by the link and error actions' b(). The
 * number in a field name does not follow value order, so view44 is smaller than view1; never
 * assume viewN < viewN+1. Reassigning a field changes the destination of actions created or
 * compared afterwards, including equals and hashCode of existing OpenExternalLinkAction and
 * ShowErrorAction instances, which breaks their use as keys in hashed collections.
 */
public abstract class ViewIds {
	public static int view1 = 2131296531;
	public static int view2 = 2131296878;
	public static int view3 = 2131296561;
	public static int view4 = 2131296879;
	public static int view5 = 2131296562;
	public static int view6 = 2131296883;
	public static int view7 = 2131296563;
	public static int view8 = 2131296884;
	public static int view9 = 2131296564;
	public static int view10 = 2131296885;
	public static int view11 = 2131296565;
	public static int view12 = 2131296886;
	public static int view13 = 2131296566;
	public static int view14 = 2131296887;
	public static int view15 = 2131296567;
	public static int view16 = 2131296888;
	public static int view17 = 2131296572;
	public static int view18 = 2131296889;
	public static int view19 = 2131296578;
	public static int view20 = 2131296890;
	public static int view21 = 2131296579;
	public static int view22 = 2131296891;
	public static int view23 = 2131296585;
	public static int view24 = 2131296892;
	public static int view25 = 2131296586;
	public static int view26 = 2131296904;
	public static int view27 = 2131296600;
	public static int view28 = 2131296935;
	public static int view29 = 2131296601;
	public static int view30 = 2131296938;
	public static int view31 = 2131296661;
	public static int view32 = 2131296939;
	public static int view33 = 2131296689;
	public static int view34 = 2131296945;
	public static int view35 = 2131296711;
	public static int view36 = 2131296724;
	public static int view37 = 2131296725;
	public static int view38 = 2131296726;
	public static int view39 = 2131296728;
	public static int view40 = 2131296737;
	public static int view41 = 2131296740;
	public static int view42 = 2131296741;
	public static int view43 = 2131296746;
	public static int view44 = 2131296306;
	public static int view45 = 2131296763;
	public static int view46 = 2131296307;
	public static int view47 = 2131296786;
	public static int view48 = 2131296310;
	public static int view49 = 2131296787;
	public static int view50 = 2131296312;
	public static int view51 = 2131296791;
	public static int view52 = 2131296368;
	public static int view53 = 2131296792;
	public static int view54 = 2131296380;
	public static int view55 = 2131296793;
	public static int view56 = 2131296381;
	public static int view57 = 2131296794;
	public static int view58 = 2131296382;
	public static int view59 = 2131296795;
	public static int view60 = 2131296384;
	public static int view61 = 2131296797;
	public static int view62 = 2131296386;
	public static int view63 = 2131296798;
	public static int view64 = 2131296388;
	public static int view65 = 2131296800;
	public static int view66 = 2131296389;
	public static int view67 = 2131296801;
	public static int view68 = 2131296390;
	public static int view69 = 2131296803;
	public static int view70 = 2131296391;
	public static int view71 = 2131296804;
	public static int view72 = 2131296392;
	public static int view73 = 2131296866;
	public static int view74 = 2131296467;
	public static int view75 = 2131296867;
	public static int view76 = 2131296468;
	public static int view77 = 2131296868;
	public static int view78 = 2131296469;
	public static int view79 = 2131296869;
	public static int view80 = 2131296470;
	public static int view81 = 2131296870;
	public static int view82 = 2131296492;
	public static int view83 = 2131296871;
	public static int view84 = 2131296493;
	public static int view85 = 2131296872;
	public static int view86 = 2131296497;
	public static int view87 = 2131296873;
	public static int view88 = 2131296498;
	public static int view89 = 2131296874;
	public static int view90 = 2131296499;
	public static int view91 = 2131296875;
	public static int view92 = 2131296500;
	public static int view93 = 2131296876;
	public static int view94 = 2131296501;
	public static int view95 = 2131296877;
	public static int headerText = R.id.headerText;
}
