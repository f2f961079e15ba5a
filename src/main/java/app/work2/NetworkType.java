/*
 * Network conditions a piece of work can require, from none to unmetered or not roaming.
 */
package app.work2;

public enum NetworkType {
  NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
