package nullcheck;

/**
 * Check for null
 */
public final class NullChecks {

    /**
     * Null check
     *
     * @param object
     *            - the object to check
     * @return true if the object is null, false otherwise.
     */
    public static boolean isNull(Object object) {
        return object == null;
    }
}
