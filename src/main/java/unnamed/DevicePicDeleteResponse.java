/*
 * Empty response object; a delete reply carries no fields here.
 */
package unnamed;

public class DevicePicDeleteResponse { }
