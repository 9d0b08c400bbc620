package app.resourceids;

/** Container holding a static resource ID
 *
 */
public final class ResourceIdHolder {
	/**
	 * Compile-time constant, so its value is inlined into every class that references it.
	 */
	public static final int resourceId = 2131230852;
}
