/*
 * Abstract type that adds no members to the server-response class it extends.
 */
package app.parcel.model;

public abstract class BaseResponseParcel extends com.google.android.gms.common.server.response.c_2 {
}
