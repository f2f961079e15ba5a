/*
 * Holds one mutable static resource identifier for the default web client.
 */
package app.remote;

public abstract class ResourceIds {
    public static int DEFAULT_WEB_CLIENT_ID = 2131886195;
}
