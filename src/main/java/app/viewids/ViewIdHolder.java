/*
 * Holds three fixed integer view IDs as public compile-time constants.
 */
package app.viewids;

/** Container holding view IDs
 *
 */
public final class ViewIdHolder {
	public static final int firstId = 2131296459;
	public static final int secondId = 2131296532;
	public static final int thirdId = 2131296533;
}
