/*
 * Ten attribute ID values held as non-final static ints; each of the ten also appears in
 * styleableL in StyleableAttrs.
 */
package app.ui.resources;

public abstract class AttrIds {
  public static int attrA = 2130968766;

  public static int attrB = 2130969009;

  public static int attrC = 2130969044;

  public static int attrD = 2130969049;

  public static int attrE = 2130969644;

  public static int attrF = 2130969651;

  public static int attrG = 2130969652;

  public static int attrH = 2130969707;

  public static int attrI = 2130969830;

  public static int attrJ = 2130969831;
}
