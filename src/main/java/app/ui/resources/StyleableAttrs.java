/*
 * Holds int arrays of attribute ID values and int constants giving positions inside them, so an
 * entry is read as styleableX[styleableX_n]. All fields are public and non-final, so any code can
 * replace an array or change an index for every reader. Every array lists its values in ascending
 * order, and each constant equals its entry's position, so inserting a value shifts the constants
 * of all later entries by one.
 */
package app.ui.resources;

// Each styleable array is followed by the indices of its entries (suffix = position in the array).
public abstract class StyleableAttrs {
  /**
   * Two entries with no index constants, so positions 0 and 1 are not named here.
   */
  public static int[] styleableA = {16843534, 2130969710};

  public static int[] styleableB = {16843247, 16843248, 16843249, 2130969013, 2130969826, 2130969827};

  /**
   * No initializer, so Java gives it 0, the first position; styleableB[styleableB_0] is 16843247.
   */
  public static int styleableB_0;

  public static int styleableB_1 = 1;

  public static int styleableB_2 = 2;

  /**
   * Example: styleableB[styleableB_3] reads 2130969013, the fourth entry.
   */
  public static int styleableB_3 = 3;

  public static int styleableB_4 = 4;

  public static int styleableB_5 = 5;

  /**
   * Twelve entries indexed 0 through 11 by the constants below; index 11, the last valid one,
   * reads 2130969643.
   */
  public static int[] styleableC = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969006, 2130969007, 2130969008, 2130969012, 2130969581, 2130969643};

  public static int styleableC_0;

  public static int styleableC_1 = 1;

  public static int styleableC_2 = 2;

  public static int styleableC_3 = 3;

  public static int styleableC_4 = 4;

  public static int styleableC_5 = 5;

  public static int styleableC_6 = 6;

  public static int styleableC_7 = 7;

  public static int styleableC_8 = 8;

  public static int styleableC_9 = 9;

  public static int styleableC_10 = 10;

  public static int styleableC_11 = 11;

  /**
   * Single entry, 2130970051, which is also the last entry of styleableE.
   */
  public static int[] styleableD = {2130970051};

  public static int styleableD_0;

  /**
   * styleableF's four entries with 2130970051 appended, so indices 0 through 3 select the same
   * values in both arrays.
   */
  public static int[] styleableE = {16842930, 16843256, 2130969072, 2130969073, 2130970051};

  public static int styleableE_0;

  public static int styleableE_1 = 1;

  public static int styleableE_2 = 2;

  public static int styleableE_3 = 3;

  public static int styleableE_4 = 4;

  public static int[] styleableF = {16842930, 16843256, 2130969072, 2130969073};

  public static int styleableF_0;

  public static int styleableF_1 = 1;

  public static int styleableF_2 = 2;

  public static int styleableF_3 = 3;

  /**
   * Thirty-six entries, so its constants run from 0 to 35; styleableG[styleableG_35] is
   * 2130970074.
   */
  public static int[] styleableG = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968626, 2130968628, 2130968999, 2130969002, 2130969056, 2130969058, 2130969190, 2130969236, 2130969242, 2130969276, 2130969309, 2130969324, 2130969597, 2130969626, 2130969709, 2130969738, 2130969759, 2130969825, 2130969981, 2130970074};

  public static int styleableG_0;

  public static int styleableG_1 = 1;

  public static int styleableG_2 = 2;

  public static int styleableG_3 = 3;

  public static int styleableG_4 = 4;

  public static int styleableG_5 = 5;

  public static int styleableG_6 = 6;

  public static int styleableG_7 = 7;

  public static int styleableG_8 = 8;

  public static int styleableG_9 = 9;

  public static int styleableG_10 = 10;

  public static int styleableG_11 = 11;

  public static int styleableG_12 = 12;

  public static int styleableG_13 = 13;

  public static int styleableG_14 = 14;

  public static int styleableG_15 = 15;

  public static int styleableG_16 = 16;

  public static int styleableG_17 = 17;

  public static int styleableG_18 = 18;

  public static int styleableG_19 = 19;

  public static int styleableG_20 = 20;

  public static int styleableG_21 = 21;

  public static int styleableG_22 = 22;

  public static int styleableG_23 = 23;

  public static int styleableG_24 = 24;

  public static int styleableG_25 = 25;

  public static int styleableG_26 = 26;

  public static int styleableG_27 = 27;

  public static int styleableG_28 = 28;

  public static int styleableG_29 = 29;

  public static int styleableG_30 = 30;

  public static int styleableG_31 = 31;

  public static int styleableG_32 = 32;

  public static int styleableG_33 = 33;

  public static int styleableG_34 = 34;

  public static int styleableG_35 = 35;

  public static int[] styleableH = {16842994, 16843049, 16843050, 2130968627};

  /**
   * Same four values as styleableH in the same order, but a separate array, so a write to one does
   * not change the other.
   */
  public static int[] styleableI = {16842994, 16843049, 16843050, 2130968627};

  /**
   * Position 0 has no constant here; only 1 and 2 are named.
   */
  public static int[] styleableJ = {16843239, 2130969269, 2130969598};

  public static int styleableJ_1 = 1;

  public static int styleableJ_2 = 2;

  /**
   * Only positions 2 and 3 are named; 0 and 1 have no constants.
   */
  public static int[] styleableK = {16843039, 16843040, 2130969496, 2130969501};

  public static int styleableK_2 = 2;

  public static int styleableK_3 = 3;

  /**
   * Seventeen entries; all ten AttrIds values appear here, from 2130968766 at position 0 to
   * 2130969831 at position 16.
   */
  public static int[] styleableL = {2130968766, 2130969009, 2130969044, 2130969049, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969707, 2130969830, 2130969831};

  /**
   * Seven entries with constants for positions 1 through 6 only.
   */
  public static int[] styleableM = {16842994, 16843062, 2130968620, 2130969509, 2130969706, 2130969747, 2130970045};

  public static int styleableM_1 = 1;

  public static int styleableM_2 = 2;

  public static int styleableM_3 = 3;

  public static int styleableM_4 = 4;

  public static int styleableM_5 = 5;

  public static int styleableM_6 = 6;

  /**
   * Ten entries that include all six values of styleableB at shifted positions: 2130969013 is
   * index 3 in styleableB and index 5 here.
   */
  public static int[] styleableN = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969013, 2130969826, 2130969827, 2130969834, 2130969835};

  public static int styleableN_0;

  public static int styleableN_1 = 1;

  public static int styleableN_2 = 2;

  public static int styleableN_3 = 3;

  public static int styleableN_4 = 4;

  public static int styleableN_5 = 5;

  public static int styleableN_6 = 6;

  public static int styleableN_7 = 7;

  public static int styleableN_8 = 8;

  public static int styleableN_9 = 9;

  /**
   * Same values as styleableN, so styleableO_5 and styleableN_5 both select 2130969013.
   */
  public static int[] styleableO = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969013, 2130969826, 2130969827, 2130969834, 2130969835};

  public static int styleableO_0;

  public static int styleableO_1 = 1;

  public static int styleableO_2 = 2;

  public static int styleableO_3 = 3;

  public static int styleableO_4 = 4;

  public static int styleableO_5 = 5;

  public static int styleableO_6 = 6;

  public static int styleableO_7 = 7;

  public static int styleableO_8 = 8;

  public static int styleableO_9 = 9;
}
